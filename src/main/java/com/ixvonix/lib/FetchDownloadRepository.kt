package com.ixvonix.lib

import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.database.DownloadInfo

class FetchDownloadRepository(val wrapper : FetchDatabaseManagerWrapper) {

    /** The handler the download manager keeps; the second argument only tells the call site apart. */
    constructor(wrapper : FetchDatabaseManagerWrapper, site : Int) : this(wrapper)

    /**
     * Swaps the download with the same id in place; with no match the group list comes back
     * unchanged.
     */
    fun replaceDownloadInGroup(groupId : Int, download : Download) : ArrayList<Download> {
        // The cast assumes the wrapper returns an ArrayList, since the list is edited and returned
        // as that type.
        val list = wrapper.getByGroup(groupId) as ArrayList<Download>
        val index = list.indexOfFirst { it.id == download.id }
        if (index != -1) {
            list[index] = download
        }
        return list
    }

    fun deleteDownloadInfo(downloadInfo : DownloadInfo) {
        wrapper.delete(downloadInfo)
    }

    /** The downloads database the provider reads from. */
    val databaseManager: FetchDatabaseManagerWrapper
        get() = wrapper
}
