/*
 * Notification carrying a user id at tag 0, a ugc id at tag 1 and a play count at tag 2, encoded
 * in the JCE tagged format. Only the string can be omitted on write.
 */
package soldevo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class PlayParrotUgcNotify extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid = 0;
    public String strUgcId = "";    // 声鹦ugc
    public int iPlays = 0;    // 播放次数

    public PlayParrotUgcNotify() {
    }

    public PlayParrotUgcNotify(long uUid) {
        this.uUid = uUid;
    }

    public PlayParrotUgcNotify(long uUid, String strUgcId) {
        this.uUid = uUid;
        this.strUgcId = strUgcId;
    }

    public PlayParrotUgcNotify(long uUid, String strUgcId, int iPlays) {
        this.uUid = uUid;
        this.strUgcId = strUgcId;
        this.iPlays = iPlays;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The tags read here must match those in writeTo; reusing or shifting a tag would break
        // decoding on the other end.
        this.uUid = jceInputStream.read(this.uUid, 0, false);
        this.strUgcId = jceInputStream.readString(1, false);
        this.iPlays = jceInputStream.read(this.iPlays, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uUid, 0);
        // A null ugc id skips tag 1, but the play count at tag 2 is still written.
        String strUgcId = this.strUgcId;
        if (strUgcId != null) {
            jceOutputStream.write(strUgcId, 1);
        }
        jceOutputStream.write(this.iPlays, 2);
    }
}
