/*
 * Wraps a single msg string under number 0. writeTo writes it only when non-null, and the ""
 * default means a fresh FailItem still writes it.
 */
package CYLAREL;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class FailItem extends JceStruct {
    private static final long serialVersionUID = 0;
    public String msg = "";

    public FailItem() {
    }

    public FailItem(String msg) {
        this.msg = msg;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.msg = jceInputStream.y(0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String msg = this.msg;
        if (msg != null) {
            jceOutputStream.m(msg, 0);
        }
    }
}
