/*
 * Rebuilds a FileRequest from a Parcel by reading its fields in one fixed order, which must match
 * the order in which they were written.
 */
package com.ixvonix.lib

import android.os.Parcel
import android.os.Parcelable
import com.tonyodev.fetch2core.Extras
import com.tonyodev.fetch2core.server.FileRequest

class FileRequestCreator :
    Parcelable.Creator<FileRequest> {
    override fun createFromParcel(source: Parcel): FileRequest {
        // Null strings become empty, the serialized map is cast unchecked to HashMap, and the last
        // int gives true only when it equals 1.
        return FileRequest(
            source.readInt(),
            source.readString() ?: "",
            source.readLong(),
            source.readLong(),
            source.readString() ?: "",
            source.readString() ?: "",
            Extras(source.readSerializable() as HashMap<String, String>),
            source.readInt(),
            source.readInt(),
            source.readInt() == 1
        )
    }

    override fun newArray(size: Int): Array<FileRequest?> {
        return arrayOfNulls(size)
    }
}
