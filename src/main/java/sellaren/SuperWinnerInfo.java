/*
 * Defines a record that is encoded and decoded through the JCE struct base class. It holds an
 * identifier string, two lists of player entries, a single winner entry, and thirteen long values.
 * readFrom fills each field from the input stream under tags 0 to 16, in declaration order.
 * writeTo emits the same fields under the same tags, but leaves out any reference field that is
 * null. Three static cache objects are built once when the class loads and are handed to the
 * stream on every read of tags 1 to 3.
 */
package sellaren;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

/**
 * Overloaded constructors only assign fields, and readFrom and writeTo are the two halves of the
 * wire format. Any field that is added, removed or renumbered must change identically in both
 * methods, or a record written by one side will decode into the wrong fields on the other.
 */
public class SuperWinnerInfo extends JceStruct {
    /**
     * The three static caches are public, mutable and shared by every instance of the class.
     * readFrom passes them to the input stream for tags 1, 2 and 3. The static block fills each
     * list with a single default element, so replacing or emptying a cache from outside changes
     * what every later read receives.
     */
    public static ArrayList<SuperWinnerPlayerInfo> cache_vctPlayerInfo;
    public static ArrayList<SuperWinnerPlayerInfo> cache_vctOuterInfo;
    public static SuperWinnerPlayerInfo cache_stWinnerInfo;
    /**
     * The value is fixed at zero and no other code here reads it.
     */
    private static final long serialVersionUID = 0;
    /**
     * Starts non-null, so a freshly built object writes tag 0 unless a caller explicitly assigns
     * null, in which case writeTo skips the tag.
     */
    public String strSuperWinnerId = "";
    /**
     * The two lists and the winner entry start as null. While they stay null, writeTo emits
     * nothing for tags 1, 2 and 3.
     */
    public ArrayList<SuperWinnerPlayerInfo> vctPlayerInfo = null;
    public ArrayList<SuperWinnerPlayerInfo> vctOuterInfo = null;
    public SuperWinnerPlayerInfo stWinnerInfo = null;
    /**
     * Each long field starts at 0 and is always written by writeTo, whatever its value. readFrom
     * passes the field's current value into the read call alongside its tag.
     */
    public long uCreateTimestamp = 0;
    public long uStartTimestamp = 0;
    public long uCountDownSecond = 0;
    public long uStartAnimationMs = 0;
    public long uOutAnimationMs = 0;
    public long uWinnerShowMs = 0;
    public long uGiftId = 0;
    public long uGiftNum = 0;
    public long uTotalFees = 0;
    public long uGiftPrice = 0;
    public long uWinnerFeePercent = 0;
    public long uMinPlayerNum = 0;
    public long uMaxPlayerNum = 0;

    /**
     * Leaves every field at its initializer: the identifier as an empty string, the three
     * reference fields null, and all longs 0.
     */
    public SuperWinnerInfo() {
    }

    /**
     * The constructors form a telescoping chain in which each overload takes one more field than
     * the previous, in declaration order. Fields past the last parameter keep their initializers,
     * so the 4-argument form leaves uCreateTimestamp through uMaxPlayerNum at 0.
     */
    public SuperWinnerInfo(String strSuperWinnerId) {
        this.strSuperWinnerId = strSuperWinnerId;
    }

    /**
     * Stores the caller's list reference directly. Later changes the caller makes to that same
     * list remain visible through vctPlayerInfo and are serialized by writeTo.
     */
    public SuperWinnerInfo(String strSuperWinnerId, ArrayList<SuperWinnerPlayerInfo> vctPlayerInfo) {
        this.strSuperWinnerId = strSuperWinnerId;
        this.vctPlayerInfo = vctPlayerInfo;
    }

    /**
     * vctOuterInfo is stored by reference too, so the object and the caller share one list
     * instance after construction.
     */
    public SuperWinnerInfo(String strSuperWinnerId, ArrayList<SuperWinnerPlayerInfo> vctPlayerInfo, ArrayList<SuperWinnerPlayerInfo> vctOuterInfo) {
        this.strSuperWinnerId = strSuperWinnerId;
        this.vctPlayerInfo = vctPlayerInfo;
        this.vctOuterInfo = vctOuterInfo;
    }

