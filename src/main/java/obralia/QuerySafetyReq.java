/*
 * Wraps a list of QuerySafetyItem entries under tag 0. The no-argument constructor leaves the list
 * null, and in that case writeTo emits nothing.
 */
package obralia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class QuerySafetyReq extends JceStruct {
    /**
     * Shared by all instances and filled once by the static block with a single default
     * QuerySafetyItem; readFrom passes it along with tag 0.
     */
    public static ArrayList<QuerySafetyItem> cache_items;
    private static final long serialVersionUID = 0;
    public ArrayList<QuerySafetyItem> items;

    public QuerySafetyReq() {
        this.items = null;
    }

    public QuerySafetyReq(ArrayList<QuerySafetyItem> items) {
        this.items = items;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.items = (ArrayList) jceInputStream.h(cache_items, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.items != null) {
            jceOutputStream.n(this.items, 0);
        }
    }

    static {
        ArrayList<QuerySafetyItem> arrayList = new ArrayList<>();
        cache_items = arrayList;
        arrayList.add(new QuerySafetyItem());
    }
}
