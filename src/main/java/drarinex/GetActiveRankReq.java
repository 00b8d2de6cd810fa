/*
 * Request struct made of a room id and three longs at JCE tags 0 to 3, in declaration order of the
 * constructor parameters. Each constructor fills a longer prefix of those fields in tag order, and
 * the rest keep their zero defaults.
 */
package drarinex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetActiveRankReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uIndex = 0;
    public long uSize = 0;
    public long uTimestamp = 0;
    public String strRoomId = "";

    public GetActiveRankReq() {
    }

    public GetActiveRankReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public GetActiveRankReq(String strRoomId, long uIndex) {
        this.strRoomId = strRoomId;
        this.uIndex = uIndex;
    }

    public GetActiveRankReq(String strRoomId, long uIndex, long uSize) {
        this.strRoomId = strRoomId;
        this.uIndex = uIndex;
        this.uSize = uSize;
    }

    public GetActiveRankReq(String strRoomId, long uIndex, long uSize, long uTimestamp) {
        this.strRoomId = strRoomId;
        this.uIndex = uIndex;
        this.uSize = uSize;
        this.uTimestamp = uTimestamp;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        // Each long read passes the field's current value as the default, so a tag missing from
        // the input keeps what the instance already held.
        this.uIndex = jceInputStream.read(this.uIndex, 1, false);
        this.uSize = jceInputStream.read(this.uSize, 2, false);
        this.uTimestamp = jceInputStream.read(this.uTimestamp, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Only the room id is guarded against null, because the longs are primitives.
        if (this.strRoomId != null) {
            jceOutputStream.write(this.strRoomId, 0);
        }
        // The three longs are always written, so GetActiveRankReq(id, 5) still emits uSize and
        // uTimestamp as 0 at tags 2 and 3.
        jceOutputStream.write(this.uIndex, 1);
        jceOutputStream.write(this.uSize, 2);
        jceOutputStream.write(this.uTimestamp, 3);
    }
}
