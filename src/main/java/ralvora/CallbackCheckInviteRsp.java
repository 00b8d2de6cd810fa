/*
 * Response holding an int error code, an error message and a list of CheckUserErrorDetail entries,
 * exchanged under numbers 0, 1 and 2. iErrCode is the only int field and goes through e and i,
 * while the long fields in these classes use f and j.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class CallbackCheckInviteRsp extends JceStruct {
    /**
     * A static list with one default CheckUserErrorDetail, shared by all instances and passed to h
     * for number 2.
     */
    public static ArrayList<CheckUserErrorDetail> cache_vctErrUser;
    public int iErrCode;
    public String strErrMsg;
    public ArrayList<CheckUserErrorDetail> vctErrUser;

    static {
        cache_vctErrUser = new ArrayList<>();
        cache_vctErrUser.add(new CheckUserErrorDetail());
    }

    /**
     * With code 0, an empty message and a null list, a fresh instance writes only numbers 0 and 1,
     * because only the list is null.
     */
    public CallbackCheckInviteRsp() {
        this.iErrCode = 0;
        this.strErrMsg = "";
        this.vctErrUser = null;
    }

    public CallbackCheckInviteRsp(int iErrCode, String strErrMsg, ArrayList<CheckUserErrorDetail> vctErrUser) {
        this.iErrCode = 0;
        this.strErrMsg = "";
        this.vctErrUser = null;
        this.iErrCode = iErrCode;
        this.strErrMsg = strErrMsg;
        this.vctErrUser = vctErrUser;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iErrCode = jceInputStream.e(this.iErrCode, 0, false);
        this.strErrMsg = jceInputStream.y(1, false);
        this.vctErrUser = (ArrayList) jceInputStream.h(cache_vctErrUser, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iErrCode, 0);
        String strErrMsg = this.strErrMsg;
        if (strErrMsg != null) {
            jceOutputStream.m(strErrMsg, 1);
        }
        ArrayList<CheckUserErrorDetail> vctErrUser = this.vctErrUser;
        if (vctErrUser != null) {
            jceOutputStream.n(vctErrUser, 2);
        }
    }
}
