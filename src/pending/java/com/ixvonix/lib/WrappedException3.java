/*
 * Its one-argument constructor passes a null cause, false and 1 to FlaggedException, while the
 * four-argument one forwards all four values unchanged.
 */
package com.ixvonix.lib;

public final class WrappedException3 extends FlaggedException
{
    public WrappedException3(String str)
    {
        super(str, null, false, 1);
    }

    public WrappedException3(String str, Exception exception, boolean z, int i)
    {
        super(str, exception, z, i);
    }
}
