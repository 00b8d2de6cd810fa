/*
 * Wraps a list of Integer codes under tag 0 of a JceStruct stream. The list is written only when
 * non-null and is read with the flag false.
 */
package obnolor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class RefreshHotCacheCfgRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<Integer> cache_vecCode = new ArrayList<>();

    public ArrayList<Integer> vecCode;

    public RefreshHotCacheCfgRsp() {
        this.vecCode = null;
    }

    public RefreshHotCacheCfgRsp(ArrayList<Integer> vecCode) {
        this.vecCode = vecCode;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vecCode = (ArrayList<Integer>) jceInputStream.h(cache_vecCode, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.vecCode != null) {
            jceOutputStream.n(this.vecCode, 0);
        }
    }

    static {
        // Seeds the shared template list with one Integer element, 0, when the class loads.
        cache_vecCode.add(0);
    }
}