    /**
     * This is the last overload that ends in a reference parameter. Every overload after it
     * appends only long values, starting with uCreateTimestamp.
     */
    public SuperWinnerInfo(String strSuperWinnerId, ArrayList<SuperWinnerPlayerInfo> vctPlayerInfo, ArrayList<SuperWinnerPlayerInfo> vctOuterInfo, SuperWinnerPlayerInfo stWinnerInfo) {
        this.strSuperWinnerId = strSuperWinnerId;
        this.vctPlayerInfo = vctPlayerInfo;
        this.vctOuterInfo = vctOuterInfo;
        this.stWinnerInfo = stWinnerInfo;
    }

    public SuperWinnerInfo(String strSuperWinnerId, ArrayList<SuperWinnerPlayerInfo> vctPlayerInfo, ArrayList<SuperWinnerPlayerInfo> vctOuterInfo, SuperWinnerPlayerInfo stWinnerInfo, long uCreateTimestamp) {
        this.strSuperWinnerId = strSuperWinnerId;
        this.vctPlayerInfo = vctPlayerInfo;
        this.vctOuterInfo = vctOuterInfo;
        this.stWinnerInfo = stWinnerInfo;
        this.uCreateTimestamp = uCreateTimestamp;
    }

    public SuperWinnerInfo(String strSuperWinnerId, ArrayList<SuperWinnerPlayerInfo> vctPlayerInfo, ArrayList<SuperWinnerPlayerInfo> vctOuterInfo, SuperWinnerPlayerInfo stWinnerInfo, long uCreateTimestamp, long uStartTimestamp) {
        this.strSuperWinnerId = strSuperWinnerId;
        this.vctPlayerInfo = vctPlayerInfo;
        this.vctOuterInfo = vctOuterInfo;
        this.stWinnerInfo = stWinnerInfo;
        this.uCreateTimestamp = uCreateTimestamp;
        this.uStartTimestamp = uStartTimestamp;
    }

    public SuperWinnerInfo(String strSuperWinnerId, ArrayList<SuperWinnerPlayerInfo> vctPlayerInfo, ArrayList<SuperWinnerPlayerInfo> vctOuterInfo, SuperWinnerPlayerInfo stWinnerInfo, long uCreateTimestamp, long uStartTimestamp, long uCountDownSecond) {
        this.strSuperWinnerId = strSuperWinnerId;
        this.vctPlayerInfo = vctPlayerInfo;
        this.vctOuterInfo = vctOuterInfo;
        this.stWinnerInfo = stWinnerInfo;
        this.uCreateTimestamp = uCreateTimestamp;
        this.uStartTimestamp = uStartTimestamp;
        this.uCountDownSecond = uCountDownSecond;
    }

    public SuperWinnerInfo(String strSuperWinnerId, ArrayList<SuperWinnerPlayerInfo> vctPlayerInfo, ArrayList<SuperWinnerPlayerInfo> vctOuterInfo, SuperWinnerPlayerInfo stWinnerInfo, long uCreateTimestamp, long uStartTimestamp, long uCountDownSecond, long uStartAnimationMs) {
        this.strSuperWinnerId = strSuperWinnerId;
        this.vctPlayerInfo = vctPlayerInfo;
        this.vctOuterInfo = vctOuterInfo;
        this.stWinnerInfo = stWinnerInfo;
        this.uCreateTimestamp = uCreateTimestamp;
        this.uStartTimestamp = uStartTimestamp;
        this.uCountDownSecond = uCountDownSecond;
        this.uStartAnimationMs = uStartAnimationMs;
    }

