/*
 * Pairs an icon string at tag 0 with a numeric uSource at tag 1 for JCE encoding.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class IconInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strIcon = "";
    public long uSource = 0;

    public IconInfo() {
    }

    public IconInfo(String strIcon2) {
        this.strIcon = strIcon2;
    }

    public IconInfo(String strIcon2, long uSource2) {
        this.strIcon = strIcon2;
        this.uSource = uSource2;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strIcon = jceInputStream.y(0, false);
        // The current uSource, 0 on a fresh object, is passed into the read call together with the
        // tag.
        this.uSource = jceInputStream.f(this.uSource, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.strIcon != null) {
            jceOutputStream.m(this.strIcon, 0);
        }
        // As a primitive, uSource can never be null, so it is written on every call, 0 included.
        jceOutputStream.j(this.uSource, 1);
    }
}
