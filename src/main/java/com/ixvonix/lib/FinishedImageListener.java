package com.ixvonix.lib;

/**
 * A DownloadCallback handed the result of work on a finished picture (SwitchCallback's onResult:
 * the finished task's module lookup, the collected pictures' assets).
 */
public interface FinishedImageListener extends DownloadCallback {
}
