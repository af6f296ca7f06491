/*
 * Tests how VideoCompressor picks its targets and how it copies audio into SampleMuxer output. The
 * first test sets the source size, bitrate and rotation by hand, then runs computeTargetBitrate,
 * computeTargetSize and adjustRotation in that order for each case. The second registers a fake
 * clip with ShadowMediaExtractor and writes two video samples and the copied audio track through
 * one muxer. It then reads the finished file with the mp4parser box classes and checks the track
 * types, the sample tables and the raw bytes.
 */
package app.compress2

import android.media.MediaCodec
import android.media.MediaFormat
import com.coremedia.iso.IsoFile
import com.coremedia.iso.boxes.HandlerBox
import com.coremedia.iso.boxes.SampleSizeBox
import com.coremedia.iso.boxes.StaticChunkOffsetBox
import com.coremedia.iso.boxes.SyncSampleBox
import com.coremedia.iso.boxes.TimeToSampleBox
import com.coremedia.iso.boxes.TrackBox
import com.coremedia.iso.boxes.sampleentry.AudioSampleEntry
import com.googlecode.mp4parser.util.Path
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource
import java.io.RandomAccessFile
import java.nio.ByteBuffer

@RunWith(RobolectricTestRunner::class)
class VideoCompressorTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * The shadow keeps its registered tracks in static state, so they are cleared after each test
     * and later tests never see this clip.
     */
    @After
    fun reset() = ShadowMediaExtractor.reset()

    /**
     * Fills in the source fields directly so that no media file is read, then runs the three
     * target computations.
     */
    private fun compressor(level: Int, width: Int, height: Int, bitrate: Int, rotation: Int = 0) =
        VideoCompressor(null, "in.mp4", level, null).apply {
            sourceWidth = width; sourceHeight = height; sourceBitrate = bitrate; sourceRotation = rotation
            computeTargetBitrate(); computeTargetSize(); adjustRotation()
        }

    private fun VideoCompressor.target() = listOf(targetWidth, targetHeight, targetBitrate)

    @Test
    fun levelsScaleSizeAndBitrateEvenSidedSmallSourcesKeepTheirsAndQuarterTurnsSwapSides() {
        // At level 3, a 1920x1080 source at 2 Mbps gets a quarter of each side (480x270) and 800
        // kbps. Levels 2, 1 and 0 scale the sides by 1/2, 3/4 and 0.95, and give 1.0, 1.2 and 1.4
        // Mbps.
        assertEquals(listOf(480, 270, 800_000), compressor(3, 1920, 1080, 2_000_000).target())
        assertEquals(listOf(960, 540, 1_000_000), compressor(2, 1920, 1080, 2_000_000).target())
        assertEquals(listOf(1440, 810, 1_200_000), compressor(1, 1920, 1080, 2_000_000).target())
        assertEquals(listOf(1824, 1026, 1_400_000), compressor(0, 1920, 1080, 2_000_000).target())
        // Level -1 halves 854x480 to 427x240, and the odd 427 is made even as 428.
        assertEquals(listOf(428, 240, 1_000_000), compressor(-1, 854, 480, 2_000_000).target())
        // A 300x200 source at 20 kbps keeps its size and bitrate at level 3 instead of shrinking
        // to 75x50.
        assertEquals(listOf(300, 200, 20_000), compressor(3, 300, 200, 20_000).target())
        // A 270-degree rotation swaps the target width and height; 180 degrees leaves them as they
        // are.
        assertEquals(listOf(540, 960, 1_000_000), compressor(2, 1920, 1080, 2_000_000, rotation = 270).target())
        assertEquals(listOf(960, 540, 1_000_000), compressor(2, 1920, 1080, 2_000_000, rotation = 180).target())
    }

    @Test
    fun theAudioTrackIsCopiedIntoAnMp4BesideAVideoTrackThatIsoParserReads() {
        // The empty temp file only supplies the data source path that the fake tracks are
        // registered under.
        val source = tmp.newFile("clip.mp4").path
        val audio = ByteArray(300) { it.toByte() }
        // Track 0 is video and track 1 is audio; the audio holds a 300-byte counting pattern so
        // the copy can be matched byte for byte.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(source), MediaFormat.createVideoFormat("video/avc", 64, 48).apply {
            setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 100) }, ByteArray(10))
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(source), MediaFormat.createAudioFormat("audio/mp4a-latm", 44_100, 2).apply {
            setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 1024) }, audio)
        val out = tmp.newFile("clip_new.mp4")
        // The muxer writes to the file set on the MuxerSession it is set up with.
        val muxer = SampleMuxer().setup(MuxerSession().apply { outputFile = out })
        // Two video frames as the encoder gives them: start-code separated NAL units, the first a key frame.
        val video = muxer.addTrack(MediaFormat.createVideoFormat("video/avc", 64, 48), false)
        val info = MediaCodec.BufferInfo()
        // The first sample is 9 bytes at time 0 and flagged as a key frame, so it becomes the only
        // sync sample.
        info.set(0, 9, 0, MediaCodec.BUFFER_FLAG_KEY_FRAME)
        muxer.writeSampleData(video, ByteBuffer.wrap(byteArrayOf(0, 0, 0, 1, 0x65, 1, 0, 0, 1)), info, false)
        // The second sample is 5 bytes at 40,000 microseconds and has no flags.
        info.set(0, 5, 40_000, 0)
        muxer.writeSampleData(video, ByteBuffer.wrap(byteArrayOf(0, 0, 1, 0x41, 2)), info, false)
        // Copies the extractor's audio track into the same muxer that holds the video track; this
        // compressor is given only the source path and a level.
        VideoCompressor(null, source, 2, null).copyAudioTrack(muxer, info, false)
        muxer.finish()

        val iso = IsoFile(out.path)
        val tracks = iso.movieBox.getBoxes(TrackBox::class.java)
        // Video was added first, so its track comes before the sound track.
        assertEquals(listOf("vide", "soun"), tracks.map { Path.getPath<HandlerBox>(it, "mdia/hdlr").handlerType })
        val (videoTrack, audioTrack) = tracks
        // Start codes become 4-byte lengths. The first sample keeps only its 2-byte unit, because
        // the trailing 0,0,1 has nothing after it, which gives 4 + 2 = 6. The second sample's
        // 3-byte start code grows to 4, which also gives 6.
        assertArrayEquals(longArrayOf(6, 6), Path.getPath<SampleSizeBox>(videoTrack, "mdia/minf/stbl/stsz").sampleSizes)
        // Only sample 1 was flagged as a key frame.
        assertArrayEquals(longArrayOf(1), Path.getPath<SyncSampleBox>(videoTrack, "mdia/minf/stbl/stss").sampleNumber)
        // Both samples share one delta of 3600 ticks. For the 40 ms gap this means 90,000 ticks
        // per second, and the last sample repeats the previous delta.
        assertEquals(listOf(2L to 3600L), Path.getPath<TimeToSampleBox>(videoTrack, "mdia/minf/stbl/stts").entries.map { it.count to it.delta })
        val entry = Path.getPath<AudioSampleEntry>(audioTrack, "mdia/minf/stbl/stsd/mp4a")
        assertEquals(44_100L to 2, entry.sampleRate to entry.channelCount)
        val sizes = Path.getPath<SampleSizeBox>(audioTrack, "mdia/minf/stbl/stsz").sampleSizes
        val offsets = Path.getPath<StaticChunkOffsetBox>(audioTrack, "mdia/minf/stbl/stco").chunkOffsets
        // The whole 300-byte audio read lands as one sample, stored at the first chunk offset.
        assertArrayEquals(longArrayOf(300), sizes)
        val written = ByteArray(300).also { RandomAccessFile(out, "r").use { f -> f.seek(offsets[0]); f.readFully(it) } }
        assertArrayEquals(audio, written)
        // The video chunk holds both frames back to back, 12 bytes in all, each with a length of 2
        // in place of its start code.
        val frames = ByteArray(12).also { RandomAccessFile(out, "r").use { f -> f.seek(Path.getPath<StaticChunkOffsetBox>(videoTrack, "mdia/minf/stbl/stco").chunkOffsets[0]); f.readFully(it) } }
        assertArrayEquals(byteArrayOf(0, 0, 0, 2, 0x65, 1, 0, 0, 0, 2, 0x41, 2), frames)
        iso.close()
    }
}
