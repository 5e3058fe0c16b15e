package com.ixvonix.lib;

/**
 * The tag of one star of the rate-us dialog: its score (1 to 5) and the title and description the
 * dialog shows while it is picked.
 */
public final class RateUsStar {
    public int score;
    public String title;
    public String description;
}
