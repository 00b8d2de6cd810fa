/*
 * Holds a user permission response made of a user number, two platform integers, a platform name
 * and a map from string keys to integer values. readFrom fills the fields from the given input
 * object in index order 0 to 4, and writeTo emits them in the same order with the same indices.
 * writeTo leaves out the name and the map when they are null. For the three numeric fields,
 * readFrom passes the current field value into the read call.
 */
package bravivel;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class GetUserPermissionRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long llUserUin = 0L;
    public int iPlatAppname = 0;
    public int iPlatId = 0;
    public String strPlatName = "";
    public Map<String, Integer> mapUserPermission = null;
    public static Map<String, Integer> cache_mapUserPermission;
    /**
     * Runs once when the class loads, so every instance shares this single-entry map, and every
     * readFrom call receives that same object.
     */
    static
    {
        cache_mapUserPermission = new HashMap<>();
        Integer defaultValue = Integer.valueOf(0);
        cache_mapUserPermission.put("", defaultValue);
    }

    public GetUserPermissionRsp()
    {
    }

    public GetUserPermissionRsp(long llUserUin)
    {
        this.llUserUin = llUserUin;
    }

    public GetUserPermissionRsp(long llUserUin,int iPlatAppname)
    {
        this.llUserUin = llUserUin;
        this.iPlatAppname = iPlatAppname;
    }

    public GetUserPermissionRsp(long llUserUin,int iPlatAppname,int iPlatId)
    {
        this.llUserUin = llUserUin;
        this.iPlatAppname = iPlatAppname;
        this.iPlatId = iPlatId;
    }

    public GetUserPermissionRsp(long llUserUin,int iPlatAppname,int iPlatId,String strPlatName)
    {
        this.llUserUin = llUserUin;
        this.iPlatAppname = iPlatAppname;
        this.iPlatId = iPlatId;
        this.strPlatName = strPlatName;
    }

    public GetUserPermissionRsp(long llUserUin,int iPlatAppname,int iPlatId,String strPlatName,Map<String, Integer> mapUserPermission)
    {
        this.llUserUin = llUserUin;
        this.iPlatAppname = iPlatAppname;
        this.iPlatId = iPlatId;
        this.strPlatName = strPlatName;
        this.mapUserPermission = mapUserPermission;
    }

    @Override
    public void readFrom(c_2 _os)
    {
        this.llUserUin = _os.f(this.llUserUin, 0, false);
        this.iPlatAppname = _os.e(this.iPlatAppname, 1, false);
        this.iPlatId = _os.e(this.iPlatId, 2, false);
        this.strPlatName = _os.y(3, false);
        // Unlike the other reads, this one passes the shared static map rather than the current
        // field, and it casts the result unchecked to Map<String, Integer>.
        this.mapUserPermission = (Map<String, Integer>)_os.h(cache_mapUserPermission, 4, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        _os.j(this.llUserUin, 0);
        _os.i(this.iPlatAppname, 1);
        _os.i(this.iPlatId, 2);
        if (null != this.strPlatName)
        {
            _os.m(this.strPlatName, 3);
        }
        if (null != this.mapUserPermission)
        {
            _os.o(this.mapUserPermission, 4);
        }
    }

}
