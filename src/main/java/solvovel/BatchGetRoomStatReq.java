/*
 * Request for room statistics covering several anchors. It holds a list of AnchorInfo, a platform
 * value and a mask under numbers 0, 1 and 2. writeTo drops the list when it is null but always
 * writes both longs. readFrom reads the three back in that same order.
 */
package solvovel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import welrivik.AnchorInfo;

public final class BatchGetRoomStatReq extends JceStruct {

    public ArrayList<AnchorInfo> vctAnchorList = null;
    /**
     * One blank AnchorInfo is added by the static block. The list is shared by all instances and
     * used only as the first argument of the list read.
     */
    public static ArrayList<AnchorInfo> cache_vctAnchorList = new ArrayList<>();

    public long uPlat = 0L;
    /**
     * 榜单信息掩码
     */
    public long lMask = 0L;

    static {
        cache_vctAnchorList.add(new AnchorInfo());
    }

    public BatchGetRoomStatReq() {}

    /**
     * Keeps the given list reference as is, so the request and the caller share one list.
     */
    public BatchGetRoomStatReq(ArrayList<AnchorInfo> vctAnchorList, long uPlat, long lMask) {
        this.vctAnchorList = vctAnchorList;
        this.uPlat = uPlat;
        this.lMask = lMask;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        vctAnchorList = (ArrayList<AnchorInfo>) jceInputStream.h(cache_vctAnchorList, 0, false);
        uPlat = jceInputStream.f(uPlat, 1, false);
        lMask = jceInputStream.f(lMask, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (null != this.vctAnchorList) {
            jceOutputStream.n(this.vctAnchorList, 0);
        }

        jceOutputStream.j(this.uPlat, 1);

        jceOutputStream.j(this.lMask, 2);
    }
}
