/*
 * Holds a total JooxGuildRevenueInfo at JCE tag 0, a list of JooxGuildRevenueInfo records at tag 1
 * and a count at tag 2. readFrom decodes both object fields against static template instances, and
 * writeTo skips them when null while always writing the count.
 */
package zenneno;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import solteza.JooxGuildRevenueInfo;

public final class JooxGetGuildRevenueRsp extends JceStruct {
    /**
     * Built once in the static block and shared by every instance; readFrom passes it only so the
     * decoder knows which struct type to build for tag 0.
     */
    public static JooxGuildRevenueInfo cache_stTotalGuildRevenueInfo;
    /**
     * Its single element shows the decoder the element type of the tag 1 list.
     */
    public static ArrayList<JooxGuildRevenueInfo> cache_vctGuildRevenueInfo;
    public JooxGuildRevenueInfo stTotalGuildRevenueInfo;
    public ArrayList<JooxGuildRevenueInfo> vctGuildRevenueInfo;
    public long uTotalNum;

    public JooxGetGuildRevenueRsp() {
        this.stTotalGuildRevenueInfo = null;
        this.vctGuildRevenueInfo = null;
        this.uTotalNum = 0L;
    }

    public JooxGetGuildRevenueRsp(JooxGuildRevenueInfo stTotalGuildRevenueInfo, ArrayList<JooxGuildRevenueInfo> vctGuildRevenueInfo, long uTotalNum) {
        this.stTotalGuildRevenueInfo = stTotalGuildRevenueInfo;
        this.vctGuildRevenueInfo = vctGuildRevenueInfo;
        this.uTotalNum = uTotalNum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stTotalGuildRevenueInfo = (JooxGuildRevenueInfo) jceInputStream.read(cache_stTotalGuildRevenueInfo, 0, false);
        this.vctGuildRevenueInfo = (ArrayList) jceInputStream.read(cache_vctGuildRevenueInfo, 1, false);
        // uTotalNum is passed as its own fallback, so if tag 2 is missing the value held before
        // the call stays.
        this.uTotalNum = jceInputStream.read(this.uTotalNum, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        JooxGuildRevenueInfo totalInfo = this.stTotalGuildRevenueInfo;
        if (totalInfo != null) {
            jceOutputStream.write(totalInfo, 0);
        }
        ArrayList<JooxGuildRevenueInfo> revenueInfos = this.vctGuildRevenueInfo;
        if (revenueInfos != null) {
            jceOutputStream.write(revenueInfos, 1);
        }
        // Written unconditionally, so a count of 0 still reaches the wire.
        jceOutputStream.write(this.uTotalNum, 2);
    }

    static {
        cache_stTotalGuildRevenueInfo = new JooxGuildRevenueInfo();
        cache_vctGuildRevenueInfo = new ArrayList<>();
        cache_vctGuildRevenueInfo.add(new JooxGuildRevenueInfo());
    }
}
