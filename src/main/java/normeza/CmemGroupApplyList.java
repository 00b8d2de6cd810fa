/*
 * Holds a group's list of member applications plus a last_check_ts value, and converts both to and
 * from the JCE tagged binary format. readFrom and writeTo use the same tags, 0 for the list and 1
 * for the timestamp, so data written by one is read back field for field by the other.
 */
package normeza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class CmemGroupApplyList extends JceStruct {

    private static final long serialVersionUID = 0L;
    public ArrayList<CmemMemberApplyItem> vec_all = null;

    public long last_check_ts = 0L;

    public CmemGroupApplyList() {
    }

    public CmemGroupApplyList(ArrayList<CmemMemberApplyItem> vec_all) {
        this.vec_all = vec_all;
    }

    public CmemGroupApplyList(ArrayList<CmemMemberApplyItem> vec_all, long last_check_ts) {
        this.vec_all = vec_all;
        this.last_check_ts = last_check_ts;
    }

    @Override
    public void readFrom(JceInputStream input) {
        // The list tag is optional, and cache_vec_all is passed only as the template that gives
        // readList the element type.
        this.vec_all = (ArrayList<CmemMemberApplyItem>) input.readList(cache_vec_all, 0, false);
        this.last_check_ts = input.readLong(this.last_check_ts, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        // A null list is left out entirely, so a reader sees tag 0 as absent.
        if (null != this.vec_all) {
            output.writeList(this.vec_all, 0);
        }
        output.writeLong(this.last_check_ts, 1);
    }

    /**
     * Shared static template whose one default item describes the element type; it is filled once
     * by the static block below.
     */
    public static ArrayList<CmemMemberApplyItem> cache_vec_all = new ArrayList<CmemMemberApplyItem>();

    static {
        CmemMemberApplyItem tmp0 = new CmemMemberApplyItem();
        cache_vec_all.add(tmp0);
    }
}
