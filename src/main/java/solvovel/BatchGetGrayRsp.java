/*
 * Response carrying a list of InteractiveRankGrayInfo under number 0. This is the same single
 * field, number and element type that BatchGetGrayReq uses. writeTo leaves the list out when it is
 * null.
 */
package solvovel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import welrivik.InteractiveRankGrayInfo;

public final class BatchGetGrayRsp extends JceStruct {

    /**
     * 灰度信息
     */
    public ArrayList<InteractiveRankGrayInfo> vctUserInfo = null;
    /**
     * Shared by all instances of this class, separate from the request's cache of the same name.
     * It holds one blank element and is passed to the read in readFrom.
     */
    public static ArrayList<InteractiveRankGrayInfo> cache_vctUserInfo = new ArrayList<>();

    static {
        cache_vctUserInfo.add(new InteractiveRankGrayInfo());
    }

    public BatchGetGrayRsp() {}

    public BatchGetGrayRsp(ArrayList<InteractiveRankGrayInfo> vctUserInfo) {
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
