// Stands in for Fetch2's com.tonyodev.fetch2.model.FetchGroupInfo (Fetch2 is not served): the
// downloads of one group of a namespace, refreshed on each change.
package com.tonyodev.fetch2.model;

import com.ixvonix.lib.GroupUpdateReason;
import com.tonyodev.fetch2.Download;

import java.util.ArrayList;
import java.util.List;

public class FetchGroupInfo {
    public final int id;
    public final String namespace;
    public List<Download> downloads = new ArrayList<>();
    public Download lastChanged;
    public GroupUpdateReason lastReason;

    public FetchGroupInfo(int id, String namespace) {
        this.id = id;
        this.namespace = namespace;
    }

    public void update(List<? extends Download> downloads, Download changed, GroupUpdateReason reason) {
        this.downloads = new ArrayList<>(downloads);
        this.lastChanged = changed;
        this.lastReason = reason;
    }
}
