/*
 * Holds two int indicators about the original query and a list of final rewrite items, serialized
 * under JCE tags 0 to 2. Both ints are written on every call, while the list is written only when
 * non-null. readFrom reads the tags in the same order, using a static one-element list prepared by
 * the static block.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ReportInfo extends JceStruct {
    private static final long serialVersionUID = 0;

    public static ArrayList<QueryRewriteFinalItem> cache_rewrite_items;

    public int has_result_of_org_query = 0;
    public int has_good_result_of_org_query = 0;
    public ArrayList<QueryRewriteFinalItem> rewrite_items = null;

    public ReportInfo() {
    }

    /**
     * Constructors set fields in declaration order. Fields not passed stay at 0 or null, and a
     * list that is passed is stored by reference without copying.
     */
    public ReportInfo(int has_result_of_org_query) {
        this.has_result_of_org_query = has_result_of_org_query;
    }

    public ReportInfo(int has_result_of_org_query, int has_good_result_of_org_query) {
        this.has_result_of_org_query = has_result_of_org_query;
        this.has_good_result_of_org_query = has_good_result_of_org_query;
    }

    public ReportInfo(int has_result_of_org_query, int has_good_result_of_org_query, ArrayList<QueryRewriteFinalItem> rewrite_items) {
        this.has_result_of_org_query = has_result_of_org_query;
        this.has_good_result_of_org_query = has_good_result_of_org_query;
        this.rewrite_items = rewrite_items;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.has_result_of_org_query = jceInputStream.e(this.has_result_of_org_query, 0, false);
        this.has_good_result_of_org_query = jceInputStream.e(this.has_good_result_of_org_query, 1, false);
        this.rewrite_items = (ArrayList) jceInputStream.h(cache_rewrite_items, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Tags 0 and 1 are written even when the ints are 0, so only tag 2 can be absent from the
        // output.
        jceOutputStream.i(this.has_result_of_org_query, 0);
        jceOutputStream.i(this.has_good_result_of_org_query, 1);
        ArrayList<QueryRewriteFinalItem> rewriteItems = this.rewrite_items;
        if (rewriteItems != null) {
            jceOutputStream.n(rewriteItems, 2);
        }
    }

    static {
        ArrayList<QueryRewriteFinalItem> itemList = new ArrayList<>();
        cache_rewrite_items = itemList;
        itemList.add(new QueryRewriteFinalItem());
    }
}
