/*
 * Serializes two longs and three strings as a JceStruct. The numbers at tags 0 and 1 are written
 * every time, and the strings at tags 2 to 4 only when non-null.
 */
package dorlevel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class UserVipInfo extends JceStruct {
    public String strBackColor;
    public String strVipIcon;
    public String strWholeVipIcon;
    public long uIsVip;
    public long uVipLevel;

    /**
     * Tags follow uIsVip, uVipLevel, strVipIcon, strBackColor, strWholeVipIcon rather than
     * declaration order. The constructor takes arguments in that tag order, so its third argument
     * becomes strVipIcon at tag 2 and its fourth strBackColor at tag 3.
     */
    public UserVipInfo() {
        this.uIsVip = 0;
        this.uVipLevel = 0;
        this.strVipIcon = "";
        this.strBackColor = "";
        this.strWholeVipIcon = "";
    }

    public UserVipInfo(long uIsVip, long uVipLevel, String strVipIcon, String strBackColor, String strWholeVipIcon) {
        this.uIsVip = uIsVip;
        this.uVipLevel = uVipLevel;
        this.strVipIcon = strVipIcon;
        this.strBackColor = strBackColor;
        this.strWholeVipIcon = strWholeVipIcon;
    }

    @Override
    public void readFrom(c_2 input) {
        this.uIsVip = input.f(this.uIsVip, 0, false);
        this.uVipLevel = input.f(this.uVipLevel, 1, false);
        this.strVipIcon = input.y(2, false);
        this.strBackColor = input.y(3, false);
        this.strWholeVipIcon = input.y(4, false);
    }

    @Override
    public void writeTo(d_2 output) {
        output.j(this.uIsVip, 0);
        output.j(this.uVipLevel, 1);
        String strVipIcon = this.strVipIcon;
        if (strVipIcon != null) {
            output.m(strVipIcon, 2);
        }
        String strBackColor = this.strBackColor;
        if (strBackColor != null) {
            output.m(strBackColor, 3);
        }
        String strWholeVipIcon = this.strWholeVipIcon;
        if (strWholeVipIcon != null) {
            output.m(strWholeVipIcon, 4);
        }
    }
}
