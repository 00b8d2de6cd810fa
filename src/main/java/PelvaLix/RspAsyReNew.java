/*
 * Carries an int result at required JCE tag 0 and an optional error string at tag 1, through
 * writeTo and readFrom.
 */
package PelvaLix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class RspAsyReNew extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int result;
    public String errmsg;

    public RspAsyReNew() {
        result = 0;
        errmsg = "";
    }

    public RspAsyReNew(int result) {
        errmsg = "";
        this.result = result;
    }

    public RspAsyReNew(int result, String errmsg) {
        this.result = result;
        this.errmsg = errmsg;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.result = _is.readInt(this.result, 0, true);
        this.errmsg = _is.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.writeInt(this.result, 0);
        // A null errmsg leaves tag 1 out of the output. readFrom tolerates that because it reads
        // tag 1 as optional, with no fallback value passed.
        if (null != this.errmsg) {
            _os.writeString(this.errmsg, 1);
        }

    }

}
