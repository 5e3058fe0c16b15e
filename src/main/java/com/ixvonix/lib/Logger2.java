package com.ixvonix.lib;

/**
 * 日志打印接口
 */
public interface Logger2 {
    /**
     * 打印等级日志
     *
     * @param logLevel 日志等级
     * @param msg      日志内容
     */
    void logLevel(int logLevel, String msg);

    /**
     * 打印普通日志
     *
     * @param msg 日志内容
     */
    void logMessage(String msg);

    /**
     * 打印带报错详情的日志
     *
     * @param tag       日志标签
     * @param msg       日志内容
     * @param throwable 报错数据
     */
    void log(String tag, String msg, Throwable throwable);
}
