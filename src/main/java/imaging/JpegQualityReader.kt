/*
 * Reads the file as a chain of marker segments, starting at the start-of-image marker and skipping
 * each segment by its length until the first quantization table. The sum of that table's 64
 * entries, set against the standard luminance sum, gives the IJG scale factor, which is then
 * turned back into a quality.
 */
package imaging

import java.io.DataInputStream
import java.io.File

/**
 * Estimates the quality (1..100) a JPEG was saved with from its first quantization table, as the
 * IJG encoder scales the standard luminance table; -1 when the file holds no such table.
 */
class JpegQualityReader {
    fun readQuality(path: String): Int {
        DataInputStream(File(path).inputStream().buffered()).use { input ->
            if (input.readUnsignedShort() != 0xFFD8) return -1
            while (true) {
                val marker = input.readUnsignedShort()
                // The length field counts its own two bytes, which have already been read.
                val length = input.readUnsignedShort() - 2
                if (marker == 0xFFDB) {
                    val sixteenBit = input.readUnsignedByte() shr 4 != 0
                    var sum = 0
                    for (i in 0 until 64) sum += if (sixteenBit) input.readUnsignedShort() else input.readUnsignedByte()
                    val scale = sum * 100.0 / STANDARD_LUMINANCE_SUM
                    // A sum of 3688 gives scale 100 and quality 50; a sum of 1844 gives scale 50
                    // and quality (200 - 50) / 2 = 75.
                    val quality = if (scale <= 100) (200 - scale) / 2 else 5000 / scale
                    return Math.round(quality).toInt().coerceIn(1, 100)
                }
                if (marker == 0xFFDA || marker and 0xFF00 != 0xFF00) return -1
                input.skipBytes(length)
            }
        }
    }

    private companion object {
        /** Sum of the 64 entries of the JPEG standard's luminance quantization table. */
        const val STANDARD_LUMINANCE_SUM = 3688
    }
}
