/*
 * Describes one user entry for a JceStruct stream: two strings at tags 0 and 1 and a
 * string-to-Integer map at tag 2. writeTo skips any field that is null, and readFrom reads the
 * same tags in order, passing the shared static map for tag 2. PlatInfoDetailItem's tag 4 list
 * holds elements of this type.
 */
package torvalix;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class PlatUserPermissionItem extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public PlatUserPermissionItem() {
    }

    public String strUserName = "";
    public String strUserUin = "";
    /**
     * Null until it is set through the three-argument constructor or by readFrom, so writeTo
     * leaves out tag 2 by default.
     */
    public Map<String, Integer> mapUserPermission = null;

    public PlatUserPermissionItem(String strUserName)
    {
        this.strUserName = strUserName;
    }

    public PlatUserPermissionItem(String strUserName, String strUserUin) {
        this.strUserName = strUserName;
        this.strUserUin = strUserUin;
    }

    public PlatUserPermissionItem(String strUserName, String strUserUin, Map<String, Integer> mapUserPermission) {
        this.strUserName = strUserName;
        this.strUserUin = strUserUin;
        this.mapUserPermission = mapUserPermission;
    }

    @Override
    public void readFrom(c_2 jceinputstream) {
        this.strUserName = jceinputstream.y(0, false);
        this.strUserUin = jceinputstream.y(1, false);
        this.mapUserPermission = (Map)jceinputstream.h(this.cache_mapUserPermission, 2, false);
    }

    @Override
    public void writeTo(d_2 jceoutputstream) {
        if (this.strUserName != null) {
            jceoutputstream.m(this.strUserName, 0);
        }
        if (this.strUserUin != null) {
            jceoutputstream.m(this.strUserUin, 1);
        }
        if (this.mapUserPermission != null) {
            jceoutputstream.o(this.mapUserPermission, 2);
        }
    }

    /**
     * Declared after the methods but filled by the static block when the class loads, before any
     * instance can call readFrom; it holds one entry mapping an empty string to 0 and is shared by
     * all instances.
     */
    public static Map<String, Integer> cache_mapUserPermission;
    static {
        cache_mapUserPermission = new HashMap();
        Integer integer = Integer.valueOf(0);
        cache_mapUserPermission.put("", integer);
    }
}
