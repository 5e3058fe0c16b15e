// Stand-in for Fetch2's com.tonyodev.fetch2core.DownloadBlockInfo (the library is not served): one
// block of a download split in parts; the app only passes it on.
package com.tonyodev.fetch2core;

public class DownloadBlockInfo {
}
