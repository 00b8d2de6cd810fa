/*
 * Encodes an access token string at tag 0 and its expire time at tag 1 as a JCE struct, and
 * readFrom reads them back in the same order they are written.
 */
package torvavio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class WeixinAccessToken extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uiExpireTime = 0;
    public String strAccessToken;

    public WeixinAccessToken() {
        this.strAccessToken = "";
    }

    public WeixinAccessToken(String strAccessToken) {
        this.strAccessToken = strAccessToken;
    }

    public WeixinAccessToken(String strAccessToken, long uiExpireTime) {
        this.strAccessToken = strAccessToken;
        this.uiExpireTime = uiExpireTime;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.strAccessToken = _os.readString(0, false);
        this.uiExpireTime = _os.read(this.uiExpireTime, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        String strAccessToken = this.strAccessToken;
        // A null token skips tag 0, but uiExpireTime is still written; it is 0 from its
        // initializer unless the two-argument constructor or a caller set it.
        if (strAccessToken != null) {
            _os.write(strAccessToken, 0);
        }
        _os.write(this.uiExpireTime, 1);
    }
}
