// Stand-in for Fetch2's com.tonyodev.fetch2.provider.GroupInfoProvider (the library is not served;
// renamed in the app's package): the download groups of one namespace.
package com.ixvonix.lib;

public class GroupInfoProvider {
    public final String namespace;
    public final FetchDownloadRepository downloadProvider;

    public GroupInfoProvider(String namespace, FetchDownloadRepository downloadProvider) {
        this.namespace = namespace;
        this.downloadProvider = downloadProvider;
    }
}
