/*
 * Bundles an AppConfig, a message id string, an int cas and a map from Integer to byte array under
 * tags 0 to 3, for reading from c_2 and writing to d_2. Each longer constructor sets one more
 * field in tag order. The rest keep the no-argument defaults: null, an empty string for msgId, or
 * 0.
 */
package zalrarix;

import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class ModifyMsgReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public AppConfig appConfig;
    public String msgId;
    public int cas;
    public Map<Integer, byte[]> modifyCustomData;

    public ModifyMsgReq() {
        this.appConfig = null;
        this.msgId = "";
        cas = 0;
        modifyCustomData = null;
    }

    public ModifyMsgReq(AppConfig appConfig) {
        this.msgId = "";
        cas = 0;
        modifyCustomData = null;
        this.appConfig = appConfig;
    }

    public ModifyMsgReq(AppConfig appConfig, String msgId) {
        cas = 0;
        modifyCustomData = null;
        this.appConfig = appConfig;
        this.msgId = msgId;
    }

    public ModifyMsgReq(AppConfig appConfig, String msgId, int cas) {
        modifyCustomData = null;
        this.appConfig = appConfig;
        this.msgId = msgId;
        this.cas = cas;
    }

    public ModifyMsgReq(AppConfig appConfig, String msgId, int cas, Map<Integer, byte[]> modifyCustomData) {
        this.appConfig = appConfig;
        this.msgId = msgId;
        this.cas = cas;
        this.modifyCustomData = modifyCustomData;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        appConfig = (AppConfig) jceInputStream.g(cache_appConfig, 0, false);
        msgId = jceInputStream.y(1, false);
        // cas at tag 2 is read with its current value passed along with the tag.
        cas = jceInputStream.e(cas, 2, false);
        modifyCustomData = (Map<Integer, byte[]>) jceInputStream.h(cache_modifyCustomData, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (null != appConfig) {
            jceOutputStream.k(appConfig, 0);
        }
        if (null != msgId) {
            jceOutputStream.m(msgId, 1);
        }
        // cas is written even when it is 0, while a null map at tag 3 is skipped. A request built
        // with only appConfig and msgId therefore writes tags 0, 1 and 2.
        jceOutputStream.i(cas, 2);
        if (null != modifyCustomData) {
            jceOutputStream.o(modifyCustomData, 3);
        }
    }

    public static AppConfig cache_appConfig = new AppConfig();
    /**
     * Static sample map for tag 3, shared by every instance. The static block gives it one entry:
     * key 0 mapped to a one-byte array holding 0.
     */
    public static Map<Integer, byte[]> cache_modifyCustomData = new HashMap<>();

    static {
        byte[] vc = {0};
        cache_modifyCustomData.put(0, vc);
    }
}
