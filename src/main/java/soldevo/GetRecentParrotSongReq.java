/*
 * Request carrying only a user id at tag 0, encoded and decoded with the JCE tagged format; an
 * absent tag leaves the id at 0.
 */
package soldevo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetRecentParrotSongReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid = 0;

    public GetRecentParrotSongReq() {
    }

    public GetRecentParrotSongReq(long uUid) {
        this.uUid = uUid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uUid = jceInputStream.read(this.uUid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uUid, 0);
    }
}
