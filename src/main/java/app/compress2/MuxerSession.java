/*
 * Holds what one muxing run needs: the destination file, the tracks in the order they were added,
 * and a rotation matrix. addTrack gives each TrackInfo an id equal to its list position and
 * returns that position. Callers pass that index back to writeSample so samples reach the same
 * track.
 */
package app.compress2;

import android.media.MediaCodec;
import android.media.MediaFormat;

import com.googlecode.mp4parser.util.Matrix;

import java.io.File;
import java.util.ArrayList;

public final class MuxerSession {

    public File outputFile;

    public final ArrayList<TrackInfo> tracks = new ArrayList<>();

    public Matrix rotationMatrix = Matrix.ROTATE_0;

    public void writeSample(final int trackIndex, final long end, final MediaCodec.BufferInfo info) {
        // An index outside the list drops the sample silently rather than throwing.
        if (trackIndex >= 0 && trackIndex < tracks.size()) {
            tracks.get(trackIndex).addSample(end, info);
        }
    }

    public int addTrack(final MediaFormat format, final boolean withAudio) {
        TrackInfo trackInfo = new TrackInfo(this.tracks.size(), format, withAudio);
        tracks.add(trackInfo);
        return this.tracks.size() - 1;
    }

    public File getOutputFile() {
        return outputFile;
    }

    public void setOutputFile(File outputFile) {
        this.outputFile = outputFile;
    }

    public Matrix getRotationMatrix() {
        return rotationMatrix;
    }

    /**
     * Only 0, 90, 180 and 270 are mapped. Any other value leaves the previous matrix in place,
     * which starts as ROTATE_0.
     */
    public void setRotation(int rotationDegrees) {
        if (rotationDegrees == 0) {
            rotationMatrix = Matrix.ROTATE_0;
        } else if (rotationDegrees == 90) {
            rotationMatrix = Matrix.ROTATE_90;
        } else if (rotationDegrees == 180) {
            rotationMatrix = Matrix.ROTATE_180;
        } else if (rotationDegrees == 270) {
            rotationMatrix = Matrix.ROTATE_270;
        }
    }

    public ArrayList<TrackInfo> getTracks() {
        return tracks;
    }
}
