/*
 * ChorusAward is a small JCE message that pairs an int type code at tag 0 with a long per-time
 * award value at tag 1.
 */
package garbevio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ChorusAward extends JceStruct {
    public static int cache_eUgcType;
    private static final long serialVersionUID = 0L;

    public int eUgcType = 0;
    public long uAwardValuePerTime = 0;

    public ChorusAward() {
    }

    public ChorusAward(int eUgcType) {
        this.eUgcType = eUgcType;
    }

    public ChorusAward(int eUgcType, long uAwardValuePerTime) {
        this.eUgcType = eUgcType;
        this.uAwardValuePerTime = uAwardValuePerTime;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Both fields are primitives, so writeTo emits them unconditionally and readFrom keeps the
        // existing value if a tag is missing.
        this.eUgcType = _is.read(this.eUgcType, 0, false);
        this.uAwardValuePerTime = _is.read(this.uAwardValuePerTime, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.eUgcType, 0);
        _os.write(this.uAwardValuePerTime, 1);
    }
}