    public SuperWinnerInfo(String strSuperWinnerId, ArrayList<SuperWinnerPlayerInfo> vctPlayerInfo, ArrayList<SuperWinnerPlayerInfo> vctOuterInfo, SuperWinnerPlayerInfo stWinnerInfo, long uCreateTimestamp, long uStartTimestamp, long uCountDownSecond, long uStartAnimationMs, long uOutAnimationMs) {
        this.strSuperWinnerId = strSuperWinnerId;
        this.vctPlayerInfo = vctPlayerInfo;
        this.vctOuterInfo = vctOuterInfo;
        this.stWinnerInfo = stWinnerInfo;
        this.uCreateTimestamp = uCreateTimestamp;
        this.uStartTimestamp = uStartTimestamp;
        this.uCountDownSecond = uCountDownSecond;
        this.uStartAnimationMs = uStartAnimationMs;
        this.uOutAnimationMs = uOutAnimationMs;
    }

    /**
     * Takes ten arguments and covers the fields from the identifier through uWinnerShowMs. The
     * gift and fee fields and both player-number fields stay 0.
     */
    public SuperWinnerInfo(String strSuperWinnerId, ArrayList<SuperWinnerPlayerInfo> vctPlayerInfo, ArrayList<SuperWinnerPlayerInfo> vctOuterInfo, SuperWinnerPlayerInfo stWinnerInfo, long uCreateTimestamp, long uStartTimestamp, long uCountDownSecond, long uStartAnimationMs, long uOutAnimationMs, long uWinnerShowMs) {
        this.strSuperWinnerId = strSuperWinnerId;
        this.vctPlayerInfo = vctPlayerInfo;
        this.vctOuterInfo = vctOuterInfo;
        this.stWinnerInfo = stWinnerInfo;
        this.uCreateTimestamp = uCreateTimestamp;
        this.uStartTimestamp = uStartTimestamp;
        this.uCountDownSecond = uCountDownSecond;
        this.uStartAnimationMs = uStartAnimationMs;
        this.uOutAnimationMs = uOutAnimationMs;
        this.uWinnerShowMs = uWinnerShowMs;
    }

    public SuperWinnerInfo(String strSuperWinnerId, ArrayList<SuperWinnerPlayerInfo> vctPlayerInfo, ArrayList<SuperWinnerPlayerInfo> vctOuterInfo, SuperWinnerPlayerInfo stWinnerInfo, long uCreateTimestamp, long uStartTimestamp, long uCountDownSecond, long uStartAnimationMs, long uOutAnimationMs, long uWinnerShowMs, long uGiftId) {
        this.strSuperWinnerId = strSuperWinnerId;
        this.vctPlayerInfo = vctPlayerInfo;
        this.vctOuterInfo = vctOuterInfo;
        this.stWinnerInfo = stWinnerInfo;
        this.uCreateTimestamp = uCreateTimestamp;
        this.uStartTimestamp = uStartTimestamp;
        this.uCountDownSecond = uCountDownSecond;
        this.uStartAnimationMs = uStartAnimationMs;
        this.uOutAnimationMs = uOutAnimationMs;
        this.uWinnerShowMs = uWinnerShowMs;
        this.uGiftId = uGiftId;
    }

    public SuperWinnerInfo(String strSuperWinnerId, ArrayList<SuperWinnerPlayerInfo> vctPlayerInfo, ArrayList<SuperWinnerPlayerInfo> vctOuterInfo, SuperWinnerPlayerInfo stWinnerInfo, long uCreateTimestamp, long uStartTimestamp, long uCountDownSecond, long uStartAnimationMs, long uOutAnimationMs, long uWinnerShowMs, long uGiftId, long uGiftNum) {
        this.strSuperWinnerId = strSuperWinnerId;
        this.vctPlayerInfo = vctPlayerInfo;
        this.vctOuterInfo = vctOuterInfo;
        this.stWinnerInfo = stWinnerInfo;
        this.uCreateTimestamp = uCreateTimestamp;
        this.uStartTimestamp = uStartTimestamp;
        this.uCountDownSecond = uCountDownSecond;
        this.uStartAnimationMs = uStartAnimationMs;
        this.uOutAnimationMs = uOutAnimationMs;
        this.uWinnerShowMs = uWinnerShowMs;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
    }

