/*
 * Wraps a list of PushTipIdInfo records and moves it through the JCE struct stream as a single
 * field at tag 0.
 */
package BRIDEVO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class PushTipIdInfoCache extends JceStruct {
    private static final long serialVersionUID = 0L;

    public ArrayList<PushTipIdInfo> vctPushTipIdInfo = null;

    public PushTipIdInfoCache() {
    }

    public PushTipIdInfoCache(ArrayList<PushTipIdInfo> vctPushTipIdInfo) {
        this.vctPushTipIdInfo = vctPushTipIdInfo;
    }


    /**
     * Prototype list holding one default PushTipIdInfo, passed to the read at tag 0 and shared by
     * all instances.
     */
    public static ArrayList<PushTipIdInfo> cache_vctPushTipIdInfo;

    static {
        cache_vctPushTipIdInfo = new ArrayList<PushTipIdInfo>();
        PushTipIdInfo item = new PushTipIdInfo();
        cache_vctPushTipIdInfo.add(item);
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.vctPushTipIdInfo = (ArrayList) inputStream.h(cache_vctPushTipIdInfo, 0, false);

    }


    @Override
    public void writeTo(d_2 outputStream) {
        // A null list writes nothing, which leaves the struct with no fields in its output.
        if (this.vctPushTipIdInfo != null) {
            outputStream.n(this.vctPushTipIdInfo, 0);
        }

    }
}
