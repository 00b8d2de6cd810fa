/*
 * Wraps a single list of MixModelDetail entries that readFrom and writeTo exchange under number 0.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class CPMixLatoutConfigDo extends JceStruct {
    /**
     * Static and shared, it holds one default MixModelDetail and is passed to h in readFrom.
     */
    public static ArrayList<MixModelDetail> cache_vctData;
    public ArrayList<MixModelDetail> vctData;

    static {
        cache_vctData = new ArrayList<>();
        cache_vctData.add(new MixModelDetail());
    }

    public CPMixLatoutConfigDo() {
        this.vctData = null;
    }

    public CPMixLatoutConfigDo(ArrayList<MixModelDetail> vctData) {
        this.vctData = vctData;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vctData = (ArrayList) jceInputStream.h(cache_vctData, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // A null list writes nothing, so an instance built with the no-argument constructor emits
        // no fields at all.
        ArrayList<MixModelDetail> vctData = this.vctData;
        if (vctData != null) {
            jceOutputStream.n(vctData, 0);
        }
    }
}
