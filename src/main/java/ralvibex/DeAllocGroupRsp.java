/*
 * Holds one int under JCE tag 0; writeTo always emits it, and readFrom keeps the current value
 * when the tag is absent, so a default-built instance decodes an empty stream to 0.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class DeAllocGroupRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int unused;

    public DeAllocGroupRsp() {
        this.unused = 0;
    }

    public DeAllocGroupRsp(int unused) {
        this.unused = unused;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.unused = jceInputStream.read(this.unused, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.unused, 0);
    }
}
