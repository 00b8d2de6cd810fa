/*
 * Carries one insert-coin record of nine public fields as a JceStruct: readFrom refills them from
 * a c_2 and writeTo hands them to a d_2. Both methods pair each field with the same number in
 * declaration order, 0 for uUid up to 8 for strRoomId, so a new field needs the next free number
 * in both methods. The constructors only preset fields and play no part in either method.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CoinDozerInsertCoinData extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Strings start as empty strings and longs at zero, so an object built without arguments has
     * no null field and writeTo makes a call for all nine.
     */
    public long uUid = 0L;
    public String strCoinDozerId = "";
    public String strRoundId = "";
    public long uInsertCoinNum = 0L;
    public long uPayCoinNum = 0L;
    public String strBillNo = "";
    public long uInsertTime = 0L;
    public String strOrderId = "";
    public String strRoomId = "";

    public CoinDozerInsertCoinData() {
    }

    /**
     * Each constructor sets the first N fields in declaration order and leaves the rest at their
     * defaults; for example the four-argument form sets uUid through uInsertCoinNum, while
     * uPayCoinNum onward stay 0 or empty.
     */
    public CoinDozerInsertCoinData(long uUid) {
        this.uUid = uUid;
    }

    public CoinDozerInsertCoinData(long uUid, String strCoinDozerId) {
        this.uUid = uUid;
        this.strCoinDozerId = strCoinDozerId;
    }

    public CoinDozerInsertCoinData(long uUid, String strCoinDozerId, String strRoundId) {
        this.uUid = uUid;
        this.strCoinDozerId = strCoinDozerId;
        this.strRoundId = strRoundId;
    }

    public CoinDozerInsertCoinData(long uUid, String strCoinDozerId, String strRoundId, long uInsertCoinNum) {
        this.uUid = uUid;
        this.strCoinDozerId = strCoinDozerId;
        this.strRoundId = strRoundId;
        this.uInsertCoinNum = uInsertCoinNum;
    }

    public CoinDozerInsertCoinData(long uUid, String strCoinDozerId, String strRoundId, long uInsertCoinNum, long uPayCoinNum) {
        this.uUid = uUid;
        this.strCoinDozerId = strCoinDozerId;
        this.strRoundId = strRoundId;
        this.uInsertCoinNum = uInsertCoinNum;
        this.uPayCoinNum = uPayCoinNum;
    }

    public CoinDozerInsertCoinData(long uUid, String strCoinDozerId, String strRoundId, long uInsertCoinNum, long uPayCoinNum, String strBillNo) {
        this.uUid = uUid;
        this.strCoinDozerId = strCoinDozerId;
        this.strRoundId = strRoundId;
        this.uInsertCoinNum = uInsertCoinNum;
        this.uPayCoinNum = uPayCoinNum;
        this.strBillNo = strBillNo;
    }

    public CoinDozerInsertCoinData(long uUid, String strCoinDozerId, String strRoundId, long uInsertCoinNum, long uPayCoinNum, String strBillNo, long uInsertTime) {
        this.uUid = uUid;
        this.strCoinDozerId = strCoinDozerId;
        this.strRoundId = strRoundId;
        this.uInsertCoinNum = uInsertCoinNum;
        this.uPayCoinNum = uPayCoinNum;
        this.strBillNo = strBillNo;
        this.uInsertTime = uInsertTime;
    }

    public CoinDozerInsertCoinData(long uUid, String strCoinDozerId, String strRoundId, long uInsertCoinNum, long uPayCoinNum, String strBillNo, long uInsertTime, String strOrderId) {
        this.uUid = uUid;
        this.strCoinDozerId = strCoinDozerId;
        this.strRoundId = strRoundId;
        this.uInsertCoinNum = uInsertCoinNum;
        this.uPayCoinNum = uPayCoinNum;
        this.strBillNo = strBillNo;
        this.uInsertTime = uInsertTime;
        this.strOrderId = strOrderId;
    }

    /**
     * The only constructor that sets strRoomId; any String argument passed as null is stored as
     * null, and writeTo then skips that field.
     */
    public CoinDozerInsertCoinData(long uUid, String strCoinDozerId, String strRoundId, long uInsertCoinNum, long uPayCoinNum, String strBillNo, long uInsertTime, String strOrderId, String strRoomId) {
        this.uUid = uUid;
        this.strCoinDozerId = strCoinDozerId;
        this.strRoundId = strRoundId;
        this.uInsertCoinNum = uInsertCoinNum;
        this.uPayCoinNum = uPayCoinNum;
        this.strBillNo = strBillNo;
        this.uInsertTime = uInsertTime;
        this.strOrderId = strOrderId;
        this.strRoomId = strRoomId;
    }

    /**
     * Replaces all nine fields in number order 0 to 8. The long calls get the field's current
     * value along with its number, but the String calls get only the number, so whatever a String
     * call returns, null included, becomes the field value.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uUid = jceInputStream.f(this.uUid, 0, false);
        this.strCoinDozerId = jceInputStream.y(1, false);
        this.strRoundId = jceInputStream.y(2, false);
        this.uInsertCoinNum = jceInputStream.f(this.uInsertCoinNum, 3, false);
        this.uPayCoinNum = jceInputStream.f(this.uPayCoinNum, 4, false);
        this.strBillNo = jceInputStream.y(5, false);
        this.uInsertTime = jceInputStream.f(this.uInsertTime, 6, false);
        this.strOrderId = jceInputStream.y(7, false);
        this.strRoomId = jceInputStream.y(8, false);
    }

    /**
     * Passes fields in the same number order readFrom uses. Longs are always passed, zero
     * included, while each String is passed only when it is non-null, so a null string produces no
     * call for its number.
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
        jceOutputStream.j(this.uInsertCoinNum, 3);
        jceOutputStream.j(this.uPayCoinNum, 4);
        String strBillNo = this.strBillNo;
        if (strBillNo != null) {
            jceOutputStream.m(strBillNo, 5);
        }
        jceOutputStream.j(this.uInsertTime, 6);
        String strOrderId = this.strOrderId;
        if (strOrderId != null) {
            jceOutputStream.m(strOrderId, 7);
        }
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.m(strRoomId, 8);
        }
    }
}
