// Stand-in for the SmartCross cross-promotion SDK's push configuration (the object that
// SmartCross.getConfigInstance() hands out for the app to fill in).
package com.smartcross.app;

import java.util.ArrayList;
import java.util.List;

public class SmartCrossConfig {
    public String appKey;
    public String appSecret;
    public int notificationIcon;
    public int buttonColor;
    public int launcherIcon;
    public Class<?> launchActivity;
    public Class<?> targetActivity;
    public Integer customLayout;
    public int[] defaultBanners;
    public String defaultTitle;
    public String defaultSubtitle;
    public final List<Integer> enabledTypes = new ArrayList<>();
    public Object fallbackHandler;
}
