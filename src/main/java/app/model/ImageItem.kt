/*
 * Parcelable record for one image: its id, path, byte size, pixel dimensions, selection flag, size
 * text and compression settings (level, keep-origin flag, quality) plus a mime type code. It can
 * be written to a Parcel directly or inside an ImageGroup list.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class ImageItem(
    var id: Long = -1,
    var filePath: String? = "",
    var fileSize: Long = -1,
    var width: Int = -1,
    var height: Int = -1,
    var isSelect: Boolean = false,
    var desFileSize: String? = "",
    var compressLevel: Int = 1,
    var isKeepOrigin: Boolean = false,
    var quality: Int = -1,
    var mimeType: Int = 0
) : Parcelable {
    /**
     * Must read the eleven values in the order writeToParcel writes them: long, string, long, int,
     * int, byte, string, int, byte, int, int. A byte that is not 0 reads back as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    /**
     * Parcel has no boolean write here, so isSelect and isKeepOrigin go out as a byte, 1 for true
     * and 0 for false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(filePath)
        parcel.writeLong(fileSize)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeByte(if (isSelect) 1 else 0)
        parcel.writeString(desFileSize)
        parcel.writeInt(compressLevel)
        parcel.writeByte(if (isKeepOrigin) 1 else 0)
        parcel.writeInt(quality)
        parcel.writeInt(mimeType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Replaces the generated data-class toString with an "EC" prefix while listing every field.
     */
    override fun toString(): String {
        return "EC(id=$id, filePath=$filePath, fileSize=$fileSize, width=$width, height=$height, " +
            "isSelect=$isSelect, desFileSize=$desFileSize, compressLevel=$compressLevel, " +
            "isKeepOrigin=$isKeepOrigin, quality=$quality, mimeType=$mimeType)"
    }

    /**
     * Also serves as the reader that ImageGroup passes to createTypedArrayList.
     */
    companion object CREATOR : Parcelable.Creator<ImageItem> {
        override fun createFromParcel(parcel: Parcel): ImageItem {
            return ImageItem(parcel)
        }

        override fun newArray(size: Int): Array<ImageItem?> {
            return arrayOfNulls(size)
        }
    }
}
