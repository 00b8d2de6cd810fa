/*
 * Stores one timestamp, llNoticeTs, as JCE tag 0; it is always written and, when absent on read,
 * keeps its current value.
 */
package ralvora;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class UserPromotionNoticeRecord extends JceStruct {
    public long llNoticeTs;

    public UserPromotionNoticeRecord() {
        this.llNoticeTs = 0;
    }

    public UserPromotionNoticeRecord(long llNoticeTs) {
        this.llNoticeTs = llNoticeTs;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // After the default constructor that fallback is 0.
        this.llNoticeTs = jceInputStream.read(this.llNoticeTs, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.llNoticeTs, 0);
    }
}
