/*
 * Carries four long fields and a list of strings as a JceStruct. readFrom and writeTo walk the
 * fields in the same order with indexes 0 to 4, the four longs first and vecBillNo last. Only the
 * list is null-checked before writing, so a null vecBillNo is left out while the longs are always
 * passed. The constructors fill a growing prefix of the fields in that order and leave the rest at
 * 0 or null.
 */
package bralalor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class CacheTaskProgress extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uDiamondNum = 0;
    public long uLiveSeconds = 0;
    public long uTime = 0;
    public long uIntimacyNum = 0;
    public ArrayList<String> vecBillNo = null;

    public CacheTaskProgress() {

    }

    public CacheTaskProgress(long uDiamondNum) {
        this.uDiamondNum = uDiamondNum;
    }

    public CacheTaskProgress(long uDiamondNum, long uLiveSeconds) {
        this.uDiamondNum = uDiamondNum;
        this.uLiveSeconds = uLiveSeconds;
    }

    public CacheTaskProgress(long uDiamondNum, long uLiveSeconds, long uTime) {
        this.uDiamondNum = uDiamondNum;
        this.uLiveSeconds = uLiveSeconds;
        this.uTime = uTime;
    }

    public CacheTaskProgress(long uDiamondNum, long uLiveSeconds, long uTime, long uIntimacyNum) {
        this.uDiamondNum = uDiamondNum;
        this.uLiveSeconds = uLiveSeconds;
        this.uTime = uTime;
        this.uIntimacyNum = uIntimacyNum;
    }

    public CacheTaskProgress(long uDiamondNum, long uLiveSeconds, long uTime, long uIntimacyNum, ArrayList<String> vecBillNo) {
        this.uDiamondNum = uDiamondNum;
        this.uLiveSeconds = uLiveSeconds;
        this.uTime = uTime;
        this.uIntimacyNum = uIntimacyNum;
        this.vecBillNo = vecBillNo;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uDiamondNum = jceInputStream.f(this.uDiamondNum, 0, false);
        this.uLiveSeconds = jceInputStream.f(this.uLiveSeconds, 1, false);
        this.uTime = jceInputStream.f(this.uTime, 2, false);
        this.uIntimacyNum = jceInputStream.f(this.uIntimacyNum, 3, false);
        // The static cache_vecBillNo, not the current field, is passed as the first argument, so
        // any earlier vecBillNo value is not handed to this read call.
        this.vecBillNo = (ArrayList<String>) jceInputStream.h(cache_vecBillNo, 4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uDiamondNum, 0);
        jceOutputStream.j(this.uLiveSeconds, 1);
        jceOutputStream.j(this.uTime, 2);
        jceOutputStream.j(this.uIntimacyNum, 3);
        if (this.vecBillNo != null) {
            jceOutputStream.n(this.vecBillNo, 4);
        }
    }

    /**
     * All instances share this list, which the static block fills once with a single String
     * element.
     */
    public static ArrayList<String> cache_vecBillNo;

    static {
        cache_vecBillNo = new ArrayList<>();
        cache_vecBillNo.add("");
    }
}
