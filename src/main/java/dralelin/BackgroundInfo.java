/*
 * A JCE struct holding one string at tag 0. The no-argument constructor sets it to an empty
 * string, and writeTo leaves tag 0 out when the field is null.
 */
package dralelin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class BackgroundInfo extends JceStruct {
    public String strBgImage;

    public BackgroundInfo() {
        this.strBgImage = "";
    }

    public BackgroundInfo(String strBgImage) {
        this.strBgImage = strBgImage;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.strBgImage = jceInputStream.y(0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        String strBgImage = this.strBgImage;
        if (strBgImage != null) {
            jceOutputStream.m(strBgImage, 0);
        }
    }
}