    public SuperWinnerInfo(String strSuperWinnerId, ArrayList<SuperWinnerPlayerInfo> vctPlayerInfo, ArrayList<SuperWinnerPlayerInfo> vctOuterInfo, SuperWinnerPlayerInfo stWinnerInfo, long uCreateTimestamp, long uStartTimestamp, long uCountDownSecond, long uStartAnimationMs, long uOutAnimationMs, long uWinnerShowMs, long uGiftId, long uGiftNum, long uTotalFees) {
        this.strSuperWinnerId = strSuperWinnerId;
        this.vctPlayerInfo = vctPlayerInfo;
        this.vctOuterInfo = vctOuterInfo;
        this.stWinnerInfo = stWinnerInfo;
        this.uCreateTimestamp = uCreateTimestamp;
        this.uStartTimestamp = uStartTimestamp;
        this.uCountDownSecond = uCountDownSecond;
        this.uStartAnimationMs = uStartAnimationMs;
        this.uOutAnimationMs = uOutAnimationMs;
        this.uWinnerShowMs = uWinnerShowMs;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalFees = uTotalFees;
    }

    /**
     * Fourteen parameters. Passing null for any of the first four arguments is allowed here and
     * simply causes writeTo to omit that tag later.
     */
    public SuperWinnerInfo(String strSuperWinnerId, ArrayList<SuperWinnerPlayerInfo> vctPlayerInfo, ArrayList<SuperWinnerPlayerInfo> vctOuterInfo, SuperWinnerPlayerInfo stWinnerInfo, long uCreateTimestamp, long uStartTimestamp, long uCountDownSecond, long uStartAnimationMs, long uOutAnimationMs, long uWinnerShowMs, long uGiftId, long uGiftNum, long uTotalFees, long uGiftPrice) {
        this.strSuperWinnerId = strSuperWinnerId;
        this.vctPlayerInfo = vctPlayerInfo;
        this.vctOuterInfo = vctOuterInfo;
        this.stWinnerInfo = stWinnerInfo;
        this.uCreateTimestamp = uCreateTimestamp;
        this.uStartTimestamp = uStartTimestamp;
        this.uCountDownSecond = uCountDownSecond;
        this.uStartAnimationMs = uStartAnimationMs;
        this.uOutAnimationMs = uOutAnimationMs;
        this.uWinnerShowMs = uWinnerShowMs;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalFees = uTotalFees;
        this.uGiftPrice = uGiftPrice;
    }

    public SuperWinnerInfo(String strSuperWinnerId, ArrayList<SuperWinnerPlayerInfo> vctPlayerInfo, ArrayList<SuperWinnerPlayerInfo> vctOuterInfo, SuperWinnerPlayerInfo stWinnerInfo, long uCreateTimestamp, long uStartTimestamp, long uCountDownSecond, long uStartAnimationMs, long uOutAnimationMs, long uWinnerShowMs, long uGiftId, long uGiftNum, long uTotalFees, long uGiftPrice, long uWinnerFeePercent) {
        this.strSuperWinnerId = strSuperWinnerId;
        this.vctPlayerInfo = vctPlayerInfo;
        this.vctOuterInfo = vctOuterInfo;
        this.stWinnerInfo = stWinnerInfo;
        this.uCreateTimestamp = uCreateTimestamp;
        this.uStartTimestamp = uStartTimestamp;
        this.uCountDownSecond = uCountDownSecond;
        this.uStartAnimationMs = uStartAnimationMs;
        this.uOutAnimationMs = uOutAnimationMs;
        this.uWinnerShowMs = uWinnerShowMs;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalFees = uTotalFees;
        this.uGiftPrice = uGiftPrice;
        this.uWinnerFeePercent = uWinnerFeePercent;
    }

