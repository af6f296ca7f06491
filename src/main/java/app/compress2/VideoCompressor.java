/*
 * Re-encodes one video file to H.264 beside the source, at a bitrate and size scaled by
 * compressLevel, then copies its audio track without decoding it. start first reads width, height,
 * bitrate, duration and rotation from metadata and derives the target bitrate and size. It then
 * sets up a decoder that renders into a DecoderSurface and an encoder fed through an
 * EncoderSurface built on its input surface. Decoded frames are drawn onto the encoder surface,
 * and encoded video samples and then copied audio samples go into a SampleMuxer backed by a
 * MuxerSession. The listener gets onStart and onProgress, then onSuccess with the output path or
 * onFailure.
 */
package app.compress2;

import android.app.Activity;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.os.Build;

import ads2.FileUtils;
import app.util.Logger;

import java.io.File;
import java.lang.ref.SoftReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ByteBuffer;

public final class VideoCompressor implements VideoCompressTask.CompressTask {

    /**
     * Each dequeue call waits at most 100 microseconds, so the transcode loop polls rather than
     * blocks.
     */
    public static final long DEQUEUE_TIMEOUT_US = 100L;
    public static final String MIME_TYPE = "video/avc";

    /**
     * The listener is held softly and fetched anew in each method, so it may be null there. start
     * keeps one strong reference for its whole run.
     */
    public final SoftReference<Activity> activityRef;
    public final String sourcePath;
    public final SoftReference<VideoCompressTask.CompressListener> listenerRef;
    /**
     * Levels 1, 2, 3 and -1 pick specific scale factors in computeTargetBitrate and
     * computeTargetSize. Any other value falls to the default factors.
     */
    public final int compressLevel;

    /**
     * The -1 defaults mark metadata that could not be read, and start refuses to transcode when
     * width, height, bitrate or duration is not positive. Rotation defaults to 0 and is not
     * checked.
     */
    public int sourceWidth = -1, sourceHeight = -1;
    public int sourceBitrate = -1;
    public long sourceDurationMs = -1;
    public int sourceRotation = 0;

    public String outputSuffix = ".mp4";

    /**
     * Set by computeTargetBitrate, computeTargetSize and adjustRotation, in that order, before the
     * encoder format is built.
     */
    public int targetBitrate = -1;
    public int targetWidth = -1, targetHeight = -1;

    /**
     * Stays true until reportProgress clamps a value to 100, and tells notifyComplete whether a
     * final 100 still has to be sent.
     */
    public boolean progressPending = true;

    public VideoCompressor(Activity activity, String sourcePath, final int levelType, VideoCompressTask.CompressListener listener) {
        activityRef = new SoftReference<>(activity);
        this.sourcePath = sourcePath;
        this.compressLevel = levelType;
        listenerRef = new SoftReference<>(listener);
    }

    /**
     * The ratio is computed with BigDecimal to four decimal places, rounding half up, so 1500 ms
     * of 6000 ms gives 0.2500. finalTimeMs must be non-zero, which start ensures by rejecting a
     * non-positive duration.
     */
    public final void reportProgress(final long currentTimeMs, final long finalTimeMs) {
        VideoCompressTask.CompressListener listener = listenerRef.get();
        if (null != listener) {
            BigDecimal cur = new BigDecimal(currentTimeMs);
            BigDecimal fin = new BigDecimal(finalTimeMs);
            float result = Float.parseFloat(cur.divide(fin, 4, RoundingMode.HALF_UP).toString());
            Logger.logDebug("compress video progress: " + result);
            if (result >= 100f) {
                progressPending = false;
                result = 100f;
            }
            listener.onProgress(result);
        }
    }

    public final void notifyComplete() {
        VideoCompressTask.CompressListener listener = listenerRef.get();
        // Sends a closing 100 unless reportProgress already delivered a clamped 100 and cleared
        // progressPending.
        if (null != listener && progressPending) {
            listener.onProgress(100f);
        }
    }

