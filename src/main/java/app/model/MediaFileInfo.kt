/*
 * Describes one media file by id, path, size, pixel dimensions, selection state, a size string and
 * a level, and copies it to and from a Parcel field by field.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class MediaFileInfo(
    var id: Long = -1,
    var filePath: String? = "",
    var fileSize: Long = -1,
    var width: Int = -1,
    var height: Int = -1,
    var isSelect: Boolean = false,

    var desFileSize: String? = "",
    var level : Int = 1
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, so reordering either side
     * would put values in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(filePath)
        parcel.writeLong(fileSize)
        parcel.writeInt(width)
        parcel.writeInt(height)
        // The flag is stored as byte 1 or 0 and read back as true for any nonzero byte.
        parcel.writeByte(if (isSelect) 1 else 0)
        parcel.writeString(desFileSize)
        parcel.writeInt(level)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MediaFileInfo> {
        override fun createFromParcel(parcel: Parcel): MediaFileInfo {
            return MediaFileInfo(parcel)
        }

        override fun newArray(size: Int): Array<MediaFileInfo?> {
            return arrayOfNulls(size)
        }
    }
}
