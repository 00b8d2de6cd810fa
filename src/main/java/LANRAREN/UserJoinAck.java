package LANRAREN;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * A single int at tag 0. readFrom and writeTo must keep that tag in step.
 */
public class UserJoinAck extends JceStruct {
    private static final long serialVersionUID = 0L;

    public UserJoinAck() {
    }

    public UserJoinAck(int result) {
        this.result = result;
    }

    public int result = 0;

    @Override
    public void readFrom(c_2 _is) {
        this.result = _is.e(this.result, 0, true);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.i(this.result, 0);
    }

}
