/*
 * Carries one record of eleven public fields and converts it to and from a JceStruct stream, each
 * field under a fixed tag from 0 to 10 that readFrom and writeTo share. The constructors form a
 * widening chain in tag order: each sets the same leading fields as the one before plus the next
 * one, so any field not passed keeps its initializer. The tag numbers are the only link between
 * the two directions, so changing one on a single side would put that value into a different field
 * when it is read back.
 */
package EVTATIA;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GiftItem extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strName = "";
    public int iType = 0;
    public String strId = "";
    public String strPicUrl = "";
    public String strDesc = "";
    public String strRecordId = "";
    public int iActionType = 0;
    public String strActionUrl = "";
    public int iMoreFlag = 0;
    /**
     * Kept as a String rather than a numeric type, and read and written at tag 9 like the other
     * strings.
     */
    public String strSendTime = "";
    /**
     * The only field initialized to something other than zero or an empty string, so every
     * constructor except the eleven-argument one leaves it true.
     */
    public boolean bIsTiming = true;

    public GiftItem() {
    }

    public GiftItem(String strName2) {
        this.strName = strName2;
    }

    public GiftItem(String strName2, int iType2) {
        this.strName = strName2;
        this.iType = iType2;
    }

    public GiftItem(String strName2, int iType2, String strId2) {
        this.strName = strName2;
        this.iType = iType2;
        this.strId = strId2;
    }

    public GiftItem(String strName2, int iType2, String strId2, String strPicUrl2) {
        this.strName = strName2;
        this.iType = iType2;
        this.strId = strId2;
        this.strPicUrl = strPicUrl2;
    }

    public GiftItem(String strName2, int iType2, String strId2, String strPicUrl2, String strDesc2) {
        this.strName = strName2;
        this.iType = iType2;
        this.strId = strId2;
        this.strPicUrl = strPicUrl2;
        this.strDesc = strDesc2;
    }

    public GiftItem(String strName2, int iType2, String strId2, String strPicUrl2, String strDesc2, String strRecordId2) {
        this.strName = strName2;
        this.iType = iType2;
        this.strId = strId2;
        this.strPicUrl = strPicUrl2;
        this.strDesc = strDesc2;
        this.strRecordId = strRecordId2;
    }

    public GiftItem(String strName2, int iType2, String strId2, String strPicUrl2, String strDesc2, String strRecordId2, int iActionType2) {
        this.strName = strName2;
        this.iType = iType2;
        this.strId = strId2;
        this.strPicUrl = strPicUrl2;
        this.strDesc = strDesc2;
        this.strRecordId = strRecordId2;
        this.iActionType = iActionType2;
    }

    public GiftItem(String strName2, int iType2, String strId2, String strPicUrl2, String strDesc2, String strRecordId2, int iActionType2, String strActionUrl2) {
        this.strName = strName2;
        this.iType = iType2;
        this.strId = strId2;
        this.strPicUrl = strPicUrl2;
        this.strDesc = strDesc2;
        this.strRecordId = strRecordId2;
        this.iActionType = iActionType2;
        this.strActionUrl = strActionUrl2;
    }

    public GiftItem(String strName2, int iType2, String strId2, String strPicUrl2, String strDesc2, String strRecordId2, int iActionType2, String strActionUrl2, int iMoreFlag2) {
        this.strName = strName2;
        this.iType = iType2;
        this.strId = strId2;
        this.strPicUrl = strPicUrl2;
        this.strDesc = strDesc2;
        this.strRecordId = strRecordId2;
        this.iActionType = iActionType2;
        this.strActionUrl = strActionUrl2;
        this.iMoreFlag = iMoreFlag2;
    }

    public GiftItem(String strName2, int iType2, String strId2, String strPicUrl2, String strDesc2, String strRecordId2, int iActionType2, String strActionUrl2, int iMoreFlag2, String strSendTime2) {
        this.strName = strName2;
        this.iType = iType2;
        this.strId = strId2;
        this.strPicUrl = strPicUrl2;
        this.strDesc = strDesc2;
        this.strRecordId = strRecordId2;
        this.iActionType = iActionType2;
        this.strActionUrl = strActionUrl2;
        this.iMoreFlag = iMoreFlag2;
        this.strSendTime = strSendTime2;
    }

    /**
     * Sets all eleven fields in tag order; for example new GiftItem("x", 2, "id") leaves strPicUrl
     * through strSendTime at their initializers and bIsTiming true.
     */
    public GiftItem(String strName2, int iType2, String strId2, String strPicUrl2, String strDesc2, String strRecordId2, int iActionType2, String strActionUrl2, int iMoreFlag2, String strSendTime2, boolean bIsTiming2) {
        this.strName = strName2;
        this.iType = iType2;
        this.strId = strId2;
        this.strPicUrl = strPicUrl2;
        this.strDesc = strDesc2;
        this.strRecordId = strRecordId2;
        this.iActionType = iActionType2;
        this.strActionUrl = strActionUrl2;
        this.iMoreFlag = iMoreFlag2;
        this.strSendTime = strSendTime2;
        this.bIsTiming = bIsTiming2;
    }

    @Override
    public void readFrom(c_2 _os) {
        // String tags pass only the tag and a false flag, and the field takes whatever the call
        // returns; the int and boolean tags below also pass the field's present value as the first
        // argument.
        this.strName = _os.y(0, false);
        this.iType = _os.e(this.iType, 1, false);
        this.strId = _os.y(2, false);
        this.strPicUrl = _os.y(3, false);
        this.strDesc = _os.y(4, false);
        this.strRecordId = _os.y(5, false);
        this.iActionType = _os.e(this.iActionType, 6, false);
        this.strActionUrl = _os.y(7, false);
        this.iMoreFlag = _os.e(this.iMoreFlag, 8, false);
        this.strSendTime = _os.y(9, false);
        // Tag 10 is the last one read, and readFrom passes bIsTiming's present value, which is
        // true unless it was set otherwise before the call.
        this.bIsTiming = _os.j(this.bIsTiming, 10, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        // Each string is written only when non-null, so a null field leaves its tag out of the
        // output, while the int tags 1, 6 and 8 and the boolean at tag 10 are written every time.
        if (this.strName != null) {
            _os.m(this.strName, 0);
        }
        _os.i(this.iType, 1);
        if (this.strId != null) {
            _os.m(this.strId, 2);
        }
        if (this.strPicUrl != null) {
            _os.m(this.strPicUrl, 3);
        }
        if (this.strDesc != null) {
            _os.m(this.strDesc, 4);
        }
        if (this.strRecordId != null) {
            _os.m(this.strRecordId, 5);
        }
        _os.i(this.iActionType, 6);
        if (this.strActionUrl != null) {
            _os.m(this.strActionUrl, 7);
        }
        _os.i(this.iMoreFlag, 8);
        if (this.strSendTime != null) {
            _os.m(this.strSendTime, 9);
        }
        _os.q(this.bIsTiming, 10);
    }
}
