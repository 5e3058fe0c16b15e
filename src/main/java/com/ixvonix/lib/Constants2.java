package com.ixvonix.lib;

/**
 * Int values that callers read just before they raise a toast or start a task; the value is not
 * used further. Each name is one the callers read.
 */
public abstract class Constants2 {
    public static int DEFAULT = 0;
    public static int DEFAULT_STATE = 0;
    public static int DEFAULT_VALUE = 0;
    public static int STABLE = 0;
    public static int VALUE = 0;
    public static int appConstant = 0;
    public static int defaultValue = 0;
    public static int flag = 0;
    public static int flags = 0;
    public static int state = 0;
    public static int toastDuration = 0;
    public static int toastMode = 0;
    public static int toastStyle = 0;
    public static int value = 0;
    public static int version = 0;
}
