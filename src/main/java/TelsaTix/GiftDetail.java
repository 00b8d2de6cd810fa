/*
 * Holds two longs and two strings, and moves them through writeTo and readFrom under numbers 0 to
 * 3. The longs are always passed to the output, while a string is left out only when it is null,
 * which the constructors produce only if handed a null argument, since they default strings to "".
 */
package TelsaTix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GiftDetail extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uGiftId;
    public long uNum;
    public String strGiftName;
    public String strLogo;

    /**
     * Zero counts and empty strings mean writeTo passes all four fields.
     */
    public GiftDetail() {
        this.uGiftId = 0;
        this.uNum = 0;
        this.strGiftName = "";
        this.strLogo = "";
    }

    public GiftDetail(long uGiftId) {
        this.uNum = 0;
        this.strGiftName = "";
        this.strLogo = "";
        this.uGiftId = uGiftId;
    }

    public GiftDetail(long uGiftId, long uNum) {
        this.strGiftName = "";
        this.strLogo = "";
        this.uGiftId = uGiftId;
        this.uNum = uNum;
    }

    public GiftDetail(long uGiftId, long uNum, String strGiftName) {
        this.strLogo = "";
        this.uGiftId = uGiftId;
        this.uNum = uNum;
        this.strGiftName = strGiftName;
    }

    /**
     * The defaults are overwritten at once, leaving just the four arguments.
     */
    public GiftDetail(long uGiftId, long uNum, String strGiftName, String strLogo) {
        this.uGiftId = 0;
        this.uNum = 0;
        this.strGiftName = "";
        this.strLogo = "";
        this.uGiftId = uGiftId;
        this.uNum = uNum;
        this.strGiftName = strGiftName;
        this.strLogo = strLogo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Longs pass their current value into the call and are set from its result; strings are
        // set from the result alone.
        this.uGiftId = jceInputStream.f(this.uGiftId, 0, false);
        this.uNum = jceInputStream.f(this.uNum, 1, false);
        this.strGiftName = jceInputStream.y(2, false);
        this.strLogo = jceInputStream.y(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.uGiftId, 0);
        jceOutputStream.j(this.uNum, 1);
        // A null name or logo drops that field from the output, while "" is still written.
        if (this.strGiftName != null) {
            jceOutputStream.m(this.strGiftName, 2);
        }
        if (this.strLogo != null) {
            jceOutputStream.m(this.strLogo, 3);
        }
    }
}
