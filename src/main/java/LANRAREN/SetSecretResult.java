package LANRAREN;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * There are two fields, szKey at tag 0 and result at tag 1, and both methods must keep these tags
 * in step.
 */
public class SetSecretResult extends JceStruct {
    private static final long serialVersionUID = 0L;

    public SetSecretResult(String szKey, int result) {
        this.szKey = szKey;
        this.result = result;
    }

    public SetSecretResult() {
    }

    public SetSecretResult(String szKey) {
        this.szKey = szKey;
    }

    public String szKey = "";
    public int result = 0;

    @Override
    public void readFrom(c_2 _is) {
        this.szKey = _is.y(0, true);
        this.result = _is.e(this.result, 1, true);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.m(this.szKey, 0);
        _os.i(this.result, 1);
    }

}
