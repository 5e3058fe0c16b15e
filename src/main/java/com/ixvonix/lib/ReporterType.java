/*
 * Three report kinds; declaration order fixes their ordinal() and values() order.
 */
package com.ixvonix.lib;

/**
 * 上报日志类型
 */
public enum ReporterType {
    CRASHLYTICS,
    PERFORMANCE,
    MATT_SAYS_HI,
}
