package app.compress2;

import android.graphics.SurfaceTexture;
import android.view.Surface;

/**
 * Stand-in for the video compressor's GL renderer on the decoder side (the renderer is not
 * rebuilt): the decoder renders into a SurfaceTexture, awaitNewImage waits for a frame to arrive,
 * drawImage draws nothing.
 */
public final class DecoderSurface {

    private final Object frameLock = new Object();
    private boolean frameAvailable;
    private final SurfaceTexture surfaceTexture = new SurfaceTexture(0);
    private final Surface surface = new Surface(surfaceTexture);

    public DecoderSurface() {
        surfaceTexture.setOnFrameAvailableListener(texture -> {
            synchronized (frameLock) {
                frameAvailable = true;
                frameLock.notifyAll();
            }
        });
    }

    public Surface getSurface() {
        return surface;
    }

    public void awaitNewImage() throws InterruptedException {
        synchronized (frameLock) {
            if (!frameAvailable) {
                frameLock.wait(2500);
            }
            if (!frameAvailable) {
                throw new RuntimeException("frame wait timed out");
            }
            frameAvailable = false;
        }
    }

    public void drawImage() {
    }
}