    /**
     * Scales the source bitrate by 0.4, 0.5, 0.6, 0.5 or 0.7 for levels 3, 2, 1, -1 and any other
     * level. At level 3, a 2,000,000 bps source gives 800,000.
     */
    public final void computeTargetBitrate() {
        switch (compressLevel) {
            case 3:
                targetBitrate = (int) (sourceBitrate * 0.4f);
                break;
            case 2:
                targetBitrate = (int) (sourceBitrate * 0.5f);
                break;
            case 1:
                targetBitrate = (int) (sourceBitrate * 0.6f);
                break;
            case -1:
                targetBitrate = (int) (sourceBitrate * 0.5f);
                break;
            default:
                targetBitrate = (int) (sourceBitrate * 0.7f);
                break;
        }
        // A result under 10,000 falls back to the source bitrate: a 20,000 bps source at level 3
        // would give 8,000, so 20,000 is kept.
        if (targetBitrate < 10000) {
            targetBitrate = sourceBitrate;
            Logger.logWarningGuarded("compress source video bitrate is too small?");
        }
    }

    /**
     * Scales both sides by 0.25, 0.5, 0.75, 0.5 or 0.95 for levels 3, 2, 1, -1 and any other
     * level, truncating toward zero.
     */
    public final void computeTargetSize() {
        switch (compressLevel) {
            case 3:
                targetWidth = (int) (sourceWidth * 0.25f);
                targetHeight = (int) (sourceHeight * 0.25f);
                break;
            case 2:
                targetWidth = (int) (sourceWidth * 0.5f);
                targetHeight = (int) (sourceHeight * 0.5f);
                break;
            case 1:
                targetWidth = (int) (sourceWidth * 0.75f);
                targetHeight = (int) (sourceHeight * 0.75f);
                break;
            case -1:
                targetWidth = (int) (sourceWidth * 0.5f);
                targetHeight = (int) (sourceHeight * 0.5f);
                break;
            default:
                targetWidth = (int) (sourceWidth * 0.95f);
                targetHeight = (int) (sourceHeight * 0.95f);
                break;
        }
        // width and height must be even
        if (targetWidth % 2 == 1) {
            targetWidth++;
        }
        if (targetHeight % 2 == 1) {
            targetHeight++;
        }
        // When the longer source side is 300 or less, the source size is kept as is. This
        // overrides both the scaling and the even rounding above, so odd source sides pass
        // through.
        if (Math.max(sourceWidth, sourceHeight) <= 300) {
            targetWidth = sourceWidth;
            targetHeight = sourceHeight;
            Logger.logWarningGuarded("compress source video size is too small?");
        }
    }

    /**
     * For 90 and 270 the target width and height are swapped, so a 1920x1080 source tagged 90 at
     * level 2 becomes 540x960. For 180 and other values the sizes are kept. The local rotation
     * only feeds the log, and start gives the muxer rotation 0 rather than the source rotation.
     */
    public final void adjustRotation() {
        int rotation = sourceRotation;
        switch (sourceRotation) {
            case 90:
                final int height = targetHeight;
                targetHeight = targetWidth;
                targetWidth = height;
                rotation = 0;
                break;
            case 180:
                rotation = 0;
                break;
            case 270:
                final int swappedHeight = targetHeight;
                targetHeight = targetWidth;
                targetWidth = swappedHeight;
                rotation = 0;
                break;
            default:
        }
        Logger.logDebug("compress deal rotation logic: " + this.sourceRotation + " -> " + rotation + " "
                + "/ w: " + targetWidth + " h: " + targetHeight);
    }

    /**
     * Configured with the DecoderSurface's Surface, so decoded frames are released to that surface
     * for rendering instead of being read from output buffers.
     */
    public final MediaCodec createDecoder(MediaFormat format, DecoderSurface decoderSurface) throws Exception {
        String mimeString = format.getString(MediaFormat.KEY_MIME);
        MediaCodec mediaCodec = MediaCodec.createDecoderByType(mimeString);
        mediaCodec.configure(format, decoderSurface.getSurface(), null, 0);
        return mediaCodec;
    }

    /**
     * When the flag is set, a codec is created by its fixed name; otherwise the platform picks an
     * encoder for video/avc. The encode flag makes configure set the codec up as an encoder.
     */
    public final MediaCodec createEncoder(MediaFormat format, boolean isSupportQualcomm) throws Exception {
        MediaCodec mediaCodec;
        if (isSupportQualcomm) {
            mediaCodec = MediaCodec.createByCodecName("c2.android.avc.encoder");
        } else {
            mediaCodec = MediaCodec.createEncoderByType(MIME_TYPE);
        }
        mediaCodec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        return mediaCodec;
    }

