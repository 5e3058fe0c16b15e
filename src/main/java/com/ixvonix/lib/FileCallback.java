/*
 * Callback that receives a File through its single onFile method.
 */
package com.ixvonix.lib;

import java.io.File;

public interface FileCallback {
    void onFile(File file);
}
