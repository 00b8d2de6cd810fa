/*
 * Carries two ints and two strings at tags 0 to 3 through a JceStruct stream, with the same types
 * at the same tags as UpdateManagerReq and strAction and strActionInfo in place of the manager
 * fields. readFrom and writeTo walk the tags in the same order.
 */
package torvalix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UpdatePermissionReq extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public int iPlatAppname = 0;
    public int iPlatId = 0;
    /**
     * Both strings start empty rather than null, so a default instance writes all four tags; tags
     * 2 or 3 are left out only when null is passed through a constructor or assigned.
     */
    public String strAction = "";
    public String strActionInfo = "";

    public UpdatePermissionReq() {
    }

    public UpdatePermissionReq(int iPlatAppname) {
        this.iPlatAppname = iPlatAppname;
    }

    public UpdatePermissionReq(int iPlatAppname, int iPlatId) {
        this.iPlatAppname = iPlatAppname;
        this.iPlatId = iPlatId;
    }

    public UpdatePermissionReq(int iPlatAppname, int iPlatId, String strAction) {
        this.iPlatAppname = iPlatAppname;
        this.iPlatId = iPlatId;
        this.strAction = strAction;
    }

    public UpdatePermissionReq(int iPlatAppname, int iPlatId, String strAction, String strActionInfo) {
        this.iPlatAppname = iPlatAppname;
        this.iPlatId = iPlatId;
        this.strAction = strAction;
        this.strActionInfo = strActionInfo;
    }

    @Override
    public void readFrom(c_2 jceinputstream) {
        // Tags 0 and 1 are read with the current int values passed in and tags 2 and 3 without
        // them, and false is passed for every field.
        this.iPlatAppname = jceinputstream.e(this.iPlatAppname, 0, false);
        this.iPlatId = jceinputstream.e(this.iPlatId, 1, false);
        this.strAction = jceinputstream.y(2, false);
        this.strActionInfo = jceinputstream.y(3, false);
    }

    @Override
    public void writeTo(d_2 jceoutputstream) {
        jceoutputstream.i(this.iPlatAppname, 0);
        jceoutputstream.i(this.iPlatId, 1);
        if (this.strAction != null) {
            jceoutputstream.m(this.strAction, 2);
        }
        if (this.strActionInfo != null) {
            jceoutputstream.m(this.strActionInfo, 3);
        }
    }
}
