package com.tencent.qqmusic.sword;

/**
 * Where the Sword library writes its log.
 */
public interface ISwordLog {
    void logE(String tag, String msg);

    void logE(String tag, String msg, Throwable e);

    void logI(String tag, String msg);
}
