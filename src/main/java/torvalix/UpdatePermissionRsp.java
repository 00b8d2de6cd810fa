/*
 * Repeats UpdatePermissionReq's four fields at tags 0 to 3 and adds a long at tag 4, moving them
 * through readFrom and writeTo on a JceStruct stream. The constructors set fields in declaration
 * order, each taking one more argument than the last. readFrom and writeTo must keep the same tag
 * for each field.
 */
package torvalix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UpdatePermissionRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public int iPlatAppname = 0;
    public int iPlatId = 0;
    public String strAction = "";
    public String strActionInfo = "";
    /**
     * Being a long, this has its own read and write calls, and writeTo passes it on every call,
     * even when it is 0L.
     */
    public long uErrorCode = 0L;

    public UpdatePermissionRsp() {
    }

    public UpdatePermissionRsp(int iPlatAppname) {
        this.iPlatAppname = iPlatAppname;
    }

    public UpdatePermissionRsp(int iPlatAppname, int iPlatId) {
        this.iPlatAppname = iPlatAppname;
        this.iPlatId = iPlatId;
    }

    public UpdatePermissionRsp(int iPlatAppname, int iPlatId, String strAction) {
        this.iPlatAppname = iPlatAppname;
        this.iPlatId = iPlatId;
        this.strAction = strAction;
    }

    public UpdatePermissionRsp(int iPlatAppname, int iPlatId, String strAction, String strActionInfo) {
        this.iPlatAppname = iPlatAppname;
        this.iPlatId = iPlatId;
        this.strAction = strAction;
        this.strActionInfo = strActionInfo;
    }

    public UpdatePermissionRsp(int iPlatAppname, int iPlatId, String strAction, String strActionInfo, long uErrorCode) {
        this.iPlatAppname = iPlatAppname;
        this.iPlatId = iPlatId;
        this.strAction = strAction;
        this.strActionInfo = strActionInfo;
        this.uErrorCode = uErrorCode;
    }

    @Override
    public void readFrom(c_2 jceinputstream) {
        // Reads run in ascending tag order, the same order writeTo emits them; the long at tag 4
        // is read last, with its current value passed in.
        this.iPlatAppname = jceinputstream.e(this.iPlatAppname, 0, false);
        this.iPlatId = jceinputstream.e(this.iPlatId, 1, false);
        this.strAction = jceinputstream.y(2, false);
        this.strActionInfo = jceinputstream.y(3, false);
        this.uErrorCode = jceinputstream.f(this.uErrorCode, 4, false);
    }

    @Override
    public void writeTo(d_2 jceoutputstream) {
        // Null strings are skipped, so the output can lack tags 2 and 3, but tags 0, 1 and 4 are
        // handed to the stream on every call.
        jceoutputstream.i(this.iPlatAppname, 0);
        jceoutputstream.i(this.iPlatId, 1);
        if (this.strAction != null) {
            jceoutputstream.m(this.strAction, 2);
        }
        if (this.strActionInfo != null) {
            jceoutputstream.m(this.strActionInfo, 3);
        }
        jceoutputstream.j(this.uErrorCode, 4);
    }
}
