/*
 * Wraps an optional list of HotPatchItem under number 0. The list starts as null, and writeTo
 * leaves it out while it stays null.
 */
package zentetro;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class PatchUpgradeInfo extends JceStruct {

    private static final long serialVersionUID = 0L;

    /**
     * This list is static and shared by every instance. The static block below adds one default
     * HotPatchItem to it before any readFrom call, and readFrom passes it with number 0.
     */
    public static ArrayList<HotPatchItem> cache_vec_all = new ArrayList<HotPatchItem>();

    static {
        HotPatchItem ele = new HotPatchItem();
        cache_vec_all.add(ele);
    }

    public ArrayList<HotPatchItem> vec_all = null;

    public PatchUpgradeInfo() {
    }
 
    public PatchUpgradeInfo(ArrayList<HotPatchItem> vec_all) {
        this.vec_all = vec_all;
    }
 
    @Override
    public void readFrom(c_2 inputStream) {
        vec_all = (ArrayList<HotPatchItem>) inputStream.h(cache_vec_all, 0, false);
    }
 
    @Override
    public void writeTo(d_2 outputStream) {
        if (vec_all != null) {
            outputStream.n(vec_all, 0);
        }
    }
}
