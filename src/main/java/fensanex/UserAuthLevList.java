/*
 * Carries one map from long keys to auth_lev records as a JceStruct, which writes and reads it
 * under tag 0.
 */
package fensanex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class UserAuthLevList extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * This sample map is shared by all instances and built once in the static block below.
     * readFrom passes it to the reader for tag 0.
     */
    public static Map<Long, auth_lev> cache_mapUserAuthLev;
    public Map<Long, auth_lev> mapUserAuthLev;

    public UserAuthLevList() {
        // The field stays null until readFrom runs or the other constructor supplies a map.
        this.mapUserAuthLev = null;
    }

    public UserAuthLevList(Map<Long, auth_lev> mapUserAuthLev) {
        this.mapUserAuthLev = mapUserAuthLev;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.mapUserAuthLev = (Map<Long, auth_lev>) inputStream.h(cache_mapUserAuthLev, 0, true);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.o(this.mapUserAuthLev, 0);
    }

    static {
        // The single sample entry pairs key 0 with a default auth_lev, in which lev and opt_num
        // are both 0.
        long key = 0L;
        UserAuthLevList.cache_mapUserAuthLev = new HashMap<>();
        auth_lev value = new auth_lev();
        UserAuthLevList.cache_mapUserAuthLev.put(key, value);
    }
}
