/*
 * A response with the same fields, numbers and defaults as GetUserSegmentationRuleEstimateRsp: a
 * CircleEstimateItem list at 0, a message at 1 and a status at 2. The constructors fill the
 * leading fields given and default the rest. writeTo skips a null list or message but always
 * writes iStatus, and the static list is built once at class load for readFrom.
 */
package meltevel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetUserSegmentationRuleHistoryRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public ArrayList<CircleEstimateItem> vctData;
    public String sMsg;
    public int iStatus;
    public static ArrayList<CircleEstimateItem> cache_vctData;

    public GetUserSegmentationRuleHistoryRsp() {
        this.vctData = null;
        this.sMsg = "";
        this.iStatus = 0;
    }

    public GetUserSegmentationRuleHistoryRsp(ArrayList<CircleEstimateItem> vctData) {
        this.sMsg = "";
        this.iStatus = 0;
        this.vctData = vctData;
    }

    public GetUserSegmentationRuleHistoryRsp(ArrayList<CircleEstimateItem> vctData, String sMsg) {
        this.iStatus = 0;
        this.vctData = vctData;
        this.sMsg = sMsg;
    }

    public GetUserSegmentationRuleHistoryRsp(ArrayList<CircleEstimateItem> vctData, String sMsg, int iStatus) {
        this.vctData = vctData;
        this.sMsg = sMsg;
        this.iStatus = iStatus;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        // Unchecked raw cast: the elements are not verified as CircleEstimateItem at runtime. The
        // status read passes its current value in, while the message read passes only its number.
        this.vctData = (ArrayList) jceInputStream.h(cache_vctData, 0, false);
        this.sMsg = jceInputStream.y(1, false);
        this.iStatus = jceInputStream.e(this.iStatus, 2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<CircleEstimateItem> vctData = this.vctData;
        if (vctData != null) {
            jceOutputStream.n(vctData, 0);
        }
        String sMsg = this.sMsg;
        if (sMsg != null) {
            jceOutputStream.m(sMsg, 1);
        }
        jceOutputStream.i(this.iStatus, 2);
    }

    static {
        // The single default CircleEstimateItem is this class's own instance, separate from the
        // one in the estimate response's cache. It is created once at class load.
        ArrayList<CircleEstimateItem> items = new ArrayList<>();
        cache_vctData = items;
        items.add(new CircleEstimateItem());
    }
}
