/*
 * Returns a page of global family rankings with the caller's family id, an apply id, a
 * create-limit flag and a has-more flag, using tags 0 to 4. The list of GlobalRankInfo entries is
 * read with the static cache_family_list, which is filled with one default entry when the class
 * loads.
 */
package normeza;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GlobalRankRsp extends JceStruct {


    private static final long serialVersionUID = 0L;
    /**
     * Shared by every instance and every readFrom call; its single GlobalRankInfo element is set
     * up in the static block below.
     */
    public static ArrayList<GlobalRankInfo> cache_family_list;
    /**
     * Both booleans default to true, so a no-argument instance writes true at tags 0 and 3.
     */
    public boolean has_more = true;
    public long family_id = 0L;
    public long apply_id = 0L;
    public boolean create_limit = true;
    public ArrayList<GlobalRankInfo> family_list = null;

    public GlobalRankRsp() {
    }

    public GlobalRankRsp(boolean has_more) {
        this.has_more = has_more;
    }

    public GlobalRankRsp(boolean has_more, long family_id) {
        this.has_more = has_more;
        this.family_id = family_id;
    }

    public GlobalRankRsp(boolean has_more, long family_id, long apply_id) {
        this.has_more = has_more;
        this.family_id = family_id;
        this.apply_id = apply_id;
    }

    public GlobalRankRsp(boolean has_more, long family_id, long apply_id, boolean create_limit) {
        this.has_more = has_more;
        this.family_id = family_id;
        this.apply_id = apply_id;
        this.create_limit = create_limit;
    }

    public GlobalRankRsp(boolean has_more, long family_id, long apply_id, boolean create_limit, ArrayList<GlobalRankInfo> family_list) {
        this.has_more = has_more;
        this.family_id = family_id;
        this.apply_id = apply_id;
        this.create_limit = create_limit;
        this.family_list = family_list;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.has_more = jceInputStream.j(this.has_more, 0, false);
        this.family_id = jceInputStream.f(this.family_id, 1, false);
        this.apply_id = jceInputStream.f(this.apply_id, 2, false);
        this.create_limit = jceInputStream.j(this.create_limit, 3, false);
        // The returned list is cast to ArrayList without any check on its elements.
        this.family_list = (ArrayList) jceInputStream.h(cache_family_list, 4, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.q(this.has_more, 0);
        jceOutputStream.j(this.family_id, 1);
        jceOutputStream.j(this.apply_id, 2);
        jceOutputStream.q(this.create_limit, 3);
        // family_list is the only field that can be left out of the output, and only when it is
        // null; an empty list is still written.
        ArrayList<GlobalRankInfo> family_list = this.family_list;
        if (family_list != null) {
            jceOutputStream.n(family_list, 4);
        }
    }

    static {
        ArrayList<GlobalRankInfo> familyList = new ArrayList<>();
        cache_family_list = familyList;
        familyList.add(new GlobalRankInfo());
    }
}
