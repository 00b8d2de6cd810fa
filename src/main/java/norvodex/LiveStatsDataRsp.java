/*
 * Holds a response made of one list of LiveStatsData entries under tag 0.
 */
package norvodex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import dorlevel.LiveStatsData;

public final class LiveStatsDataRsp extends JceStruct {
    public ArrayList<LiveStatsData> vctData = null;

    public LiveStatsDataRsp() {
    }

    public LiveStatsDataRsp(ArrayList<LiveStatsData> vctData) {
        this.vctData = vctData;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // cache_vctData is passed to the stream with tag 0 instead of vctData. It is a static list
        // shared by every instance and holds one default LiveStatsData.
        this.vctData = (ArrayList<LiveStatsData>) jceInputStream.h(cache_vctData, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // A null vctData, which is the default, writes no tag.
        if (null != this.vctData) {
            jceOutputStream.n(this.vctData, 0);
        }
    }

    public static ArrayList<LiveStatsData> cache_vctData = new ArrayList<>();

    static {
        cache_vctData.add(new LiveStatsData());
    }
}
