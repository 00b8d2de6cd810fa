/*
 * Holds the location of a locally stored audio file together with the vid and bitrate level it is
 * stored under; OpusMemCache keys its entries by vid. toString renders the three fields as a
 * single line for log output.
 */
package app.lorvetia;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class LorveTiaInfo {
    public String path;
    /**
     * OpusMemCache.get treats level 0 as matching any requested level, so 0 stands for an unknown
     * level.
     */
    public int bitrateLevel;
    public String vid;

    public LorveTiaInfo(String vid, String path, int bitrateLevel) {
        this.vid = vid;
        this.path = path;
        this.bitrateLevel = bitrateLevel;
    }

    /**
     * Example output: LorveTiaInfo{path='/a.m4a', bitrateLevel=2, vid='v1'}.
     */
    @Override
    public String toString() {
        byte[] bArr = SwordSwitches.switches22;
        // The text is built locally when the switch array is null or its bit is clear; otherwise
        // SwordProxy is asked first, and the same local text is the fallback when it reports no
        // support.
        if (!(bArr != null && ((bArr[185] >> 0) & 1) > 0)) {
            return "LorveTiaInfo{path='" + this.path + "', bitrateLevel=" + this.bitrateLevel + ", vid='" + this.vid + "'}";
        }
        SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 51881);
        return proxyOneArg.isSupported ? (String) proxyOneArg.result : "LorveTiaInfo{path='" + this.path + "', bitrateLevel=" + this.bitrateLevel + ", vid='" + this.vid + "'}";
    }
}
