/*
 * Request carrying a single list of InteractiveRankGrayInfo under number 0. readFrom replaces the
 * list with what it reads, and writeTo writes it only when it is not null.
 */
package solvovel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import welrivik.InteractiveRankGrayInfo;

public final class BatchGetGrayReq extends JceStruct {

    /**
     * 用户灰度信息集合
     */
    public ArrayList<InteractiveRankGrayInfo> vctUserInfo = null;
    /**
     * Shared sample list holding one blank InteractiveRankGrayInfo, added at class load. It is
     * passed as the first argument of the read in readFrom.
     */
    public static ArrayList<InteractiveRankGrayInfo> cache_vctUserInfo = new ArrayList<>();

    static {
        cache_vctUserInfo.add(new InteractiveRankGrayInfo());
    }

    public BatchGetGrayReq() {}

    public BatchGetGrayReq(ArrayList<InteractiveRankGrayInfo> vctUserInfo) {
        this.vctUserInfo = vctUserInfo;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        vctUserInfo = (ArrayList<InteractiveRankGrayInfo>) jceInputStream.h(cache_vctUserInfo, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (null != this.vctUserInfo) {
            jceOutputStream.n(this.vctUserInfo, 0);
        }
    }
}
