/*
 * Wraps a single int result at JCE tag 0. writeTo writes it, and readFrom reads it back as a
 * required field, with the current value passed as the library's fallback.
 */
package PelvaLix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class RspAsyBatch extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int result;

    public RspAsyBatch() {
        result = 0;
    }

    public RspAsyBatch(int result) {
        this.result = result;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.result = _is.readInt(this.result, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.writeInt(this.result, 0);
    }

}
