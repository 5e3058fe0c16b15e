package com.ixvonix.lib;

/**
 * Identifies one period of a media source by the period's uid in the source's timeline.
 */
public final class MediaPeriodId {
    public final Object periodUid;

    public MediaPeriodId(Object periodUid) {
        this.periodUid = periodUid;
    }

    /** The same id for the period with the given uid (this one when the uid is unchanged). */
    public MediaPeriodId copyWithPeriodUid(Object newPeriodUid) {
        return periodUid.equals(newPeriodUid) ? this : new MediaPeriodId(newPeriodUid);
    }
}
