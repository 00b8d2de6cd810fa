/*
 * Wraps one list of LiveStatsData as entry 0. readFrom passes the static one-element cache_vctData
 * list to the read call, and writeTo skips the entry when vctData is null.
 */
package belmetor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import dorlevel.LiveStatsData;

public final class LiveStatsDataRsp extends JceStruct {
    /**
     * Static and filled once by the initializer below, so every instance and every read shares it.
     */
    public static ArrayList<LiveStatsData> cache_vctData = new ArrayList<>();
    public ArrayList<LiveStatsData> vctData = null;

    static {
        cache_vctData.add(new LiveStatsData());
    }

    public LiveStatsDataRsp() {
    }

    public LiveStatsDataRsp(ArrayList<LiveStatsData> vctData) {
        this.vctData = vctData;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.vctData = (ArrayList) jceInputStream.h(cache_vctData, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<LiveStatsData> vctData = this.vctData;
        if (vctData != null) {
            jceOutputStream.n(vctData, 0);
        }
    }
}
