/*
 * Pairs a long id with a long timestamp as a JCE struct at tags 0 and 1. Both are primitives, so
 * writeTo always emits them and readFrom keeps the current values for absent tags.
 */
package sellerio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UserAvatarInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uTimeStamp;
    public long uUid;

    public UserAvatarInfo() {
        this.uUid = 0;
        this.uTimeStamp = 0;
    }

    /**
     * The one-argument form sets only uUid and leaves uTimeStamp at 0.
     */
    public UserAvatarInfo(long j) {
        this.uUid = 0;
        this.uTimeStamp = 0;
        this.uUid = j;
    }

    public UserAvatarInfo(long j, long j2) {
        this.uUid = 0;
        this.uTimeStamp = 0;
        this.uUid = j;
        this.uTimeStamp = j2;
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.uUid = jceInputStream.read(this.uUid, 0, false);
        this.uTimeStamp = jceInputStream.read(this.uTimeStamp, 1, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uUid, 0);
        jceOutputStream.write(this.uTimeStamp, 1);
    }
}
