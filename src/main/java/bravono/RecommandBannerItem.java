/*
 * A JceStruct with two strings, strImgUrl and strJumpUrl, numbered 0 and 1; the constructors
 * default any omitted string to empty rather than null.
 */
package bravono;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RecommandBannerItem extends JceStruct {
    private static final long serialVersionUID = 0L;

    public RecommandBannerItem() {
        this.strImgUrl = "";
        this.strJumpUrl = "";
    }

    public RecommandBannerItem(String strImgUrl) {
        this.strJumpUrl = "";
        this.strImgUrl = strImgUrl;
    }

    public RecommandBannerItem(String strImgUrl, String strJumpUrl) {
        this.strImgUrl = strImgUrl;
        this.strJumpUrl = strJumpUrl;
    }

    @Override 
    public void readFrom(c_2 jceInputStream) {
        // No current value is passed for strings, so whatever the read call returns replaces the
        // constructor defaults.
        this.strImgUrl = jceInputStream.y(0, false);
        this.strJumpUrl = jceInputStream.y(1, false);
    }

    @Override 
    public void writeTo(d_2 jceOutputStream) {
        String strImgUrl = this.strImgUrl;
        // Each string is null-checked separately, so a null strImgUrl still lets strJumpUrl be
        // emitted under 1.
        if (strImgUrl != null) {
            jceOutputStream.m(strImgUrl, 0);
        }
        String strJumpUrl = this.strJumpUrl;
        if (strJumpUrl != null) {
            jceOutputStream.m(strJumpUrl, 1);
        }
    }
    public String strImgUrl;
    public String strJumpUrl;
}
