/*
 * Carries one map from string keys to integer values as a JceStruct, stored under tag 0. The
 * static cache map gets one entry when the class loads, and readFrom passes it to the stream
 * together with the tag.
 */
package cymeren;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UserPermissionInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Map<String, Integer> cache_mapUserPermissionInfo = new HashMap<>();
    public Map<String, Integer> mapUserPermissionInfo = null;

    public UserPermissionInfo() {
    }

    public UserPermissionInfo(Map<String, Integer> mapUserPermissionInfo) {
        this.mapUserPermissionInfo = mapUserPermissionInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The stream result replaces the field reference outright rather than being merged into a
        // map already held here.
        this.mapUserPermissionInfo = (Map) jceInputStream.h(cache_mapUserPermissionInfo, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<String, Integer> map = this.mapUserPermissionInfo;
        // When the map is null no call is made for tag 0, so a null field adds nothing for this
        // struct.
        if (map != null) {
            jceOutputStream.o(map, 0);
        }
    }

    static {
        cache_mapUserPermissionInfo.put("", 0);
    }
}
