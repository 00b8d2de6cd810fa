/*
 * Carries an int result at tag 0 and an error message at tag 1, moving both through readFrom and
 * writeTo in the same order.
 */
package dalvazo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RspRefreshSinger extends JceStruct {
    public static int cache_result;
    private static final long serialVersionUID = 0L;
    public int result;
    public String errmsg;

    public RspRefreshSinger() {
        this.result = 0;
        this.errmsg = "";
    }

    public RspRefreshSinger(int result) {
        this.errmsg = "";
        this.result = result;
    }

    public RspRefreshSinger(int result, String errmsg) {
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
        // result is always written, but errmsg only when it is non-null, so new
        // RspRefreshSinger(0, null) writes tag 0 alone.
        if (this.errmsg != null) {
            _os.m(this.errmsg, 1);
        }

    }
}
