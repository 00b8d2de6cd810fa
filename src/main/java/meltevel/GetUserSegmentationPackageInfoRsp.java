/*
 * A response that maps integer rule IDs to PackageInfo values, with a success flag and a message,
 * handled through the JceStruct readFrom and writeTo hooks at field numbers 0 to 2. bSucc defaults
 * to true in every constructor that doesn't take it, so a response built with only the map, or
 * with nothing, reads as successful. writeTo omits a null map or message but always writes the
 * flag.
 */
package meltevel;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class GetUserSegmentationPackageInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public Map<Integer, PackageInfo> mapPackageInfoByRuleIDs;
    public boolean bSucc;
    public String sMsg;
    public static Map<Integer, PackageInfo> cache_mapPackageInfoByRuleIDs;

    public GetUserSegmentationPackageInfoRsp() {
        this.mapPackageInfoByRuleIDs = null;
        this.bSucc = true;
        this.sMsg = "";
    }

    public GetUserSegmentationPackageInfoRsp(Map<Integer, PackageInfo> mapPackageInfoByRuleIDs) {
        this.bSucc = true;
        this.sMsg = "";
        this.mapPackageInfoByRuleIDs = mapPackageInfoByRuleIDs;
    }

    public GetUserSegmentationPackageInfoRsp(Map<Integer, PackageInfo> mapPackageInfoByRuleIDs, boolean bSucc) {
        this.sMsg = "";
        this.mapPackageInfoByRuleIDs = mapPackageInfoByRuleIDs;
        this.bSucc = bSucc;
    }

    public GetUserSegmentationPackageInfoRsp(Map<Integer, PackageInfo> mapPackageInfoByRuleIDs, boolean bSucc, String sMsg) {
        this.mapPackageInfoByRuleIDs = mapPackageInfoByRuleIDs;
        this.bSucc = bSucc;
        this.sMsg = sMsg;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        // Raw Map cast, unchecked: neither the Integer keys nor the PackageInfo values are
        // verified at runtime.
        this.mapPackageInfoByRuleIDs = (Map) jceInputStream.h(cache_mapPackageInfoByRuleIDs, 0, false);
        this.bSucc = jceInputStream.j(this.bSucc, 1, false);
        this.sMsg = jceInputStream.y(2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        Map<Integer, PackageInfo> mapPackageInfoByRuleIDs = this.mapPackageInfoByRuleIDs;
        if (mapPackageInfoByRuleIDs != null) {
            jceOutputStream.o(mapPackageInfoByRuleIDs, 0);
        }
        jceOutputStream.q(this.bSucc, 1);
        String sMsg = this.sMsg;
        if (sMsg != null) {
            jceOutputStream.m(sMsg, 2);
        }
    }

    static {
        // The cache is a HashMap with one entry, key 0 mapped to a new PackageInfo. It is created
        // once at class load and passed by readFrom for field 0.
        HashMap<Integer, PackageInfo> packageInfoMap = new HashMap<>();
        cache_mapPackageInfoByRuleIDs = packageInfoMap;
        packageInfoMap.put(0, new PackageInfo());
    }
}
