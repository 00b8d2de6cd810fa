/*
 * JCE struct for offline recommendation data: a list of OfflineRecInfo entries under tag 0 and a
 * timestamp under tag 1. readFrom and writeTo use the same tags, so the two must change together.
 */
package jalnomex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CmemDiscoveryOfflineRec extends JceStruct {
    /**
     * Static template list holding one empty OfflineRecInfo, added in the static block. It is
     * passed to the list read so that each element decodes as an OfflineRecInfo.
     */
    public static ArrayList<OfflineRecInfo> cache_vctRecInfo = new ArrayList<>();
    private static final long serialVersionUID = 0;
    public ArrayList<OfflineRecInfo> vctRecInfo;
    public long uTimestamp;

    static {
        cache_vctRecInfo.add(new OfflineRecInfo());
    }

    public CmemDiscoveryOfflineRec() {
        this.vctRecInfo = null;
        this.uTimestamp = 0;
    }

    public CmemDiscoveryOfflineRec(ArrayList<OfflineRecInfo> vctRecInfo) {
        this.vctRecInfo = null;
        this.uTimestamp = 0;
        this.vctRecInfo = vctRecInfo;
    }

    public CmemDiscoveryOfflineRec(ArrayList<OfflineRecInfo> vctRecInfo, long uTimestamp) {
        this.vctRecInfo = null;
        this.uTimestamp = 0;
        this.vctRecInfo = vctRecInfo;
        this.uTimestamp = uTimestamp;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctRecInfo = (ArrayList) jceInputStream.h(cache_vctRecInfo, 0, false);
        // The current value is passed as the fallback, so a missing tag 1 leaves the timestamp
        // unchanged.
        this.uTimestamp = jceInputStream.f(this.uTimestamp, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list is left out of the output, while the timestamp is always written, even when
        // it is 0.
        if (this.vctRecInfo != null) {
            jceOutputStream.n(this.vctRecInfo, 0);
        }
        jceOutputStream.j(this.uTimestamp, 1);
    }
}
