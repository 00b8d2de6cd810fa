/*
 * Holds one lottery record and converts it to and from a tagged stream through the JceStruct
 * readFrom and writeTo overrides. The record has an id, an area id, two parallel groups (normal
 * and senior) that each carry an award list, an additional-award list and a unit price, and six
 * timestamps or ids. The constructors fill these fields for local building. readFrom and writeTo
 * visit every field in the same order with the same integer from 0 to 13, so changing one method
 * means changing the other to match.
 */
package braranex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import welmelor.AdditionalAward;
import welmelor.LotteryAwardInfo;

/**
 * All fields are public and have no setters or validation. Callers set them directly, or through a
 * constructor, before calling writeTo.
 */
public class LotteryDetailInfo extends JceStruct {
    /**
     * Fixes the serialization version at 0 instead of letting the runtime compute one from the
     * class shape.
     */
    private static final long serialVersionUID = 0L;
    /**
     * The four static cache lists are built once in the static block below. Each holds exactly one
     * default element and is shared by every instance. readFrom passes these lists, not the
     * instance fields, to h, so changing them would affect every later read.
     */
    public static ArrayList<LotteryAwardInfo> cache_vctNormalLotteryAwardInfo;
    public static ArrayList<AdditionalAward> cache_vctNormalAdditionalAward;
    public static ArrayList<LotteryAwardInfo> cache_vctSeniorLotteryAwardInfo;
    public static ArrayList<AdditionalAward> cache_vctSeniorAdditionalAward;
    /**
     * uId and uAreaId use numbers 0 and 1 in both readFrom and writeTo. Both default to 0 when no
     * constructor sets them.
     */
    public long uId = 0L;
    public long uAreaId = 0L;
    /**
     * The list fields start as null, not empty. writeTo skips a null list entirely, so a record
     * built with the shorter constructors writes no entry for numbers 2, 3, 5 or 6.
     */
    public ArrayList<LotteryAwardInfo> vctNormalLotteryAwardInfo = null;
    public ArrayList<AdditionalAward> vctNormalAdditionalAward = null;
    /**
     * The normal group uses numbers 2 to 4: award list, additional-award list, then this price.
     * The senior group mirrors it with numbers 5 to 7.
     */
    public long uNormalUnitPrice = 0L;
    public ArrayList<LotteryAwardInfo> vctSeniorLotteryAwardInfo = null;
    public ArrayList<AdditionalAward> vctSeniorAdditionalAward = null;
    public long uSeniorUnitPrice = 0L;
    /**
     * These four times use numbers 8 to 11. No ordering between start and end is checked anywhere
     * in this class.
     */
    public long uStartTime = 0L;
    public long uEndTime = 0L;
    public long uAdditionalStartTime = 0L;
    public long uAdditionalEndTime = 0L;
    public long uUpdateTime = 0L;
    public long uWnsAppid = 0L;

    static {
        // Each cache list gets one freshly constructed element, so none of the four lists is empty
        // when readFrom first uses it. The normal and senior lists are separate objects even when
        // their element types match.
        cache_vctNormalLotteryAwardInfo = new ArrayList<>();
        LotteryAwardInfo normalAwardInfo = new LotteryAwardInfo();
        cache_vctNormalLotteryAwardInfo.add(normalAwardInfo);
        cache_vctNormalAdditionalAward = new ArrayList<>();
        AdditionalAward normalAdditionalAward = new AdditionalAward();
        cache_vctNormalAdditionalAward.add(normalAdditionalAward);
        cache_vctSeniorLotteryAwardInfo = new ArrayList<>();
        LotteryAwardInfo seniorAwardInfo = new LotteryAwardInfo();
        cache_vctSeniorLotteryAwardInfo.add(seniorAwardInfo);
        cache_vctSeniorAdditionalAward = new ArrayList<>();
        AdditionalAward seniorAdditionalAward = new AdditionalAward();
        cache_vctSeniorAdditionalAward.add(seniorAdditionalAward);
    }

    /**
     * Leaves every scalar at 0 and every list null. This is the state readFrom starts from when an
     * instance is created only for reading.
     */
    public LotteryDetailInfo() {
    }

