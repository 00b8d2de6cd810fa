/*
 * Describes one gift with an id, a count, a name and a logo string. readFrom assigns the four
 * fields at numbers 0 through 3 in declaration order, and writeTo outputs them at the same
 * numbers.
 */
package OBDELIA;

import com.qq.taf.jce.JceStruct;

public class GiftDetail extends JceStruct {
    public long uGiftId = 0L;
    public long uNum = 0L;
    public java.lang.String strGiftName = "";
    public java.lang.String strLogo = "";
    private static final long serialVersionUID = 0L;


    public GiftDetail() {
    }

    /**
     * The constructors set a leading run of fields in declaration order. Any field not passed
     * keeps its default of 0 or an empty string.
     */
    public GiftDetail(long uGiftId) {
        this.uGiftId = uGiftId;
    }

    public GiftDetail(long uGiftId, long uNum) {
        this.uGiftId = uGiftId;
        this.uNum = uNum;
    }

    public GiftDetail(long uGiftId, long uNum, java.lang.String strGiftName) {
        this.uGiftId = uGiftId;
        this.uNum = uNum;
        this.strGiftName = strGiftName;
    }

    public GiftDetail(long uGiftId, long uNum, java.lang.String strGiftName, java.lang.String strLogo) {
        this.uGiftId = uGiftId;
        this.uNum = uNum;
        this.strGiftName = strGiftName;
        this.strLogo = strLogo;
    }

    @Override
    public void readFrom(com.qq.taf.jce.JceInputStream _is) {
        this.uGiftId = _is.f(this.uGiftId, 0, false);
        this.uNum = _is.f(this.uNum, 1, false);
        this.strGiftName = _is.y(2, false);
        this.strLogo = _is.y(3, false);
    }

    @Override
    public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
        _os.j(this.uGiftId, 0);
        _os.j(this.uNum, 1);
        // Strings are skipped when null, while the two longs are always written.
        if (null != this.strGiftName) {
            _os.m(this.strGiftName, 2);
        }
        if (null != this.strLogo) {
            _os.m(this.strLogo, 3);
        }
    }
}
