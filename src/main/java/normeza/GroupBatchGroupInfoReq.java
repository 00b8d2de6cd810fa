/*
 * Wraps one nullable list of Long values, vec_group, as a JceStruct under number 0. writeTo skips
 * the list entirely when it is null. readFrom passes a shared one-element sample list into the
 * read call and casts the result back to an ArrayList.
 */
package normeza;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

/**
 * 批量获取群信息
 */
public class GroupBatchGroupInfoReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static state shared by every instance and built once at class load. Its single 0L element is
     * a sample passed to readFrom, not request data.
     */
    public static ArrayList<Long> cache_vec_group;

    // element template used when deserializing the list
    static {
        Long l = 0L;
        ArrayList<Long> groups = new ArrayList<>();
        cache_vec_group = groups;
        groups.add(l);
    }

    public ArrayList<Long> vec_group;

    /**
     * With vec_group left null, writeTo writes nothing at all, so the serialized form is empty.
     */
    public GroupBatchGroupInfoReq() {
        this.vec_group = null;
    }

    public GroupBatchGroupInfoReq(ArrayList<Long> vec_group) {
        this.vec_group = vec_group;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vec_group = (ArrayList) jceInputStream.h(cache_vec_group, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<Long> vec_group = this.vec_group;
        if (vec_group != null) {
            jceOutputStream.n(vec_group, 0);
        }
    }
}
