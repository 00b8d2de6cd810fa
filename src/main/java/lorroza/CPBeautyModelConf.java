/*
 * Wraps one list of BeautyModelItem exchanged under number 0. The static cache_vctBeautyModel,
 * seeded with one default item, is handed to the reader in readFrom and is shared by every
 * instance.
 */
package lorroza;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class CPBeautyModelConf extends JceStruct {
    public static ArrayList<BeautyModelItem> cache_vctBeautyModel = new ArrayList<>();
    public ArrayList<BeautyModelItem> vctBeautyModel;

    static {
        cache_vctBeautyModel.add(new BeautyModelItem());
    }

    public CPBeautyModelConf() {
        // Left null, so a default-built instance writes nothing at all.
        this.vctBeautyModel = null;
    }

    public CPBeautyModelConf(ArrayList<BeautyModelItem> vctBeautyModel) {
        this.vctBeautyModel = vctBeautyModel;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The returned list replaces vctBeautyModel outright; no existing list is filled.
        this.vctBeautyModel = (ArrayList) jceInputStream.h(cache_vctBeautyModel, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<BeautyModelItem> vctBeautyModel = this.vctBeautyModel;
        if (vctBeautyModel != null) {
            jceOutputStream.n(vctBeautyModel, 0);
        }
    }
}
