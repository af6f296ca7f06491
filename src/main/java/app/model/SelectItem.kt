/*
 * Makes a path-and-name selection entry Parcelable; only path and name go into the Parcel, so
 * isSelect always comes back false.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class SelectItem(
    var path: String? = "",
    var name: String? = "",
    var isSelect: Boolean = false
) : Parcelable {

    /**
     * Reads path before name, matching the order writeToParcel writes them; changing one order
     * without the other swaps the two fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        false
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<SelectItem> {
        override fun createFromParcel(parcel: Parcel): SelectItem {
            return SelectItem(parcel)
        }

        override fun newArray(size: Int): Array<SelectItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "IP(path=$path, name=$name)"
    }
}
