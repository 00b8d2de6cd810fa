/*
 * Holds an AppConfig, a list of MsgSendInfo and an int fromType under tags 0, 1 and 2, read from
 * c_2 and written to d_2 in that order. Each constructor adds one more field. When not given, the
 * list and config stay null and fromType stays 0.
 */
package zalrarix;

import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;
import renvenex.MsgSendInfo;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class SendMsgReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public AppConfig appConfig;
    public ArrayList<MsgSendInfo> msgList;
    public int fromType;

    public SendMsgReq() {
        this.appConfig = null;
        this.msgList = null;
        fromType = 0;
    }

    public SendMsgReq(AppConfig appConfig) {
        this.msgList = null;
        fromType = 0;
        this.appConfig = appConfig;
    }

    public SendMsgReq(AppConfig appConfig, ArrayList<MsgSendInfo> msgList) {
        this.fromType = 0;
        this.appConfig = appConfig;
        this.msgList = msgList;
    }

    public SendMsgReq(AppConfig appConfig, ArrayList<MsgSendInfo> msgList, int fromType) {
        this.appConfig = appConfig;
        this.msgList = msgList;
        this.fromType = fromType;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        appConfig = (AppConfig) jceInputStream.g(cache_appConfig, 0, false);
        msgList = (ArrayList<MsgSendInfo>) jceInputStream.h(cache_msgList, 1, false);
        fromType = jceInputStream.e(fromType, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (null != appConfig) {
            jceOutputStream.k(appConfig, 0);
        }
        if (null != msgList) {
            jceOutputStream.n(msgList, 1);
        }
        // fromType is always written, and the two reference fields are skipped when null. So
        // SendMsgReq(config) writes only tags 0 and 2.
        jceOutputStream.i(fromType, 2);
    }

    public static AppConfig cache_appConfig = new AppConfig();
    /**
     * Static one-element list, holding a default MsgSendInfo from the static block, handed to the
     * reader for tag 1 and shared by every instance.
     */
    public static ArrayList<MsgSendInfo> cache_msgList = new ArrayList<>();

    static {
        cache_msgList.add(new MsgSendInfo());
    }
}
