/*
 * Carries one string field that writeTo emits under number 0 and readFrom restores from number 0,
 * so a round trip keeps the string.
 */
package selravo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class FBHeadImgUrl extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strHeadImgUrl = "";

    public FBHeadImgUrl() {
    }

    public FBHeadImgUrl(String strHeadImgUrl) {
        this.strHeadImgUrl = strHeadImgUrl;
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // A null field is skipped here, so nothing is written under number 0.
        if (this.strHeadImgUrl != null) {
            jceOutputStream.m(this.strHeadImgUrl, 0);
        }
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strHeadImgUrl = jceInputStream.y(0, false);
    }
}
