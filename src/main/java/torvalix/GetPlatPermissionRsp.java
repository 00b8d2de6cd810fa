/*
 * Holds GetPlatPermissionReq's three fields at the same tags 0 to 2, plus a string-to-string map
 * at tag 3 and a long at tag 4, for a JceStruct stream. readFrom and writeTo walk the tags in the
 * same order, and for tag 3 readFrom passes the shared static map instead of the instance field.
 * The constructors fill a prefix of the fields in declaration order and leave the rest at their
 * initial values.
 */
package torvalix;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class GetPlatPermissionRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public int iPlatAppname = 0;
    public String strPlatName = "";
    public int iPlatId = 0;
    /**
     * Starts null, unlike the strings, so an instance built with fewer than four constructor
     * arguments writes no tag 3 until the map is set.
     */
    public Map<String, String> mapPlatPermission = null;
    /**
     * Being a long, this goes through different read and write calls than the int fields; writeTo
     * hands it to the stream at tag 4 on every call, zero included.
     */
    public long uErrorCode = 0L;

    public GetPlatPermissionRsp() {
    }

    public GetPlatPermissionRsp(int iPlatAppname) {
        this.iPlatAppname = iPlatAppname;
    }

    public GetPlatPermissionRsp(int iPlatAppname, String strPlatName) {
        this.iPlatAppname = iPlatAppname;
        this.strPlatName = strPlatName;
    }

    public GetPlatPermissionRsp(int iPlatAppname, String strPlatName, int iPlatId) {
        this.iPlatAppname = iPlatAppname;
        this.strPlatName = strPlatName;
        this.iPlatId = iPlatId;
    }

    public GetPlatPermissionRsp(int iPlatAppname, String strPlatName, int iPlatId, Map<String, String> mapPlatPermission) {
        this.iPlatAppname = iPlatAppname;
        this.strPlatName = strPlatName;
        this.iPlatId = iPlatId;
        this.mapPlatPermission = mapPlatPermission;
    }

    public GetPlatPermissionRsp(int iPlatAppname, String strPlatName, int iPlatId, Map<String, String> mapPlatPermission, long uErrorCode) {
        this.iPlatAppname = iPlatAppname;
        this.strPlatName = strPlatName;
        this.iPlatId = iPlatId;
        this.mapPlatPermission = mapPlatPermission;
        this.uErrorCode = uErrorCode;
    }

    @Override
    public void readFrom(c_2 jceinputstream) {
        this.iPlatAppname = jceinputstream.e(this.iPlatAppname, 0, false);
        this.strPlatName = jceinputstream.y(1, false);
        this.iPlatId = jceinputstream.e(this.iPlatId, 2, false);
        // The static cache_mapPlatPermission, not the instance field, is passed as the first
        // argument; the cast to a raw Map is unchecked, so the key and value types are not
        // verified at this point.
        this.mapPlatPermission = (Map)jceinputstream.h(this.cache_mapPlatPermission, 3, false);
        this.uErrorCode = jceinputstream.f(this.uErrorCode, 4, false);
    }

    @Override
    public void writeTo(d_2 jceoutputstream) {
        jceoutputstream.i(this.iPlatAppname, 0);
        if (this.strPlatName != null) {
            jceoutputstream.m(this.strPlatName, 1);
        }
        jceoutputstream.i(this.iPlatId, 2);
        if (this.mapPlatPermission != null) {
            jceoutputstream.o(this.mapPlatPermission, 3);
        }
        jceoutputstream.j(this.uErrorCode, 4);
    }

    /**
     * Shared by every instance and every readFrom call, so changing its contents affects all later
     * reads; the static block gives it exactly one entry, with an empty string as both key and
     * value.
     */
    public static Map<String, String> cache_mapPlatPermission;
    static {
        cache_mapPlatPermission = new HashMap();
        cache_mapPlatPermission.put("", "");
    }
}
