/*
 * Carries a result code and an error message under tags 0 and 1 through the JCE readFrom and
 * writeTo pair, handling the fields in the same order in both.
 */
package dalvazo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RspRefreshAccompany extends JceStruct {
    public static int cache_result;
    private static final long serialVersionUID = 0L;
    public int result;
    public String errmsg;

    public RspRefreshAccompany() {
        this.result = 0;
        this.errmsg = "";
    }

    public RspRefreshAccompany(int result) {
        this.errmsg = "";
        this.result = result;
    }

    public RspRefreshAccompany(int result, String errmsg) {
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
        // The message is written only when non-null; an empty string from the shorter constructors
        // still counts as set and is written under tag 1.
        if (this.errmsg != null) {
            _os.m(this.errmsg, 1);
        }

    }
}
