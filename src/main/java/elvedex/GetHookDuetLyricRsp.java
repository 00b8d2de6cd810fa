/*
 * Wraps one HookDuetLyric as the response payload, written and read at tag 0 of the JCE stream.
 */
package elvedex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import jalvirix.HookDuetLyric;

public class GetHookDuetLyricRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Shared prototype passed to the reader to tell it which struct type tag 0 holds.
     */
    public static HookDuetLyric cache_stHookDuetLyric = new HookDuetLyric();
    public HookDuetLyric stHookDuetLyric;

    public GetHookDuetLyricRsp() {
        this.stHookDuetLyric = null;
    }

    public GetHookDuetLyricRsp(HookDuetLyric stHookDuetLyric) {
        this.stHookDuetLyric = stHookDuetLyric;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null payload is skipped, so the encoded response is then empty.
        if (this.stHookDuetLyric != null) {
            _os.write(this.stHookDuetLyric, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The cast to JceStruct selects the struct overload of read, and the result is cast back
        // to HookDuetLyric.
        this.stHookDuetLyric = (HookDuetLyric) _is.read((JceStruct) cache_stHookDuetLyric, 0, false);
    }
}
