/*
 * Caches the time of a user's last free small-speaker award as one JCE long at tag 0, which
 * writeTo always writes; readFrom passes the current value as the fallback, so a fresh instance
 * reading a stream without tag 0 keeps 0.
 */
package fenrelin;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

// 用户上次获得免费小喇叭时间
public class CacheUserFreeSmallSpeakerAwardRecord extends JceStruct {

    private static final long serialVersionUID = 0;

    //时间戳
    public long uTimestamp = 0L;

    public CacheUserFreeSmallSpeakerAwardRecord() {

    }

    public CacheUserFreeSmallSpeakerAwardRecord(long uTimestamp) {
        this.uTimestamp = uTimestamp;
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.uTimestamp = is.read(this.uTimestamp, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.uTimestamp, 0);
    }

}
