/*
 * Bundles a list of UserInfo records and a map from strings to byte arrays, carried under JCE tags
 * 0 and 1. Either field may be null and is then left out on write. The static cache_ fields are
 * shared templates, not data: readFrom passes them to the stream so it knows to build UserInfo
 * elements and byte-array values.
 */
package GALVAREN;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ExtendInfo extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public static ArrayList<UserInfo> cache_vecUserInfo = new ArrayList<UserInfo>();
    public ArrayList<UserInfo> vecUserInfo;

    public static Map<String, byte[]> cache_mapExtend;
    public Map<String, byte[]> mapExtend;

    public ExtendInfo()
    {
        this.vecUserInfo = null;
        this.mapExtend = null;
    }

    public ExtendInfo(ArrayList<UserInfo> vecUserInfo)
    {
        this.mapExtend = null;
        this.vecUserInfo = vecUserInfo;
    }

    public ExtendInfo(ArrayList<UserInfo> vecUserInfo, Map<String, byte[]> mapExtend)
    {
        this.vecUserInfo = vecUserInfo;
        this.mapExtend = mapExtend;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        // The template list is passed instead of this.vecUserInfo, because that field may be null
        // and could not show the element type.
        this.vecUserInfo = (ArrayList<UserInfo>) inputStream.read(cache_vecUserInfo, 0, false);
        this.mapExtend = (Map<String, byte[]>) inputStream.read(cache_mapExtend, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        if (null != this.vecUserInfo)
            outputStream.write(this.vecUserInfo, 0);
        if (null != this.mapExtend)
            outputStream.write(this.mapExtend, 1);
    }

    // Sample contents that tell the reader which element types to decode
    static
    {
        UserInfo userInfo;
        userInfo = new UserInfo();
        cache_vecUserInfo.add(userInfo);
        cache_mapExtend = new HashMap<String, byte[]>();
        byte[] extendValue = new byte[1];
        extendValue[0] = 0;
        // The one empty-string key and one-byte value only fix the key and value types of the
        // template map.
        cache_mapExtend.put("", extendValue);
    }
}
