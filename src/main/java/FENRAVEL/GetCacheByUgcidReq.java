/*
 * Holds one list of strings, vec_ugcs, and moves it through JceStruct under number 0 in both
 * directions. A request built with the no-argument constructor has a null list, and writeTo then
 * writes nothing.
 */
package FENRAVEL;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetCacheByUgcidReq extends JceStruct {

    private static final long serialVersionUID = 0;
    public static ArrayList<String> cache_vec_ugcs = new ArrayList<>();
    public ArrayList<String> vec_ugcs;

    public GetCacheByUgcidReq() {
        this.vec_ugcs = null;
    }

    public GetCacheByUgcidReq(ArrayList<String> arrayList) {
        this.vec_ugcs = arrayList;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vec_ugcs = (ArrayList) jceInputStream.h(cache_vec_ugcs, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<String> arrayList = this.vec_ugcs;
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 0);
        }
    }

    static {
        // Fills the shared static list with a single element when the class loads, ahead of the
        // first readFrom that hands it to the stream.
        cache_vec_ugcs.add("");
    }
}