    /**
     * Reads audio with a second extractor of its own, so the video extractor's position is
     * untouched, and copies compressed samples straight into the muxer. Nothing is written when no
     * audio track exists or disableAudio is true, and the extractor is released afterwards in
     * either case.
     */
    public final void copyAudioTrack(SampleMuxer sampleMuxer, MediaCodec.BufferInfo bufferInfo, boolean disableAudio)
            throws Exception {
        MediaExtractor audioExtractor = new MediaExtractor();
        audioExtractor.setDataSource(sourcePath);
        Logger.logDebug("user new extractor...");
        int audioTrackIndex = TrackUtils.findTrackIndex(audioExtractor, true);
        Logger.logDebug("find audio index: " + audioTrackIndex);
        if (audioTrackIndex >= 0 && !disableAudio) {
            audioExtractor.selectTrack(audioTrackIndex);
            MediaFormat audioFormat = audioExtractor.getTrackFormat(audioTrackIndex);
            int dstTrack = sampleMuxer.addTrack(audioFormat, true);
            // The buffer size comes from the track's max input size, or 64 KiB when that value is
            // not positive.
            int byteBufferSize = audioFormat.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE);
            byteBufferSize = (byteBufferSize > 0) ? byteBufferSize : 64 * 1024;
            ByteBuffer byteBuffer = ByteBuffer.allocateDirect(byteBufferSize);
            // On API 28 and later, the first sample's size is checked and the buffer is regrown to
            // that size plus 1,024 bytes if the sample is larger.
            if (Build.VERSION.SDK_INT >= 28) {
                long acutalByteBufferSize = audioExtractor.getSampleSize();
                if (acutalByteBufferSize > byteBufferSize) {
                    byteBuffer = ByteBuffer.allocateDirect((int) (acutalByteBufferSize + 1024L));
                }
            }
            audioExtractor.seekTo(0, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            boolean end = false;
            while (!end) {
                int trackIndex = audioExtractor.getSampleTrackIndex();
                // readSampleData returns a negative size at end of stream, which ends the loop. A
                // trackIndex of -1 from getSampleTrackIndex ends it too.
                if (trackIndex == audioTrackIndex) {
                    bufferInfo.size = audioExtractor.readSampleData(byteBuffer, 0);
                    if (bufferInfo.size >= 0) {
                        bufferInfo.presentationTimeUs = audioExtractor.getSampleTime();
                        bufferInfo.offset = 0;
                        // Every audio sample is flagged as a key frame before it is handed to the
                        // muxer.
                        bufferInfo.flags = MediaCodec.BUFFER_FLAG_KEY_FRAME;
                        sampleMuxer.writeSampleData(dstTrack, byteBuffer, bufferInfo, true);
                        audioExtractor.advance();
                    } else {
                        bufferInfo.size = 0;
                        end = true;
                    }
                } else if (trackIndex == -1) {
                    end = true;
                }
            }
            audioExtractor.unselectTrack(audioTrackIndex);
        }
        audioExtractor.release();
    }

