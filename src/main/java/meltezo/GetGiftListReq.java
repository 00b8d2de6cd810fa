/*
 * Packs a long, an int and a room id string under tags 0, 1 and 2 of a JCE struct. The
 * constructors fill these fields in tag order, and readFrom and writeTo must keep the same tag for
 * each field.
 */
package meltezo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetGiftListReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uCacheTs = 0;
    public int iMask = 0;
    public String strRoomId = "";

    public GetGiftListReq() {
    }

    public GetGiftListReq(long uCacheTs) {
        this.uCacheTs = uCacheTs;
    }

    public GetGiftListReq(long uCacheTs, int iMask) {
        this.uCacheTs = uCacheTs;
        this.iMask = iMask;
    }

    public GetGiftListReq(long uCacheTs, int iMask, String strRoomId) {
        this.uCacheTs = uCacheTs;
        this.iMask = iMask;
        this.strRoomId = strRoomId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The two primitives use their current values as defaults, so absent tags 0 or 1 leave
        // uCacheTs and iMask unchanged.
        this.uCacheTs = jceInputStream.read(this.uCacheTs, 0, false);
        this.iMask = jceInputStream.read(this.iMask, 1, false);
        this.strRoomId = jceInputStream.readString(2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // uCacheTs and iMask go out on every call, while a null strRoomId drops tag 2.
        jceOutputStream.write(this.uCacheTs, 0);
        jceOutputStream.write(this.iMask, 1);
        String roomId = this.strRoomId;
        if (roomId != null) {
            jceOutputStream.write(roomId, 2);
        }
    }
}
