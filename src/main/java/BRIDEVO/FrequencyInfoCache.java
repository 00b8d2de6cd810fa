/*
 * Wraps one list of PushSendInfo under number 0: readFrom fills it by passing a static sample list
 * to the reader, and writeTo skips it when it is null.
 */
package BRIDEVO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class FrequencyInfoCache extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared by every instance and passed to the reader in readFrom rather than the instance's own
     * list.
     */
    public static ArrayList<PushSendInfo> cache_vctPushSendInfo = new ArrayList<>();
    public ArrayList<PushSendInfo> vctPushSendInfo;

    static {
        cache_vctPushSendInfo.add(new PushSendInfo());
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        vctPushSendInfo = (ArrayList) jceInputStream.h(cache_vctPushSendInfo,0,false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.vctPushSendInfo != null) {
            jceOutputStream.n(this.vctPushSendInfo, 0);
        }
    }

    public FrequencyInfoCache() {
        this.vctPushSendInfo = null;
    }

    public FrequencyInfoCache(ArrayList<PushSendInfo> arrayList) {
        this.vctPushSendInfo = arrayList;
    }
}
