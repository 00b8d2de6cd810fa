/*
 * Wraps a nested RoomInfo struct with a platform app id, a uid and the strEncrytUid string,
 * encoded as JCE tags 0 to 3. The nested struct is decoded through a shared template and written
 * only when present.
 */
package dorlevel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class CRMRoomInfo extends JceStruct {
    /**
     * Shared by all instances, this object serves only as the type template that tells the reader
     * to decode tag 3 as a RoomInfo.
     */
    public static RoomInfo cache_stRoomInfo = new RoomInfo();
    public long uPlatAppId = 0;
    public long lUid = 0;
    public String strEncrytUid = "";
    public RoomInfo stRoomInfo = null;

    public CRMRoomInfo() {
    }

    public CRMRoomInfo(long uPlatAppId, long lUid, String strEncrytUid, RoomInfo stRoomInfo) {
        this.uPlatAppId = uPlatAppId;
        this.lUid = lUid;
        this.strEncrytUid = strEncrytUid;
        this.stRoomInfo = stRoomInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uPlatAppId = jceInputStream.read(this.uPlatAppId, 0, false);
        this.lUid = jceInputStream.read(this.lUid, 1, false);
        this.strEncrytUid = jceInputStream.readString(2, false);
        this.stRoomInfo = (RoomInfo)jceInputStream.read(cache_stRoomInfo, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uPlatAppId, 0);
        jceOutputStream.write(this.lUid, 1);
        if (this.strEncrytUid != null) {
            jceOutputStream.write(this.strEncrytUid, 2);
        }

        // A null stRoomInfo leaves tag 3 out entirely, so the nested struct is optional in both
        // directions.
        if (this.stRoomInfo != null) {
            jceOutputStream.write(this.stRoomInfo, 3);
        }

    }
}
