/*
 * Record of an id string, a nested LuckyBallSender, a long uStartedTimestamp and a room id string,
 * serialized under tags 0 to 3 in that order. Each constructor fills a leading run of these fields
 * and sets the rest to the same defaults as the no-argument one: empty strings, null or 0. writeTo
 * skips null strings and a null sender but always writes the long, and readFrom reads the same
 * tags, so a field added or moved must change in both methods together.
 */
package calroro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 拼手气红点包
 */
public class LuckyBallRedDot extends JceStruct {
    private static final long serialVersionUID = 0L;

    public String strLuckyBallId;
    public LuckyBallSender stSender;
    public long uStartedTimestamp;
    public String strRoomId;

    public LuckyBallRedDot() {
        this.strLuckyBallId = "";
        this.stSender = null;
        this.uStartedTimestamp = 0L;
        this.strRoomId = "";
    }

    public LuckyBallRedDot(String strLuckyBallId) {
        this.stSender = null;
        this.uStartedTimestamp = 0L;
        this.strRoomId = "";
        this.strLuckyBallId = strLuckyBallId;
    }

    public LuckyBallRedDot(String strLuckyBallId, LuckyBallSender stSender) {
        this.uStartedTimestamp = 0L;
        this.strRoomId = "";
        this.strLuckyBallId = strLuckyBallId;
        this.stSender = stSender;
    }

    public LuckyBallRedDot(String strLuckyBallId, LuckyBallSender stSender, long uStartedTimestamp) {
        this.strRoomId = "";
        this.strLuckyBallId = strLuckyBallId;
        this.stSender = stSender;
        this.uStartedTimestamp = uStartedTimestamp;
    }

    public LuckyBallRedDot(String strLuckyBallId, LuckyBallSender stSender, long uStartedTimestamp, String strRoomId) {
        this.strLuckyBallId = strLuckyBallId;
        this.stSender = stSender;
        this.uStartedTimestamp = uStartedTimestamp;
        this.strRoomId = strRoomId;
    }

    /**
     * Static sender instance shared by the class and handed to the stream when tag 1 is read;
     * GetLuckyBallRedDotRsp keeps a similar cache of this class.
     */
    public static LuckyBallSender cache_stSender = new LuckyBallSender();

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strLuckyBallId = jceInputStream.readString(0, false);
        this.stSender = (LuckyBallSender)jceInputStream.read(cache_stSender, 1, false);
        // Passing the current value as the default keeps uStartedTimestamp unchanged when tag 2 is
        // missing.
        this.uStartedTimestamp = jceInputStream.read(this.uStartedTimestamp, 2, false);
        this.strRoomId = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String str = this.strLuckyBallId;
        if (str != null) {
            jceOutputStream.write(str, 0);
        }
        LuckyBallSender stSender = this.stSender;
        if (stSender != null) {
            jceOutputStream.write(stSender, 1);
        }
        // No null check is needed for a long; 0 is sent when the value was never set.
        jceOutputStream.write(this.uStartedTimestamp, 2);
        String str2 = this.strRoomId;
        if (str2 != null) {
            jceOutputStream.write(str2, 3);
        }
    }

}
