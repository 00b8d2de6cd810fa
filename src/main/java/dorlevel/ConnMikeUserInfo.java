/*
 * One user entry of a ConnMike record, as JCE tags 0 to 7: uid, app id, avatar, nickname, a list
 * of ConnMikeStreamInfo, a per-user status int, and room and show id strings. ConnMikeInfo decodes
 * a list of these at its tag 3 through its own one-element template. This struct uses a similar
 * template to decode its nested stream list. Numeric fields are always written and the rest only
 * when non-null.
 */
package dorlevel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class ConnMikeUserInfo extends JceStruct {
    /**
     * Class-wide template whose single empty ConnMikeStreamInfo, added by the static block below,
     * tells the reader the element type for tag 4.
     */
    public static ArrayList<ConnMikeStreamInfo> cache_vecConnMikeStreamInfo = new ArrayList<>();
    public static int cache_emConnMikeUserStatus = 0;
    public long lUid = 0;
    public long uAppId = 0;
    public String strAvatar = "";
    public String strNickName = "";
    public int emConnMikeUserStatus = 0;
    public ArrayList<ConnMikeStreamInfo> vecConnMikeStreamInfo = null;
    public String strRoomId = "";
    public String strShowId = "";

    static {
        ConnMikeStreamInfo info = new ConnMikeStreamInfo();
        cache_vecConnMikeStreamInfo.add(info);
    }

    public ConnMikeUserInfo() {
    }

    /**
     * The constructor takes the stream list before the status, matching tag order 4 then 5 rather
     * than the field declaration order.
     */
    public ConnMikeUserInfo(long lUid, long uAppId, String strAvatar, String strNickName, ArrayList<ConnMikeStreamInfo> vecConnMikeStreamInfo, int emConnMikeUserStatus, String strRoomId, String strShowId) {
        this.lUid = lUid;
        this.uAppId = uAppId;
        this.strAvatar = strAvatar;
        this.strNickName = strNickName;
        this.vecConnMikeStreamInfo = vecConnMikeStreamInfo;
        this.emConnMikeUserStatus = emConnMikeUserStatus;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lUid = jceInputStream.read(this.lUid, 0, false);
        this.uAppId = jceInputStream.read(this.uAppId, 1, false);
        this.strAvatar = jceInputStream.readString(2, false);
        this.strNickName = jceInputStream.readString(3, false);
        // The raw cast trusts the reader: the decoded list's element type comes from the template
        // element, not from the declared generic type.
        this.vecConnMikeStreamInfo = (ArrayList)jceInputStream.read(cache_vecConnMikeStreamInfo, 4, false);
        this.emConnMikeUserStatus = jceInputStream.read(this.emConnMikeUserStatus, 5, false);
        this.strRoomId = jceInputStream.readString(6, false);
        this.strShowId = jceInputStream.readString(7, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lUid, 0);
        jceOutputStream.write(this.uAppId, 1);
        if (this.strAvatar != null) {
            jceOutputStream.write(this.strAvatar, 2);
        }

        if (this.strNickName != null) {
            jceOutputStream.write(this.strNickName, 3);
        }

        if (this.vecConnMikeStreamInfo != null) {
            jceOutputStream.write(this.vecConnMikeStreamInfo, 4);
        }

        // The status is emitted even when 0, between the stream list and the room id, which keeps
        // the tags in rising order for the reader.
        jceOutputStream.write(this.emConnMikeUserStatus, 5);
        if (this.strRoomId != null) {
            jceOutputStream.write(this.strRoomId, 6);
        }

        if (this.strShowId != null) {
            jceOutputStream.write(this.strShowId, 7);
        }

    }
}
