/*
 * Holds a tag's ID, its name and a double value at indices 0, 1 and 2.
 */
package meltevel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class WebUIStatResult extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String sTagId = "";
    public String sTagName = "";
    /**
     * writeTo passes this even when it is still the default 0.0, and readFrom hands it in as the
     * current value.
     */
    public double dValue = 0.0;

    public WebUIStatResult() {
    }

    public WebUIStatResult(String sTagId) {
        this.sTagId = sTagId;
    }

    public WebUIStatResult(String sTagId, String sTagName) {
        this.sTagId = sTagId;
        this.sTagName = sTagName;
    }

    public WebUIStatResult(String sTagId, String sTagName, double dValue) {
        this.sTagId = sTagId;
        this.sTagName = sTagName;
        this.dValue = dValue;
    }

    /**
     * The strings take only their index, while dValue also hands in its current value.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.sTagId = jceInputStream.y(0, false);
        this.sTagName = jceInputStream.y(1, false);
        this.dValue = jceInputStream.c(this.dValue, 2, false);
    }

    /**
     * Null strings are skipped one by one; the double is passed unconditionally.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (null != this.sTagId) {
            jceOutputStream.m(this.sTagId, 0);
        }

        if (null != this.sTagName) {
            jceOutputStream.m(this.sTagName, 1);
        }

        jceOutputStream.g(this.dValue, 2);
    }
}
