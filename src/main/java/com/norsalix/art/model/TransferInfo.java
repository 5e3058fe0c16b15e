package com.norsalix.art.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

/**
 * Where a page of pictures shows its transfer entry (a link to another list).
 */
public class TransferInfo implements Serializable {
    private String transferUrl;

    private String transferImg;

    private int transferIndex;

    public TransferInfo() {
        this(null, null, 0);
    }

    public TransferInfo(String transferUrl, String transferImg, int transferIndex) {
        this.transferUrl = transferUrl;
        this.transferImg = transferImg;
        this.transferIndex = transferIndex;
    }

    /**
     * The constructor with default arguments: a set bit i of mask takes the default for the
     * i-th parameter instead of the value passed.
     */
    public TransferInfo(String transferUrl, String transferImg, int transferIndex, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : transferUrl,
                (mask & 2) != 0 ? null : transferImg,
                (mask & 4) != 0 ? 0 : transferIndex);
    }

    public String getTransferUrl() {
        return transferUrl;
    }

    public void setTransferUrl(String transferUrl) {
        this.transferUrl = transferUrl;
    }

    public String getTransferImg() {
        return transferImg;
    }

    public void setTransferImg(String transferImg) {
        this.transferImg = transferImg;
    }

    public int getTransferIndex() {
        return transferIndex;
    }

    public void setTransferIndex(int transferIndex) {
        this.transferIndex = transferIndex;
    }

    /** A transfer entry is shown when the page named a link and a place for it. */
    public boolean isEnable() {
        return transferUrl != null && transferUrl.length() > 0 && transferIndex >= 0;
    }
}
