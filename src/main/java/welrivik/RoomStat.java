/*
 * Bundles one text title and nine long counters and timestamps into a JCE struct with tags 0
 * through 9, in declaration order. readFrom and writeTo give each field the same tag. Only
 * strTitle can be null, and writeTo skips it in that case, while every long is written even when
 * it is 0.
 */
package welrivik;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RoomStat extends JceStruct {
    /**
     * Defaults to the empty string, so a fresh instance writes tag 0, and a null title passed to
     * the constructor drops it from the output.
     */
    public String strTitle = "";
    public long lPopularity = 0;
    public long uAudienceNum = 0;
    public long lCurrencyNum = 0;
    public long lPropsNum = 0;
    public long lFlowerNum = 0;
    public long uStartTs = 0;
    public long uHistoryAudienceNum = 0;
    public long lLastThreeMinsCurrencyNum = 0;
    public long lLastHourCurrencyNum = 0;

    public RoomStat() {
    }

    /**
     * Stores every argument as given, including a null title, with no range checks on the
     * counters.
     */
    public RoomStat(String strTitle, long lPopularity, long uAudienceNum, long lCurrencyNum, long lPropsNum, long lFlowerNum, long uStartTs, long uHistoryAudienceNum, long lLastThreeMinsCurrencyNum, long lLastHourCurrencyNum) {
        this.strTitle = strTitle;
        this.lPopularity = lPopularity;
        this.uAudienceNum = uAudienceNum;
        this.lCurrencyNum = lCurrencyNum;
        this.lPropsNum = lPropsNum;
        this.lFlowerNum = lFlowerNum;
        this.uStartTs = uStartTs;
        this.uHistoryAudienceNum = uHistoryAudienceNum;
        this.lLastThreeMinsCurrencyNum = lLastThreeMinsCurrencyNum;
        this.lLastHourCurrencyNum = lLastHourCurrencyNum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strTitle = jceInputStream.readString(0, false);
        // Each read passes the field's current value as the fallback, so on a reused instance a
        // missing tag keeps the old number instead of resetting it to 0.
        this.lPopularity = jceInputStream.read(this.lPopularity, 1, false);
        this.uAudienceNum = jceInputStream.read(this.uAudienceNum, 2, false);
        this.lCurrencyNum = jceInputStream.read(this.lCurrencyNum, 3, false);
        this.lPropsNum = jceInputStream.read(this.lPropsNum, 4, false);
        this.lFlowerNum = jceInputStream.read(this.lFlowerNum, 5, false);
        this.uStartTs = jceInputStream.read(this.uStartTs, 6, false);
        this.uHistoryAudienceNum = jceInputStream.read(this.uHistoryAudienceNum, 7, false);
        this.lLastThreeMinsCurrencyNum = jceInputStream.read(this.lLastThreeMinsCurrencyNum, 8, false);
        this.lLastHourCurrencyNum = jceInputStream.read(this.lLastHourCurrencyNum, 9, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strTitle = this.strTitle;
        if (strTitle != null) {
            jceOutputStream.write(strTitle, 0);
        }
        // The numbers are written unconditionally, so the receiver sees tags 1 to 9 even when they
        // hold their 0 defaults.
        jceOutputStream.write(this.lPopularity, 1);
        jceOutputStream.write(this.uAudienceNum, 2);
        jceOutputStream.write(this.lCurrencyNum, 3);
        jceOutputStream.write(this.lPropsNum, 4);
        jceOutputStream.write(this.lFlowerNum, 5);
        jceOutputStream.write(this.uStartTs, 6);
        jceOutputStream.write(this.uHistoryAudienceNum, 7);
        jceOutputStream.write(this.lLastThreeMinsCurrencyNum, 8);
        jceOutputStream.write(this.lLastHourCurrencyNum, 9);
    }
}
