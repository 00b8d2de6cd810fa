/*
 * Wraps one list of PKOnlineItem at tag 0 as a JceStruct. readFrom passes the shared sample list,
 * and writeTo writes the list only when it is non-null.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class QueryOnlinePKRsp extends JceStruct {

    public static ArrayList<PKOnlineItem> cache_vctPKList;

    public ArrayList<PKOnlineItem> vctPKList = null;

    public QueryOnlinePKRsp() {
    }

    public QueryOnlinePKRsp(ArrayList<PKOnlineItem> vctPKList) {
        this.vctPKList = vctPKList;
    }

    @Override
    public void readFrom(c_2 _is) {
        this.vctPKList = (ArrayList<PKOnlineItem>)_is.h(cache_vctPKList, 0, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        // A fresh instance has vctPKList null and writes nothing. An empty list is not null, so it
        // is still written at tag 0.
        if (this.vctPKList != null) {
            _os.n(this.vctPKList, 0);
        }
    }

    static {
        // Sample element tells the decoder the element type
        cache_vctPKList = new ArrayList<>();
        PKOnlineItem item = new PKOnlineItem();
        cache_vctPKList.add(item);
    }
}