    public SuperWinnerInfo(String strSuperWinnerId, ArrayList<SuperWinnerPlayerInfo> vctPlayerInfo, ArrayList<SuperWinnerPlayerInfo> vctOuterInfo, SuperWinnerPlayerInfo stWinnerInfo, long uCreateTimestamp, long uStartTimestamp, long uCountDownSecond, long uStartAnimationMs, long uOutAnimationMs, long uWinnerShowMs, long uGiftId, long uGiftNum, long uTotalFees, long uGiftPrice, long uWinnerFeePercent, long uMinPlayerNum) {
        this.strSuperWinnerId = strSuperWinnerId;
        this.vctPlayerInfo = vctPlayerInfo;
        this.vctOuterInfo = vctOuterInfo;
        this.stWinnerInfo = stWinnerInfo;
        this.uCreateTimestamp = uCreateTimestamp;
        this.uStartTimestamp = uStartTimestamp;
        this.uCountDownSecond = uCountDownSecond;
        this.uStartAnimationMs = uStartAnimationMs;
        this.uOutAnimationMs = uOutAnimationMs;
        this.uWinnerShowMs = uWinnerShowMs;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalFees = uTotalFees;
        this.uGiftPrice = uGiftPrice;
        this.uWinnerFeePercent = uWinnerFeePercent;
        this.uMinPlayerNum = uMinPlayerNum;
    }

    /**
     * This is the only overload that sets all seventeen instance fields, so every tag that writeTo
     * emits reflects an argument rather than a default.
     */
    public SuperWinnerInfo(String strSuperWinnerId, ArrayList<SuperWinnerPlayerInfo> vctPlayerInfo, ArrayList<SuperWinnerPlayerInfo> vctOuterInfo, SuperWinnerPlayerInfo stWinnerInfo, long uCreateTimestamp, long uStartTimestamp, long uCountDownSecond, long uStartAnimationMs, long uOutAnimationMs, long uWinnerShowMs, long uGiftId, long uGiftNum, long uTotalFees, long uGiftPrice, long uWinnerFeePercent, long uMinPlayerNum, long uMaxPlayerNum) {
        this.strSuperWinnerId = strSuperWinnerId;
        this.vctPlayerInfo = vctPlayerInfo;
        this.vctOuterInfo = vctOuterInfo;
        this.stWinnerInfo = stWinnerInfo;
        this.uCreateTimestamp = uCreateTimestamp;
        this.uStartTimestamp = uStartTimestamp;
        this.uCountDownSecond = uCountDownSecond;
        this.uStartAnimationMs = uStartAnimationMs;
        this.uOutAnimationMs = uOutAnimationMs;
        this.uWinnerShowMs = uWinnerShowMs;
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
        this.uTotalFees = uTotalFees;
        this.uGiftPrice = uGiftPrice;
        this.uWinnerFeePercent = uWinnerFeePercent;
        this.uMinPlayerNum = uMinPlayerNum;
        this.uMaxPlayerNum = uMaxPlayerNum;
    }