    /**
     * Copies frame rate, I-frame interval and, on API 24 and later, color standard, transfer and
     * range from the source format as read by TrackUtils. It marks the color format as Surface so
     * the encoder takes its frames from its input surface.
     */
    public final void configureEncoderFormat(MediaFormat sourceFormat, MediaFormat dstFormat, final int bitrate) {
        int sourceFrameRate = TrackUtils.getFrameRate(sourceFormat);
        int sourceIFrameInterval = TrackUtils.getIFrameInterval(sourceFormat);
        dstFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        dstFormat.setInteger(MediaFormat.KEY_FRAME_RATE, sourceFrameRate);
        dstFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, sourceIFrameInterval);
        dstFormat.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            dstFormat.setInteger(MediaFormat.KEY_COLOR_STANDARD, TrackUtils.getColorStandard(sourceFormat));
            dstFormat.setInteger(MediaFormat.KEY_COLOR_TRANSFER, TrackUtils.getColorTransfer(sourceFormat));
            dstFormat.setInteger(MediaFormat.KEY_COLOR_RANGE, TrackUtils.getColorRange(sourceFormat));
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public void start() {
        // Fetched once, so the listener stays strongly reachable for the whole run.
        VideoCompressTask.CompressListener listener = listenerRef.get();
        if (null != listener) {
            listener.onStart();
        }
        // prepare
        MediaMetadataRetriever retriever = null;
        try {
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(sourcePath);
            // Metadata values are parsed as float and then truncated. A missing key makes
            // parseFloat throw on null, and that exception is logged. Fields read earlier keep
            // their values and later ones keep their defaults, so the check below reports failure
            // unless only rotation was missing.
            sourceWidth = (int) (Float.parseFloat(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)));
            sourceHeight = (int) (Float.parseFloat(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)));
            sourceBitrate = (int) (Float.parseFloat(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)));
            sourceDurationMs = (long) (Float.parseFloat(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)));
            sourceRotation = (int) (Float.parseFloat(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)));
        } catch (Exception e) {
            Logger.logWarningGuardedWithThrowable("extract video info error?", e);
        } finally {
            if (null != retriever) {
                safeReleaseMediaMetadataRetriever(retriever);
            }
        }
        Logger.logDebug("compress video src width: " + sourceWidth);
        Logger.logDebug("compress video src height: " + sourceHeight);
        Logger.logDebug("compress video src bitrate: " + sourceBitrate);
        Logger.logDebug("compress video src duration: " + sourceDurationMs);
        Logger.logDebug("compress video src rotation: " + sourceRotation);
        // Failure is reported to the listener, and the method returns without creating any codec
        // or output file.
        if (sourceWidth <= 0 || sourceHeight <= 0 || sourceBitrate <= 0 || sourceDurationMs <= 0) {
            if (null != listener) {
                listener.onFailure(new RuntimeException("can not read source file. path: " + sourcePath));
            }
            return;
        }
        MediaExtractor sourceExtractor = null;
        MediaCodec encoder = null;
        MediaCodec decoder = null;
        try {
            File srcFile = new File(sourcePath);
            String srcFileName = srcFile.getName();
            // The output goes next to the source: 'clip.mov' becomes 'clip_new.mp4' and 'a.b.mp4'
            // becomes 'a.b_new.mp4'. A name with no dot is replaced by the current time in
            // milliseconds.
            if (srcFileName.contains(".")) {
                srcFileName = srcFileName.substring(0, srcFileName.lastIndexOf(".")) + "_new";
            } else {
                srcFileName = String.valueOf(System.currentTimeMillis());
            }
            String destPath = srcFile.getParent() + File.separator + srcFileName + outputSuffix;
            FileUtils.preparePath(destPath);
            Logger.logDebug("compress video gen path: " + destPath);
            // Target values are computed in this order because adjustRotation swaps the sizes that
            // computeTargetSize produces.
            computeTargetBitrate();
            Logger.logDebug("compress video new bitrate: " + targetBitrate);
            computeTargetSize();
            Logger.logDebug("compress video new width: " + targetWidth + " height: " + targetHeight);
            adjustRotation();
            sourceExtractor = new MediaExtractor();
            try {
                // A failure here is only logged and is not rethrown.
                sourceExtractor.setDataSource(sourcePath);
            } catch (Exception e) {
                Logger.logErrorWithThrowable("media extractor set data source error?", e);
            }
            File destFile = new File(destPath);
            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
            MuxerSession sampleProvider = new MuxerSession();
            // The muxer gets rotation 0; for 90 and 270 sources, adjustRotation has already
            // swapped the encoder's dimensions.
            sampleProvider.setRotation(0);
            sampleProvider.setOutputFile(destFile);
            SampleMuxer submitter = new SampleMuxer().setup(sampleProvider);
            int sourceVideoTrack = TrackUtils.findTrackIndex(sourceExtractor, false);
            Logger.logDebug("find video index: " + sourceVideoTrack);
            sourceExtractor.selectTrack(sourceVideoTrack);
            sourceExtractor.seekTo(0, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            MediaFormat sourceVideoFormat = sourceExtractor.getTrackFormat(sourceVideoTrack);
            MediaFormat outputVideoFormat = MediaFormat.createVideoFormat(MIME_TYPE, targetWidth, targetHeight);
            configureEncoderFormat(sourceVideoFormat, outputVideoFormat, targetBitrate);
            encoder = createEncoder(outputVideoFormat, TrackUtils.hasQtiCodec());
            // The input surface must be created after configure and before start. It is made
            // current so that later GL drawing targets the encoder input.
            EncoderSurface encoderSurface = new EncoderSurface(encoder.createInputSurface());
            encoderSurface.makeCurrent();
            encoder.start();
            DecoderSurface decoderSurface = new DecoderSurface();
            decoder = createDecoder(sourceVideoFormat, decoderSurface);
            decoder.start();
            // -5 means no video track has been added to the muxer yet
            int destVideoTrack = -5;
            // reachLimitMux turns true when the encoder emits its end-of-stream buffer, which ends
            // the transcode loop. inputDone stops feeding the decoder once end of stream has been
            // queued.
            boolean reachLimitMux = false;
            boolean inputDone = false;
            while (!reachLimitMux) {
                if (!inputDone) {
                    int index = sourceExtractor.getSampleTrackIndex();
                    // One sample is fed per pass when a decoder input buffer frees up within the
                    // timeout; otherwise the pass only drains output.
                    if (index == sourceVideoTrack) {
                        int inputIndex = decoder.dequeueInputBuffer(DEQUEUE_TIMEOUT_US);
                        if (inputIndex >= 0) {
                            ByteBuffer buffer = decoder.getInputBuffer(inputIndex);
                            int currentSampleSize = sourceExtractor.readSampleData(buffer, 0);
                            if (currentSampleSize >= 0) {
                                decoder.queueInputBuffer(inputIndex, 0, currentSampleSize, sourceExtractor.getSampleTime(), 0);
                                sourceExtractor.advance();
                            } else {
                                // A negative read size means the extractor has no more data, so an
                                // empty end-of-stream buffer is queued instead.
                                decoder.queueInputBuffer(inputIndex, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                                inputDone = true;
                            }
                        }
                    } else if (index == -1) {// no more samples
                        int inputIndex = decoder.dequeueInputBuffer(DEQUEUE_TIMEOUT_US);
                        if (inputIndex >= 0) {
                            decoder.queueInputBuffer(inputIndex, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        }
                    }
                }
                boolean encoderOutputAvailable = true;
                boolean decoderOutputAvailable = true;
                // Drains output until both codecs report try-again-later. Any other encoder result
                // restarts the inner loop, so the decoder is polled only once the encoder has
                // nothing ready.
                while (encoderOutputAvailable || decoderOutputAvailable) {
                    int encoderStatus = encoder.dequeueOutputBuffer(bufferInfo, DEQUEUE_TIMEOUT_US);
                    switch (encoderStatus) {
                        case MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED:
                            break;
                        case MediaCodec.INFO_OUTPUT_FORMAT_CHANGED:
                            MediaFormat mediaFormat = encoder.getOutputFormat();
                            // Only the first format change adds a video track, and the returned
                            // index replaces the -5 marker.
                            if (destVideoTrack == -5) {
                                destVideoTrack = submitter.addTrack(mediaFormat, false);
                            }
                            break;
                        case MediaCodec.INFO_TRY_AGAIN_LATER:
                            encoderOutputAvailable = false;
                            break;
                        default:
                            if (encoderStatus >= 0) {
                                ByteBuffer encodedData = encoder.getOutputBuffer(encoderStatus);
                                if (null == encodedData) {
                                    throw new RuntimeException("encoder output buffer was null?");
                                }
                                // Codec-config buffers and buffers of size 0 or 1 are not written;
                                // the codec config data is carried in the output format passed to
                                // addTrack.
                                if (bufferInfo.size > 1 && (bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0) {
                                    submitter.writeSampleData(destVideoTrack, encodedData, bufferInfo, false);
                                }
                                reachLimitMux = (bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                                encoder.releaseOutputBuffer(encoderStatus, false);
                            } else {
                                throw new RuntimeException("unexpected result from encoder.dequeueOutputBuffer: " + encoderStatus);
                            }
                            break;
                    }
                    if (encoderStatus != MediaCodec.INFO_TRY_AGAIN_LATER) {
                        continue;
                    }
                    int decoderStatus = decoder.dequeueOutputBuffer(bufferInfo, DEQUEUE_TIMEOUT_US);
                    switch (decoderStatus) {
                        case MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED:
                            break;
                        case MediaCodec.INFO_OUTPUT_FORMAT_CHANGED:
                            break;
                        case MediaCodec.INFO_TRY_AGAIN_LATER:
                            decoderOutputAvailable = false;
                            break;
                        default:
                            if (decoderStatus >= 0) {
                                // A zero-size buffer, such as a bare end-of-stream buffer, is
                                // released without rendering, so no frame is awaited or drawn for
                                // it.
                                final boolean doRender = bufferInfo.size != 0;
                                decoder.releaseOutputBuffer(decoderStatus, doRender);// to swap
                                if (doRender) {
                                    // A failed wait skips drawing and submitting this frame but
                                    // does not stop the transcode.
                                    boolean errorWait = false;
                                    try {
                                        decoderSurface.awaitNewImage();
                                    } catch (Exception e) {
                                        Logger.logWarningGuarded("compress failed at swapping buffer: " + e.getMessage());
                                        errorWait = true;
                                    }
                                    if (!errorWait) {
                                        decoderSurface.drawImage();
                                        // setPresentationTime takes nanoseconds and the progress
                                        // callback takes milliseconds. So 2,000,000 us becomes
                                        // 2,000,000,000 ns and 2,000 ms.
                                        encoderSurface.setPresentationTime(bufferInfo.presentationTimeUs * 1000);
                                        reportProgress(bufferInfo.presentationTimeUs / 1000, sourceDurationMs);
                                        // swapBuffers submits the drawn frame to the encoder's
                                        // input surface.
                                        encoderSurface.swapBuffers();
                                    }
                                }
                                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                                    // Decoder end of stream is passed on to the encoder through
                                    // its input surface. The encoder then emits the end-of-stream
                                    // buffer that ends the outer loop.
                                    encoder.signalEndOfInputStream();
                                    decoderOutputAvailable = false;
                                }
                            } else {
                                throw new RuntimeException("unexpected result from decoder.dequeueOutputBuffer: " + decoderStatus);
                            }
                            break;
                    }
                }
            }
            Logger.logDebug("compress deal audio data...");
            // Audio is copied only after the video loop has finished, into the same muxer, reusing
            // bufferInfo.
            copyAudioTrack(submitter, bufferInfo, false);
            // finish runs before success is reported, and notifyComplete sends the last 100 before
            // onSuccess gets destPath.
            submitter.finish();
            notifyComplete();
            Logger.logDebug("compress video end!");
            if (null != listener) {
                listener.onSuccess(destPath);
            }
        } catch (Exception e) {
            // Any exception in the transcode goes to onFailure, or to the log when no listener was
            // available at start.
            if (null == listener) {
                Logger.logErrorUnguardedWithThrowable("compress movie failed! path: " + sourcePath, e);
            } else {
                listener.onFailure(e);
            }
        } finally {
            // The codecs and the source extractor are released here.
            if (null != decoder) {
                safeReleaseCodec(decoder);
            }
            if (null != encoder) {
                safeReleaseCodec(encoder);
            }
            if (null != sourceExtractor) {
                safeReleaseExtractor(sourceExtractor);
            }
        }
    }

    private void safeReleaseMediaMetadataRetriever(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Exception e) {
            // ignored
        }
    }

    /**
     * Stop and release errors are swallowed or logged, not thrown.
     */
    private void safeReleaseCodec(MediaCodec codec) {
        try {
            // stop runs first, and its failure is ignored so that release is still attempted.
            codec.stop();
        } catch (Exception e) {
            // ignored
        }
        try {
            codec.release();
        } catch (Exception e) {
            Logger.logErrorUnguardedWithThrowable("compress movie release codec failed!", e);
        }
    }

    private void safeReleaseExtractor(MediaExtractor extractor) {
        try {
            extractor.release();
        } catch (Exception e) {
            Logger.logErrorUnguardedWithThrowable("compress movie release source failed!", e);
        }
    }

}
