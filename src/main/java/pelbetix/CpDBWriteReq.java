/*
 * Request payload carrying a SQL string and an optional table name, read and written through the
 * JceStruct readFrom/writeTo pair with strsql at position 0 and tablename at 1.
 */
package pelbetix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CpDBWriteReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strsql;
    public String tablename;

    /**
     * Empty strings rather than null mean writeTo emits both positions for a fresh instance.
     */
    public CpDBWriteReq() {
        this.strsql = "";
        this.tablename = "";
    }

    public CpDBWriteReq(String strsql) {
        this.tablename = "";
        this.strsql = strsql;
    }

    public CpDBWriteReq(String strsql, String tablename) {
        this.strsql = strsql;
        this.tablename = tablename;
    }

    @Override
    public void readFrom(c_2 in) {
        this.strsql = in.y(0, true);
        this.tablename = in.y(1, false);
    }

    @Override
    public void writeTo(d_2 out) {
        out.m(this.strsql, 0);
        String tablename = this.tablename;
        // A null tablename is left out of the output instead of being written.
        if (tablename != null) {
            out.m(tablename, 1);
        }
    }
}
