/*
 * Formats the current time and the milliseconds since the previous call, then stores now; the
 * first diff counts from zero.
 */
package com.tencent.karaoke.util;

/**  
 * @Description: 时间打点
 */
public class TimePoint {
    public static long lastTimeMillis;

    public static String getTimePointInfo() {
        long currTime = System.currentTimeMillis();
        long diffTime = currTime - lastTimeMillis;
        lastTimeMillis = currTime;
        return " (new TimePoint,currTime: " + currTime + "ms, diff:" + diffTime + "ms)";
    }
}
