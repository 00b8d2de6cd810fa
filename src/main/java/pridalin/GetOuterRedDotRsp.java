/*
 * Holds a version and the red dot flag as JCE tags 0 and 1. Both are long, so the flag travels as
 * a number rather than the boolean that ExtendInfo uses, and writeTo always writes both tags.
 */
package pridalin;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetOuterRedDotRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uVersion;
    public long uIsNeedDisplayRedDot;//是否需要显示红点

    public GetOuterRedDotRsp() {
        this.uVersion = 0;
        this.uIsNeedDisplayRedDot = 0;
    }

    public GetOuterRedDotRsp(long uVersion) {
        this.uIsNeedDisplayRedDot = 0;
        this.uVersion = uVersion;
    }

    public GetOuterRedDotRsp(long uVersion, long uIsNeedDisplayRedDot) {
        this.uVersion = uVersion;
        this.uIsNeedDisplayRedDot = uIsNeedDisplayRedDot;
    }

    @Override
    public void readFrom(JceInputStream ois) {
        // Both reads are optional and take the current values as fallback. After the no-argument
        // constructor, a missing tag leaves that field at 0.
        this.uVersion = ois.readLong(this.uVersion, 0, false);
        this.uIsNeedDisplayRedDot = ois.readLong(this.uIsNeedDisplayRedDot, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream oos) {
        oos.writeLong(this.uVersion, 0);
        oos.writeLong(this.uIsNeedDisplayRedDot, 1);
    }
}
