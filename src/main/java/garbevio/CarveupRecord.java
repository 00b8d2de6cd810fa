/*
 * CarveupRecord carries one gift entry as a JCE message under tags 0 through 5: a type, an id, a
 * name, an amount as a double, a time and a unit string. The telescoping constructors fill fields
 * in tag order and leave the rest at their declared defaults. readFrom and writeTo must stay
 * paired on those tag numbers.
 */
package garbevio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CarveupRecord extends JceStruct {
    public static int cache_eGiftType;
    private static final long serialVersionUID = 0L;

    public int eGiftType = 0;
    public long uGiftId = 0;
    public String strName = "";
    public double dNum = 0.0d;
    public long uTime = 0;
    public String strGiftUnit = "";

    public CarveupRecord() {
    }

    public CarveupRecord(int eGiftType) {
        this.eGiftType = eGiftType;
    }

    public CarveupRecord(int eGiftType, long uGiftId) {
        this.eGiftType = eGiftType;
        this.uGiftId = uGiftId;
    }

    public CarveupRecord(int eGiftType, long uGiftId, String strName) {
        this.eGiftType = eGiftType;
        this.uGiftId = uGiftId;
        this.strName = strName;
    }

    public CarveupRecord(int eGiftType, long uGiftId, String strName, double dNum) {
        this.eGiftType = eGiftType;
        this.uGiftId = uGiftId;
        this.strName = strName;
        this.dNum = dNum;
    }

    public CarveupRecord(int eGiftType, long uGiftId, String strName, double dNum, long uTime) {
        this.eGiftType = eGiftType;
        this.uGiftId = uGiftId;
        this.strName = strName;
        this.dNum = dNum;
        this.uTime = uTime;
    }

    public CarveupRecord(int eGiftType, long uGiftId, String strName, double dNum, long uTime, String strGiftUnit) {
        this.eGiftType = eGiftType;
        this.uGiftId = uGiftId;
        this.strName = strName;
        this.dNum = dNum;
        this.uTime = uTime;
        this.strGiftUnit = strGiftUnit;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.eGiftType = _is.read(this.eGiftType, 0, false);
        this.uGiftId = _is.read(this.uGiftId, 1, false);
        // Unlike the numeric reads, readString takes no fallback value, so an absent tag 2 or 5
        // sets the field to null rather than keeping the empty-string default.
        this.strName = _is.readString(2, false);
        this.dNum = _is.read(this.dNum, 3, false);
        this.uTime = _is.read(this.uTime, 4, false);
        this.strGiftUnit = _is.readString(5, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Numeric fields are always written, even when zero, so tags 0, 1, 3 and 4 appear in every
        // encoding.
        _os.write(this.eGiftType, 0);
        _os.write(this.uGiftId, 1);
        // Each string is copied to a local and written only when non-null, so a null name or unit
        // simply omits tag 2 or 5.
        String name = this.strName;
        if (null != name) {
            _os.write(name, 2);
        }
        _os.write(this.dNum, 3);
        _os.write(this.uTime, 4);
        String giftUnit = this.strGiftUnit;
        if (null != giftUnit) {
            _os.write(giftUnit, 5);
        }
    }
}
