/*
 * Holds a card interaction event as a uid and a timestamp, both longs, which the readFrom and
 * writeTo overrides carry as JCE tags 0 and 1.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

// 社交小二卡片交互事件
public class SocialInterventionPlatformCardInteractData extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long uUid = 0;
    public long uTimestamp = 0;

    public SocialInterventionPlatformCardInteractData() {
    }

    public SocialInterventionPlatformCardInteractData(long uUid) {
        this.uUid = uUid;
    }

    public SocialInterventionPlatformCardInteractData(long uUid, long uTimestamp) {
        this.uUid = uUid;
        this.uTimestamp = uTimestamp;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each read hands in the field's current value with its tag, and the tags must match those
        // in writeTo so each value comes back into the same field.
        this.uUid = _is.f(this.uUid, 0, false);
        this.uTimestamp = _is.f(this.uTimestamp, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.j(this.uUid, 0);
        _os.j(this.uTimestamp, 1);
    }
}
