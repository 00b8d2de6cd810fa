/*
 * A response with a string under number 0 and a long under 1, written by writeTo and read by
 * readFrom in that order and with those numbers.
 */
package selravo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetWeixinAccessTokenRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strAccessToken = "";
    /**
     * A long defaulting to 0; this code fixes no unit or range for it.
     */
    public long uiAccessTokenExpireTime = 0;

    public GetWeixinAccessTokenRsp() {
    }

    public GetWeixinAccessTokenRsp(String strAccessToken) {
        this.strAccessToken = strAccessToken;
    }

    public GetWeixinAccessTokenRsp(String strAccessToken, long uiAccessTokenExpireTime) {
        this.strAccessToken = strAccessToken;
        this.uiAccessTokenExpireTime = uiAccessTokenExpireTime;
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.strAccessToken != null) {
            jceOutputStream.m(this.strAccessToken, 0);
        }
        // Written on every call, even when strAccessToken is null and number 0 is skipped.
        jceOutputStream.j(this.uiAccessTokenExpireTime, 1);
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strAccessToken = jceInputStream.y(0, false);
        this.uiAccessTokenExpireTime = jceInputStream.f(this.uiAccessTokenExpireTime, 1, false);
    }
}
