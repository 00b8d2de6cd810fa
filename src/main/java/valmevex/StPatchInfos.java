/*
 * Wraps a list of PatchInfo entries as a JceStruct under number 0. readFrom fills the list using a
 * shared one-element placeholder, and writeTo emits it only when it is non-null.
 */
package valmevex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class StPatchInfos extends JceStruct {
    public static ArrayList<PatchInfo> cache_patchs;

    private static final long serialVersionUID = 0L;
    public ArrayList<PatchInfo> patchs = null;  //下行补丁列表
    
    static {
        // The placeholder holds one default PatchInfo, giving the list's element type.
        cache_patchs = new ArrayList<PatchInfo>();
        PatchInfo info = new PatchInfo();
        cache_patchs.add(info);
    }
    public StPatchInfos() {
    }

    public StPatchInfos(ArrayList<PatchInfo> patchs) {
        this.patchs = patchs;
    }

    @Override
    public void readFrom(c_2 _is) {
        this.patchs = (ArrayList<PatchInfo>) _is.h(cache_patchs, 0, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        if (null != this.patchs) {
            _os.n(this.patchs, 0);
        }
    }
}
