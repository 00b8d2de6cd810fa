/*
 * Mirrors UpdateManagerReq's four fields at the same tags 0 to 3 and adds a long at tag 4, all
 * carried through readFrom and writeTo on a JceStruct stream. Each of the five constructors sets
 * one more field than the one before, so any prefix of the field list can be supplied. Fields that
 * are not set keep 0, an empty string or 0L.
 */
package torvalix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UpdateManagerRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public int iPlatAppname = 0;
    public int iPlatId = 0;
    public String strManagerName = "";
    public String strManagerUin = "";
    /**
     * Being a long, this is read and written through different stream calls than the int fields;
     * writeTo passes it at tag 4 with no condition.
     */
    public long uErrorCode = 0L;

    public UpdateManagerRsp() {
    }

    public UpdateManagerRsp(int iPlatAppname) {
        this.iPlatAppname = iPlatAppname;
    }

    public UpdateManagerRsp(int iPlatAppname, int iPlatId) {
        this.iPlatAppname = iPlatAppname;
        this.iPlatId = iPlatId;
    }

    public UpdateManagerRsp(int iPlatAppname, int iPlatId, String strManagerName) {
        this.iPlatAppname = iPlatAppname;
        this.iPlatId = iPlatId;
        this.strManagerName = strManagerName;
    }

    public UpdateManagerRsp(int iPlatAppname, int iPlatId, String strManagerName, String strManagerUin) {
        this.iPlatAppname = iPlatAppname;
        this.iPlatId = iPlatId;
        this.strManagerName = strManagerName;
        this.strManagerUin = strManagerUin;
    }

    public UpdateManagerRsp(int iPlatAppname, int iPlatId, String strManagerName, String strManagerUin, long uErrorCode) {
        this.iPlatAppname = iPlatAppname;
        this.iPlatId = iPlatId;
        this.strManagerName = strManagerName;
        this.strManagerUin = strManagerUin;
        this.uErrorCode = uErrorCode;
    }

    @Override
    public void readFrom(c_2 jceinputstream) {
        // The int and long reads pass the field's current value with the tag, and every read
        // passes false; these tags must stay equal to those in writeTo for a written instance to
        // read back into the same fields.
        this.iPlatAppname = jceinputstream.e(this.iPlatAppname, 0, false);
        this.iPlatId = jceinputstream.e(this.iPlatId, 1, false);
        this.strManagerName = jceinputstream.y(2, false);
        this.strManagerUin = jceinputstream.y(3, false);
        this.uErrorCode = jceinputstream.f(this.uErrorCode, 4, false);
    }

    @Override
    public void writeTo(d_2 jceoutputstream) {
        // Only the two strings can be left out, when null; the ints and the long are passed to the
        // stream on every call, so tags 0, 1 and 4 are always handed over.
        jceoutputstream.i(this.iPlatAppname, 0);
        jceoutputstream.i(this.iPlatId, 1);
        if (this.strManagerName != null) {
            jceoutputstream.m(this.strManagerName, 2);
        }
        if (this.strManagerUin != null) {
            jceoutputstream.m(this.strManagerUin, 3);
        }
        jceoutputstream.j(this.uErrorCode, 4);
    }
}
