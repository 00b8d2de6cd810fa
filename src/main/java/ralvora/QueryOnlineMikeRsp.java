/*
 * Wraps a single list of MikeOnlineItem under tag 0. writeTo sends the list only when it is not
 * null. readFrom reads tag 0 and passes the shared static list, which the static block fills with
 * one default item.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class QueryOnlineMikeRsp extends JceStruct {
    public static ArrayList<MikeOnlineItem> cache_vctMikeList;
    public ArrayList<MikeOnlineItem> vctMikeList;

    /**
     * The list starts null, so writeTo on a default object writes nothing at all.
     */
    public QueryOnlineMikeRsp() {
        this.vctMikeList = null;
    }

    public QueryOnlineMikeRsp(ArrayList<MikeOnlineItem> vctMikeList) {
        this.vctMikeList = vctMikeList;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vctMikeList = (ArrayList) jceInputStream.h(cache_vctMikeList, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<MikeOnlineItem> vctMikeList = this.vctMikeList;
        if (vctMikeList != null) {
            jceOutputStream.n(vctMikeList, 0);
        }
    }

    static {
        ArrayList<MikeOnlineItem> arrayList = new ArrayList<>();
        cache_vctMikeList = arrayList;
        arrayList.add(new MikeOnlineItem());
    }
}
