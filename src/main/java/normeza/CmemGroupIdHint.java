/*
 * Keeps a maximum group id and a list of reserved id ranges, serialized with JCE tags 0 and 1. A
 * fresh instance starts with max_group_id at 1000001, and because readFrom passes the current
 * value as default, that starting value survives when tag 0 is missing.
 */
package normeza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

//
// 群 ID 提示信息
//
public class CmemGroupIdHint extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long max_group_id = 1000001L;

    public ArrayList<GroupIdRange> vec_resv_id = null;

    public CmemGroupIdHint() {
    }

    public CmemGroupIdHint(long max_group_id) {
        this.max_group_id = max_group_id;
    }

    public CmemGroupIdHint(long max_group_id, ArrayList<GroupIdRange> vec_resv_id) {
        this.max_group_id = max_group_id;
        this.vec_resv_id = vec_resv_id;
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.max_group_id = input.readLong(this.max_group_id, 0, false);
        // Each element is decoded as a GroupIdRange, which is the type of the single template
        // entry in cache_vec_resv_id.
        this.vec_resv_id = (ArrayList<GroupIdRange>) input.readList(cache_vec_resv_id, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        output.writeLong(this.max_group_id, 0);
        // A null range list is omitted, so only tag 0 is written.
        if (null != this.vec_resv_id) {
            output.writeList(this.vec_resv_id, 1);
        }
    }

    public static ArrayList<GroupIdRange> cache_vec_resv_id = new ArrayList<GroupIdRange>();

    static {
        GroupIdRange tmp0 = new GroupIdRange();
        cache_vec_resv_id.add(tmp0);
    }
}
