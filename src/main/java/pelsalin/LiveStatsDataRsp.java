/*
 * Response record holding one list of LiveStatsData under tag 0. readFrom decodes it using the
 * static cache_vctData, whose single default element serves as the element template. writeTo
 * writes the list only when it is non-null.
 */
package pelsalin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import dorlevel.LiveStatsData;

public final class LiveStatsDataRsp extends JceStruct {
    public ArrayList<LiveStatsData> vctData=null;

    public LiveStatsDataRsp() {

    }

    public LiveStatsDataRsp(ArrayList<LiveStatsData> vctData) {
        this.vctData=vctData;
    }

    public static ArrayList<LiveStatsData> cache_vctData;
    static {// 静态变量cache_vctData
        cache_vctData = new ArrayList<>();
        LiveStatsData liveStatsData=new LiveStatsData();
        cache_vctData.add(liveStatsData);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctData=(ArrayList<LiveStatsData>) jceInputStream.read(cache_vctData,0,false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null vctData produces an encoding with no tags at all.
        if (null != this.vctData) {
            jceOutputStream.write(this.vctData,0);
        }
    }
}
