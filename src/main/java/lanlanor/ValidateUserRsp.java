/*
 * Carries an int result at tag 0 and a long uid at tag 1 as a JCE struct, writing both in tag
 * order and requiring both when reading.
 */
package lanlanor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ValidateUserRsp extends JceStruct
{

	
	private static final long serialVersionUID = 0;
    public int result = 0;
    public long uid = 0L;

    public ValidateUserRsp() {
        // Setting uid here only restates the field initializer, so both constructors without a uid
        // argument leave it at 0.
        this.uid = 0L;
    }

    public ValidateUserRsp(final int result) {
        this.uid = 0L;
        this.result = result;
    }

    /**
     * Arguments follow tag order: result first, then uid.
     */
    public ValidateUserRsp(final int reuslt, final long uid) {
        // The reuslt argument is stored in result, so it is written at tag 0.
        this.result = reuslt;
        this.uid = uid;
    }

    @Override
    public void readFrom(final JceInputStream ois) {
        // result and uid are both required, at tags 0 and 1 as in writeTo.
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
        ValidateUserRsp.cache_result = 0;
    }
}
