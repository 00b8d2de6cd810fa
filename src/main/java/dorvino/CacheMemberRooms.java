/*
 * Stores RightRoomInfo records with a long uTimestamp and maps them onto JCE tags 0 and 1. Both
 * fields are optional on read; writeTo emits tag 0 only when the list is non-null, while tag 1 is
 * always written.
 */
package dorvino;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import ralvibex.RightRoomInfo;

/*
 缓存会员房间信息
 */
public class CacheMemberRooms extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * One shared sample RightRoomInfo; readObject uses it to know what to build for each tag-0
     * element.
     */
    public static ArrayList<RightRoomInfo> cache_vctMemberRoomInfo = new ArrayList<>();

    static {
        cache_vctMemberRoomInfo.add(new RightRoomInfo());
    }

    public CacheMemberRooms() {
        this.vctMemberRoomInfo = null;
        this.uTimestamp = 0;
    }

    public CacheMemberRooms(ArrayList<RightRoomInfo> vctMemberRoomInfo) {
        this.uTimestamp = 0;
        this.vctMemberRoomInfo = vctMemberRoomInfo;
    }

    public CacheMemberRooms(ArrayList<RightRoomInfo> vctMemberRoomInfo, long uTimestamp) {
        this.vctMemberRoomInfo = vctMemberRoomInfo;
        this.uTimestamp = uTimestamp;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctMemberRoomInfo = (ArrayList) jceInputStream.readObject(cache_vctMemberRoomInfo, 0, false);
        // The current uTimestamp is the fallback, so a stream lacking tag 1 leaves it untouched.
        this.uTimestamp = jceInputStream.readInt64(this.uTimestamp, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.vctMemberRoomInfo != null) {
            jceOutputStream.writeCollection(this.vctMemberRoomInfo, 0);
        }
        jceOutputStream.writeInt64(this.uTimestamp, 1);
    }

    public ArrayList<RightRoomInfo> vctMemberRoomInfo;
    public long uTimestamp;
}
