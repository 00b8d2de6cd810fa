/*
 * Maps two strings to JCE tags 0 and 1; readFrom reads them in tag order, and writeTo writes each
 * one only when it is not null.
 */
package ixlatra;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class FloatingWindow extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strImageUrl = "";
    public String strJumpUrl = "";

    public FloatingWindow() {
    }

    /**
     * strJumpUrl stays "", the same as its initializer, so only strImageUrl differs from an object
     * built with no arguments.
     */
    public FloatingWindow(final String strImageUrl) {
        this.strJumpUrl = "";
        this.strImageUrl = strImageUrl;
    }

    public FloatingWindow(final String strImageUrl, final String strJumpUrl) {
        this.strImageUrl = strImageUrl;
        this.strJumpUrl = strJumpUrl;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.strImageUrl = jceInputStream.readString(0, false);
        this.strJumpUrl = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // A null string is omitted, so its tag is absent from the output.
        if (this.strImageUrl != null) {
            jceOutputStream.write(this.strImageUrl, 0);
        }
        if (this.strJumpUrl != null) {
            jceOutputStream.write(this.strJumpUrl, 1);
        }
    }
}
