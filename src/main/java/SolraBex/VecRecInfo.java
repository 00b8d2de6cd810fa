/*
 * Wraps a list of RecInfo items as a JceStruct, with the list alone under tag 0. readFrom passes
 * the static one-element cache_info list with the tag, and writeTo passes info as it stands.
 */
package SolraBex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class VecRecInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<RecInfo> info;
    public VecRecInfo() {
        this.info = null;
    }
    public VecRecInfo(ArrayList<RecInfo> info) {
        this.info = info;
    }
    @Override
    public void readFrom(c_2 jceInputStream) {
        info = (ArrayList)jceInputStream.h(cache_info,0,true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.n(info, 0);
    }
    static {
        // This block assigns cache_info before its declaration below, which Java allows for a
        // plain assignment. The single RecInfo has an empty id, zero rank and a null address.
        ArrayList<RecInfo> arrayList = new ArrayList<>();
        cache_info = arrayList;
        RecInfo ricinfo = new RecInfo();
        arrayList.add(ricinfo);
    }
    // Prototype list (one element) used when decoding the info list
    public static ArrayList<RecInfo> cache_info;
}
