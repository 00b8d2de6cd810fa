/*
 * Carries a result code, a message and a list of ChatInfo entries as a JceStruct. readFrom and
 * writeTo use numbers 0 to 2 for the three fields, and the list is read through a shared static
 * sample list.
 */
package MIVALIN;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class ChatRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * This list is static and shared by every instance; the static block puts one default ChatInfo
     * in it before any readFrom can run, and readFrom passes it to h for number 2.
     */
    public static ArrayList<ChatInfo> cache_vChatInfo = new ArrayList<>();
    public int iResult = 0;
    public String strMsg = "";
    /**
     * Defaults to null, so writeTo leaves number 2 out until a list is set.
     */
    public ArrayList<ChatInfo> vChatInfo = null;

    public ChatRsp() {
    }

    public ChatRsp(int iResult) {
        this.iResult = iResult;
    }

    public ChatRsp(int iResult, String strMsg) {
        this.iResult = iResult;
        this.strMsg = strMsg;
    }

    public ChatRsp(int iResult, String strMsg, ArrayList<ChatInfo> vChatInfo) {
        this.iResult = iResult;
        this.strMsg = strMsg;
        this.vChatInfo = vChatInfo;
    }

    @Override
    public void readFrom(c_2 _is) {
        this.iResult = _is.e(this.iResult, 0, true);
        this.strMsg = _is.y(1, false);
        this.vChatInfo = (ArrayList)_is.h(cache_vChatInfo, 2, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.i(this.iResult, 0);
        String value = this.strMsg;
        if (value != null) {
            _os.m(value, 1);
        }

        ArrayList<ChatInfo> list = this.vChatInfo;
        if (list != null) {
            _os.n(list, 2);
        }

    }

    static {
        cache_vChatInfo.add(new ChatInfo());
    }
}
