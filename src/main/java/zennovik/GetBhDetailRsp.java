/*
 * Response wrapping a list of strings under tag 0 via readFrom/writeTo. The static cache_vec_all
 * holds one empty string and is passed with tag 0 when reading, and writeTo skips the list
 * entirely when it is null.
 */
package zennovik;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetBhDetailRsp extends JceStruct {
    public static ArrayList<String> cache_vec_all = new ArrayList<String>();

    static {
        cache_vec_all.add("");
    }

    private static final long serialVersionUID = 0;
    public ArrayList<String> vec_all;

    public GetBhDetailRsp() {
        this.vec_all = null;
    }

    public GetBhDetailRsp(ArrayList<String> vec_all) {
        this.vec_all = vec_all;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vec_all = (ArrayList) jceInputStream.h(cache_vec_all, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<String> vec_all = this.vec_all;
        if (vec_all != null) {
            jceOutputStream.n(vec_all, 0);
        }
    }
}
