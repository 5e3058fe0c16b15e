package com.ixvonix.lib;

import java.util.List;

/**
 * All times are in microseconds. Event indices run from 0 to getEventTimeCount() minus 1.
 */
public interface CueTimeline {
	/**
	 * Returns the cues for the specified time.
	 *
	 * @param timeUs The time, in microseconds.
	 * @return A list of cues.
	 */
	List getCues(long timeUs);

	/** Returns the number of event times. */
	int getEventTimeCount();

	/** Returns the event time at the specified index. */
	long getEventTime(int index);

	/**
	 * Returns the index of the next event time after the specified time.
	 *
	 * @param timeUs The time, in microseconds.
	 * @return An index for a subsequent event time.
	 */
	int getNextEventTimeIndex(long timeUs);
}
