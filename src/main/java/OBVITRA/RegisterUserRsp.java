/*
 * Response with an int result at tag 0 and a long uid at tag 1. Both are always written and both
 * are required on read, so a stream missing either tag fails to decode.
 */
package OBVITRA;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RegisterUserRsp extends JceStruct {
    public static int cache_result;
    private static final long serialVersionUID = 0L;
    public int result = 0;
    public long uid = 0;

    public RegisterUserRsp() {
    }

    public RegisterUserRsp(int result) {
        this.result = result;
    }

    public RegisterUserRsp(int result, long uid) {
        this.result = result;
        this.uid = uid;
    }

    @Override
    public void readFrom(JceInputStream _ois) {
        this.result = _ois.read(this.result, 0, true);
        this.uid = _ois.read(this.uid, 1, true);
    }

    @Override
    public void writeTo(JceOutputStream _oos) {
        _oos.write(this.result, 0);
        _oos.write(this.uid, 1);
    }
}
