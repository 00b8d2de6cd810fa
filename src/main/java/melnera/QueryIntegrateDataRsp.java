/*
 * Wraps a single list of IntegrateDataItem at tag 0 as a JceStruct. The list is read through the
 * shared sample list and written only when present.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class QueryIntegrateDataRsp extends JceStruct {

    public static ArrayList<IntegrateDataItem> cache_vctAns;

    public ArrayList<IntegrateDataItem> vctAns = null;

    public QueryIntegrateDataRsp() {
    }

    public QueryIntegrateDataRsp(ArrayList<IntegrateDataItem> vctAns) {
        this.vctAns = vctAns;
    }

    @Override
    public void readFrom(c_2 _is) {
        this.vctAns = (ArrayList<IntegrateDataItem>)_is.h(cache_vctAns, 0, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        // A fresh instance has a null list, so writeTo emits nothing. An empty but non-null list
        // still reaches the tag 0 write.
        if (this.vctAns != null) {
            _os.n(this.vctAns, 0);
        }
    }

    static {
        // Sample element tells the decoder the element type
        cache_vctAns = new ArrayList<>();
        IntegrateDataItem item = new IntegrateDataItem();
        cache_vctAns.add(item);
    }
}
