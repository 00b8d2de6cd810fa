/*
 * Caches a user's free small-speaker count as one JCE long at tag 0, which is always written; when
 * reading, the current value (0 for a new instance) stays if the tag is absent.
 */
package fenrelin;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

// 用户拥有的免费小喇叭缓存信息
public class CacheUserFreeSmallSpeakerInfo extends JceStruct {

    private static final long serialVersionUID = 0;

    //免费小喇叭数量
    public long uAmount = 0L;

    public CacheUserFreeSmallSpeakerInfo() {

    }

    public CacheUserFreeSmallSpeakerInfo(long uAmount) {
        this.uAmount = uAmount;
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.uAmount = is.read(this.uAmount, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.uAmount, 0);
    }

}
