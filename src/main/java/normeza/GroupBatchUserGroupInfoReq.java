/*
 * Wraps one nullable list of Long values, vec_users, as a JceStruct under number 0. writeTo omits
 * the list when it is null. readFrom passes a shared one-element sample list to the read call and
 * casts the result back to an ArrayList.
 */
package normeza;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

/**
 * 批量获取用户群信息
 */
public class GroupBatchUserGroupInfoReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static and shared by every instance, filled once at class load with a single 0L sample
     * element that only readFrom uses.
     */
    public static ArrayList<Long> cache_vec_users;

    // element template used when deserializing the list
    static {
        Long l = 0L;
        ArrayList<Long> users = new ArrayList<>();
        cache_vec_users = users;
        users.add(l);
    }

    public ArrayList<Long> vec_users;

    /**
     * vec_users starts null, so a default instance writes nothing until a list is assigned.
     */
    public GroupBatchUserGroupInfoReq() {
        this.vec_users = null;
    }

    public GroupBatchUserGroupInfoReq(ArrayList<Long> vec_users) {
        this.vec_users = vec_users;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vec_users = (ArrayList) jceInputStream.h(cache_vec_users, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<Long> vec_users = this.vec_users;
        if (vec_users != null) {
            jceOutputStream.n(vec_users, 0);
        }
    }
}
