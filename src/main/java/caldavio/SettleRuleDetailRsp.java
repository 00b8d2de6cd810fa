/*
 * Encodes the answer to a detail query: platform, month, settle type, a total count and a list of
 * SettleRuleReportReq entries under JCE tags 0 to 4. readFrom decodes the list using the static
 * cache_infos template, and writeTo emits the same tags, skipping null strings and a null list.
 * uTotalNum is carried on its own and is not derived from the size of infos.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SettleRuleDetailRsp extends JceStruct {
    public static ArrayList<SettleRuleReportReq> cache_infos = null;
    public int iMonth = 0;
    public ArrayList<SettleRuleReportReq> infos = null;
    public String strPlatform = "";
    public String strSettleType = "";
    public int uTotalNum = 0;

    static {
        // The template holds one default SettleRuleReportReq so the reader knows the element type
        // of tag 4.
        cache_infos = new ArrayList<>();
        cache_infos.add(new SettleRuleReportReq());
    }

    public SettleRuleDetailRsp() {
    }

    public SettleRuleDetailRsp(String strPlatform, int iMonth, String strSettleType, int uTotalNum, ArrayList<SettleRuleReportReq> infos) {
        this.strPlatform = strPlatform;
        this.iMonth = iMonth;
        this.strSettleType = strSettleType;
        this.uTotalNum = uTotalNum;
        this.infos = infos;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strPlatform = jceInputStream.readString(0, false);
        this.iMonth = jceInputStream.read(this.iMonth, 1, false);
        this.strSettleType = jceInputStream.readString(2, false);
        this.uTotalNum = jceInputStream.read(this.uTotalNum, 3, false);
        this.infos = (ArrayList) jceInputStream.read(cache_infos, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strPlatform = this.strPlatform;
        if (strPlatform != null) {
            jceOutputStream.write(strPlatform, 0);
        }
        jceOutputStream.write(this.iMonth, 1);
        String strSettleType = this.strSettleType;
        if (strSettleType != null) {
            jceOutputStream.write(strSettleType, 2);
        }
        // uTotalNum is always written, even when infos is null and tag 4 is omitted.
        jceOutputStream.write(this.uTotalNum, 3);
        ArrayList<SettleRuleReportReq> infos = this.infos;
        if (infos != null) {
            jceOutputStream.write(infos, 4);
        }
    }
}
