// Stands in for the Moloco SDK's media downloader (a renamed SDK class): the owner of a media download retry.
package com.ixvonix.lib;

public class MediaFetcher {
}
