/*
 * Wire request wrapping one OpenID struct at required JCE tag 0. readFrom passes the static
 * default OpenID to the reader as the prototype for the struct type, and writeTo encodes the
 * instance's openId.
 */
package lanlanor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 注册函数
 *
 */
public class RegisterUserReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
    public OpenID openId = null;

    public RegisterUserReq() {
        this.openId = null;
    }

    public RegisterUserReq(final OpenID openId) {
        this.openId = null;
        this.openId = openId;
    }

    @Override
    public void readFrom(final JceInputStream ois) {
        this.openId = (OpenID)ois.read((JceStruct)RegisterUserReq.cache_openId, 0, true);
    }

    @Override
    public void writeTo(final JceOutputStream oos) {
        oos.write((JceStruct)this.openId, 0);
    }

    public static OpenID cache_openId;
    
    static {
        RegisterUserReq.cache_openId = new OpenID();
    }
}
