/*
 * Holds one account's first-recharge popup counters, which RoomActiveConfig serializes to JSON in
 * that account's preferences. index counts popups in the current validity window, totalShow counts
 * all of them, and lastTimeStamp marks in milliseconds when the window started.
 */
package com.ralroza.module_partylive_common.recharge;

import java.io.Serializable;

public class FirstRechargeData implements Serializable {

    private String uid;      //uid
    private int index;      //领取的序数
    private int totalShow;      //总共领取过次数
    private long lastTimeStamp;  //用于判断是否过期的时间戳

    public FirstRechargeData(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getTotalShow() {
        return totalShow;
    }

    public void setTotalShow(int totalShow) {
        this.totalShow = totalShow;
    }

    public long getLastTimeStamp() {
        return lastTimeStamp;
    }

    public void setLastTimeStamp(long lastTimeStamp) {
        this.lastTimeStamp = lastTimeStamp;
    }
}
