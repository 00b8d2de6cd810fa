/*
 * Holds one intimacy change record made of a room id, a user id, an int type, an amount and a bill
 * number, under tags 0 to 4. It converts the record to and from the JCE tagged form. Constructors
 * take the fields in tag order, and writeTo skips either string when it is null.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class IntimacyChangeData extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strRoomId;
    public long uid;
    /**
     * The only int field here. It is read and written through different calls than the long
     * fields.
     */
    public int iType;
    public long uNum;
    public String strBillNo;

    /**
     * Defaults: both strings are "", uid and uNum are 0, and iType is 0.
     */
    public IntimacyChangeData() {
        this.strRoomId = "";
        this.uid = 0L;
        this.iType = 0;
        this.uNum = 0L;
        this.strBillNo = "";
    }

    public IntimacyChangeData(String strRoomId) {
        this.uid = 0L;
        this.iType = 0;
        this.uNum = 0L;
        this.strBillNo = "";
        this.strRoomId = strRoomId;
    }

    public IntimacyChangeData(String strRoomId, long uid) {
        this.iType = 0;
        this.uNum = 0L;
        this.strBillNo = "";
        this.strRoomId = strRoomId;
        this.uid = uid;
    }

    public IntimacyChangeData(String strRoomId, long uid, int iType) {
        this.uNum = 0L;
        this.strBillNo = "";
        this.strRoomId = strRoomId;
        this.uid = uid;
        this.iType = iType;
    }

    public IntimacyChangeData(String strRoomId, long uid, int iType, long uNum) {
        this.strBillNo = "";
        this.strRoomId = strRoomId;
        this.uid = uid;
        this.iType = iType;
        this.uNum = uNum;
    }

    public IntimacyChangeData(String strRoomId, long uid, int iType, long uNum, String strBillNo) {
        this.strRoomId = strRoomId;
        this.uid = uid;
        this.iType = iType;
        this.uNum = uNum;
        this.strBillNo = strBillNo;
    }

    /**
     * Reads the five tags in the same order and with the same numbers that writeTo uses. Each long
     * or int read passes the field's current value with its tag.
     */
    @Override
    public void readFrom(c_2 inputStream) {
        this.strRoomId = inputStream.y(0, false);
        this.uid = inputStream.f(this.uid, 1, false);
        this.iType = inputStream.e(this.iType, 2, false);
        this.uNum = inputStream.f(this.uNum, 3, false);
        this.strBillNo = inputStream.y(4, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        // Both string fields are guarded. A null strRoomId or strBillNo leaves tag 0 or tag 4 out
        // of the output, while the three numeric fields are always written.
        if (this.strRoomId != null) {
            outputStream.m(this.strRoomId, 0);
        }

        outputStream.j(this.uid, 1);
        outputStream.i(this.iType, 2);
        outputStream.j(this.uNum, 3);
        if (this.strBillNo != null) {
            outputStream.m(this.strBillNo, 4);
        }

    }
}
