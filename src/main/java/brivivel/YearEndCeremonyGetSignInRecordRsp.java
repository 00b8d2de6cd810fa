/*
 * Holds four fields at tags 0 to 3 in declaration order: two period counters, a list of Integer
 * records and the long uResignInKCoinsNum. The list is the only field that can be null. writeTo
 * skips the list when it is null, and readFrom passes a static one-element list instead of the
 * field. The constructors take leading values in declaration order and leave the rest at 0 or
 * null.
 */
package brivivel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class YearEndCeremonyGetSignInRecordRsp extends JceStruct {
    /**
     * Built once in the static block, holding a single Integer 0. readFrom hands this list, not
     * vctSimpleSignInRecords, to the stream for tag 2.
     */
    public static ArrayList<Integer> cache_vctSimpleSignInRecords;
    private static final long serialVersionUID = 0;
    public long uCurrentPeriodNum;
    public long uDayOfCurrentPeriod;
    public ArrayList<Integer> vctSimpleSignInRecords;
    public long uResignInKCoinsNum;


    /**
     * The shorter constructors reset all four fields before assigning their leading arguments. For
     * example, new YearEndCeremonyGetSignInRecordRsp(7L, 2L) leaves vctSimpleSignInRecords null
     * and uResignInKCoinsNum 0.
     */
    public YearEndCeremonyGetSignInRecordRsp() {
        this.uCurrentPeriodNum = 0L;
        this.uDayOfCurrentPeriod = 0L;
        this.vctSimpleSignInRecords = null;
        this.uResignInKCoinsNum = 0L;
    }

    public YearEndCeremonyGetSignInRecordRsp(long uCurrentPeriodNum) {
        this.uCurrentPeriodNum = 0L;
        this.uDayOfCurrentPeriod = 0L;
        this.vctSimpleSignInRecords = null;
        this.uResignInKCoinsNum = 0L;
        this.uCurrentPeriodNum = uCurrentPeriodNum;
    }

    public YearEndCeremonyGetSignInRecordRsp(long uCurrentPeriodNum, long uDayOfCurrentPeriod) {
        this.uCurrentPeriodNum = 0L;
        this.uDayOfCurrentPeriod = 0L;
        this.vctSimpleSignInRecords = null;
        this.uResignInKCoinsNum = 0L;
        this.uCurrentPeriodNum = uCurrentPeriodNum;
        this.uDayOfCurrentPeriod = uDayOfCurrentPeriod;
    }

    public YearEndCeremonyGetSignInRecordRsp(long uCurrentPeriodNum, long uDayOfCurrentPeriod, ArrayList<Integer> vctSimpleSignInRecords) {
        this.uCurrentPeriodNum = 0L;
        this.uDayOfCurrentPeriod = 0L;
        this.vctSimpleSignInRecords = null;
        this.uResignInKCoinsNum = 0L;
        this.uCurrentPeriodNum = uCurrentPeriodNum;
        this.uDayOfCurrentPeriod = uDayOfCurrentPeriod;
        // The caller's list reference is stored as given, so later changes made through that
        // reference show up in what writeTo passes.
        this.vctSimpleSignInRecords = vctSimpleSignInRecords;
    }

    public YearEndCeremonyGetSignInRecordRsp(long uCurrentPeriodNum, long uDayOfCurrentPeriod, ArrayList<Integer> vctSimpleSignInRecords, long uResignInKCoinsNum) {
        this.uCurrentPeriodNum = 0L;
        this.uDayOfCurrentPeriod = 0L;
        this.vctSimpleSignInRecords = null;
        this.uResignInKCoinsNum = 0L;
        this.uCurrentPeriodNum = uCurrentPeriodNum;
        this.uDayOfCurrentPeriod = uDayOfCurrentPeriod;
        this.vctSimpleSignInRecords = vctSimpleSignInRecords;
        this.uResignInKCoinsNum = uResignInKCoinsNum;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uCurrentPeriodNum = jceInputStream.f(this.uCurrentPeriodNum, 0, false);
        this.uDayOfCurrentPeriod = jceInputStream.f(this.uDayOfCurrentPeriod, 1, false);
        // The stream's result is cast to ArrayList<Integer>. Because of erasure, this cast does
        // not check the element type.
        this.vctSimpleSignInRecords = (ArrayList<Integer>)jceInputStream.h(YearEndCeremonyGetSignInRecordRsp.cache_vctSimpleSignInRecords, 2, false);
        this.uResignInKCoinsNum = jceInputStream.f(this.uResignInKCoinsNum, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uCurrentPeriodNum, 0);
        jceOutputStream.j(this.uDayOfCurrentPeriod, 1);
        // A null list passes nothing for tag 2, while the three longs at tags 0, 1 and 3 are
        // always passed.
        if (this.vctSimpleSignInRecords != null) {
            jceOutputStream.n(this.vctSimpleSignInRecords, 2);
        }
        jceOutputStream.j(this.uResignInKCoinsNum, 3);
    }

     static {
        YearEndCeremonyGetSignInRecordRsp.cache_vctSimpleSignInRecords = new ArrayList<Integer>();
        final Integer value = 0;
        YearEndCeremonyGetSignInRecordRsp.cache_vctSimpleSignInRecords.add(value);
    }
}
