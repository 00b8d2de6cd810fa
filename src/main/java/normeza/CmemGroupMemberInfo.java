/*
 * Records one user's group membership state: role, current group, join and leave times, pending
 * application, title, and deletion and leave bookkeeping. It maps eleven fields to JCE tags 0
 * through 10 in declaration order. The eleven constructors after the empty one each add one field
 * in that same order, so a caller sets a prefix of the fields and the rest stay at zero or the
 * empty title. readFrom and writeTo must stay tag-aligned, because a mismatch would put one
 * field's value into another.
 */
package normeza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CmemGroupMemberInfo extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * All numeric fields start at 0. Since reads default to the current value, 0 is also what an
     * absent tag yields on a freshly built object.
     */
    public int role = 0;

    public long cur_group_id = 0L;

    public long join_time = 0L;

    public long leave_time = 0L;

    public long apply_group_id = 0L;

    public long apply_time = 0L;

    public String group_title = "";

    public long delete_group_id = 0L;

    public long leave_group_id = 0L;

    public long day_del_count = 0L;

    public long last_del_day = 0L;

    public CmemGroupMemberInfo() {
    }

    public CmemGroupMemberInfo(int role) {
        this.role = role;
    }

    public CmemGroupMemberInfo(int role, long cur_group_id) {
        this.role = role;
        this.cur_group_id = cur_group_id;
    }

    public CmemGroupMemberInfo(int role, long cur_group_id, long join_time) {
        this.role = role;
        this.cur_group_id = cur_group_id;
        this.join_time = join_time;
    }

    public CmemGroupMemberInfo(int role, long cur_group_id, long join_time, long leave_time) {
        this.role = role;
        this.cur_group_id = cur_group_id;
        this.join_time = join_time;
        this.leave_time = leave_time;
    }

    public CmemGroupMemberInfo(int role, long cur_group_id, long join_time, long leave_time, long apply_group_id) {
        this.role = role;
        this.cur_group_id = cur_group_id;
        this.join_time = join_time;
        this.leave_time = leave_time;
        this.apply_group_id = apply_group_id;
    }

    public CmemGroupMemberInfo(int role, long cur_group_id, long join_time, long leave_time, long apply_group_id, long apply_time) {
        this.role = role;
        this.cur_group_id = cur_group_id;
        this.join_time = join_time;
        this.leave_time = leave_time;
        this.apply_group_id = apply_group_id;
        this.apply_time = apply_time;
    }

    public CmemGroupMemberInfo(int role, long cur_group_id, long join_time, long leave_time, long apply_group_id, long apply_time, String group_title) {
        this.role = role;
        this.cur_group_id = cur_group_id;
        this.join_time = join_time;
        this.leave_time = leave_time;
        this.apply_group_id = apply_group_id;
        this.apply_time = apply_time;
        this.group_title = group_title;
    }

    public CmemGroupMemberInfo(int role, long cur_group_id, long join_time, long leave_time, long apply_group_id, long apply_time, String group_title, long delete_group_id) {
        this.role = role;
        this.cur_group_id = cur_group_id;
        this.join_time = join_time;
        this.leave_time = leave_time;
        this.apply_group_id = apply_group_id;
        this.apply_time = apply_time;
        this.group_title = group_title;
        this.delete_group_id = delete_group_id;
    }

    public CmemGroupMemberInfo(int role, long cur_group_id, long join_time, long leave_time, long apply_group_id, long apply_time, String group_title, long delete_group_id, long leave_group_id) {
        this.role = role;
        this.cur_group_id = cur_group_id;
        this.join_time = join_time;
        this.leave_time = leave_time;
        this.apply_group_id = apply_group_id;
        this.apply_time = apply_time;
        this.group_title = group_title;
        this.delete_group_id = delete_group_id;
        this.leave_group_id = leave_group_id;
    }

    public CmemGroupMemberInfo(int role, long cur_group_id, long join_time, long leave_time, long apply_group_id, long apply_time, String group_title, long delete_group_id, long leave_group_id, long day_del_count) {
        this.role = role;
        this.cur_group_id = cur_group_id;
        this.join_time = join_time;
        this.leave_time = leave_time;
        this.apply_group_id = apply_group_id;
        this.apply_time = apply_time;
        this.group_title = group_title;
        this.delete_group_id = delete_group_id;
        this.leave_group_id = leave_group_id;
        this.day_del_count = day_del_count;
    }

    /**
     * Full constructor that takes every field from its arguments in tag order. The title is stored
     * as given, including null, and writeTo then skips it.
     */
    public CmemGroupMemberInfo(int role, long cur_group_id, long join_time, long leave_time, long apply_group_id, long apply_time, String group_title, long delete_group_id, long leave_group_id, long day_del_count, long last_del_day) {
        this.role = role;
        this.cur_group_id = cur_group_id;
        this.join_time = join_time;
        this.leave_time = leave_time;
        this.apply_group_id = apply_group_id;
        this.apply_time = apply_time;
        this.group_title = group_title;
        this.delete_group_id = delete_group_id;
        this.leave_group_id = leave_group_id;
        this.day_del_count = day_del_count;
        this.last_del_day = last_del_day;
    }

    @Override
    public void readFrom(JceInputStream input) {
        // Reads run in ascending tag order, matching writeTo. Each optional numeric read falls
        // back to the field's current value when its tag is absent.
        this.role = input.readInt(this.role, 0, false);
        this.cur_group_id = input.readLong(this.cur_group_id, 1, false);
        this.join_time = input.readLong(this.join_time, 2, false);
        this.leave_time = input.readLong(this.leave_time, 3, false);
        this.apply_group_id = input.readLong(this.apply_group_id, 4, false);
        this.apply_time = input.readLong(this.apply_time, 5, false);
        // The title is the only reference-typed field, and unlike the numeric reads around it, its
        // read takes no default.
        this.group_title = input.readString(6, false);
        this.delete_group_id = input.readLong(this.delete_group_id, 7, false);
        this.leave_group_id = input.readLong(this.leave_group_id, 8, false);
        this.day_del_count = input.readLong(this.day_del_count, 9, false);
        this.last_del_day = input.readLong(this.last_del_day, 10, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        // The ten numeric fields are always written, even when 0. For example, a member with only
        // role 2 set still emits all eleven tags, because the default title is an empty string
        // rather than null.
        output.writeInt(this.role, 0);
        output.writeLong(this.cur_group_id, 1);
        output.writeLong(this.join_time, 2);
        output.writeLong(this.leave_time, 3);
        output.writeLong(this.apply_group_id, 4);
        output.writeLong(this.apply_time, 5);
        // A null title is skipped, leaving a gap at tag 6 that the optional read on the other side
        // tolerates.
        if (null != this.group_title) {
            output.writeString(this.group_title, 6);
        }
        output.writeLong(this.delete_group_id, 7);
        output.writeLong(this.leave_group_id, 8);
        output.writeLong(this.day_del_count, 9);
        output.writeLong(this.last_del_day, 10);
    }

    public static int cache_role;
}
