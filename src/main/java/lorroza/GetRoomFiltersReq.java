/*
 * Holds seven request fields that readFrom and writeTo exchange under the numbers 0 to 6, in the
 * same order both ways. iScene comes first under 0 and llAnchorId second under 1, followed by two
 * strings and then three ints. Only strQua and strDeviceInfo can be left out, when null.
 */
package lorroza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GetRoomFiltersReq extends JceStruct {
    public int iDeviceType;
    public int iQueryType;
    public int iScene;
    public int iSourceType;
    public long llAnchorId;
    public String strDeviceInfo;
    public String strQua;

    /**
     * All strings start as "" and all numbers as zero, so every number is written.
     */
    public GetRoomFiltersReq() {
        this.iScene = 0;
        this.llAnchorId = 0L;
        this.strQua = "";
        this.strDeviceInfo = "";
        this.iDeviceType = 0;
        this.iQueryType = 0;
        this.iSourceType = 0;
    }

    /**
     * Values are stored unchecked; null strings are dropped later by writeTo.
     */
    public GetRoomFiltersReq(int iScene, long llAnchorId, String strQua, String strDeviceInfo, int iDeviceType, int iQueryType, int iSourceType) {
        this.iScene = iScene;
        this.llAnchorId = llAnchorId;
        this.strQua = strQua;
        this.strDeviceInfo = strDeviceInfo;
        this.iDeviceType = iDeviceType;
        this.iQueryType = iQueryType;
        this.iSourceType = iSourceType;
    }

    /**
     * llAnchorId is the only field read with the long read, under 1.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iScene = jceInputStream.e(this.iScene, 0, false);
        this.llAnchorId = jceInputStream.f(this.llAnchorId, 1, false);
        this.strQua = jceInputStream.y(2, false);
        this.strDeviceInfo = jceInputStream.y(3, false);
        this.iDeviceType = jceInputStream.e(this.iDeviceType, 4, false);
        this.iQueryType = jceInputStream.e(this.iQueryType, 5, false);
        this.iSourceType = jceInputStream.e(this.iSourceType, 6, false);
    }

    /**
     * The three trailing ints go out as iDeviceType, iQueryType, iSourceType under 4, 5 and 6,
     * which is not the order GetBeautyModelReq uses for its two ints.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iScene, 0);
        jceOutputStream.j(this.llAnchorId, 1);
        String strQua = this.strQua;
        if (strQua != null) {
            jceOutputStream.m(strQua, 2);
        }
        String strDeviceInfo = this.strDeviceInfo;
        if (strDeviceInfo != null) {
            jceOutputStream.m(strDeviceInfo, 3);
        }
        jceOutputStream.i(this.iDeviceType, 4);
        jceOutputStream.i(this.iQueryType, 5);
        jceOutputStream.i(this.iSourceType, 6);
    }
}
