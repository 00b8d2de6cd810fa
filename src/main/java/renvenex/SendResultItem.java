/*
 * Carries the outcome of one send as a JCE struct: a result code at tag 0, an optional MsgInfo at
 * tag 1, a noRetry value at tag 2 and an error message at tag 3. writeTo always emits the two ints
 * and skips a null msg or errmsg. readFrom reads all four tags as optional and builds msg using
 * the shared cache_msg prototype.
 */
package renvenex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class SendResultItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Created once at class load and shared by all instances. readFrom uses it only to tell the
     * stream which struct type to build.
     */
    public static MsgInfo cache_msg = new MsgInfo();
    public int ret;
    public MsgInfo msg;
    public int noRetry;
    public String errmsg;

    public SendResultItem() {
        this.ret = 0;
        this.msg = null;
        this.noRetry = 0;
        this.errmsg = "";
    }

    public SendResultItem(int ret) {
        this.msg = null;
        this.noRetry = 0;
        this.errmsg = "";
        this.ret = ret;
    }

    public SendResultItem(int ret, MsgInfo msg) {
        this.noRetry = 0;
        this.errmsg = "";
        this.ret = ret;
        this.msg = msg;
    }

    public SendResultItem(int ret, MsgInfo msg, int noRetry) {
        this.errmsg = "";
        this.ret = ret;
        this.msg = msg;
        this.noRetry = noRetry;
    }

    public SendResultItem(int ret, MsgInfo msg, int noRetry, String errmsg) {
        this.ret = ret;
        this.msg = msg;
        this.noRetry = noRetry;
        this.errmsg = errmsg;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // ret and noRetry keep their current values when their tags are absent, because those
        // values are passed as fallbacks.
        this.ret = _is.read(this.ret, 0, false);
        this.msg = (MsgInfo) _is.read(cache_msg, 1, false);
        this.noRetry = _is.read(this.noRetry, 2, false);
        this.errmsg = _is.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.ret, 0);
        MsgInfo msgInfo = this.msg;
        if (msgInfo != null) {
            _os.write(msgInfo, 1);
        }
        _os.write(this.noRetry, 2);
        String str = this.errmsg;
        if (str != null) {
            _os.write(str, 3);
        }
    }
}
