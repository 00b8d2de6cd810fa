/*
 * Describes one family in a global ranking with nine fields on tags 0 to 8: rank, id, name, an
 * image string, member count, ugc_num, an announcement, level and pop. readFrom fills them in tag
 * order and writeTo emits them in the same order, skipping only null strings. The constructor
 * overloads assign a leading run of these fields in declaration order, from one field up to all
 * nine.
 */
package normeza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GlobalRankInfo extends JceStruct {


    private static final long serialVersionUID = 0L;
    /**
     * The six longs start at 0L and the three strings at the empty string, so a default instance
     * writes all nine tags.
     */
    public long rank = 0L;
    public long id = 0L;
    public String name = "";
    public String head_img = "";
    public long member = 0L;
    public long ugc_num = 0L;
    public String announce = "";
    public long level = 0L;
    public long pop = 0L;

    public GlobalRankInfo() {
    }

    public GlobalRankInfo(long rank) {
        this.rank = rank;
    }

    public GlobalRankInfo(long rank, long id) {
        this.rank = rank;
        this.id = id;
    }

    /**
     * The overloads differ only in how many fields they set. For example, GlobalRankInfo(3L, 42L,
     * "x") sets rank 3, id 42 and name "x", leaves head_img and announce empty, and leaves member,
     * ugc_num, level and pop at 0L.
     */
    public GlobalRankInfo(long rank, long id, String name) {
        this.rank = rank;
        this.id = id;
        this.name = name;
    }

    public GlobalRankInfo(long rank, long id, String name, String head_img) {
        this.rank = rank;
        this.id = id;
        this.name = name;
        this.head_img = head_img;
    }

    public GlobalRankInfo(long rank, long id, String name, String head_img, long member) {
        this.rank = rank;
        this.id = id;
        this.name = name;
        this.head_img = head_img;
        this.member = member;
    }

    public GlobalRankInfo(long rank, long id, String name, String head_img, long member, long ugc_num) {
        this.rank = rank;
        this.id = id;
        this.name = name;
        this.head_img = head_img;
        this.member = member;
        this.ugc_num = ugc_num;
    }

    public GlobalRankInfo(long rank, long id, String name, String head_img, long member, long ugc_num, String announce) {
        this.rank = rank;
        this.id = id;
        this.name = name;
        this.head_img = head_img;
        this.member = member;
        this.ugc_num = ugc_num;
        this.announce = announce;
    }

    public GlobalRankInfo(long rank, long id, String name, String head_img, long member, long ugc_num, String announce, long level) {
        this.rank = rank;
        this.id = id;
        this.name = name;
        this.head_img = head_img;
        this.member = member;
        this.ugc_num = ugc_num;
        this.announce = announce;
        this.level = level;
    }

    public GlobalRankInfo(long rank, long id, String name, String head_img, long member, long ugc_num, String announce, long level, long pop) {
        this.rank = rank;
        this.id = id;
        this.name = name;
        this.head_img = head_img;
        this.member = member;
        this.ugc_num = ugc_num;
        this.announce = announce;
        this.level = level;
        this.pop = pop;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Tag numbers follow field declaration order here and in writeTo. Renumbering an existing
        // tag would break exchange with data written under the old numbers.
        this.rank = jceInputStream.f(this.rank, 0, false);
        this.id = jceInputStream.f(this.id, 1, false);
        // Unlike the long reads, the string reads take no current value, so the field's initial
        // empty string is not passed in.
        this.name = jceInputStream.y(2, false);
        this.head_img = jceInputStream.y(3, false);
        this.member = jceInputStream.f(this.member, 4, false);
        this.ugc_num = jceInputStream.f(this.ugc_num, 5, false);
        this.announce = jceInputStream.y(6, false);
        this.level = jceInputStream.f(this.level, 7, false);
        this.pop = jceInputStream.f(this.pop, 8, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // rank and id are always written at tags 0 and 1. member, ugc_num, level and pop are
        // likewise always written, at tags 4, 5, 7 and 8, whatever their value.
        jceOutputStream.j(this.rank, 0);
        jceOutputStream.j(this.id, 1);
        String name = this.name;
        if (name != null) {
            jceOutputStream.m(name, 2);
        }
        String head_img = this.head_img;
        if (head_img != null) {
            jceOutputStream.m(head_img, 3);
        }
        jceOutputStream.j(this.member, 4);
        jceOutputStream.j(this.ugc_num, 5);
        // Like name and head_img, announce is dropped from the output when it is null.
        String announce = this.announce;
        if (announce != null) {
            jceOutputStream.m(announce, 6);
        }
        jceOutputStream.j(this.level, 7);
        jceOutputStream.j(this.pop, 8);
    }
}
