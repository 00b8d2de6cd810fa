/*
 * Carries a five-field start record as a JceStruct; readFrom fills it from a c_2 and writeTo hands
 * it to a d_2. Each method ties uUid to 0, strCoinDozerId to 1, strRoundId to 2, uStartTime to 3
 * and uExpectedEndTime to 4. The first three numbers match those in CoinDozerInsertCoinData, but
 * nothing in the code links the two classes.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CoinDozerStartData extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid = 0L;
    public String strCoinDozerId = "";
    public String strRoundId = "";
    public long uStartTime = 0L;
    public long uExpectedEndTime = 0L;

    public CoinDozerStartData() {
    }

    /**
     * Each constructor sets a leading run of the fields in declaration order, and the rest keep
     * zero or the empty string.
     */
    public CoinDozerStartData(long uUid) {
        this.uUid = uUid;
    }

    public CoinDozerStartData(long uUid, String strCoinDozerId) {
        this.uUid = uUid;
        this.strCoinDozerId = strCoinDozerId;
    }

    public CoinDozerStartData(long uUid, String strCoinDozerId, String strRoundId) {
        this.uUid = uUid;
        this.strCoinDozerId = strCoinDozerId;
        this.strRoundId = strRoundId;
    }

    public CoinDozerStartData(long uUid, String strCoinDozerId, String strRoundId, long uStartTime) {
        this.uUid = uUid;
        this.strCoinDozerId = strCoinDozerId;
        this.strRoundId = strRoundId;
        this.uStartTime = uStartTime;
    }

    public CoinDozerStartData(long uUid, String strCoinDozerId, String strRoundId, long uStartTime, long uExpectedEndTime) {
        this.uUid = uUid;
        this.strCoinDozerId = strCoinDozerId;
        this.strRoundId = strRoundId;
        this.uStartTime = uStartTime;
        this.uExpectedEndTime = uExpectedEndTime;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uUid = jceInputStream.f(this.uUid, 0, false);
        this.strCoinDozerId = jceInputStream.y(1, false);
        this.strRoundId = jceInputStream.y(2, false);
        this.uStartTime = jceInputStream.f(this.uStartTime, 3, false);
        this.uExpectedEndTime = jceInputStream.f(this.uExpectedEndTime, 4, false);
    }

    /**
     * Skips a null strCoinDozerId or strRoundId; the two times are always passed, even when they
     * are still zero.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uUid, 0);
        String strCoinDozerId = this.strCoinDozerId;
        if (strCoinDozerId != null) {
            jceOutputStream.m(strCoinDozerId, 1);
        }
        String strRoundId = this.strRoundId;
        if (strRoundId != null) {
            jceOutputStream.m(strRoundId, 2);
        }
        jceOutputStream.j(this.uStartTime, 3);
        jceOutputStream.j(this.uExpectedEndTime, 4);
    }
}
