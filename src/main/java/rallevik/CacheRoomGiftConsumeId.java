/*
 * Wraps a single consume-time number as JCE tag 0. writeTo always emits it, and readFrom keeps the
 * current value when the tag is absent.
 */
package rallevik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CacheRoomGiftConsumeId extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uConsumeTime;

    public CacheRoomGiftConsumeId() {
        this.uConsumeTime = 0L;
    }

    public CacheRoomGiftConsumeId(long uConsumeTime) {
        this.uConsumeTime = uConsumeTime;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // The current uConsumeTime is passed as the fallback, so a stream without tag 0 leaves it
        // unchanged.
        this.uConsumeTime = inputStream.read(this.uConsumeTime, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uConsumeTime, 0);
    }
}
