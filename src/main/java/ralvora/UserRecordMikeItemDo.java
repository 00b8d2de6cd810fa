/*
 * One mike usage item: a mike id with start and stop timestamps, in JCE tags 0 to 2, used as the
 * element type of UserMikeRecordData's list. Its fields match UserMikeBrief's except that there is
 * no status, so tags 1 and 2 here hold the timestamps that UserMikeBrief places at tags 2 and 3,
 * and the two encodings are not interchangeable.
 */
package ralvora;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class UserRecordMikeItemDo extends JceStruct {
    public long llStartTs;
    public long llStopTs;
    public String strMikeId;

    public UserRecordMikeItemDo() {
        this.strMikeId = "";
        this.llStartTs = 0;
        this.llStopTs = 0;
    }

    public UserRecordMikeItemDo(String strMikeId, long llStartTs, long llStopTs) {
        this.strMikeId = strMikeId;
        this.llStartTs = llStartTs;
        this.llStopTs = llStopTs;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strMikeId = jceInputStream.readString(0, false);
        this.llStartTs = jceInputStream.read(this.llStartTs, 1, false);
        this.llStopTs = jceInputStream.read(this.llStopTs, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strMikeId = this.strMikeId;
        if (strMikeId != null) {
            jceOutputStream.write(strMikeId, 0);
        }
        jceOutputStream.write(this.llStartTs, 1);
        jceOutputStream.write(this.llStopTs, 2);
    }
}
