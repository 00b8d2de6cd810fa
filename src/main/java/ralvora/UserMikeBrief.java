/*
 * Brief record of one mike session for a user: mike id, status and start and stop timestamps, in
 * JCE tags 0 to 3. Only the id can be left out on write, when it is null; the status and both
 * timestamps are always emitted, so a zero value still travels as tag data.
 */
package ralvora;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class UserMikeBrief extends JceStruct {
    public long llStartTs;
    public long llStopTs;
    public String strMikeId;
    public long uStatus;

    public UserMikeBrief() {
        this.strMikeId = "";
        this.uStatus = 0;
        this.llStartTs = 0;
        this.llStopTs = 0;
    }

    public UserMikeBrief(String strMikeId, long uStatus, long llStartTs, long llStopTs) {
        this.strMikeId = strMikeId;
        this.uStatus = uStatus;
        this.llStartTs = llStartTs;
        this.llStopTs = llStopTs;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Fields are read in tag order 0 to 3, matching writeTo.
        this.strMikeId = jceInputStream.readString(0, false);
        this.uStatus = jceInputStream.read(this.uStatus, 1, false);
        this.llStartTs = jceInputStream.read(this.llStartTs, 2, false);
        this.llStopTs = jceInputStream.read(this.llStopTs, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strMikeId = this.strMikeId;
        if (strMikeId != null) {
            jceOutputStream.write(strMikeId, 0);
        }
        jceOutputStream.write(this.uStatus, 1);
        jceOutputStream.write(this.llStartTs, 2);
        jceOutputStream.write(this.llStopTs, 3);
    }
}
