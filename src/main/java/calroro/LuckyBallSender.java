/*
 * Nested record of a long uUid, a nickname string and a long uPhotoTimestamp, serialized as tags
 * 0, 1 and 2; LuckyBallRedDot embeds it under its own tag 1. Constructors take a leading run of
 * these fields and default the rest to 0 or the empty string.
 */
package calroro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 拼手气红点包发红包
 */
public class LuckyBallSender extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uUid;
    public String strNickName;
    public long uPhotoTimestamp;

    public LuckyBallSender() {
        this.uUid = 0L;
        this.strNickName = "";
        this.uPhotoTimestamp = 0L;
    }

    public LuckyBallSender(long uUid) {
        this.strNickName = "";
        this.uPhotoTimestamp = 0L;
        this.uUid = uUid;
    }

    public LuckyBallSender(long uUid, String strNickName) {
        this.uPhotoTimestamp = 0L;
        this.uUid = uUid;
        this.strNickName = strNickName;
    }

    public LuckyBallSender(long uUid, String strNickName, long uPhotoTimestamp) {
        this.uUid = uUid;
        this.strNickName = strNickName;
        this.uPhotoTimestamp = uPhotoTimestamp;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each long read passes the field's current value as the default, so a missing tag 0 or 2
        // leaves that field unchanged.
        this.uUid = jceInputStream.read(this.uUid, 0, false);
        this.strNickName = jceInputStream.readString(1, false);
        this.uPhotoTimestamp = jceInputStream.read(this.uPhotoTimestamp, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uUid, 0);
        String str = this.strNickName;
        // Only the nickname can be null; when it is, tag 1 is omitted while both longs are still
        // written.
        if (str != null) {
            jceOutputStream.write(str, 1);
        }
        jceOutputStream.write(this.uPhotoTimestamp, 2);
    }

}
