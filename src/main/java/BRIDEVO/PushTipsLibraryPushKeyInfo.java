/*
 * Holds a push key string at tag 0 and a String-to-String map at tag 1, moving both through a
 * JceInputStream in readFrom and a JceOutputStream in writeTo. Each field uses the same tag in
 * both methods, so a tag changed in one must change in the other. writeTo skips any field that is
 * null. readFrom hands the shared static map to the stream for tag 1 and casts the result back to
 * Map.
 */
package BRIDEVO;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class PushTipsLibraryPushKeyInfo extends JceStruct {
    public String strPushKey;
    public Map<String, String> mapLangToTitle;
    /**
     * One map built once in the static block and passed on every readFrom of every instance, so
     * changing it changes what all instances pass.
     */
    public static Map<String, String> cache_mapLangToTitle;
    private static final long serialVersionUID = 0L;

    public PushTipsLibraryPushKeyInfo() {
        this.strPushKey = "";
        this.mapLangToTitle = null;
    }

    public PushTipsLibraryPushKeyInfo(String strPushKey) {
        this.mapLangToTitle = null;
        this.strPushKey = strPushKey;
    }

    public PushTipsLibraryPushKeyInfo(String strPushKey, Map<String, String> mapLangToTitle) {
        this.strPushKey = strPushKey;
        this.mapLangToTitle = mapLangToTitle;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.strPushKey = jceInputStream.y(0, false);
        this.mapLangToTitle = (Map) jceInputStream.h(cache_mapLangToTitle, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String strPushKey = this.strPushKey;
        if (strPushKey != null) {
            jceOutputStream.m(strPushKey, 0);
        }
        Map<String, String> mapLangToTitle = this.mapLangToTitle;
        if (mapLangToTitle != null) {
            jceOutputStream.o(mapLangToTitle, 1);
        }
    }

    static {
        HashMap hashMap = new HashMap();
        cache_mapLangToTitle = hashMap;
        // Seeds the shared map with a single String key and String value.
        hashMap.put("", "");
    }
}
