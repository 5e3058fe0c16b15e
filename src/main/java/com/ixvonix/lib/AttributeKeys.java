/*
 * Holds two shared TagLogger2 keys, one labelled for upload progress listeners and one for
 * download progress listeners.
 */
package com.ixvonix.lib;

public abstract class AttributeKeys {
    public static final TagLogger2 uploadProgressListenerKey = new TagLogger2("UploadProgressListenerAttributeKey");
    public static final TagLogger2 downloadProgressListenerKey = new TagLogger2("DownloadProgressListenerAttributeKey");
}