    /**
     * The constructors form a telescoping chain. Each one sets the next field in declaration order
     * on top of the previous one's fields, and leaves the rest at 0 or null. For example, the
     * two-argument form sets uId and uAreaId and nothing else.
     */
    public LotteryDetailInfo(long uId) {
        this.uId = uId;
    }

    public LotteryDetailInfo(long uId, long uAreaId) {
        this.uId = uId;
        this.uAreaId = uAreaId;
    }

    /**
     * A list passed to a constructor is stored by reference. Later changes the caller makes to
     * that list show up in this record and in what writeTo emits.
     */
    public LotteryDetailInfo(long uId, long uAreaId, ArrayList<LotteryAwardInfo> vctNormalLotteryAwardInfo) {
        this.uId = uId;
        this.uAreaId = uAreaId;
        this.vctNormalLotteryAwardInfo = vctNormalLotteryAwardInfo;
    }

    public LotteryDetailInfo(long uId, long uAreaId, ArrayList<LotteryAwardInfo> vctNormalLotteryAwardInfo, ArrayList<AdditionalAward> vctNormalAdditionalAward) {
        this.uId = uId;
        this.uAreaId = uAreaId;
        this.vctNormalLotteryAwardInfo = vctNormalLotteryAwardInfo;
        this.vctNormalAdditionalAward = vctNormalAdditionalAward;
    }

    public LotteryDetailInfo(long uId, long uAreaId, ArrayList<LotteryAwardInfo> vctNormalLotteryAwardInfo, ArrayList<AdditionalAward> vctNormalAdditionalAward, long uNormalUnitPrice) {
        this.uId = uId;
        this.uAreaId = uAreaId;
        this.vctNormalLotteryAwardInfo = vctNormalLotteryAwardInfo;
        this.vctNormalAdditionalAward = vctNormalAdditionalAward;
        this.uNormalUnitPrice = uNormalUnitPrice;
    }

    public LotteryDetailInfo(long uId, long uAreaId, ArrayList<LotteryAwardInfo> vctNormalLotteryAwardInfo, ArrayList<AdditionalAward> vctNormalAdditionalAward, long uNormalUnitPrice, ArrayList<LotteryAwardInfo> vctSeniorLotteryAwardInfo) {
        this.uId = uId;
        this.uAreaId = uAreaId;
        this.vctNormalLotteryAwardInfo = vctNormalLotteryAwardInfo;
        this.vctNormalAdditionalAward = vctNormalAdditionalAward;
        this.uNormalUnitPrice = uNormalUnitPrice;
        this.vctSeniorLotteryAwardInfo = vctSeniorLotteryAwardInfo;
    }

    public LotteryDetailInfo(long uId, long uAreaId, ArrayList<LotteryAwardInfo> vctNormalLotteryAwardInfo, ArrayList<AdditionalAward> vctNormalAdditionalAward, long uNormalUnitPrice, ArrayList<LotteryAwardInfo> vctSeniorLotteryAwardInfo, ArrayList<AdditionalAward> vctSeniorAdditionalAward) {
        this.uId = uId;
        this.uAreaId = uAreaId;
        this.vctNormalLotteryAwardInfo = vctNormalLotteryAwardInfo;
        this.vctNormalAdditionalAward = vctNormalAdditionalAward;
        this.uNormalUnitPrice = uNormalUnitPrice;
        this.vctSeniorLotteryAwardInfo = vctSeniorLotteryAwardInfo;
        this.vctSeniorAdditionalAward = vctSeniorAdditionalAward;
    }

    /**
     * This form is the first to set both price fields. Shorter forms leave uSeniorUnitPrice at 0,
     * which writeTo still writes under number 7.
     */
    public LotteryDetailInfo(long uId, long uAreaId, ArrayList<LotteryAwardInfo> vctNormalLotteryAwardInfo, ArrayList<AdditionalAward> vctNormalAdditionalAward, long uNormalUnitPrice, ArrayList<LotteryAwardInfo> vctSeniorLotteryAwardInfo, ArrayList<AdditionalAward> vctSeniorAdditionalAward, long uSeniorUnitPrice) {
        this.uId = uId;
        this.uAreaId = uAreaId;
        this.vctNormalLotteryAwardInfo = vctNormalLotteryAwardInfo;
        this.vctNormalAdditionalAward = vctNormalAdditionalAward;
        this.uNormalUnitPrice = uNormalUnitPrice;
        this.vctSeniorLotteryAwardInfo = vctSeniorLotteryAwardInfo;
        this.vctSeniorAdditionalAward = vctSeniorAdditionalAward;
        this.uSeniorUnitPrice = uSeniorUnitPrice;
    }

