/*
 * Wire response of an int result at tag 0 and a uid at tag 1, both required when decoding and
 * always written when encoding.
 */
package lanlanor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RegisterUserRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
    public int result = 0;
    public long uid = 0L;

    public RegisterUserRsp() {
        this.uid = 0L;
    }

    /**
     * Leaves uid at 0; for example new RegisterUserRsp(5) encodes result 5 with uid 0.
     */
    public RegisterUserRsp(final int result) {
        this.uid = 0L;
        this.result = result;
    }

    public RegisterUserRsp(final int result, final long uid) {
        this.result = result;
        this.uid = uid;
    }

    @Override
    public void readFrom(final JceInputStream ois) {
        this.result = ois.read(this.result, 0, true);
        this.uid = ois.read(this.uid, 1, true);
    }

    @Override
    public void writeTo(final JceOutputStream oos) {
        oos.write(this.result, 0);
        oos.write(this.uid, 1);
    }

    public static int cache_result;
    
    static {
        RegisterUserRsp.cache_result = 0;
    }
}
