/*
 * Label and value string pair under tags 0 and 1. Each is read by tag alone and written only when
 * non-null.
 */
package solteza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class RegionInfo extends JceStruct {
    public String strLabel;
    public String strValue;

    public RegionInfo() {
        this.strLabel = "";
        this.strValue = "";
    }

    /**
     * A null argument leaves its tag out of writeTo output, while the default constructor's empty
     * strings are still written.
     */
    public RegionInfo(String strLabel, String strValue) {
        this.strLabel = strLabel;
        this.strValue = strValue;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strLabel = jceInputStream.y(0, false);
        this.strValue = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String label = this.strLabel;
        if (label != null) {
            jceOutputStream.m(label, 0);
        }
        String value = this.strValue;
        if (value != null) {
            jceOutputStream.m(value, 1);
        }
    }
}
