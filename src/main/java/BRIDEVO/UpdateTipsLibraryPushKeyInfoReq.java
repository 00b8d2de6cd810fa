/*
 * Carries a map from string keys to lists of PushTipsLibraryPushKeyInfo as a JCE struct, written
 * and read at tag 0. The static cache map serves only as a type template for decoding, so readFrom
 * and writeTo must keep using the same tag.
 */
package BRIDEVO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class UpdateTipsLibraryPushKeyInfoReq extends JceStruct {
    /**
     * Template handed to readValue. Its single entry, an empty-string key mapped to a one-element
     * list, tells the decoder which key and element types to build. It is shared by every
     * instance.
     */
    public static Map<String, ArrayList<PushTipsLibraryPushKeyInfo>> cache_mapPushIdToVctPushKeyInfo = new HashMap();
    private static final long serialVersionUID = 0;
    public Map<String, ArrayList<PushTipsLibraryPushKeyInfo>> mapPushIdToVctPushKeyInfo = null;

    static {
        ArrayList<PushTipsLibraryPushKeyInfo> arrayList = new ArrayList<>();
        arrayList.add(new PushTipsLibraryPushKeyInfo());
        cache_mapPushIdToVctPushKeyInfo.put("", arrayList);
    }

    public UpdateTipsLibraryPushKeyInfoReq() {
    }

    public UpdateTipsLibraryPushKeyInfoReq(Map<String, ArrayList<PushTipsLibraryPushKeyInfo>> mapPushIdToVctPushKeyInfo) {
        this.mapPushIdToVctPushKeyInfo = mapPushIdToVctPushKeyInfo;
    }

    @Override
    public void readFrom(JceInputStream reader) {
        // The required flag is false, so a missing tag 0 is not an error.
        this.mapPushIdToVctPushKeyInfo = (Map) reader.readValue(cache_mapPushIdToVctPushKeyInfo, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream writer) {
        Map<String, ArrayList<PushTipsLibraryPushKeyInfo>> mapPushIdToVctPushKeyInfo = this.mapPushIdToVctPushKeyInfo;
        // A null map writes nothing, so the reader sees tag 0 as absent.
        if (mapPushIdToVctPushKeyInfo != null) {
            writer.writeMap(mapPushIdToVctPushKeyInfo, 0);
        }
    }
}
