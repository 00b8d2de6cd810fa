/*
 * One query condition made of a field name, an operator code and a value, under tags 0, 1 and 2.
 * The two strings are written only when non-null, while the operator code is always written.
 */
package solteza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class QueryParam extends JceStruct {
    public static int cache_emOp;
    public String strField;
    /**
     * A plain int with no check against the QueryOperate codes 1 through 7. The default 0 lies
     * outside that set.
     */
    public int emOp;
    public String strValue;

    public QueryParam() {
        this.strField = "";
        this.emOp = 0;
        this.strValue = "";
    }

    public QueryParam(String strField, int emOp, String strValue) {
        this.strField = strField;
        this.emOp = emOp;
        this.strValue = strValue;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strField = jceInputStream.y(0, false);
        this.emOp = jceInputStream.e(this.emOp, 1, false);
        this.strValue = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String field = this.strField;
        if (field != null) {
            jceOutputStream.m(field, 0);
        }
        jceOutputStream.i(this.emOp, 1);
        String value = this.strValue;
        if (value != null) {
            jceOutputStream.m(value, 2);
        }
    }
}