    /**
     * Overwrites each field in tag order 0 to 16. Every read call passes false as its last
     * argument.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        // Tag 0 is assigned straight from the stream call, replacing the empty-string initializer
        // without consulting it.
        this.strSuperWinnerId = jceInputStream.y(0, false);
        // The result is cast unchecked to a list of player entries. The shared cache list goes in
        // as the first argument, so both list tags read against a one-element template.
        this.vctPlayerInfo = (ArrayList<SuperWinnerPlayerInfo>) jceInputStream.h(cache_vctPlayerInfo, 1, false);
        // Uses a separate cache from tag 1, even though both caches hold the same element type.
        this.vctOuterInfo = (ArrayList<SuperWinnerPlayerInfo>) jceInputStream.h(cache_vctOuterInfo, 2, false);
        // Tag 3 uses the single-object cache instead of a list cache, which keeps it aligned with
        // writeTo writing stWinnerInfo as one entry.
        this.stWinnerInfo = (SuperWinnerPlayerInfo) jceInputStream.g(cache_stWinnerInfo, 3, false);
        // From tag 4 onward, each long read receives the field's current value as its first
        // argument. On a default-constructed object that value is 0.
        this.uCreateTimestamp = jceInputStream.f(this.uCreateTimestamp, 4, false);
        this.uStartTimestamp = jceInputStream.f(this.uStartTimestamp, 5, false);
        this.uCountDownSecond = jceInputStream.f(this.uCountDownSecond, 6, false);
        this.uStartAnimationMs = jceInputStream.f(this.uStartAnimationMs, 7, false);
        this.uOutAnimationMs = jceInputStream.f(this.uOutAnimationMs, 8, false);
        this.uWinnerShowMs = jceInputStream.f(this.uWinnerShowMs, 9, false);
        this.uGiftId = jceInputStream.f(this.uGiftId, 10, false);
        this.uGiftNum = jceInputStream.f(this.uGiftNum, 11, false);
        this.uTotalFees = jceInputStream.f(this.uTotalFees, 12, false);
        this.uGiftPrice = jceInputStream.f(this.uGiftPrice, 13, false);
        this.uWinnerFeePercent = jceInputStream.f(this.uWinnerFeePercent, 14, false);
        this.uMinPlayerNum = jceInputStream.f(this.uMinPlayerNum, 15, false);
        // Tag 16 is the highest tag read. It must stay in step with the final write in writeTo.
        this.uMaxPlayerNum = jceInputStream.f(this.uMaxPlayerNum, 16, false);
    }

    /**
     * Writes fields in ascending tag order. The four reference fields are copied into locals and
     * null-checked first, so a null field produces no output for its tag rather than reaching the
     * stream call.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Copying the field into a local means the null check and the write use the same
        // reference, even if the field is reassigned in between.
        String superWinnerId = this.strSuperWinnerId;
        if (superWinnerId != null) {
            jceOutputStream.m(superWinnerId, 0);
        }
        // An empty, non-null list passes the check and is still written under tag 1. Only null is
        // skipped.
        ArrayList<SuperWinnerPlayerInfo> playerInfo = this.vctPlayerInfo;
        if (playerInfo != null) {
            jceOutputStream.n(playerInfo, 1);
        }
        ArrayList<SuperWinnerPlayerInfo> outerInfo = this.vctOuterInfo;
        if (outerInfo != null) {
            jceOutputStream.n(outerInfo, 2);
        }
        // The winner entry goes through a different stream method from the two lists, because tag
        // 3 holds one struct rather than a collection.
        SuperWinnerPlayerInfo winnerInfo = this.stWinnerInfo;
        if (winnerInfo != null) {
            jceOutputStream.k(winnerInfo, 3);
        }
        // The long fields have no null case and are written unconditionally, including zeros. A
        // default-constructed object therefore emits tags 4 to 16 but, if the identifier is left
        // as is, omits only tags 1, 2 and 3.
        jceOutputStream.j(this.uCreateTimestamp, 4);
        jceOutputStream.j(this.uStartTimestamp, 5);
        jceOutputStream.j(this.uCountDownSecond, 6);
        jceOutputStream.j(this.uStartAnimationMs, 7);
        jceOutputStream.j(this.uOutAnimationMs, 8);
        jceOutputStream.j(this.uWinnerShowMs, 9);
        jceOutputStream.j(this.uGiftId, 10);
        jceOutputStream.j(this.uGiftNum, 11);
        jceOutputStream.j(this.uTotalFees, 12);
        jceOutputStream.j(this.uGiftPrice, 13);
        jceOutputStream.j(this.uWinnerFeePercent, 14);
        jceOutputStream.j(this.uMinPlayerNum, 15);
        // Tag 16 closes the record, matching the last read in readFrom.
        jceOutputStream.j(this.uMaxPlayerNum, 16);
    }

    static {
        // This block runs once at class load and assigns the cache fields, which have no
        // initializers of their own. Each list receives one freshly constructed player entry.
        cache_vctPlayerInfo = new ArrayList<>();
        SuperWinnerPlayerInfo playerInfo = new SuperWinnerPlayerInfo();
        cache_vctPlayerInfo.add(playerInfo);

        cache_vctOuterInfo = new ArrayList<>();
        // A separate entry object is created for the outer cache, so the two list caches never
        // share an element instance.
        SuperWinnerPlayerInfo outerInfo = new SuperWinnerPlayerInfo();
        cache_vctOuterInfo.add(outerInfo);

        // The winner cache is a bare player entry, not a list, which matches the single-struct
        // read and write used for tag 3.
        cache_stWinnerInfo = new SuperWinnerPlayerInfo();
    }
}
