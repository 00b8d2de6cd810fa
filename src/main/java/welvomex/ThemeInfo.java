/*
 * Pairs an int id under tag 0 with a name String under tag 1. Constructors reset iId to 0 and
 * strName to "" before taking arguments. readFrom assigns both fields in tag order, and writeTo
 * writes iId every time but leaves strName out when it is null.
 */
package welvomex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ThemeInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iId;
    public String strName;

    public ThemeInfo() {
        this.iId = 0;
        this.strName = "";
    }

    public ThemeInfo(int iId) {
        this.iId = 0;
        this.strName = "";
        this.iId = iId;
    }

    public ThemeInfo(int iId, String strName) {
        this.iId = 0;
        this.strName = "";
        this.iId = iId;
        this.strName = strName;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iId = jceInputStream.e(this.iId, 0, false);
        this.strName = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iId, 0);
        String strName = this.strName;
        if (strName != null) {
            jceOutputStream.m(strName, 1);
        }
    }
}
