/*
 * Holds an operator, a mike id, a long uRestVolume and a list of MikeUserVolume entries, mapped to
 * tags 0 to 3. The two static caches are built once at class load and handed to the stream reads
 * in readFrom. writeTo sends the same tags and drops any null reference field.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class ControlVolumeReq extends JceStruct {
    public MikeUserAccount stOperator;
    public String strMikeId;
    public long uRestVolume;
    public ArrayList<MikeUserVolume> vctVolume;

    public ControlVolumeReq() {
        this.stOperator = null;
        this.strMikeId = "";
        this.uRestVolume = 0L;
        // vctVolume starts null, so a fresh request writes no tag 3 until a list is set.
        this.vctVolume = null;
    }

    public ControlVolumeReq(MikeUserAccount stOperator, String strMikeId, long uRestVolume, ArrayList<MikeUserVolume> vctVolume) {
        this.stOperator = stOperator;
        this.strMikeId = strMikeId;
        this.uRestVolume = uRestVolume;
        this.vctVolume = vctVolume;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.stOperator = (MikeUserAccount) jceInputStream.g(cache_stOperator, 0, false);
        this.strMikeId = jceInputStream.y(1, false);
        this.uRestVolume = jceInputStream.f(this.uRestVolume, 2, false);
        this.vctVolume = (ArrayList) jceInputStream.h(cache_vctVolume, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        MikeUserAccount mikeUserAccount = this.stOperator;
        if (mikeUserAccount != null) {
            jceOutputStream.k(mikeUserAccount, 0);
        }
        String str = this.strMikeId;
        if (str != null) {
            jceOutputStream.m(str, 1);
        }
        jceOutputStream.j(this.uRestVolume, 2);
        ArrayList<MikeUserVolume> arrayList = this.vctVolume;
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 3);
        }
    }

    public static MikeUserAccount cache_stOperator;
    /**
     * Shared by every readFrom call of this class; the static block fills it with one default
     * MikeUserVolume before any read can run.
     */
    public static ArrayList<MikeUserVolume> cache_vctVolume;

    static {
        cache_stOperator = new MikeUserAccount();
        cache_vctVolume = new ArrayList<>();
        MikeUserVolume mikeUserVolume = new MikeUserVolume();
        cache_vctVolume.add(mikeUserVolume);
    }
}
