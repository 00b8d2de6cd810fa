/*
 * Pairs an int iClassId with the string strClassName under numbers 0 and 1. readFrom passes true
 * for the id and false for the name, and writeTo always writes the id but drops a null name.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class FirstClassInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iClassId;
    public String strClassName;

    public FirstClassInfo() {
        this.iClassId = 0;
        this.strClassName = "";
    }

    public FirstClassInfo(int iClassId) {
        this.strClassName = "";
        this.iClassId = iClassId;
    }

    public FirstClassInfo(int iClassId, String strClassName) {
        this.iClassId = iClassId;
        this.strClassName = strClassName;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The current iClassId, 0 for a default-built object, is passed into the read call
        // together with number 0.
        this.iClassId = jceInputStream.e(this.iClassId, 0, true);
        this.strClassName = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iClassId, 0);
        String str = this.strClassName;
        if (str != null) {
            jceOutputStream.m(str, 1);
        }
    }
}
