/*
 * Holds the description of one patch as a JceStruct: identifiers, checksum, download location,
 * target platform and version fields, rollout method, per-user and per-number selection maps, and
 * descriptive text. Instances are filled either through one of the cumulative constructors or by
 * readFrom, and writeTo emits them again. Both methods pair each field with the same fixed number
 * from 0 to 13, so those numbers define the layout and must match on both sides. The static
 * placeholder maps are shared by all instances and are passed to the reader for the two map
 * fields.
 */
package valmevex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class PatchInfo extends JceStruct
{
    /**
     * Class-wide map built once in the static block with a single entry, 0L to 0. readFrom passes
     * it alongside number 9 when filling special_users.
     */
    public static Map<Long,Byte>  cache_special_users;    
    /**
     * Companion placeholder for special_nums, with one entry of an empty key and 0, passed
     * alongside number 10 in readFrom.
     */
    public static Map<String,Byte>  cache_special_nums;
    private static final long serialVersionUID = 0L;
    public String scriptId = "";                  //补丁脚本ID
    public String md5Value = "";                //补丁md5值
    public String downloadUrl = "";              //下载路径
    public String os_ver = "";                 //平台版本
    public String app_main_ver = "";              //主版本号
    public String model = "";                   //机器型号
    public String platform = "";                   //平台
    public String luaFileName = "";                  //lua文件名
    public int release_method  = 0;                 //上线方式，默认为0
    /**
     * Unlike the string fields, this defaults to null rather than an empty value, so writeTo
     * leaves out number 9 until a map is supplied.
     */
    public Map<Long,Byte> special_users = null;    //特需指定的用户
    public Map<String,Byte>  special_nums = null;   //特需指定的号码
    public String strDexLength = "";              //dex文件长度
    public String strPatchDesc = "";              //补丁描述 
	public String strMader = "";			//补丁打包人

    /**
     * Runs once when the class loads, before any readFrom call can happen, so both placeholder
     * maps already hold their entry. The entries supply a key and a value of each map's declared
     * types.
     */
    static 
    {
        cache_special_users = new HashMap<Long, Byte>();
        cache_special_users.put(0L , (byte) 0);
        cache_special_nums = new HashMap<String, Byte>();
        cache_special_nums.put("" , (byte) 0);
    }
    /**
     * Leaves every string as "", release_method at 0 and both maps null. StPatchInfos builds its
     * placeholder list element with this constructor.
     */
    public PatchInfo()
    {
    }

    /**
     * The constructors form a chain of growing argument lists, each adding the next field in
     * declaration order, from scriptId through strMader. Fields that a shorter form leaves out
     * keep their initial values: "" for strings, 0 for release_method and null for the maps.
     * Passing null for a string makes writeTo skip that field.
     */
    public PatchInfo(String scriptId)
    {
        this.scriptId = scriptId;
    }
    public PatchInfo(String scriptId, String md5Value)
    {
        this.scriptId = scriptId;
        this.md5Value = md5Value;
    }
    public PatchInfo(String scriptId, String md5Value, String downloadUrl)
    {
        this.scriptId = scriptId;
        this.md5Value = md5Value;
        this.downloadUrl = downloadUrl;
    }
    public PatchInfo(String scriptId, String md5Value, String downloadUrl, String os_ver)
    {
        this.scriptId = scriptId;
        this.md5Value = md5Value;
        this.downloadUrl = downloadUrl;
        this.os_ver = os_ver;
    }
    public PatchInfo(String scriptId, String md5Value, String downloadUrl, String os_ver, String app_main_ver)
    {
        this.scriptId = scriptId;
        this.md5Value = md5Value;
        this.downloadUrl = downloadUrl;
        this.os_ver = os_ver;
        this.app_main_ver = app_main_ver;
    }
    public PatchInfo(String scriptId, String md5Value, String downloadUrl, String os_ver, String app_main_ver, String model)
    {
        this.scriptId = scriptId;
        this.md5Value = md5Value;
        this.downloadUrl = downloadUrl;
        this.os_ver = os_ver;
        this.app_main_ver = app_main_ver;
        this.model = model;
    }

    public PatchInfo(String scriptId, String md5Value, String downloadUrl, String os_ver, String app_main_ver, 
          String model, String platform)
    {
        this.scriptId = scriptId;
        this.md5Value = md5Value;
        this.downloadUrl = downloadUrl;
        this.os_ver = os_ver;
        this.app_main_ver = app_main_ver;
        this.model = model;
        this.platform = platform;
    }

    public PatchInfo(String scriptId, String md5Value, String downloadUrl, String os_ver, String app_main_ver, 
          String model, String platform, String luaFileName)
    {
        this.scriptId = scriptId;
        this.md5Value = md5Value;
        this.downloadUrl = downloadUrl;
        this.os_ver = os_ver;
        this.app_main_ver = app_main_ver;
        this.model = model;
        this.platform = platform;
        this.luaFileName = luaFileName;
    }

    public PatchInfo(String scriptId, String md5Value, String downloadUrl, String os_ver, String app_main_ver, 
          String model, String platform, String luaFileName, int release_method)
    {
        this.scriptId = scriptId;
        this.md5Value = md5Value;
        this.downloadUrl = downloadUrl;
        this.os_ver = os_ver;
        this.app_main_ver = app_main_ver;
        this.model = model;
        this.platform = platform;
        this.luaFileName = luaFileName;
        this.release_method = release_method;
    }

    /**
     * The map reference is stored as given, with no copy, so later changes by the caller show up
     * in this object and in what writeTo emits.
     */
    public PatchInfo(String scriptId, String md5Value, String downloadUrl, String os_ver, String app_main_ver, 
          String model, String platform, String luaFileName, int release_method, Map<Long,Byte>  special_users)
    {
        this.scriptId = scriptId;
        this.md5Value = md5Value;
        this.downloadUrl = downloadUrl;
        this.os_ver = os_ver;
        this.app_main_ver = app_main_ver;
        this.model = model;
        this.platform = platform;
        this.luaFileName = luaFileName;
        this.release_method = release_method;
        this.special_users = special_users;
    }

    public PatchInfo(String scriptId, String md5Value, String downloadUrl, String os_ver, String app_main_ver, 
          String model, String platform, String luaFileName, int release_method, Map<Long,Byte>  special_users, Map<String,Byte>  special_nums)
    {
        this.scriptId = scriptId;
        this.md5Value = md5Value;
        this.downloadUrl = downloadUrl;
        this.os_ver = os_ver;
        this.app_main_ver = app_main_ver;
        this.model = model;
        this.platform = platform;
        this.luaFileName = luaFileName;
        this.release_method = release_method;
        this.special_users = special_users;
        this.special_nums = special_nums;
    }

    public PatchInfo(String scriptId, String md5Value, String downloadUrl, String os_ver, String app_main_ver, 
          String model, String platform, String luaFileName, int release_method, Map<Long,Byte>  special_users, Map<String,Byte>  special_nums, String strDexLength)
    {
        this.scriptId = scriptId;
        this.md5Value = md5Value;
        this.downloadUrl = downloadUrl;
        this.os_ver = os_ver;
        this.app_main_ver = app_main_ver;
        this.model = model;
        this.platform = platform;
        this.luaFileName = luaFileName;
        this.release_method = release_method;
        this.special_users = special_users;
        this.special_nums = special_nums;
        this.strDexLength = strDexLength;
    }

    public PatchInfo(String scriptId, String md5Value, String downloadUrl, String os_ver, String app_main_ver, 
          String model, String platform, String luaFileName, int release_method, Map<Long,Byte>  special_users, Map<String,Byte>  special_nums, String strDexLength, String strPatchDesc)
    {
        this.scriptId = scriptId;
        this.md5Value = md5Value;
        this.downloadUrl = downloadUrl;
        this.os_ver = os_ver;
        this.app_main_ver = app_main_ver;
        this.model = model;
        this.platform = platform;
        this.luaFileName = luaFileName;
        this.release_method = release_method;
        this.special_users = special_users;
        this.special_nums = special_nums;
        this.strDexLength = strDexLength;
        this.strPatchDesc = strPatchDesc;
    }


    /**
     * Only this form sets all fourteen fields; for example, a call with strMader left null yields
     * an object whose writeTo stops after number 12.
     */
    public PatchInfo(String scriptId, String md5Value, String downloadUrl, String os_ver, String app_main_ver, 
          String model, String platform, String luaFileName, int release_method, Map<Long,Byte>  special_users, Map<String,Byte>  special_nums, String strDexLength, String strPatchDesc, String strMader)
    {
        this.scriptId = scriptId;
        this.md5Value = md5Value;
        this.downloadUrl = downloadUrl;
        this.os_ver = os_ver;
        this.app_main_ver = app_main_ver;
        this.model = model;
        this.platform = platform;
        this.luaFileName = luaFileName;
        this.release_method = release_method;
        this.special_users = special_users;
        this.special_nums = special_nums;
        this.strDexLength = strDexLength;
        this.strPatchDesc = strPatchDesc;
        this.strMader = strMader;
    }

    /**
     * Replaces every field from _is with one call per field, using the same numbers 0 to 13 that
     * writeTo uses. Changing or reusing a number on only one side breaks that pairing for existing
     * data.
     */
    @Override
    public void readFrom(c_2 _is)
    {
        this.scriptId = _is.y(0, false);
        this.md5Value = _is.y(1, false);
        this.downloadUrl = _is.y(2, false);
        this.os_ver = _is.y(3, false);
        this.app_main_ver = _is.y(4, false);
        this.model = _is.y(5, false);
        this.platform = _is.y(6, false);
        this.luaFileName = _is.y(7, false);
        // Unlike the string reads, this call also receives the field's current value, which is 0
        // after the no-arg constructor.
        this.release_method = _is.e(this.release_method, 8, false);
        // The cast narrows the returned value to the field's map type. Its generic part is
        // unchecked at run time, so a mismatch would only surface when the entries are used.
        this.special_users = (Map<Long,Byte> ) _is.h(cache_special_users, 9, false);
        this.special_nums = (Map<String,Byte> ) _is.h(cache_special_nums, 10, false);
        this.strDexLength = _is.y( 11, false );
        this.strPatchDesc = _is.y( 12, false );
		// Number 13 is the highest in use; a new field would take 14 here and in writeTo alike.
		this.strMader = _is.y(13, false);
    }

    /**
     * Writes fields in ascending number order. Each null reference field is skipped entirely, so
     * nothing is written for its number, whereas an empty string is still written.
     */
    @Override
    public void writeTo(d_2 _os)
    {
        if (null != this.scriptId)
        {
            _os.m(this.scriptId, 0);
        }
        if (null != this.md5Value)
        {
            _os.m(this.md5Value, 1);
        }
        if (null != this.downloadUrl)
        {
            _os.m(this.downloadUrl, 2);
        }
        if (null != this.os_ver)
        {
            _os.m(this.os_ver, 3);
        }
        if (null != this.app_main_ver)
        {
            _os.m(this.app_main_ver, 4);
        }
        if (null != this.model)
        {
            _os.m(this.model, 5);
        }
        if (null != this.platform)
        {
            _os.m(this.platform, 6);
        }
        if (null != this.luaFileName)
        {
            _os.m(this.luaFileName, 7);
        }
        // release_method is a primitive and cannot be null, so it is the one field written with no
        // guard, even when it holds its default 0.
        _os.i(this.release_method, 8);
        if( null != this.special_users)
        {
            // A non-null but empty map is still written, while a null map is omitted; callers that
            // rely on the difference must keep it.
            _os.o(this.special_users, 9);
        }
        if( null != this.special_nums)
        {
            _os.o(this.special_nums, 10);
        }
        if( null != this.strDexLength)
        {
            _os.m(this.strDexLength, 11);
        }
        if( null != this.strPatchDesc)
        {
            _os.m(this.strPatchDesc, 12);
        }
		
        // Guarded like the other strings, so an object built by a constructor shorter than the
        // full form still writes "" here.
        if( null != this.strMader)
        {
            _os.m(this.strMader, 13);
        }
    }

}
