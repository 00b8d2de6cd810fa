/*
 * Carries two longs, uIsTop at JCE tag 0 and uIndex at tag 1, always written and read back as
 * optional tags.
 */
package zenneno;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class TopNoticeReq extends JceStruct {
    public long uIsTop;
    public long uIndex;

    public TopNoticeReq() {
        this.uIsTop = 0;
        this.uIndex = 0;
    }

    public TopNoticeReq(long uIsTop, long uIndex) {
        this.uIsTop = uIsTop;
        this.uIndex = uIndex;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current values serve as fallbacks, so missing tags leave 0 on a fresh instance.
        this.uIsTop = jceInputStream.read(this.uIsTop, 0, false);
        this.uIndex = jceInputStream.read(this.uIndex, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uIsTop, 0);
        jceOutputStream.write(this.uIndex, 1);
    }
}
