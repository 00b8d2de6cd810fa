/*
 * JCE response holding a single int result code at tag 0, always written and read as optional.
 */
package caldavio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AutoCheckCallbackRsp extends JceStruct {
    public int iRes;

    public AutoCheckCallbackRsp() {
        this.iRes = 0;
    }

    public AutoCheckCallbackRsp(final int iRes) {
        this.iRes = iRes;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // When tag 0 is absent, the current iRes is kept, which is 0 for a new instance.
        this.iRes = jceInputStream.read(this.iRes, 0, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iRes, 0);
    }
}
