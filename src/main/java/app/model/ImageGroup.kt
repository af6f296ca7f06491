/*
 * Parcelable summary of a set of ImageItem entries: a count, a total byte size with its display
 * text, and the items themselves. writeToParcel and the Parcel constructor must handle fields in
 * the same order (int, long, string, typed list), or reading misaligns every later value.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

class ImageGroup(
    var allCount: Int = 0,
    var allFileSize: Long = 0,
    var desAllFileSize: String? = "0KB",
    var list: MutableList<ImageItem>? = mutableListOf()
) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them; createTypedArrayList rebuilds
     * each item through ImageItem's CREATOR, and a null list written by writeTypedList reads back
     * as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString(),
        parcel.createTypedArrayList(ImageItem)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(allCount)
        parcel.writeLong(allFileSize)
        parcel.writeString(desAllFileSize)
        parcel.writeTypedList(list)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android locates a Parcelable's creator through the static field named CREATOR, so the
     * companion must keep that name.
     */
    companion object CREATOR : Parcelable.Creator<ImageGroup> {
        override fun createFromParcel(parcel: Parcel): ImageGroup {
            return ImageGroup(parcel)
        }

        override fun newArray(size: Int): Array<ImageGroup?> {
            return arrayOfNulls(size)
        }
    }
}
