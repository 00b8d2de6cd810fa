/*
 * Packs two ints at tags 0 and 1 and two strings at tags 2 and 3 for a JceStruct stream. readFrom
 * and writeTo use the same tag for each field in the same order. The constructors set a prefix of
 * the fields in declaration order, and the rest keep 0 or an empty string.
 */
package torvalix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UpdateManagerReq extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public int iPlatAppname = 0;
    /**
     * Unlike GetPlatPermissionReq, where iPlatId sits at tag 2, it sits at tag 1 here, so a
     * field's tag depends on the struct it belongs to.
     */
    public int iPlatId = 0;
    public String strManagerName = "";
    public String strManagerUin = "";

    public UpdateManagerReq() {
    }

    public UpdateManagerReq(int iPlatAppname) {
        this.iPlatAppname = iPlatAppname;
    }

    public UpdateManagerReq(int iPlatAppname, int iPlatId) {
        this.iPlatAppname = iPlatAppname;
        this.iPlatId = iPlatId;
    }

    public UpdateManagerReq(int iPlatAppname, int iPlatId, String strManagerName) {
        this.iPlatAppname = iPlatAppname;
        this.iPlatId = iPlatId;
        this.strManagerName = strManagerName;
    }

    public UpdateManagerReq(int iPlatAppname, int iPlatId, String strManagerName, String strManagerUin) {
        this.iPlatAppname = iPlatAppname;
        this.iPlatId = iPlatId;
        this.strManagerName = strManagerName;
        this.strManagerUin = strManagerUin;
    }

    @Override
    public void readFrom(c_2 jceinputstream) {
        this.iPlatAppname = jceinputstream.e(this.iPlatAppname, 0, false);
        this.iPlatId = jceinputstream.e(this.iPlatId, 1, false);
        this.strManagerName = jceinputstream.y(2, false);
        this.strManagerUin = jceinputstream.y(3, false);
    }

    @Override
    public void writeTo(d_2 jceoutputstream) {
        // The ints are handed to the stream on every call; each string is written only when it is
        // non-null, so setting one to null drops its tag instead of writing an empty value.
        jceoutputstream.i(this.iPlatAppname, 0);
        jceoutputstream.i(this.iPlatId, 1);
        if (this.strManagerName != null) {
            jceoutputstream.m(this.strManagerName, 2);
        }
        if (this.strManagerUin != null) {
            jceoutputstream.m(this.strManagerUin, 3);
        }
    }
}
