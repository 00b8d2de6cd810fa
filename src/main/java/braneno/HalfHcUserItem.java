/*
 * One user entry inside a song item: a uid, a head-image time, an author name, a follow count, a
 * ugc id and a mask under tags 0 to 5. It nests no structs or collections, so it needs no static
 * decode template. The constructors take the fields in tag order, each one adding one more.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class HalfHcUserItem extends JceStruct {
    private static final long serialVersionUID = 0;
    public int hc_follow_count = 0;
    public String ugcAuthorName = "";
    public long ugcAuthorUid = 0;
    public long ugcAuthorUidHeadTime = 0;
    public long ugc_mask = 0;
    public String ugcid = "";

    public HalfHcUserItem() {
    }

    public HalfHcUserItem(long ugcAuthorUid) {
        this.ugcAuthorUid = ugcAuthorUid;
    }

    public HalfHcUserItem(long ugcAuthorUid, long ugcAuthorUidHeadTime) {
        this.ugcAuthorUid = ugcAuthorUid;
        this.ugcAuthorUidHeadTime = ugcAuthorUidHeadTime;
    }

    public HalfHcUserItem(long ugcAuthorUid, long ugcAuthorUidHeadTime, String ugcAuthorName) {
        this.ugcAuthorUid = ugcAuthorUid;
        this.ugcAuthorUidHeadTime = ugcAuthorUidHeadTime;
        this.ugcAuthorName = ugcAuthorName;
    }

    public HalfHcUserItem(long ugcAuthorUid, long ugcAuthorUidHeadTime, String ugcAuthorName, int hc_follow_count) {
        this.ugcAuthorUid = ugcAuthorUid;
        this.ugcAuthorUidHeadTime = ugcAuthorUidHeadTime;
        this.ugcAuthorName = ugcAuthorName;
        this.hc_follow_count = hc_follow_count;
    }

    public HalfHcUserItem(long ugcAuthorUid, long ugcAuthorUidHeadTime, String ugcAuthorName, int hc_follow_count, String ugcid) {
        this.ugcAuthorUid = ugcAuthorUid;
        this.ugcAuthorUidHeadTime = ugcAuthorUidHeadTime;
        this.ugcAuthorName = ugcAuthorName;
        this.hc_follow_count = hc_follow_count;
        this.ugcid = ugcid;
    }

    public HalfHcUserItem(long ugcAuthorUid, long ugcAuthorUidHeadTime, String ugcAuthorName, int hc_follow_count, String ugcid, long ugc_mask) {
        this.ugcAuthorUid = ugcAuthorUid;
        this.ugcAuthorUidHeadTime = ugcAuthorUidHeadTime;
        this.ugcAuthorName = ugcAuthorName;
        this.hc_follow_count = hc_follow_count;
        this.ugcid = ugcid;
        this.ugc_mask = ugc_mask;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each primitive read passes the field's current value as its default. For example, a
        // fresh object whose input lacks tag 3 keeps hc_follow_count at 0, and one whose input
        // lacks tag 5 keeps ugc_mask at 0.
        this.ugcAuthorUid = jceInputStream.read(this.ugcAuthorUid, 0, false);
        this.ugcAuthorUidHeadTime = jceInputStream.read(this.ugcAuthorUidHeadTime, 1, false);
        this.ugcAuthorName = jceInputStream.readString(2, false);
        this.hc_follow_count = jceInputStream.read(this.hc_follow_count, 3, false);
        this.ugcid = jceInputStream.readString(4, false);
        this.ugc_mask = jceInputStream.read(this.ugc_mask, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The four numeric fields (tags 0, 1, 3 and 5) are always written. The two strings at tags
        // 2 and 4 are written only when non-null.
        jceOutputStream.write(this.ugcAuthorUid, 0);
        jceOutputStream.write(this.ugcAuthorUidHeadTime, 1);
        String ugcAuthorName = this.ugcAuthorName;
        if (ugcAuthorName != null) {
            jceOutputStream.write(ugcAuthorName, 2);
        }
        jceOutputStream.write(this.hc_follow_count, 3);
        String ugcid = this.ugcid;
        if (ugcid != null) {
            jceOutputStream.write(ugcid, 4);
        }
        jceOutputStream.write(this.ugc_mask, 5);
    }
}