    public LotteryDetailInfo(long uId, long uAreaId, ArrayList<LotteryAwardInfo> vctNormalLotteryAwardInfo, ArrayList<AdditionalAward> vctNormalAdditionalAward, long uNormalUnitPrice, ArrayList<LotteryAwardInfo> vctSeniorLotteryAwardInfo, ArrayList<AdditionalAward> vctSeniorAdditionalAward, long uSeniorUnitPrice, long uStartTime) {
        this.uId = uId;
        this.uAreaId = uAreaId;
        this.vctNormalLotteryAwardInfo = vctNormalLotteryAwardInfo;
        this.vctNormalAdditionalAward = vctNormalAdditionalAward;
        this.uNormalUnitPrice = uNormalUnitPrice;
        this.vctSeniorLotteryAwardInfo = vctSeniorLotteryAwardInfo;
        this.vctSeniorAdditionalAward = vctSeniorAdditionalAward;
        this.uSeniorUnitPrice = uSeniorUnitPrice;
        this.uStartTime = uStartTime;
    }

    public LotteryDetailInfo(long uId, long uAreaId, ArrayList<LotteryAwardInfo> vctNormalLotteryAwardInfo, ArrayList<AdditionalAward> vctNormalAdditionalAward, long uNormalUnitPrice, ArrayList<LotteryAwardInfo> vctSeniorLotteryAwardInfo, ArrayList<AdditionalAward> vctSeniorAdditionalAward, long uSeniorUnitPrice, long uStartTime, long uEndTime) {
        this.uId = uId;
        this.uAreaId = uAreaId;
        this.vctNormalLotteryAwardInfo = vctNormalLotteryAwardInfo;
        this.vctNormalAdditionalAward = vctNormalAdditionalAward;
        this.uNormalUnitPrice = uNormalUnitPrice;
        this.vctSeniorLotteryAwardInfo = vctSeniorLotteryAwardInfo;
        this.vctSeniorAdditionalAward = vctSeniorAdditionalAward;
        this.uSeniorUnitPrice = uSeniorUnitPrice;
        this.uStartTime = uStartTime;
        this.uEndTime = uEndTime;
    }

    public LotteryDetailInfo(long uId, long uAreaId, ArrayList<LotteryAwardInfo> vctNormalLotteryAwardInfo, ArrayList<AdditionalAward> vctNormalAdditionalAward, long uNormalUnitPrice, ArrayList<LotteryAwardInfo> vctSeniorLotteryAwardInfo, ArrayList<AdditionalAward> vctSeniorAdditionalAward, long uSeniorUnitPrice, long uStartTime, long uEndTime, long uAdditionalStartTime) {
        this.uId = uId;
        this.uAreaId = uAreaId;
        this.vctNormalLotteryAwardInfo = vctNormalLotteryAwardInfo;
        this.vctNormalAdditionalAward = vctNormalAdditionalAward;
        this.uNormalUnitPrice = uNormalUnitPrice;
        this.vctSeniorLotteryAwardInfo = vctSeniorLotteryAwardInfo;
        this.vctSeniorAdditionalAward = vctSeniorAdditionalAward;
        this.uSeniorUnitPrice = uSeniorUnitPrice;
        this.uStartTime = uStartTime;
        this.uEndTime = uEndTime;
        this.uAdditionalStartTime = uAdditionalStartTime;
    }

