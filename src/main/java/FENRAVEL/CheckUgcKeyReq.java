/*
 * Carries a list of strings, vec_ugcs, as a JceStruct. readFrom and writeTo both use number 0 for
 * it, so the two methods stay paired. When vec_ugcs is null, writeTo writes nothing at all.
 */
package FENRAVEL;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CheckUgcKeyReq extends JceStruct {

    private static final long serialVersionUID = 0;
    public static ArrayList<String> cache_vec_ugcs = new ArrayList<>();
    public ArrayList<String> vec_ugcs;

    public CheckUgcKeyReq() {
        this.vec_ugcs = null;
    }

    public CheckUgcKeyReq(ArrayList<String> arrayList) {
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
        // Runs once at class load, so the static cache_vec_ugcs shared by every instance already
        // holds one element before any readFrom call passes it on.
        cache_vec_ugcs.add("");
    }
}
