package app.compress2;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaExtractor;
import android.media.MediaFormat;

/**
 * Reads what the compressor needs from the source's track formats and the device's codec list.
 */
public final class TrackUtils {

    private TrackUtils() {
    }

    /**
     * The first audio (or video) track of the extractor, or -1 when it has none.
     */
    public static int findTrackIndex(MediaExtractor extractor, boolean audio) {
        String prefix = audio ? "audio/" : "video/";
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith(prefix)) {
                return i;
            }
        }
        return -1;
    }

    public static int getFrameRate(MediaFormat format) {
        return getInt(format, MediaFormat.KEY_FRAME_RATE, 30);
    }

    public static int getIFrameInterval(MediaFormat format) {
        return getInt(format, MediaFormat.KEY_I_FRAME_INTERVAL, 1);
    }

    /** The source's color keys; a source without them gets those of ordinary HD video. */
    public static int getColorStandard(MediaFormat format) {
        return getInt(format, MediaFormat.KEY_COLOR_STANDARD, MediaFormat.COLOR_STANDARD_BT709);
    }

    public static int getColorTransfer(MediaFormat format) {
        return getInt(format, MediaFormat.KEY_COLOR_TRANSFER, MediaFormat.COLOR_TRANSFER_SDR_VIDEO);
    }

    public static int getColorRange(MediaFormat format) {
        return getInt(format, MediaFormat.KEY_COLOR_RANGE, MediaFormat.COLOR_RANGE_LIMITED);
    }

    /**
     * True when the device has a Qualcomm AVC encoder, which the compressor passes over for the
     * platform's own.
     */
    public static boolean hasQtiCodec() {
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            String name = info.getName();
            if (info.isEncoder() && (name.startsWith("c2.qti.") || name.startsWith("OMX.qcom."))) {
                for (String type : info.getSupportedTypes()) {
                    if (VideoCompressor.MIME_TYPE.equalsIgnoreCase(type)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    // Extractors give some keys as float, others as int; a missing key gives the default.
    private static int getInt(MediaFormat format, String key, int defaultValue) {
        if (!format.containsKey(key)) {
            return defaultValue;
        }
        try {
            return format.getInteger(key);
        } catch (ClassCastException e) {
            return (int) format.getFloat(key);
        }
    }
}