    public LotteryDetailInfo(long uId, long uAreaId, ArrayList<LotteryAwardInfo> vctNormalLotteryAwardInfo, ArrayList<AdditionalAward> vctNormalAdditionalAward, long uNormalUnitPrice, ArrayList<LotteryAwardInfo> vctSeniorLotteryAwardInfo, ArrayList<AdditionalAward> vctSeniorAdditionalAward, long uSeniorUnitPrice, long uStartTime, long uEndTime, long uAdditionalStartTime, long uAdditionalEndTime) {
        this.uId = uId;
        this.uAreaId = uAreaId;
        this.vctNormalLotteryAwardInfo = vctNormalLotteryAwardInfo;
        this.vctNormalAdditionalAward = vctNormalAdditionalAward;
        this.uNormalUnitPrice = uNormalUnitPrice;
        this.vctSeniorLotteryAwardInfo = vctSeniorLotteryAwardInfo;
        this.vctSeniorAdditionalAward = vctSeniorAdditionalAward;
        this.uSeniorUnitPrice = uSeniorUnitPrice;
        this.uStartTime = uStartTime;
        this.uEndTime = uEndTime;
        this.uAdditionalStartTime = uAdditionalStartTime;
        this.uAdditionalEndTime = uAdditionalEndTime;
    }

    public LotteryDetailInfo(long uId, long uAreaId, ArrayList<LotteryAwardInfo> vctNormalLotteryAwardInfo, ArrayList<AdditionalAward> vctNormalAdditionalAward, long uNormalUnitPrice, ArrayList<LotteryAwardInfo> vctSeniorLotteryAwardInfo, ArrayList<AdditionalAward> vctSeniorAdditionalAward, long uSeniorUnitPrice, long uStartTime, long uEndTime, long uAdditionalStartTime, long uAdditionalEndTime, long uUpdateTime) {
        this.uId = uId;
        this.uAreaId = uAreaId;
        this.vctNormalLotteryAwardInfo = vctNormalLotteryAwardInfo;
        this.vctNormalAdditionalAward = vctNormalAdditionalAward;
        this.uNormalUnitPrice = uNormalUnitPrice;
        this.vctSeniorLotteryAwardInfo = vctSeniorLotteryAwardInfo;
        this.vctSeniorAdditionalAward = vctSeniorAdditionalAward;
        this.uSeniorUnitPrice = uSeniorUnitPrice;
        this.uStartTime = uStartTime;
        this.uEndTime = uEndTime;
        this.uAdditionalStartTime = uAdditionalStartTime;
        this.uAdditionalEndTime = uAdditionalEndTime;
        this.uUpdateTime = uUpdateTime;
    }

    /**
     * Sets every field, which makes it the only constructor equivalent to a full readFrom.
     */
    public LotteryDetailInfo(long uId, long uAreaId, ArrayList<LotteryAwardInfo> vctNormalLotteryAwardInfo, ArrayList<AdditionalAward> vctNormalAdditionalAward, long uNormalUnitPrice, ArrayList<LotteryAwardInfo> vctSeniorLotteryAwardInfo, ArrayList<AdditionalAward> vctSeniorAdditionalAward, long uSeniorUnitPrice, long uStartTime, long uEndTime, long uAdditionalStartTime, long uAdditionalEndTime, long uUpdateTime, long uWnsAppid) {
        this.uId = uId;
        this.uAreaId = uAreaId;
        this.vctNormalLotteryAwardInfo = vctNormalLotteryAwardInfo;
        this.vctNormalAdditionalAward = vctNormalAdditionalAward;
        this.uNormalUnitPrice = uNormalUnitPrice;
        this.vctSeniorLotteryAwardInfo = vctSeniorLotteryAwardInfo;
        this.vctSeniorAdditionalAward = vctSeniorAdditionalAward;
        this.uSeniorUnitPrice = uSeniorUnitPrice;
        this.uStartTime = uStartTime;
        this.uEndTime = uEndTime;
        this.uAdditionalStartTime = uAdditionalStartTime;
        this.uAdditionalEndTime = uAdditionalEndTime;
        this.uUpdateTime = uUpdateTime;
        this.uWnsAppid = uWnsAppid;
    }

