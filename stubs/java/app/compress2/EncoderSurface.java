package app.compress2;

import android.view.Surface;

/**
 * Stand-in for the video compressor's GL renderer on the encoder side (the renderer is not
 * rebuilt): it holds the encoder's input surface and draws nothing into it.
 */
public final class EncoderSurface {

    private final Surface surface;
    private long presentationTimeNs;

    public EncoderSurface(Surface surface) {
        this.surface = surface;
    }

    public void makeCurrent() {
    }

    public void setPresentationTime(long nanoseconds) {
        presentationTimeNs = nanoseconds;
    }

    public void swapBuffers() {
    }
}
