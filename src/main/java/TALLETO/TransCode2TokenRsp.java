/*
 * Holds an access token, its expiry number, a refresh token, an openid and a scope string as JCE
 * tags 0 to 4. Unlike the optional structs alongside it, every tag here is required on read and
 * written without null checks, so both sides expect all five tags.
 */
package TALLETO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TransCode2TokenRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String access_token = "";
    public long expires_time = 0;
    public String openid = "";
    public String refresh_token = "";
    public String scope = "";

    public TransCode2TokenRsp() {
    }

    public TransCode2TokenRsp(String access_token) {
        this.access_token = access_token;
    }

    /**
     * Constructors fill fields in tag order, and a shorter constructor leaves later fields at
     * their defaults. For example, new TransCode2TokenRsp(t, 3600L) keeps refresh_token, openid
     * and scope empty.
     */
    public TransCode2TokenRsp(String access_token, long expires_time) {
        this.access_token = access_token;
        this.expires_time = expires_time;
    }

    public TransCode2TokenRsp(String access_token, long expires_time, String refresh_token) {
        this.access_token = access_token;
        this.expires_time = expires_time;
        this.refresh_token = refresh_token;
    }

    public TransCode2TokenRsp(String access_token, long expires_time, String refresh_token, String openid) {
        this.access_token = access_token;
        this.expires_time = expires_time;
        this.refresh_token = refresh_token;
        this.openid = openid;
    }

    public TransCode2TokenRsp(String access_token, long expires_time, String refresh_token, String openid, String scope) {
        this.access_token = access_token;
        this.expires_time = expires_time;
        this.refresh_token = refresh_token;
        this.openid = openid;
        this.scope = scope;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Fields go out in tag order 0 to 4, the same order in which readFrom consumes them.
        jceOutputStream.write(this.access_token, 0);
        jceOutputStream.write(this.expires_time, 1);
        jceOutputStream.write(this.refresh_token, 2);
        jceOutputStream.write(this.openid, 3);
        jceOutputStream.write(this.scope, 4);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Every read passes true, so a stream missing any of tags 0 to 4 fails to decode. The
        // default argument for expires_time is therefore never used as a fallback.
        this.access_token = jceInputStream.readString(0, true);
        this.expires_time = jceInputStream.read(this.expires_time, 1, true);
        this.refresh_token = jceInputStream.readString(2, true);
        this.openid = jceInputStream.readString(3, true);
        this.scope = jceInputStream.readString(4, true);
    }
}
