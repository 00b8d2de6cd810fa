/*
 * Change request for one mapping entry named by iId, giving source and destination app ids, both
 * uid strings and the operator name. Tags 0 to 5 follow field order in both readFrom and writeTo;
 * the int and two longs are always written, each string only when non-null.
 */
package dalvanix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class InteractModifyMappingInfoReq extends JceStruct {

    /**
     * Written at tag 0 even when left at 0, so the receiver cannot tell an unset id from id 0.
     */
    public int iId = 0;
    public long uSourcePlatApp = 0L;//源平台和源应用id
    public String strUid = "";
    public long uDstPlatApp = 0L;//目的平台和目的应用id
    public String strDstUid = "";//uid字符串
    /**
     * Operator name; like the other strings it is dropped from the output when null rather than
     * written as empty.
     */
    public String strOptUser = "";

    public InteractModifyMappingInfoReq() {
    }

    public InteractModifyMappingInfoReq(int iId, long uSourcePlatApp, String strUid, long uDstPlatApp, String strDstUid, String strOptUser) {
        this.iId = iId;
        this.uSourcePlatApp = uSourcePlatApp;
        this.strUid = strUid;
        this.uDstPlatApp = uDstPlatApp;
        this.strDstUid = strDstUid;
        this.strOptUser = strOptUser;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        iId = inputStream.e(iId, 0, false);
        uSourcePlatApp = inputStream.f(uSourcePlatApp, 1, false);
        strUid = inputStream.y(2, false);
        uDstPlatApp = inputStream.f(uDstPlatApp, 3, false);
        strDstUid = inputStream.y(4, false);
        strOptUser = inputStream.y(5, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.i(iId, 0);
        outputStream.j(uSourcePlatApp, 1);
        if (strUid != null) {
            outputStream.m(strUid, 2);
        }
        outputStream.j(uDstPlatApp, 3);
        if (strDstUid != null) {
            outputStream.m(strDstUid, 4);
        }
        if (strOptUser != null) {
            outputStream.m(strOptUser, 5);
        }
    }
}
