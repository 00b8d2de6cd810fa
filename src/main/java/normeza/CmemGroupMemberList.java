/*
 * Wraps the member list of a group as one optional JCE list under tag 0. Its elements are
 * CmemMemberItem structs, decoded using the cache_vec_all template.
 */
package normeza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class CmemGroupMemberList extends JceStruct {

    private static final long serialVersionUID = 0L;
    public ArrayList<CmemMemberItem> vec_all = null;

    public CmemGroupMemberList() {
    }

    public CmemGroupMemberList(ArrayList<CmemMemberItem> vec_all) {
        this.vec_all = vec_all;
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.vec_all = (ArrayList<CmemMemberItem>) input.readList(cache_vec_all, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        // A null list writes nothing, so the encoded struct can be empty.
        if (null != this.vec_all) {
            output.writeList(this.vec_all, 0);
        }
    }

    /**
     * Shared static template holding one default CmemMemberItem, created once at class load.
     */
    public static ArrayList<CmemMemberItem> cache_vec_all = new ArrayList<CmemMemberItem>();

    static {
        CmemMemberItem tmp0 = new CmemMemberItem();
        cache_vec_all.add(tmp0);
    }
}