    /**
     * Reads the fields in ascending number order. Each scalar call passes the field's current
     * value, its number and false. Each list call passes the matching static cache list instead of
     * the field.
     */
    @Override
    public void readFrom(c_2 inputStream) {
        // On a fresh instance the value handed to f is 0, the field initializer.
        this.uId = inputStream.f(this.uId, 0, false);
        this.uAreaId = inputStream.f(this.uAreaId, 1, false);
        // The result of h is cast without a check. If h returns an object that is not an
        // ArrayList, this line throws ClassCastException. A wrong element type would only fail
        // later, when an element is used.
        this.vctNormalLotteryAwardInfo = (ArrayList<LotteryAwardInfo>) inputStream.h(cache_vctNormalLotteryAwardInfo, 2, false);
        this.vctNormalAdditionalAward = (ArrayList<AdditionalAward>) inputStream.h(cache_vctNormalAdditionalAward, 3, false);
        // The price is read between the two normal lists and the senior lists. It must stay at
        // number 4 to match writeTo.
        this.uNormalUnitPrice = inputStream.f(this.uNormalUnitPrice, 4, false);
        this.vctSeniorLotteryAwardInfo = (ArrayList<LotteryAwardInfo>) inputStream.h(cache_vctSeniorLotteryAwardInfo, 5, false);
        this.vctSeniorAdditionalAward = (ArrayList<AdditionalAward>) inputStream.h(cache_vctSeniorAdditionalAward, 6, false);
        this.uSeniorUnitPrice = inputStream.f(this.uSeniorUnitPrice, 7, false);
        this.uStartTime = inputStream.f(this.uStartTime, 8, false);
        this.uEndTime = inputStream.f(this.uEndTime, 9, false);
        this.uAdditionalStartTime = inputStream.f(this.uAdditionalStartTime, 10, false);
        this.uAdditionalEndTime = inputStream.f(this.uAdditionalEndTime, 11, false);
        this.uUpdateTime = inputStream.f(this.uUpdateTime, 12, false);
        // uWnsAppid is the highest number, 13. A new field would need 14 here and in writeTo.
        this.uWnsAppid = inputStream.f(this.uWnsAppid, 13, false);
    }

    /**
     * Writes the fields in ascending number order from 0 to 13. The ten long fields are always
     * written, even when 0. The four lists are written only when non-null.
     */
    @Override
    public void writeTo(d_2 outputStream) {
        // Scalars go through j with the same number that readFrom passes to f. For instance,
        // uAreaId is written with 1 and read back with 1.
        outputStream.j(this.uId, 0);
        outputStream.j(this.uAreaId, 1);
        // Each list field is copied into a local before the null check, so the check and the write
        // use the same reference. The local is then reused for the senior list at number 5.
        ArrayList<LotteryAwardInfo> awardInfos = this.vctNormalLotteryAwardInfo;
        if (awardInfos != null) {
            outputStream.n(awardInfos, 2);
        }

        // The normal additional-award list goes to number 3 only when present. An empty but
        // non-null list is still written.
        ArrayList<AdditionalAward> additionalAwards = this.vctNormalAdditionalAward;
        if (additionalAwards != null) {
            outputStream.n(additionalAwards, 3);
        }

        // The normal price sits between the normal lists and the senior lists, matching number 4
        // in readFrom.
        outputStream.j(this.uNormalUnitPrice, 4);
        // Reassigning awardInfos drops the normal list reference. From here on it refers only to
        // the senior award list.
        awardInfos = this.vctSeniorLotteryAwardInfo;
        if (awardInfos != null) {
            outputStream.n(awardInfos, 5);
        }

        // The same reuse applies to additionalAwards. It now holds the senior additional-award
        // list for number 6.
        additionalAwards = this.vctSeniorAdditionalAward;
        if (additionalAwards != null) {
            outputStream.n(additionalAwards, 6);
        }

        // After the senior price, the six remaining longs are written unconditionally in order 7
        // to 13.
        outputStream.j(this.uSeniorUnitPrice, 7);
        outputStream.j(this.uStartTime, 8);
        outputStream.j(this.uEndTime, 9);
        outputStream.j(this.uAdditionalStartTime, 10);
        outputStream.j(this.uAdditionalEndTime, 11);
        outputStream.j(this.uUpdateTime, 12);
        // uWnsAppid closes the record with number 13. This matches the last read in readFrom, so
        // both methods cover the same 14 numbers.
        outputStream.j(this.uWnsAppid, 13);
    }
}
