/*
 * Holds a result code under tag 0 and an error message under tag 1, and moves both through
 * readFrom and writeTo in that order.
 */
package dalvazo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RspLoadUtAccompany extends JceStruct {
    public static int cache_result;
    private static final long serialVersionUID = 0L;
    public int result;
    public String errmsg;

    public RspLoadUtAccompany() {
        this.result = 0;
        this.errmsg = "";
    }

    public RspLoadUtAccompany(int result) {
        this.errmsg = "";
        this.result = result;
    }

    public RspLoadUtAccompany(int result, String errmsg) {
        this.result = result;
        this.errmsg = errmsg;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.result = _os.e(this.result, 0, false);
        this.errmsg = _os.y(1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.i(this.result, 0);
        // A null errmsg is left out of the output; the constructors that take no message set it to
        // an empty string, which is written.
        if (this.errmsg != null) {
            _os.m(this.errmsg, 1);
        }

    }
}
