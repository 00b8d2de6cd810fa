/*
 * Encodes a modification request: a month as a long at JCE tag 0, a platform at tag 1 and a list
 * of RulesModifyItem entries at tag 2. readFrom decodes the list with the static
 * cache_vecModifyInfo template, and writeTo skips null values for tags 1 and 2.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SettleRuleModifyReq extends JceStruct {
    public static ArrayList<RulesModifyItem> cache_vecModifyInfo = null;
    public long iMonth = 0;
    public String strPlatform = "";
    public ArrayList<RulesModifyItem> vecModifyInfo = null;

    static {
        // The template list's single RulesModifyItem tells the reader the element type; it is
        // static and so shared by every instance.
        cache_vecModifyInfo = new ArrayList<>();
        cache_vecModifyInfo.add(new RulesModifyItem());
    }

    public SettleRuleModifyReq() {
    }

    public SettleRuleModifyReq(long iMonth, String strPlatform, ArrayList<RulesModifyItem> vecModifyInfo) {
        this.iMonth = iMonth;
        this.strPlatform = strPlatform;
        this.vecModifyInfo = vecModifyInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iMonth = jceInputStream.read(this.iMonth, 0, false);
        this.strPlatform = jceInputStream.readString(1, false);
        this.vecModifyInfo = (ArrayList) jceInputStream.read(cache_vecModifyInfo, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // iMonth is a long here, while several sibling requests carry it as an int.
        jceOutputStream.write(this.iMonth, 0);
        String strPlatform = this.strPlatform;
        if (strPlatform != null) {
            jceOutputStream.write(strPlatform, 1);
        }
        ArrayList<RulesModifyItem> vecModifyInfo = this.vecModifyInfo;
        if (vecModifyInfo != null) {
            jceOutputStream.write(vecModifyInfo, 2);
        }
    }
}
