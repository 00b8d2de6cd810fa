/*
 * Maps each push id to a list of library ids and carries that map at tag 0, using the JCE
 * library's JceInputStream and JceOutputStream rather than the stream types the other structs here
 * use.
 */
package BRIDEVO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class PushTipsLibraryPushIdRelation extends JceStruct {
    private static final long serialVersionUID = 0L;

    public Map<String, ArrayList<String>> mapPushIdToVctLibIds = null;

    public PushTipsLibraryPushIdRelation() {

    }

    public PushTipsLibraryPushIdRelation(Map<String, ArrayList<String>> mapPushIdToVctLibIds) {
        this.mapPushIdToVctLibIds = mapPushIdToVctLibIds;
    }


    /**
     * Prototype whose single entry maps a placeholder key to a one-element list, so the read at
     * tag 0 has a sample of both the map value and the list element.
     */
    public static Map<String, ArrayList<String>> cache_mapPushIdToVctLibIds;

    static {
        cache_mapPushIdToVctLibIds = new HashMap<String, ArrayList<String>>();
        ArrayList<String> libIds = new ArrayList<String>();

        libIds.add("");

        cache_mapPushIdToVctLibIds.put("", libIds);
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.mapPushIdToVctLibIds = (Map) inputStream.read(cache_mapPushIdToVctLibIds, 0, false);

    }


    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (this.mapPushIdToVctLibIds != null) {
            outputStream.write(this.mapPushIdToVctLibIds, 0);
        }

    }
}
