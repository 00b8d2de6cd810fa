/*
 * Moves three fields through a JceStruct stream: an int at tag 0, a string at tag 1 and an int at
 * tag 2. readFrom and writeTo must keep the same tag for each field so that a written instance
 * reads back into the same fields.
 */
package torvalix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetPlatPermissionReq extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public int iPlatAppname = 0;
    public String strPlatName = "";
    public int iPlatId = 0;

    public GetPlatPermissionReq() {
    }

    public GetPlatPermissionReq(int iPlatAppname) {
        this.iPlatAppname = iPlatAppname;
    }

    public GetPlatPermissionReq(int iPlatAppname, String strPlatName) {
        this.iPlatAppname = iPlatAppname;
        this.strPlatName = strPlatName;
    }

    public GetPlatPermissionReq(int iPlatAppname, String strPlatName, int iPlatId) {
        this.iPlatAppname = iPlatAppname;
        this.strPlatName = strPlatName;
        this.iPlatId = iPlatId;
    }

    @Override
    public void readFrom(c_2 jceinputstream) {
        // Each int read passes the field's current value along with its tag, the string read
        // passes only the tag, and every read passes false.
        this.iPlatAppname = jceinputstream.e(this.iPlatAppname, 0, false);
        this.strPlatName = jceinputstream.y(1, false);
        this.iPlatId = jceinputstream.e(this.iPlatId, 2, false);
    }

    @Override
    public void writeTo(d_2 jceoutputstream) {
        jceoutputstream.i(this.iPlatAppname, 0);
        // A null name is skipped rather than written, so tag 1 is left out of the output; both
        // ints are handed to the stream on every call, zero included.
        if (this.strPlatName != null) {
            jceoutputstream.m(this.strPlatName, 1);
        }
        jceoutputstream.i(this.iPlatId, 2);
    }
}
