/*
 * Reply to a paged mapping query: a list of AccountMappingItem records, a total count, a return
 * code and an error message, at tags 0 to 3. Null list or message fields are skipped on write; the
 * two ints are always written.
 */
package dalvanix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class InteractGetMappingInfoRsp extends JceStruct {

    /**
     * Shared template list with one default AccountMappingItem, built at class load and passed to
     * each read of vctItems; it is static, so edits to it reach every instance.
     */
    public static ArrayList<AccountMappingItem> cache_vctItems;
    public ArrayList<AccountMappingItem> vctItems = null;
    public int iTotalNum = 0;
    public int iRet = 0;
    public String strErrMsg = "";

    public InteractGetMappingInfoRsp() {
    }

    public InteractGetMappingInfoRsp(ArrayList<AccountMappingItem> vctItems, int iTotalNum, int iRet, String strErrMsg) {
        this.vctItems = vctItems;
        this.iTotalNum = iTotalNum;
        this.iRet = iRet;
        this.strErrMsg = strErrMsg;
    }

    static {
        cache_vctItems = new ArrayList<>();
        AccountMappingItem tmp = new AccountMappingItem();
        cache_vctItems.add(tmp);

    }

    @Override
    public void readFrom(c_2 inputStream) {
        vctItems = (ArrayList<AccountMappingItem>) inputStream.h(cache_vctItems, 0, false);
        iTotalNum = inputStream.e(iTotalNum, 1, false);
        iRet = inputStream.e(iRet, 2, false);
        strErrMsg = inputStream.y(3, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        if (null != vctItems) {
            outputStream.n(vctItems, 0);
        }
        outputStream.i(iTotalNum, 1);
        outputStream.i(iRet, 2);
        if (strErrMsg != null) {
            outputStream.m(strErrMsg, 3);
        }
    }
}
