package caldavio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * One row of the gather list, with thirteen fields on tags 0 to 12. Tags follow constructor order,
 * not declaration order.
 */
public final class SettleResultGuildGatherInfo extends JceStruct {
    public static int cache_iDownloadStatus;
    public static int cache_iStatus;
    public String strName;
    public String strPlatform;
    public String strUrl;
    public int iDownloadStatus;
    public long lId;
    public int iMonth;
    public int iStatus;
    public int isPreExecute;
    public long lCreateTime;
    public long lTaskId;
    public long lUpdateTime;
    /**
     * 开始算分时间
     */
    public long lMidasBeginCalcTime;
    /**
     * 开始校验时间
     */
    public long lMidasBeginCheckTime;

    /**
     * Every string starts as "" and every number as 0, so a default instance writes all 13 tags.
     */
    public SettleResultGuildGatherInfo() {
        this.strName = "";
        this.lId = 0;
        this.iMonth = 0;
        this.strPlatform = "";
        this.strUrl = "";
        this.iStatus = 0;
        this.iDownloadStatus = 0;
        this.lCreateTime = 0;
        this.lUpdateTime = 0;
        this.lTaskId = 0;
        this.isPreExecute = 0;
        this.lMidasBeginCalcTime = 0;
        this.lMidasBeginCheckTime = 0;
    }

    public SettleResultGuildGatherInfo(String strName, long lId, int iMonth, String strPlatform, String strUrl, int iStatus, int iDownloadStatus, long lCreateTime, long lUpdateTime, long lTaskId, int isPreExecute, long lMidasBeginCalcTime, long lMidasBeginCheckTime) {
        this.strName = strName;
        this.lId = lId;
        this.iMonth = iMonth;
        this.strPlatform = strPlatform;
        this.strUrl = strUrl;
        this.iStatus = iStatus;
        this.iDownloadStatus = iDownloadStatus;
        this.lCreateTime = lCreateTime;
        this.lUpdateTime = lUpdateTime;
        this.lTaskId = lTaskId;
        this.isPreExecute = isPreExecute;
        this.lMidasBeginCalcTime = lMidasBeginCalcTime;
        this.lMidasBeginCheckTime = lMidasBeginCheckTime;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.strName = jceInputStream.y(0, false);
        // lId, lTaskId and the four time fields are long; iMonth, iStatus, iDownloadStatus and
        // isPreExecute are int. Each field must keep the same read and write call pair used here.
        this.lId = jceInputStream.f(this.lId, 1, false);
        this.iMonth = jceInputStream.e(this.iMonth, 2, false);
        this.strPlatform = jceInputStream.y(3, false);
        this.strUrl = jceInputStream.y(4, false);
        this.iStatus = jceInputStream.e(this.iStatus, 5, false);
        this.iDownloadStatus = jceInputStream.e(this.iDownloadStatus, 6, false);
        this.lCreateTime = jceInputStream.f(this.lCreateTime, 7, false);
        this.lUpdateTime = jceInputStream.f(this.lUpdateTime, 8, false);
        this.lTaskId = jceInputStream.f(this.lTaskId, 9, false);
        // isPreExecute is an int despite its name, and is read and written at tag 10 with the same
        // calls as the other ints.
        this.isPreExecute = jceInputStream.e(this.isPreExecute, 10, false);
        this.lMidasBeginCalcTime = jceInputStream.f(this.lMidasBeginCalcTime, 11, false);
        this.lMidasBeginCheckTime = jceInputStream.f(this.lMidasBeginCheckTime, 12, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        // Only strName, strPlatform and strUrl can be left out, and only when null. All ten
        // numeric fields are always written.
        String strName = this.strName;
        if (strName != null) {
            jceOutputStream.m(strName, 0);
        }
        jceOutputStream.j(this.lId, 1);
        jceOutputStream.i(this.iMonth, 2);
        String strPlatform = this.strPlatform;
        if (strPlatform != null) {
            jceOutputStream.m(strPlatform, 3);
        }
        String strUrl = this.strUrl;
        if (strUrl != null) {
            jceOutputStream.m(strUrl, 4);
        }
        jceOutputStream.i(this.iStatus, 5);
        jceOutputStream.i(this.iDownloadStatus, 6);
        jceOutputStream.j(this.lCreateTime, 7);
        jceOutputStream.j(this.lUpdateTime, 8);
        jceOutputStream.j(this.lTaskId, 9);
        jceOutputStream.i(this.isPreExecute, 10);
        jceOutputStream.j(this.lMidasBeginCalcTime, 11);
        jceOutputStream.j(this.lMidasBeginCheckTime, 12);
    }
}
