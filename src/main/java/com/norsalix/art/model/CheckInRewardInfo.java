/*
 * Holds the check-in reward state as five plain primitive fields with getters and setters, which
 * CheckInRewardInfo$$JsonObjectMapper reads and writes under the same names.
 */
package com.norsalix.art.model;

import java.io.Serializable;

/**
 * State of the check-in rewards: the day reached and until when granted rewards last.
 */
public class CheckInRewardInfo implements Serializable {
    /**
     * Starts at 0, as does every field here, and the setter takes any int without a range check.
     */
    private int rewardDay;

    private long removeAdInvalidTimestamp;

    private long subscriptionInvalidTimestamp;

    /**
     * Defaults to false; the mapper writes it on every serialize.
     */
    private boolean finishAll;

    /**
     * Like the other two timestamps, it is stored as given; nothing in this class compares it with
     * the current time.
     */
    private long lastCheckInTimestamp;

    public int getRewardDay() {
        return rewardDay;
    }

    public void setRewardDay(int rewardDay) {
        this.rewardDay = rewardDay;
    }

    public long getRemoveAdInvalidTimestamp() {
        return removeAdInvalidTimestamp;
    }

    public void setRemoveAdInvalidTimestamp(long removeAdInvalidTimestamp) {
        this.removeAdInvalidTimestamp = removeAdInvalidTimestamp;
    }

    public long getSubscriptionInvalidTimestamp() {
        return subscriptionInvalidTimestamp;
    }

    public void setSubscriptionInvalidTimestamp(long subscriptionInvalidTimestamp) {
        this.subscriptionInvalidTimestamp = subscriptionInvalidTimestamp;
    }

    public boolean getFinishAll() {
        return finishAll;
    }

    public void setFinishAll(boolean finishAll) {
        this.finishAll = finishAll;
    }

    public long getLastCheckInTimestamp() {
        return lastCheckInTimestamp;
    }

    public void setLastCheckInTimestamp(long lastCheckInTimestamp) {
        this.lastCheckInTimestamp = lastCheckInTimestamp;
    }
}
