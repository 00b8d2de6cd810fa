/*
 * Carries a list-query reply: a list of AccountDistributeItem records, a total count, a return
 * code and an error message, serialized as a JceStruct. readFrom and writeTo visit the four fields
 * in the same order with the same tag numbers 0 to 3, so a value written by one instance reads
 * back into another.
 */
package dalvanix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class InteractGetDistributeListRsp extends JceStruct {

    /**
     * Built once in the static block with one default item and shared by every instance; it is
     * passed to each read of vctItems, giving the element type that erasure hides at run time.
     */
    public static ArrayList<AccountDistributeItem> cache_vctItems;
    public ArrayList<AccountDistributeItem> vctItems = null;
    public int iTotalNum = 0;
    public int iRet = 0;
    public String strErrMsg = "";

    public InteractGetDistributeListRsp() {
    }

    public InteractGetDistributeListRsp(ArrayList<AccountDistributeItem> vctItems, int iTotalNum, int iRet, String strErrMsg) {
        this.vctItems = vctItems;
        this.iTotalNum = iTotalNum;
        this.iRet = iRet;
        this.strErrMsg = strErrMsg;
    }

    static {
        cache_vctItems = new ArrayList<>();
        AccountDistributeItem tmp = new AccountDistributeItem();
        cache_vctItems.add(tmp);

    }

    @Override
    public void readFrom(c_2 inputStream) {
        vctItems = (ArrayList<AccountDistributeItem>) inputStream.h(cache_vctItems, 0, false);
        iTotalNum = inputStream.e(iTotalNum, 1, false);
        iRet = inputStream.e(iRet, 2, false);
        strErrMsg = inputStream.y(3, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        // The list and the message are left out of the output when null, while both ints are
        // always written.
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
