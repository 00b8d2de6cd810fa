/*
 * Describes a response of status code, message and a list of string identifiers as a JCE structure
 * with fields 0 to 2. readFrom assigns each field, passing the shared static list to the call for
 * field 2, and writeTo emits the fields in that order while leaving out null references.
 * Constructors fill a leading run of fields; the message defaults to "" and the list to null.
 */
package dortelix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetPushIdTipsLibIdsRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Shared by every instance; the static block gives it a single empty-string element at class
     * initialization, before any readFrom call.
     */
    public static ArrayList<String> cache_vecPushIdTipsLibIds;
    public int iCode;
    public String strMessage;
    public ArrayList<String> vecPushIdTipsLibIds;
    
    public GetPushIdTipsLibIdsRsp() {
        this.iCode = 0;
        this.strMessage = "";
        this.vecPushIdTipsLibIds = null;
    }
    
    public GetPushIdTipsLibIdsRsp(final int iCode) {
        this.strMessage = "";
        this.vecPushIdTipsLibIds = null;
        this.iCode = iCode;
    }
    
    public GetPushIdTipsLibIdsRsp(final int iCode, final String strMessage) {
        this.vecPushIdTipsLibIds = null;
        this.iCode = iCode;
        this.strMessage = strMessage;
    }
    
    public GetPushIdTipsLibIdsRsp(final int iCode, final String strMessage,
            final ArrayList<String> vecPushIdTipsLibIds) {
        this.iCode = iCode;
        this.strMessage = strMessage;
        this.vecPushIdTipsLibIds = vecPushIdTipsLibIds;
    }
    
    @Override
    public void readFrom(final c_2 jceInputStream) {
        this.iCode = jceInputStream.e(this.iCode, 0, false);
        this.strMessage = jceInputStream.y(1, false);
        // The returned object is cast to a list of strings and stored; the static cache passed in
        // is not assigned to the field.
        this.vecPushIdTipsLibIds = (ArrayList<String>) jceInputStream
                .h(
                        GetPushIdTipsLibIdsRsp.cache_vecPushIdTipsLibIds, 2,
                        false);
    }
    
    @Override
    public void writeTo(final d_2 jceOutputStream) {
        jceOutputStream.i(this.iCode, 0);
        // Only non-null references are emitted, while iCode is written every time, so the default
        // instance writes field 0 and an empty message.
        if (null != this.strMessage) {
            jceOutputStream.m(this.strMessage, 1);
        }
        if (null != this.vecPushIdTipsLibIds) {
            jceOutputStream.n(this.vecPushIdTipsLibIds, 2);
        }
    }
    
    static {
        GetPushIdTipsLibIdsRsp.cache_vecPushIdTipsLibIds = new ArrayList<String>();
        final String s = "";
        GetPushIdTipsLibIdsRsp.cache_vecPushIdTipsLibIds.add(s);
    }
}
