package com.ixvonix.lib;

/**
 * One media codec of the device, known by its name (e.g. "OMX.google.aac.decoder").
 */
public final class CodecInfo {
    public final String name;

    public CodecInfo(String name) {
        this.name = name;
    }
}
