/*
 * Carries a list of DpInfo entries under tag 0 and the int iRes under tag 1.
 */
package zalbezo;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class GetQyinDpsInfoRsp extends JceStruct {
    public static ArrayList<DpInfo> cache_vecDPInfo = new ArrayList<>();
    public ArrayList<DpInfo> vecDPInfo;
    public int iRes;

    static {
        DpInfo info = new DpInfo();
        cache_vecDPInfo.add(info);
    }

    public GetQyinDpsInfoRsp() {
        this.vecDPInfo = null;
        this.iRes = 0;
    }

    public GetQyinDpsInfoRsp(
        ArrayList<DpInfo> vecDPInfo,
        int iRes) {
        this.vecDPInfo = vecDPInfo;
        this.iRes = iRes;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vecDPInfo = (ArrayList<DpInfo>) jceInputStream.h(cache_vecDPInfo, 0, false);
        this.iRes = jceInputStream.e(this.iRes, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // A null list, which is the no-argument default, drops tag 0 from the output, while iRes
        // is written on every call.
        if (this.vecDPInfo != null) {
            jceOutputStream.n(this.vecDPInfo, 0);
        }
        jceOutputStream.i(this.iRes, 1);
    }

}
