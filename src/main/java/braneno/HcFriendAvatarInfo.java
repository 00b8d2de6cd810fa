/*
 * Pairs a user id at tag 0 with a timestamp at tag 1. Both are primitives, so writeTo always emits
 * both tags. On read, a missing tag leaves the current value in place.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class HcFriendAvatarInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uTimeStamp = 0;
    public long uUid = 0;

    public HcFriendAvatarInfo() {
    }

    public HcFriendAvatarInfo(long uUid) {
        this.uUid = uUid;
    }

    public HcFriendAvatarInfo(long uUid, long uTimeStamp) {
        this.uUid = uUid;
        this.uTimeStamp = uTimeStamp;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Reads the tags in the same order writeTo uses. Neither tag is required.
        this.uUid = jceInputStream.read(this.uUid, 0, false);
        this.uTimeStamp = jceInputStream.read(this.uTimeStamp, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uUid, 0);
        jceOutputStream.write(this.uTimeStamp, 1);
    }
}
