/*
 * Holds two longs in a JCE struct: uNum at tag 0 and uLevel at tag 1. Both are always written and
 * are read back as optional. The constructors fill uNum first and then uLevel, matching the tag
 * order.
 */
package ZALNEBEX;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class XzInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uLevel = 0;
    public long uNum = 0;

    public XzInfo() {
    }

    public XzInfo(long uNum) {
        this.uNum = uNum;
    }

    public XzInfo(long uNum, long uLevel) {
        this.uNum = uNum;
        this.uLevel = uLevel;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Each read passes the field's current value as the default for a missing tag.
        this.uNum = jceInputStream.read(this.uNum, 0, false);
        this.uLevel = jceInputStream.read(this.uLevel, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uNum, 0);
        jceOutputStream.write(this.uLevel, 1);
    }
}
