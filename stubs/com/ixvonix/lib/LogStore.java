// Stand-in for Firebase Crashlytics' FileLogStore (an SDK internal): where the session's log lines go.
package com.ixvonix.lib;

public interface LogStore {
    void writeToLog(long timestamp, String message);

    String getLogAsString();

    byte[] getLogAsBytes();

    void closeLogFile();

    void deleteLogFile();
}
