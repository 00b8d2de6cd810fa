/*
 * Encodes an approval request: platform, month, settle type, approval text and a list of account
 * strings under JCE tags 0 to 4. The constructor takes its arguments in tag order, which differs
 * from the field declaration order. readFrom and writeTo must use matching tag numbers, and
 * cache_strAccounts gives the reader the element type for tag 4.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SettleRuleApproveReq extends JceStruct {
    /**
     * Template list holding one empty string, used only so the reader knows that tag 4 holds
     * strings.
     */
    public static ArrayList<String> cache_strAccounts = null;
    public int iMonth = 0;
    public String strApprove = "";
    public ArrayList<String> strAccounts = null;
    public String strPlatform = "";
    public String strSettleType = "";

    static {
        cache_strAccounts = new ArrayList<>();
        cache_strAccounts.add("");
    }

    public SettleRuleApproveReq() {
    }

    public SettleRuleApproveReq(String strPlatform, int iMonth, String strSettleType, String strApprove, ArrayList<String> strAccounts) {
        this.strPlatform = strPlatform;
        this.iMonth = iMonth;
        this.strSettleType = strSettleType;
        this.strApprove = strApprove;
        this.strAccounts = strAccounts;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strPlatform = jceInputStream.readString(0, false);
        // The current iMonth is passed as the fallback value, so a message without tag 1 leaves
        // the field unchanged.
        this.iMonth = jceInputStream.read(this.iMonth, 1, false);
        this.strSettleType = jceInputStream.readString(2, false);
        this.strApprove = jceInputStream.readString(3, false);
        this.strAccounts = (ArrayList) jceInputStream.read(cache_strAccounts, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each string and the list are written only when non-null, while iMonth is always written;
        // a reader may therefore find tags 0, 2, 3 or 4 missing.
        String strPlatform = this.strPlatform;
        if (strPlatform != null) {
            jceOutputStream.write(strPlatform, 0);
        }
        jceOutputStream.write(this.iMonth, 1);
        String strSettleType = this.strSettleType;
        if (strSettleType != null) {
            jceOutputStream.write(strSettleType, 2);
        }
        String strApprove = this.strApprove;
        if (strApprove != null) {
            jceOutputStream.write(strApprove, 3);
        }
        ArrayList<String> strAccounts = this.strAccounts;
        if (strAccounts != null) {
            jceOutputStream.write(strAccounts, 4);
        }
    }
}
