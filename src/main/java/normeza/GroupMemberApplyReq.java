/*
 * Carries an int req_type under number 0 and a long group_id under number 1 as a JceStruct.
 * Neither field can be null, so writeTo always writes both. readFrom reads them back under the
 * same numbers, passing each field's current value along with its number.
 */
package normeza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GroupMemberApplyReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static int cache_req_type;

    public int req_type;
    public long group_id;

    public GroupMemberApplyReq() {
        this.req_type = 0;
        this.group_id = 0L;
    }

    /**
     * Leaves group_id at 0L. Because writeTo has no null or zero check, that 0 is still written
     * under number 1.
     */
    public GroupMemberApplyReq(int req_type) {
        this.group_id = 0L;
        this.req_type = req_type;
    }

    public GroupMemberApplyReq(int req_type, long group_id) {
        this.req_type = req_type;
        this.group_id = group_id;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.req_type = jceInputStream.e(this.req_type, 0, false);
        this.group_id = jceInputStream.f(this.group_id, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.req_type, 0);
        jceOutputStream.j(this.group_id, 1);
    }
}
