/*
 * Encodes one summary record: lId, month, platform, lCreateTime and lUpdateTime, a name, two
 * status codes, strDownloadUrl and lMidasBeginCalcTs, under JCE tags 0 to 9. readFrom and writeTo
 * walk the tags in the same ascending order. Numeric fields are always written; the three strings
 * are skipped when null. The record travels as an element of the list in SettleRuleGatherRsp.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SettleRuleGatherInfo extends JceStruct {
    public static int cache_iDownloadStatus = 0;
    public static int cache_iStatus = 0;
    public int iMonth = 0;
    public int iDownloadStatus = 0;
    public int iStatus = 0;
    public long lCreateTime = 0;
    public long lId = 0;
    public long lMidasBeginCalcTs = 0;
    public long lUpdateTime = 0;
    public String strDownloadUrl = "";
    public String strName = "";
    public String strPlatform = "";

    public SettleRuleGatherInfo() {
    }

    /**
     * Parameters follow tag order 0 to 9 rather than the field declaration order.
     */
    public SettleRuleGatherInfo(long lId, int iMonth, String strPlatform, long lCreateTime, long lUpdateTime, String strName, int iStatus, int iDownloadStatus, String strDownloadUrl, long lMidasBeginCalcTs) {
        this.lId = lId;
        this.iMonth = iMonth;
        this.strPlatform = strPlatform;
        this.lCreateTime = lCreateTime;
        this.lUpdateTime = lUpdateTime;
        this.strName = strName;
        this.iStatus = iStatus;
        this.iDownloadStatus = iDownloadStatus;
        this.strDownloadUrl = strDownloadUrl;
        this.lMidasBeginCalcTs = lMidasBeginCalcTs;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each numeric read passes the field's current value as the fallback, so a missing tag
        // leaves it at its prior value; for a fresh instance that is zero.
        this.lId = jceInputStream.read(this.lId, 0, false);
        this.iMonth = jceInputStream.read(this.iMonth, 1, false);
        // Strings are read without a fallback argument, so the initial empty string is not offered
        // as a default.
        this.strPlatform = jceInputStream.readString(2, false);
        this.lCreateTime = jceInputStream.read(this.lCreateTime, 3, false);
        this.lUpdateTime = jceInputStream.read(this.lUpdateTime, 4, false);
        this.strName = jceInputStream.readString(5, false);
        this.iStatus = jceInputStream.read(this.iStatus, 6, false);
        this.iDownloadStatus = jceInputStream.read(this.iDownloadStatus, 7, false);
        this.strDownloadUrl = jceInputStream.readString(8, false);
        this.lMidasBeginCalcTs = jceInputStream.read(this.lMidasBeginCalcTs, 9, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lId, 0);
        jceOutputStream.write(this.iMonth, 1);
        String strPlatform = this.strPlatform;
        if (strPlatform != null) {
            jceOutputStream.write(strPlatform, 2);
        }
        jceOutputStream.write(this.lCreateTime, 3);
        jceOutputStream.write(this.lUpdateTime, 4);
        String strName = this.strName;
        if (strName != null) {
            jceOutputStream.write(strName, 5);
        }
        jceOutputStream.write(this.iStatus, 6);
        jceOutputStream.write(this.iDownloadStatus, 7);
        // If the URL string is null, tag 8 is absent and tag 9 follows tag 7 directly in the
        // output.
        String strDownloadUrl = this.strDownloadUrl;
        if (strDownloadUrl != null) {
            jceOutputStream.write(strDownloadUrl, 8);
        }
        // lMidasBeginCalcTs takes the highest tag, 9, and is written even when zero.
        jceOutputStream.write(this.lMidasBeginCalcTs, 9);
    }
}
