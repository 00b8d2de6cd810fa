/*
 * Carries an int req_type under number 0, a nullable list of Long values, vec_users, under 1, and
 * a String group_title under 2, as a JceStruct. The constructors take these in order and default
 * the rest to null or "". writeTo always writes req_type and writes the list and title only when
 * non-null. readFrom restores the list using a static one-element sample list.
 */
package normeza;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GroupMemberAdminReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static int cache_req_type;
    public static ArrayList<Long> cache_vec_users;

    // element template used when deserializing the list
    static {
        // The sample list holds a single 0L, is built at class load, and is shared by every
        // instance.
        Long l = 0L;
        ArrayList<Long> users = new ArrayList<>();
        cache_vec_users = users;
        users.add(l);
    }

    public int req_type;
    public ArrayList<Long> vec_users;
    public String group_title;

    /**
     * vec_users starts null but group_title starts as "", so a default instance writes numbers 0
     * and 2 only.
     */
    public GroupMemberAdminReq() {
        this.req_type = 0;
        this.vec_users = null;
        this.group_title = "";
    }

    public GroupMemberAdminReq(int req_type) {
        this.vec_users = null;
        this.group_title = "";
        this.req_type = req_type;
    }

    /**
     * For example, new GroupMemberAdminReq(2, null) writes req_type 2 under 0 and "" under 2, and
     * omits number 1.
     */
    public GroupMemberAdminReq(int req_type, ArrayList<Long> vec_users) {
        this.group_title = "";
        this.req_type = req_type;
        this.vec_users = vec_users;
    }

    public GroupMemberAdminReq(int req_type, ArrayList<Long> vec_users, String group_title) {
        this.req_type = req_type;
        this.vec_users = vec_users;
        this.group_title = group_title;
    }

    /**
     * Reads under the same numbers writeTo uses. The list read takes the static sample, while
     * req_type's read takes its current value.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.req_type = jceInputStream.e(this.req_type, 0, false);
        this.vec_users = (ArrayList) jceInputStream.h(cache_vec_users, 1, false);
        this.group_title = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.req_type, 0);
        ArrayList<Long> vec_users = this.vec_users;
        if (vec_users != null) {
            jceOutputStream.n(vec_users, 1);
        }
        String group_title = this.group_title;
        if (group_title != null) {
            jceOutputStream.m(group_title, 2);
        }
    }
}
