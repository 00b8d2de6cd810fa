/*
 * Holds a pack id, a list of Gift entries, two price values, a float discount, a uNeedKBNum value
 * and a discount text as a JCE struct at tags 0 to 6. Constructors take fields in declaration
 * order and default the rest, readFrom assigns each by tag, and writeTo writes them back in the
 * same order, skipping only a null gift list or null text.
 */
package selritix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class YearEndGiftPromotionPack extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared list prototype for tag 1, filled with one default Gift in the static block after this
     * initializer has created the list.
     */
    public static ArrayList<Gift> cache_vecGiftInfo = new ArrayList<>();
    public long uGiftPackID;
    public ArrayList<Gift> vecGiftInfo;
    public long uOriPrice;
    public long uCurPrice;
    /**
     * Nothing here derives fDisCount or strDisCount from uOriPrice and uCurPrice; callers supply
     * all four and the code does not check that they agree, e.g. prices 100 and 80 with fDisCount
     * 0.5 are stored and written as given.
     */
    public float fDisCount;
    public long uNeedKBNum;
    public String strDisCount;

    /**
     * Defaults are numbers 0, discount 0.0f, list null, text ""; writing such an instance emits
     * tags 0 and 2 to 6 and skips tag 1.
     */
    public YearEndGiftPromotionPack() {
        this.uGiftPackID = 0L;
        this.vecGiftInfo = null;
        this.uOriPrice = 0L;
        this.uCurPrice = 0L;
        this.fDisCount = 0.0f;
        this.uNeedKBNum = 0L;
        this.strDisCount = "";
    }

    public YearEndGiftPromotionPack(long uGiftPackID) {
        this.vecGiftInfo = null;
        this.uOriPrice = 0L;
        this.uCurPrice = 0L;
        this.fDisCount = 0.0f;
        this.uNeedKBNum = 0L;
        this.strDisCount = "";
        this.uGiftPackID = uGiftPackID;
    }

    /**
     * The gift list is kept by reference, so later changes by the caller appear in this pack and
     * in its next writeTo.
     */
    public YearEndGiftPromotionPack(long uGiftPackID, ArrayList<Gift> vecGiftInfo) {
        this.uOriPrice = 0L;
        this.uCurPrice = 0L;
        this.fDisCount = 0.0f;
        this.uNeedKBNum = 0L;
        this.strDisCount = "";
        this.uGiftPackID = uGiftPackID;
        this.vecGiftInfo = vecGiftInfo;
    }

    public YearEndGiftPromotionPack(long uGiftPackID, ArrayList<Gift> vecGiftInfo, long uOriPrice) {
        this.uCurPrice = 0L;
        this.fDisCount = 0.0f;
        this.uNeedKBNum = 0L;
        this.strDisCount = "";
        this.uGiftPackID = uGiftPackID;
        this.vecGiftInfo = vecGiftInfo;
        this.uOriPrice = uOriPrice;
    }

    public YearEndGiftPromotionPack(long uGiftPackID, ArrayList<Gift> vecGiftInfo, long uOriPrice, long uCurPrice) {
        this.fDisCount = 0.0f;
        this.uNeedKBNum = 0L;
        this.strDisCount = "";
        this.uGiftPackID = uGiftPackID;
        this.vecGiftInfo = vecGiftInfo;
        this.uOriPrice = uOriPrice;
        this.uCurPrice = uCurPrice;
    }

    public YearEndGiftPromotionPack(long uGiftPackID, ArrayList<Gift> vecGiftInfo, long uOriPrice, long uCurPrice, float fDisCount) {
        this.uNeedKBNum = 0L;
        this.strDisCount = "";
        this.uGiftPackID = uGiftPackID;
        this.vecGiftInfo = vecGiftInfo;
        this.uOriPrice = uOriPrice;
        this.uCurPrice = uCurPrice;
        this.fDisCount = fDisCount;
    }

    public YearEndGiftPromotionPack(long uGiftPackID, ArrayList<Gift> vecGiftInfo, long uOriPrice, long uCurPrice, float fDisCount, long uNeedKBNum) {
        this.strDisCount = "";
        this.uGiftPackID = uGiftPackID;
        this.vecGiftInfo = vecGiftInfo;
        this.uOriPrice = uOriPrice;
        this.uCurPrice = uCurPrice;
        this.fDisCount = fDisCount;
        this.uNeedKBNum = uNeedKBNum;
    }

    public YearEndGiftPromotionPack(long uGiftPackID, ArrayList<Gift> vecGiftInfo, long uOriPrice, long uCurPrice, float fDisCount, long uNeedKBNum, String strDisCount) {
        this.uGiftPackID = uGiftPackID;
        this.vecGiftInfo = vecGiftInfo;
        this.uOriPrice = uOriPrice;
        this.uCurPrice = uCurPrice;
        this.fDisCount = fDisCount;
        this.uNeedKBNum = uNeedKBNum;
        this.strDisCount = strDisCount;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uGiftPackID = jceInputStream.f(this.uGiftPackID, 0, false);
        this.vecGiftInfo = (ArrayList) jceInputStream.h(cache_vecGiftInfo, 1, false);
        this.uOriPrice = jceInputStream.f(this.uOriPrice, 2, false);
        this.uCurPrice = jceInputStream.f(this.uCurPrice, 3, false);
        // Tag 4 is the only float and goes through its own read call, with the current fDisCount
        // passed in.
        this.fDisCount = jceInputStream.d(this.fDisCount, 4, false);
        this.uNeedKBNum = jceInputStream.f(this.uNeedKBNum, 5, false);
        this.strDisCount = jceInputStream.y(6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.uGiftPackID, 0);
        ArrayList<Gift> vecGiftInfo = this.vecGiftInfo;
        if (vecGiftInfo != null) {
            jceOutputStream.n(vecGiftInfo, 1);
        }
        jceOutputStream.j(this.uOriPrice, 2);
        jceOutputStream.j(this.uCurPrice, 3);
        // Only tags 1 and 6 are null-checked; the prices, discount and uNeedKBNum are written on
        // every call, including when zero.
        jceOutputStream.h(this.fDisCount, 4);
        jceOutputStream.j(this.uNeedKBNum, 5);
        String strDisCount = this.strDisCount;
        if (strDisCount != null) {
            jceOutputStream.m(strDisCount, 6);
        }
    }

    static {
        cache_vecGiftInfo.add(new Gift());
    }
}
