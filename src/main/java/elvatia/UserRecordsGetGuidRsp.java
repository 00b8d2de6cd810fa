/*
 * Response with an id, an int type, a record map and a string under tags 0 to 3. writeTo passes
 * uin and eType every time and skips a null map or a null string. readFrom reads all four tags in
 * order and passes in the shared static cache_mapRecords for tag 2.
 */
package elvatia;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class UserRecordsGetGuidRsp extends JceStruct
{
    public static int cache_eType;
    private static final long serialVersionUID = 0L;
    public static Map<Integer, String> cache_mapRecords;

    public long uin = 0L;
    public int eType = 0;
    public Map<Integer, String> mapRecords = null;
    public String strLastVer = "";

    public UserRecordsGetGuidRsp()
    {
    }
    public UserRecordsGetGuidRsp(long var_uin)
    {
        this.uin = var_uin;
    }
    public UserRecordsGetGuidRsp(long var_uin, int var_eType)
    {
        this.uin = var_uin;
        this.eType = var_eType;
    }
    public UserRecordsGetGuidRsp(long var_uin, int var_eType, Map<Integer, String> var_mapRecords)
    {
        this.uin = var_uin;
        this.eType = var_eType;
        this.mapRecords = var_mapRecords;
    }
    public UserRecordsGetGuidRsp(long var_uin, int var_eType, Map<Integer, String> var_mapRecords, String var_strLastVer)
    {
        this.uin = var_uin;
        this.eType = var_eType;
        this.mapRecords = var_mapRecords;
        this.strLastVer = var_strLastVer;
    }

    @Override
    public void writeTo(d_2 _os)
    {
        _os.j(uin, 0);
        _os.i(eType, 1);
        // The map defaults to null, so an instance built with the two- or one-argument constructor
        // passes tags 0, 1 and 3, with tag 3 carrying the default empty strLastVer.
        if (null != mapRecords)
        {
            _os.o(mapRecords, 2);
        }
        if (null != strLastVer)
        {
            _os.m(strLastVer, 3);
        }
    }

    @Override
    public void readFrom(c_2 _is)
    {
        uin = _is.f(uin, 0, false);
        // eType is the only field read with the flag true here. uin, the map and the string all
        // pass false.
        eType = _is.e(eType, 1, true);
        mapRecords = (Map<Integer, String>)_is.h(cache_mapRecords, 2, false);
        // Like the other string reads in these classes, strLastVer's current value is not passed
        // as an argument.
        strLastVer = _is.y(3, false);
    }

    static
    {
        // Built at class load with a single entry of key 0 and an empty string, before any
        // readFrom runs.
        cache_mapRecords = new HashMap<Integer, String>();
        cache_mapRecords.put(0, "");

    }
}
