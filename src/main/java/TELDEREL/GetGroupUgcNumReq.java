/*
 * Holds a list of long ids under tag 0; readFrom passes a shared static list that the class
 * initialiser seeds with the single value 0.
 */
package TELDEREL;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetGroupUgcNumReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<Long> vec_groupid = null;
    public static ArrayList<Long> cache_vec_groupid = new ArrayList<>();

    public GetGroupUgcNumReq() {
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show in this
     * object.
     */
    public GetGroupUgcNumReq(ArrayList<Long> vec_groupid) {
        this.vec_groupid = vec_groupid;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.vec_groupid = (ArrayList)in.h(cache_vec_groupid, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.n(this.vec_groupid, 0);
    }

    static {
        cache_vec_groupid.add(0L);
    }
}
