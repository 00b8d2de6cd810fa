/*
 * Carries a nullable list of GroupMemberInfo under number 0, two ints, total and has_more, under 1
 * and 2, and a String passback under 3, as a JceStruct. readFrom restores the list by passing a
 * static one-element sample list to the read call. writeTo writes the list and passback only when
 * non-null, and always writes the two ints.
 */
package normeza;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GroupGetMemberListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * The sample holds one default GroupMemberInfo. It is built once at class load and shared by
     * every instance.
     */
    public static ArrayList<GroupMemberInfo> cache_vec_list;

    // element template used when deserializing the list
    static {
        ArrayList<GroupMemberInfo> members = new ArrayList<>();
        cache_vec_list = members;
        members.add(new GroupMemberInfo());
    }

    public ArrayList<GroupMemberInfo> vec_list;
    /**
     * Both total and has_more are independent ints; nothing here ties total to the list size.
     */
    public int total;
    public int has_more;
    public String passback;

    /**
     * vec_list starts null while passback starts as "", so a default instance writes numbers 1, 2
     * and 3 but not 0.
     */
    public GroupGetMemberListRsp() {
        this.vec_list = null;
        this.total = 0;
        this.has_more = 0;
        this.passback = "";
    }

    public GroupGetMemberListRsp(ArrayList<GroupMemberInfo> vec_list) {
        this.total = 0;
        this.has_more = 0;
        this.passback = "";
        this.vec_list = vec_list;
    }

    public GroupGetMemberListRsp(ArrayList<GroupMemberInfo> vec_list, int total) {
        this.has_more = 0;
        this.passback = "";
        this.vec_list = vec_list;
        this.total = total;
    }

    public GroupGetMemberListRsp(ArrayList<GroupMemberInfo> vec_list, int total, int has_more) {
        this.passback = "";
        this.vec_list = vec_list;
        this.total = total;
        this.has_more = has_more;
    }

    public GroupGetMemberListRsp(ArrayList<GroupMemberInfo> vec_list, int total, int has_more, String passback) {
        this.vec_list = vec_list;
        this.total = total;
        this.has_more = has_more;
        this.passback = passback;
    }

    /**
     * The numbers match writeTo. The list read takes the sample list, and the int reads take the
     * fields' current values.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vec_list = (ArrayList) jceInputStream.h(cache_vec_list, 0, false);
        this.total = jceInputStream.e(this.total, 1, false);
        this.has_more = jceInputStream.e(this.has_more, 2, false);
        this.passback = jceInputStream.y(3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // For example, a reply built with a null list and total 5 writes number 1 as 5, number 2
        // as 0 and number 3 as "", but no number 0.
        ArrayList<GroupMemberInfo> vec_list = this.vec_list;
        if (vec_list != null) {
            jceOutputStream.n(vec_list, 0);
        }
        jceOutputStream.i(this.total, 1);
        jceOutputStream.i(this.has_more, 2);
        String passback = this.passback;
        if (passback != null) {
            jceOutputStream.m(passback, 3);
        }
    }
}
