/*
 * Carries one page of a member ranking: a has-more flag, a family id, family name and logo
 * strings, and a list of FtreasureRankMem entries. readFrom and writeTo use tags 0 to 4 in the
 * same order. The list read relies on the static cache_mem_list, which is built once when the
 * class loads. mem_list is the only field that starts as null, so it is not written until a caller
 * assigns a list.
 */
package normeza;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class FtreasureRankRsp extends JceStruct {


    private static final long serialVersionUID = 0L;
    /**
     * A static one-element list holding a default FtreasureRankMem, passed with tag 4 to the list
     * read. Every instance shares it, so changing its contents affects all later reads.
     */
    public static ArrayList<FtreasureRankMem> cache_mem_list;
    /**
     * Starts as true, so a response that never sets this flag reports that more entries exist.
     */
    public boolean has_more = true;
    public long family_id = 0L;
    public String family_name = "";
    public String family_logo = "";
    public ArrayList<FtreasureRankMem> mem_list = null;

    public FtreasureRankRsp() {
    }

    public FtreasureRankRsp(boolean has_more) {
        this.has_more = has_more;
    }

    public FtreasureRankRsp(boolean has_more, long family_id) {
        this.has_more = has_more;
        this.family_id = family_id;
    }

    public FtreasureRankRsp(boolean has_more, long family_id, String family_name) {
        this.has_more = has_more;
        this.family_id = family_id;
        this.family_name = family_name;
    }

    public FtreasureRankRsp(boolean has_more, long family_id, String family_name, String family_logo) {
        this.has_more = has_more;
        this.family_id = family_id;
        this.family_name = family_name;
        this.family_logo = family_logo;
    }

    public FtreasureRankRsp(boolean has_more, long family_id, String family_name, String family_logo, ArrayList<FtreasureRankMem> mem_list) {
        this.has_more = has_more;
        this.family_id = family_id;
        this.family_name = family_name;
        this.family_logo = family_logo;
        this.mem_list = mem_list;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        // The boolean, long and list reads pass a current or cached value along with the tag,
        // while the string reads pass only the tag. The list result is cast to ArrayList without
        // checking its elements.
        this.has_more = jceInputStream.j(this.has_more, 0, false);
        this.family_id = jceInputStream.f(this.family_id, 1, false);
        this.family_name = jceInputStream.y(2, false);
        this.family_logo = jceInputStream.y(3, false);
        this.mem_list = (ArrayList) jceInputStream.h(cache_mem_list, 4, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        // has_more and family_id are written every time, while the two strings and mem_list are
        // written only when they are non-null.
        jceOutputStream.q(this.has_more, 0);
        jceOutputStream.j(this.family_id, 1);
        String family_name = this.family_name;
        if (family_name != null) {
            jceOutputStream.m(family_name, 2);
        }
        String family_logo = this.family_logo;
        if (family_logo != null) {
            jceOutputStream.m(family_logo, 3);
        }
        ArrayList<FtreasureRankMem> mem_list = this.mem_list;
        if (mem_list != null) {
            jceOutputStream.n(mem_list, 4);
        }
    }

    static {
        // Filled in the static initializer so the cache exists before any readFrom call on this
        // class can use it.
        ArrayList<FtreasureRankMem> memList = new ArrayList<>();
        cache_mem_list = memList;
        memList.add(new FtreasureRankMem());
    }
}
