/*
 * Request struct carrying a user's encrypted id, a platform number, the owner's encrypted id, a
 * room id and a show id on JCE tags 0 to 4. writeTo puts each field on its tag and readFrom reads
 * the same tags back. Both methods and the peer must agree on the numbering, since renumbering one
 * side breaks decoding.
 */
package tornelia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class EntryReq extends JceStruct {
    public String strEncryptUid;            // 用户加密ID
    public long uPlat;                      // 平台id
    public String strEncryptAnchorUid;      // 房主加密ID
    public String strRoomId;                // 房间id
    public String strShowId;                // show id

    /**
     * Strings start empty rather than null, so a default-built request writes every tag.
     */
    public EntryReq() {
        this.strEncryptUid = "";
        this.uPlat = 0L;
        this.strEncryptAnchorUid = "";
        this.strRoomId = "";
        this.strShowId = "";
    }

    public EntryReq(String strEncryptUid, long uPlat, String strEncryptAnchorUid, String strRoomId, String strShowId) {
        this.strEncryptUid = strEncryptUid;
        this.uPlat = uPlat;
        this.strEncryptAnchorUid = strEncryptAnchorUid;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strEncryptUid = jceInputStream.readString(0, false);
        // The current uPlat is passed as the fallback, so if tag 1 is absent the field keeps its
        // prior value, which is 0 on a fresh instance.
        this.uPlat = jceInputStream.read(this.uPlat, 1, false);
        this.strEncryptAnchorUid = jceInputStream.readString(2, false);
        this.strRoomId = jceInputStream.readString(3, false);
        this.strShowId = jceInputStream.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strEncryptUid = this.strEncryptUid;
        if (strEncryptUid != null) {
            jceOutputStream.write(strEncryptUid, 0);
        }
        jceOutputStream.write(this.uPlat, 1);
        String strEncryptAnchorUid = this.strEncryptAnchorUid;
        if (strEncryptAnchorUid != null) {
            jceOutputStream.write(strEncryptAnchorUid, 2);
        }
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 3);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.write(strShowId, 4);
        }
    }
}
