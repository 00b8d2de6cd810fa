/*
 * Wraps a single list of GroupSearchEntry, numbered 0, that is null by default; writeTo writes
 * nothing at all when the list is null. A static list holding one default GroupSearchEntry is
 * filled at class load and passed to h in readFrom, whose result replaces vec_all.
 */
package syrilor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GroupSearchResult extends JceStruct {
    private static final long serialVersionUID = 0L;

    public static ArrayList<GroupSearchEntry> cache_vec_all = new ArrayList<>();

    public ArrayList<GroupSearchEntry> vec_all = null;

    public GroupSearchResult() {
    }

    public GroupSearchResult(ArrayList<GroupSearchEntry> vec_all) {
        this.vec_all = vec_all;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vec_all = (ArrayList) jceInputStream.h(cache_vec_all, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<GroupSearchEntry> arrayList = this.vec_all;
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 0);
        }
    }

    static {
        // Creating this default entry also loads GroupSearchEntry, which runs its own static block
        // and fills cache_mapAuth.
        cache_vec_all.add(new GroupSearchEntry());
    }
}
