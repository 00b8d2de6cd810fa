/*
 * Carries five fields as a JceStruct: an int list_type at number 0, a long group_id at 1, an int
 * limit at 2, and two Strings, passback at 3 and source at 4. The overloaded constructors take
 * fields in that order and give the rest 0 or "". writeTo always writes the three numeric fields
 * and writes the Strings only when non-null. readFrom reads back under the same numbers.
 */
package normeza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 获取群成员列表
 */
public class GroupGetMemberListReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static int cache_list_type;

    /**
     * 要请求的内容
     */
    public int list_type;
    /**
     * Plain long with no range check in this class. Zero is the default and is still written.
     */
    public long group_id;
    /**
     * Passed through as given, and writeTo sends it even when it is 0 or negative.
     */
    public int limit;
    /**
     * Like source, defaults to "" rather than null, so a default instance writes all five numbers.
     */
    public String passback;
    public String source;

    /**
     * Every field gets a non-null default, so a default instance writes numbers 0 to 4.
     */
    public GroupGetMemberListReq() {
        this.list_type = 0;
        this.group_id = 0L;
        this.limit = 0;
        this.passback = "";
        this.source = "";
    }

    public GroupGetMemberListReq(int list_type) {
        this.group_id = 0L;
        this.limit = 0;
        this.passback = "";
        this.source = "";
        this.list_type = list_type;
    }

    public GroupGetMemberListReq(int list_type, long group_id) {
        this.limit = 0;
        this.passback = "";
        this.source = "";
        this.list_type = list_type;
        this.group_id = group_id;
    }

    public GroupGetMemberListReq(int list_type, long group_id, int limit) {
        this.passback = "";
        this.source = "";
        this.list_type = list_type;
        this.group_id = group_id;
        this.limit = limit;
    }

    /**
     * A null passback given here stays null, and writeTo then skips number 3 while still writing 4
     * when source is non-null.
     */
    public GroupGetMemberListReq(int list_type, long group_id, int limit, String passback) {
        this.source = "";
        this.list_type = list_type;
        this.group_id = group_id;
        this.limit = limit;
        this.passback = passback;
    }

    public GroupGetMemberListReq(int list_type, long group_id, int limit, String passback, String source) {
        this.list_type = list_type;
        this.group_id = group_id;
        this.limit = limit;
        this.passback = passback;
        this.source = source;
    }

    /**
     * The numeric reads receive the field's current value along with its number. The String reads
     * receive only the number and false.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.list_type = jceInputStream.e(this.list_type, 0, false);
        this.group_id = jceInputStream.f(this.group_id, 1, false);
        this.limit = jceInputStream.e(this.limit, 2, false);
        this.passback = jceInputStream.y(3, false);
        this.source = jceInputStream.y(4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // The numeric fields have no null check, so they are written unconditionally in number
        // order before the Strings.
        jceOutputStream.i(this.list_type, 0);
        jceOutputStream.j(this.group_id, 1);
        jceOutputStream.i(this.limit, 2);
        String passback = this.passback;
        if (passback != null) {
            jceOutputStream.m(passback, 3);
        }
        String source = this.source;
        if (source != null) {
            jceOutputStream.m(source, 4);
        }
    }
}
