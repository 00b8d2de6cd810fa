/*
 * Wire request wrapping a single OpenID struct at required JCE tag 0; readFrom decodes using the
 * static default OpenID as the type prototype, and writeTo encodes the instance's openId field.
 */
package lanlanor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ValidateUserReq extends JceStruct
{

	
	private static final long serialVersionUID = 0;
    public OpenID openId = null;

    public ValidateUserReq() {
        this.openId = null;
    }

    public ValidateUserReq(final OpenID openId) {
        this.openId = null;
        this.openId = openId;
    }

    @Override
    public void readFrom(final JceInputStream ois) {
        this.openId = (OpenID)ois.read((JceStruct)ValidateUserReq.cache_openId, 0, true);
    }

    @Override
    public void writeTo(final JceOutputStream oos) {
        oos.write((JceStruct)this.openId, 0);
    }

    public static OpenID cache_openId;
    
    static {
        ValidateUserReq.cache_openId = new OpenID();
    }
}
