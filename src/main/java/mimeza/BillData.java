/*
 * Holds one record of seven fields (two identifying strings, three longs, a byte buffer and a
 * trailing string) and converts it to and from the JCE tagged binary form under tags 0 through 6.
 * readFrom and writeTo both visit the fields in ascending tag order, which the reader needs
 * because it scans forward through the stream.
 */
package mimeza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class BillData extends JceStruct {
    /**
     * One-byte prototype shared by every instance; readBytes uses it only to learn that tag 5
     * holds a byte array.
     */
    public static byte[] cache_vecBuf;
    public long lTs = 0;
    public long uGameType = 0;
    public long uOp = 0;
    public String strLinkID = "";
    public String strRoomID = "";
    public byte[] vecBuf = null;
    public String strRaceID = "";

    static {
        byte[] buf = new byte[1];
        cache_vecBuf = buf;
        buf[0] = 0;
    }

    public BillData() {
    }

    public BillData(String roomId, String linkId, long op, long gameType, long ts, byte[] buf, String raceId) {
        this.strRoomID = roomId;
        this.strLinkID = linkId;
        this.uOp = op;
        this.uGameType = gameType;
        this.lTs = ts;
        this.vecBuf = buf;
        this.strRaceID = raceId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomID = jceInputStream.readString(0, false);
        this.strLinkID = jceInputStream.readString(1, false);
        // The current value is passed as the default, so a missing tag leaves the field unchanged,
        // which is 0 on a fresh instance.
        this.uOp = jceInputStream.readLong(this.uOp, 2, false);
        this.uGameType = jceInputStream.readLong(this.uGameType, 3, false);
        this.lTs = jceInputStream.readLong(this.lTs, 4, false);
        this.vecBuf = jceInputStream.readBytes(cache_vecBuf, 5, false);
        this.strRaceID = jceInputStream.readString(6, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Reference fields that are null are not written at all, so reading the output back treats
        // those tags as absent; the three longs are written on every call.
        String roomId = this.strRoomID;
        if (roomId != null) {
            jceOutputStream.writeString(roomId, 0);
        }
        String linkId = this.strLinkID;
        if (linkId != null) {
            jceOutputStream.writeString(linkId, 1);
        }
        jceOutputStream.writeLong(this.uOp, 2);
        jceOutputStream.writeLong(this.uGameType, 3);
        jceOutputStream.writeLong(this.lTs, 4);
        byte[] buf = this.vecBuf;
        if (buf != null) {
            jceOutputStream.writeBytes(buf, 5);
        }
        String raceId = this.strRaceID;
        if (raceId != null) {
            jceOutputStream.writeString(raceId, 6);
        }
    }
}
