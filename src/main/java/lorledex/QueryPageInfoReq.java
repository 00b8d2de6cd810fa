/*
 * Carries an int source code, a long anchor ID, a device-info string and a string anchor ID under
 * tags 0 to 3, which are read and written in that order. The two numeric fields are passed
 * unconditionally, while each string is skipped only when it is null.
 */
package lorledex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class QueryPageInfoReq extends JceStruct {
    public static int cache_emAppID;
    // 当前请求来源端
    public int emAppID = 0;

    // 主播ID
    public long lAnchorId = 0L;

    // 设备信息
    public String strDeviceInfo = "";

    // 主播uid
    public String strAnchorId = "";

    public QueryPageInfoReq() {
    }

    public QueryPageInfoReq(int emAppID, long lAnchorId, String strDeviceInfo, String strAnchorId) {
        this.emAppID = emAppID;
        this.lAnchorId = lAnchorId;
        this.strDeviceInfo = strDeviceInfo;
        this.strAnchorId = strAnchorId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        emAppID = jceInputStream.e(emAppID, 0, false);
        lAnchorId = jceInputStream.f(lAnchorId, 1, false);
        strDeviceInfo = jceInputStream.y(2, false);
        strAnchorId = jceInputStream.y(3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(emAppID, 0);
        jceOutputStream.j(lAnchorId, 1);
        // Both strings default to empty text, so a default instance passes all four tags. The
        // anchor appears twice, as a long at tag 1 and as a string at tag 3.
        String strDeviceInfo = this.strDeviceInfo;
        if (strDeviceInfo != null) {
            jceOutputStream.m(strDeviceInfo, 2);
        }
        String strAnchorId = this.strAnchorId;
        if (strAnchorId != null) {
            jceOutputStream.m(strAnchorId, 3);
        }
    }
}
