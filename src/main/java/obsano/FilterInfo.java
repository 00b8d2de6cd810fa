/*
 * Wraps a list of strings at number 0 and passes it through readFrom and writeTo; the static cache
 * list is created once and handed to every readFrom call.
 */
package obsano;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class FilterInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public static ArrayList<String> cache_vctHistoryUgcId;
    public ArrayList<String> vctHistoryUgcId;

    static {
        // The cache's only element is an empty string, and all instances share it, so changing it
        // changes what every later readFrom passes.
        ArrayList<String> arrayList = new ArrayList<>();
        cache_vctHistoryUgcId = arrayList;
        arrayList.add("");
    }

    public FilterInfo() {
        this.vctHistoryUgcId = null;
    }

    public FilterInfo(ArrayList<String> vctHistoryUgcId) {
        this.vctHistoryUgcId = vctHistoryUgcId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vctHistoryUgcId = (ArrayList) jceInputStream.h(cache_vctHistoryUgcId, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<String> arrayList = this.vctHistoryUgcId;
        // A null list, the no-arg default, is skipped, while an empty list is still passed to n.
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 0);
        }
    }
}
