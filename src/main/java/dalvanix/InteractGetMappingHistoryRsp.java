/*
 * Reply carrying a list of MappingRecordItem entries plus a return code and an error message, at
 * tags 0, 1 and 2. writeTo skips the list and the message when null, so a reply built with the
 * default constructor writes only iRet.
 */
package dalvanix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class InteractGetMappingHistoryRsp extends JceStruct {

    /**
     * Shared one-element template list, filled in the static block and passed to every read of
     * vctItem; since it is static, changing it would affect all instances.
     */
    public static ArrayList<MappingRecordItem> cache_vctItem;
    public ArrayList<MappingRecordItem> vctItem = null;
    public int iRet = 0;
    public String strErrMsg = "";

    public InteractGetMappingHistoryRsp() {
    }

    public InteractGetMappingHistoryRsp(ArrayList<MappingRecordItem> vctItem, int iRet, String strErrMsg) {
        this.vctItem = vctItem;
        this.iRet = iRet;
        this.strErrMsg = strErrMsg;
    }

    static {
        cache_vctItem = new ArrayList<>();
        MappingRecordItem tmp = new MappingRecordItem();
        cache_vctItem.add(tmp);

    }

    @Override
    public void readFrom(c_2 inputStream) {
        vctItem = (ArrayList<MappingRecordItem>) inputStream.h(cache_vctItem, 0, false);
        iRet = inputStream.e(iRet, 1, false);
        strErrMsg = inputStream.y(2, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        if (null != vctItem) {
            outputStream.n(vctItem, 0);
        }
        outputStream.i(iRet, 1);
        if (strErrMsg != null) {
            outputStream.m(strErrMsg, 2);
        }
    }
}
