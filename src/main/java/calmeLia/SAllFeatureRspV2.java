/*
 * Holds a single optional list of ItemRsp structs under tag 0. The list is written only when
 * non-null and is read back using the static cache_vecRsp as the template. That list's one sample
 * ItemRsp is shared by all instances.
 */
package calmeLia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class SAllFeatureRspV2 extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<ItemRsp> cache_vecRsp = new ArrayList<>();
    public ArrayList<ItemRsp> vecRsp = null;


    public SAllFeatureRspV2() {

    }

    public SAllFeatureRspV2(ArrayList<ItemRsp> vecRsp) {
        this.vecRsp = vecRsp;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vecRsp = (ArrayList) jceInputStream.h(cache_vecRsp, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.vecRsp != null) {
            jceOutputStream.n(this.vecRsp, 0);
        }
    }

    // Sample element that tells the reader the list's element type
    static {
        cache_vecRsp.add(new ItemRsp());
    }
}
