/*
 * A request with two strings under numbers 0 and 1 and an int under 2, written by writeTo and
 * restored by readFrom with matching numbers. The constructors fill the fields in that same order,
 * each overload adding one more field.
 */
package selravo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetWeixinAccessTokenReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iForceRefresh = 0;
    public String strWXAppid = "";
    public String strWXSecret = "";

    public GetWeixinAccessTokenReq() {
    }

    public GetWeixinAccessTokenReq(String strWXAppid) {
        this.strWXAppid = strWXAppid;
    }

    public GetWeixinAccessTokenReq(String strWXAppid, String strWXSecret) {
        this.strWXAppid = strWXAppid;
        this.strWXSecret = strWXSecret;
    }

    public GetWeixinAccessTokenReq(String strWXAppid, String strWXSecret, int iForceRefresh) {
        this.strWXAppid = strWXAppid;
        this.strWXSecret = strWXSecret;
        this.iForceRefresh = iForceRefresh;
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.strWXAppid != null) {
            jceOutputStream.m(this.strWXAppid, 0);
        }
        if (this.strWXSecret != null) {
            jceOutputStream.m(this.strWXSecret, 1);
        }
        // iForceRefresh is written on every call, as 0 unless the three-argument constructor or
        // readFrom has set it.
        jceOutputStream.i(this.iForceRefresh, 2);
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strWXAppid = jceInputStream.y(0, false);
        this.strWXSecret = jceInputStream.y(1, false);
        // The existing iForceRefresh value is passed in alongside number 2.
        this.iForceRefresh = jceInputStream.e(this.iForceRefresh, 2, false);
    }
}
