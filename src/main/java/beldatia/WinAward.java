/*
 * Describes one awarded gift: its id, icon and name strings, a quantity, a display-type code, a
 * validity in days, a value and a gift-type code, stored under tags 0 to 7. readFrom reads each
 * tag into the matching field and writeTo emits them in the same order, skipping only the two
 * strings when null. LevelConfig keeps these in its award list, and its static block builds one
 * with the no-argument constructor.
 */
package beldatia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class WinAward extends JceStruct {
    public static int cache_eDisplayType;
    public static int cache_eGiftType;
    private static final long serialVersionUID = 0L;
    public long uGiftId = 0;
    public String strGiftIcon = "";
    public String strGiftName = "";
    public long uNum = 0;
    /**
     * Display type is a plain int with default 0; nothing in these classes restricts its values.
     */
    public int eDisplayType = 0;
    public long uValidDays = 0;
    public long uValue = 0;
    /**
     * Defaults to 0, which equals GiftType._E_GIFT_TYPE_UNKNOWN; the int is not checked against
     * GiftType's codes 0 to 6 on read or write.
     */
    public int eGiftType = 0;

    public WinAward() {}

    public WinAward(long uGiftId) {
        this.uGiftId = uGiftId;
    }

    public WinAward(long uGiftId, String strGiftIcon) {
        this.uGiftId = uGiftId;
        this.strGiftIcon = strGiftIcon;
    }

    public WinAward(long uGiftId, String strGiftIcon, String strGiftName) {
        this.uGiftId = uGiftId;
        this.strGiftIcon = strGiftIcon;
        this.strGiftName = strGiftName;
    }

    public WinAward(long uGiftId, String strGiftIcon, String strGiftName, long uNum) {
        this.uGiftId = uGiftId;
        this.strGiftIcon = strGiftIcon;
        this.strGiftName = strGiftName;
        this.uNum = uNum;
    }

    public WinAward(long uGiftId, String strGiftIcon, String strGiftName, long uNum, int eDisplayType) {
        this.uGiftId = uGiftId;
        this.strGiftIcon = strGiftIcon;
        this.strGiftName = strGiftName;
        this.uNum = uNum;
        this.eDisplayType = eDisplayType;
    }

    public WinAward(long uGiftId, String strGiftIcon, String strGiftName, long uNum, int eDisplayType, long uValidDays) {
        this.uGiftId = uGiftId;
        this.strGiftIcon = strGiftIcon;
        this.strGiftName = strGiftName;
        this.uNum = uNum;
        this.eDisplayType = eDisplayType;
        this.uValidDays = uValidDays;
    }

    public WinAward(long uGiftId, String strGiftIcon, String strGiftName, long uNum, int eDisplayType, long uValidDays, long uValue) {
        this.uGiftId = uGiftId;
        this.strGiftIcon = strGiftIcon;
        this.strGiftName = strGiftName;
        this.uNum = uNum;
        this.eDisplayType = eDisplayType;
        this.uValidDays = uValidDays;
        this.uValue = uValue;
    }

    /**
     * The longest constructor sets all eight fields; each shorter one above sets a leading run in
     * tag order, so for example the five-argument form stops at eDisplayType and leaves
     * uValidDays, uValue and eGiftType at 0.
     */
    public WinAward(long uGiftId, String strGiftIcon, String strGiftName, long uNum, int eDisplayType, long uValidDays, long uValue, int eGiftType) {
        this.uGiftId = uGiftId;
        this.strGiftIcon = strGiftIcon;
        this.strGiftName = strGiftName;
        this.uNum = uNum;
        this.eDisplayType = eDisplayType;
        this.uValidDays = uValidDays;
        this.uValue = uValue;
        this.eGiftType = eGiftType;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uGiftId = jceInputStream.f(this.uGiftId, 0, false);
        this.strGiftIcon = jceInputStream.y(1, false);
        this.strGiftName = jceInputStream.y(2, false);
        this.uNum = jceInputStream.f(this.uNum, 3, false);
        // The two int fields, tags 4 and 7, use a different read call from the long fields and a
        // matching different write call in writeTo, so changing a field's Java type means changing
        // both calls.
        this.eDisplayType = jceInputStream.e(this.eDisplayType, 4, false);
        this.uValidDays = jceInputStream.f(this.uValidDays, 5, false);
        this.uValue = jceInputStream.f(this.uValue, 6, false);
        this.eGiftType = jceInputStream.e(this.eGiftType, 7, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uGiftId, 0);
        String giftIcon = this.strGiftIcon;
        if (giftIcon != null) {
            jceOutputStream.m(giftIcon, 1);
        }
        String giftName = this.strGiftName;
        if (giftName != null) {
            jceOutputStream.m(giftName, 2);
        }
        jceOutputStream.j(this.uNum, 3);
        jceOutputStream.i(this.eDisplayType, 4);
        jceOutputStream.j(this.uValidDays, 5);
        jceOutputStream.j(this.uValue, 6);
        jceOutputStream.i(this.eGiftType, 7);
    }
}
