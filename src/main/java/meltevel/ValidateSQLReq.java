/*
 * Holds one SQL text to validate, passed under index 0 by both readFrom and writeTo.
 */
package meltevel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ValidateSQLReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String sSQL = ""; // 需要验证的sql

    public ValidateSQLReq() {
    }

    public ValidateSQLReq(String sSQL) {
        this.sSQL = sSQL;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.sSQL = jceInputStream.y(0, false);
    }

    /**
     * A null sSQL is left out entirely, while an empty one is still passed.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (null != this.sSQL) {
            jceOutputStream.m(this.sSQL, 0);
        }
    }
}
