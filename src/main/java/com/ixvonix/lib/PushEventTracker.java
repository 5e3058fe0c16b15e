package com.ixvonix.lib;

/**
 * The tracker that PaintingApplication hands to PushAnalytics once push setup is complete; until
 * it is set, PushAnalytics logs no push events. The events themselves go through AnalyticsLogger.
 */
public final class PushEventTracker {
}
