package com.ixvonix.lib;

/**
 * A disk cache kept with a journal; a failed journal write sets hasJournalErrors, so the journal
 * is rebuilt before it is trusted again.
 */
public class JournalDiskCache {
    public volatile boolean hasJournalErrors;
}
