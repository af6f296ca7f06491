package app.compress2;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.util.ArrayList;

/**
 * One track of the muxed file: its format and, per sample, where it sits in the file, its size,
 * its time and whether it is a sync sample.
 */
public final class TrackInfo {

    public final int trackId;
    public final MediaFormat format;
    public final boolean isAudio;
    /** Audio is timed in its sample rate, video in 90 kHz. */
    public final int timeScale;

    public final ArrayList<long[]> samples = new ArrayList<>();
    public final ArrayList<Integer> syncSamples = new ArrayList<>();

    public TrackInfo(int trackId, MediaFormat format, boolean isAudio) {
        this.trackId = trackId;
        this.format = format;
        this.isAudio = isAudio;
        this.timeScale = isAudio ? format.getInteger(MediaFormat.KEY_SAMPLE_RATE) : 90000;
    }

    /**
     * Records a sample written at offset with the size and time of info; key frames of a video
     * track become sync samples (numbered from 1).
     */
    public void addSample(long offset, MediaCodec.BufferInfo info) {
        samples.add(new long[]{offset, info.size, info.presentationTimeUs});
        if (!isAudio && (info.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0) {
            syncSamples.add(samples.size());
        }
    }

    /**
     * Each sample lasts until the next one starts, in the track's time scale; the last lasts as
     * long as the one before it.
     */
    public long[] getSampleDurations() {
        long[] durations = new long[samples.size()];
        for (int i = 0; i + 1 < samples.size(); i++) {
            long delta = samples.get(i + 1)[2] - samples.get(i)[2];
            durations[i] = Math.max(0, delta) * timeScale / 1000000L;
        }
        if (durations.length > 1) {
            durations[durations.length - 1] = durations[durations.length - 2];
        }
        return durations;
    }

    public long getDuration() {
        long duration = 0;
        for (long d : getSampleDurations()) {
            duration += d;
        }
        return duration;
    }
}
