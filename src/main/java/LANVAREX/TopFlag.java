/*
 * Pairs a uid with a Flag value, both longs that default to 0. writeTo passes them to a JCE stream
 * under tags 0 and 1, and readFrom reads the same tags back.
 */
package LANVAREX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * Same layout as RALNETIX.TopFlag but a separate type. FlagRank lists hold only this
 * class.
 */
public class TopFlag extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uid;
    public long Flag;

    public TopFlag() {
        this.uid = 0L;
        this.Flag = 0L;
    }

    public TopFlag(long _uid) {
        this.Flag = 0L;
        this.uid = _uid;
    }

    public TopFlag(long _uid, long _Flag) {
        this.uid = _uid;
        this.Flag = _Flag;
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(uid, 0);
        _os.j(Flag, 1);
    }

    @Override
    public void readFrom(c_2 _is) {
        // The tag numbers mirror writeTo, so changing one side alone breaks round trips.
        this.uid = _is.f(uid, 0, false);
        this.Flag = _is.f(Flag, 1, false);
    }
}
