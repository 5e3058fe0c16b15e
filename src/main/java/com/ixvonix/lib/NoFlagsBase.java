/*
 * Abstract base that builds its parent with two nulls and zero.
 */
package com.ixvonix.lib;

public abstract class NoFlagsBase extends TaskBriefViewHolder
{
    public static final int NO_FLAGS = 0;

    protected NoFlagsBase()
    {
        super(null, null, 0);
    }
}
