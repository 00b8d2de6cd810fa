/*
 * Wraps a single list of PlatAppInfo as entry 0. It is read with a static one-element template
 * list and written only when it is not null.
 */
package belmetor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import dorlevel.PlatAppInfo;

public final class DistributeInfoRsp extends JceStruct {
    public static ArrayList<PlatAppInfo> cache_vctPlatInfos = new ArrayList<>();
    public ArrayList<PlatAppInfo> vctPlatInfos = null;

    static {
        // Runs once when the class loads, so the one default PlatAppInfo is shared by all
        // instances.
        cache_vctPlatInfos.add(new PlatAppInfo());
    }

    public DistributeInfoRsp() {
    }

    public DistributeInfoRsp(ArrayList<PlatAppInfo> vctPlatInfos) {
        this.vctPlatInfos = vctPlatInfos;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.vctPlatInfos = (ArrayList) jceInputStream.h(cache_vctPlatInfos, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<PlatAppInfo> vctPlatInfos = this.vctPlatInfos;
        // An empty list is not null, so it is still written.
        if (vctPlatInfos != null) {
            jceOutputStream.n(vctPlatInfos, 0);
        }
    }
}
