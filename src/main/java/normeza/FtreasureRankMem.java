/*
 * Holds one member's entry in a ranking as a JceStruct: a position, a display name, an image
 * string, two identifiers, a treasure count and an icon string. readFrom and writeTo visit the
 * seven fields in the same order, tags 0 to 6, so a value written by writeTo lands back in the
 * same field when read. Each constructor overload sets a leading run of these fields in
 * declaration order and leaves the rest at their initial 0L or empty-string values.
 */
package normeza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class FtreasureRankMem extends JceStruct {


    private static final long serialVersionUID = 0L;
    /**
     * Read and written at tag 0. The long fields start at 0L and the string fields at the empty
     * string rather than null, so an instance built with the no-argument constructor still writes
     * all seven tags.
     */
    public long rank = 0L;
    public String nick_name = "";
    public String head_img = "";
    public long uid = 0L;
    public String muid = "";
    public long treasure = 0L;
    public String level_icon = "";

    public FtreasureRankMem() {
    }

    /**
     * Each longer overload repeats the assignments of the shorter one and adds the next field. For
     * example, the three-argument form sets rank, nick_name and head_img, leaves uid, muid and
     * treasure at 0L, and leaves level_icon empty.
     */
    public FtreasureRankMem(long rank) {
        this.rank = rank;
    }

    public FtreasureRankMem(long rank, String nick_name) {
        this.rank = rank;
        this.nick_name = nick_name;
    }

    public FtreasureRankMem(long rank, String nick_name, String head_img) {
        this.rank = rank;
        this.nick_name = nick_name;
        this.head_img = head_img;
    }

    public FtreasureRankMem(long rank, String nick_name, String head_img, long uid) {
        this.rank = rank;
        this.nick_name = nick_name;
        this.head_img = head_img;
        this.uid = uid;
    }

    public FtreasureRankMem(long rank, String nick_name, String head_img, long uid, String muid) {
        this.rank = rank;
        this.nick_name = nick_name;
        this.head_img = head_img;
        this.uid = uid;
        this.muid = muid;
    }

    public FtreasureRankMem(long rank, String nick_name, String head_img, long uid, String muid, long treasure) {
        this.rank = rank;
        this.nick_name = nick_name;
        this.head_img = head_img;
        this.uid = uid;
        this.muid = muid;
        this.treasure = treasure;
    }

    public FtreasureRankMem(long rank, String nick_name, String head_img, long uid, String muid, long treasure, String level_icon) {
        this.rank = rank;
        this.nick_name = nick_name;
        this.head_img = head_img;
        this.uid = uid;
        this.muid = muid;
        this.treasure = treasure;
        this.level_icon = level_icon;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        // The long reads pass the field's current value along with the tag, while the string reads
        // pass only the tag. The tag numbers here must stay equal to those used in writeTo.
        this.rank = jceInputStream.f(this.rank, 0, false);
        this.nick_name = jceInputStream.y(1, false);
        this.head_img = jceInputStream.y(2, false);
        this.uid = jceInputStream.f(this.uid, 3, false);
        this.muid = jceInputStream.y(4, false);
        this.treasure = jceInputStream.f(this.treasure, 5, false);
        this.level_icon = jceInputStream.y(6, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.rank, 0);
        // Each string is copied into a local and checked, and a null string is left out of the
        // output entirely. The long fields at tags 0, 3 and 5 are always written.
        String nick_name = this.nick_name;
        if (nick_name != null) {
            jceOutputStream.m(nick_name, 1);
        }
        String head_img = this.head_img;
        if (head_img != null) {
            jceOutputStream.m(head_img, 2);
        }
        jceOutputStream.j(this.uid, 3);
        String muid = this.muid;
        if (muid != null) {
            jceOutputStream.m(muid, 4);
        }
        jceOutputStream.j(this.treasure, 5);
        String level_icon = this.level_icon;
        if (level_icon != null) {
            jceOutputStream.m(level_icon, 6);
        }
    }
}
