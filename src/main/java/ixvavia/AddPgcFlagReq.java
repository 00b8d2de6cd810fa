/*
 * Request struct holding an anchor id, a source code and a flag code under tags 0, 1 and 2. All
 * three are primitives, so writeTo emits every field with no null checks.
 */
package ixvavia;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class AddPgcFlagReq extends JceStruct {
    public long lAnchorId = 0;
    public int emReSource = 0;
    public int emFlag = 0;

    public static int cache_emFlag;
    public static int cache_emReSource;

    public AddPgcFlagReq() {
    }

    public AddPgcFlagReq(long lAnchorId, int emReSource, int emFlag) {
        this.lAnchorId = lAnchorId;
        this.emReSource = emReSource;
        this.emFlag = emFlag;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read keeps the current value when its tag is missing, so absent fields decode as 0
        // on a fresh instance.
        lAnchorId = jceInputStream.read(lAnchorId, 0, false);
        emReSource = jceInputStream.read(emReSource, 1, false);
        emFlag = jceInputStream.read(emFlag, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(lAnchorId, 0);
        jceOutputStream.write(emReSource, 1);
        jceOutputStream.write(emFlag, 2);
    }

}
