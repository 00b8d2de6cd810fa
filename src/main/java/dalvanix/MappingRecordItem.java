/*
 * One record of a mapping change: id, stage, source and destination app ids with their uids, a
 * date string, the operator and an error message. InteractGetMappingHistoryRsp builds one default
 * instance as its list template. Tags 0 to 8 follow field order; the two ints and two longs are
 * always written and the five strings only when non-null.
 */
package dalvanix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class MappingRecordItem extends JceStruct {

    public int iId = 0;
    public int iStage = 0;
    public long uSourcePlatApp = 0L;//源平台和源应用id
    public String strUid = "";
    public long uDstPlatApp = 0L;//目的平台和目的应用id
    public String strDstUid = "";//uid字符串
    /**
     * Kept as a plain string; the shown code neither parses nor checks its format.
     */
    public String strDate = "";
    public String strOptUser = "";
    public String strErrMsg = "";

    public MappingRecordItem() {
    }

    public MappingRecordItem(int iId, int iStage, long uSourcePlatApp, String strUid, long uDstPlatApp, String strDstUid, String strDate, String strOptUser, String strErrMsg) {
        this.iId = iId;
        this.iStage = iStage;
        this.uSourcePlatApp = uSourcePlatApp;
        this.strUid = strUid;
        this.uDstPlatApp = uDstPlatApp;
        this.strDstUid = strDstUid;
        this.strDate = strDate;
        this.strOptUser = strOptUser;
        this.strErrMsg = strErrMsg;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        // Read order and tags must stay matched with writeTo; a new field needs a new tag number,
        // 9 here, in both methods.
        iId = inputStream.e(iId, 0, false);
        iStage = inputStream.e(iStage, 1, false);
        uSourcePlatApp = inputStream.f(uSourcePlatApp, 2, false);
        strUid = inputStream.y(3, false);
        uDstPlatApp = inputStream.f(uDstPlatApp, 4, false);
        strDstUid = inputStream.y(5, false);
        strDate = inputStream.y(6, false);
        strOptUser = inputStream.y(7, false);
        strErrMsg = inputStream.y(8, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.i(iId, 0);
        outputStream.i(iStage, 1);
        outputStream.j(uSourcePlatApp, 2);
        if (strUid != null) {
            outputStream.m(strUid, 3);
        }
        outputStream.j(uDstPlatApp, 4);
        if (strDstUid != null) {
            outputStream.m(strDstUid, 5);
        }
        if (strDate != null) {
            outputStream.m(strDate, 6);
        }
        if (strOptUser != null) {
            outputStream.m(strOptUser, 7);
        }
        if (strErrMsg != null) {
            outputStream.m(strErrMsg, 8);
        }
    }
}
