/*
 * Wraps a single list of HitBroadcastInfo as a JceStruct under tag 0. writeTo passes nothing when
 * the list is null. readFrom replaces the field with whatever the reader returns for tag 0, given
 * the shared one-element cache list built in the static block.
 */
package braranex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class CacheHitBroadcastInfo extends JceStruct {
    public static ArrayList<HitBroadcastInfo> cache_vctHitBroadcastInfo = new ArrayList<>();
    private static final long serialVersionUID = 0;
    public ArrayList<HitBroadcastInfo> vctHitBroadcastInfo = null;

    static {
        cache_vctHitBroadcastInfo.add(new HitBroadcastInfo());
    }

    public CacheHitBroadcastInfo() {
    }

    public CacheHitBroadcastInfo(ArrayList<HitBroadcastInfo> vctHitBroadcastInfo) {
        this.vctHitBroadcastInfo = vctHitBroadcastInfo;
    }

    @Override
    public void writeTo(d_2 _os) {
        if (this.vctHitBroadcastInfo != null) {
            _os.n(this.vctHitBroadcastInfo, 0);
        }
    }

    @Override
    public void readFrom(c_2 _is) {
        this.vctHitBroadcastInfo = (ArrayList) _is.h(cache_vctHitBroadcastInfo, 0, false);
    }
}
