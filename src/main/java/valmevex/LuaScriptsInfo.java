/*
 * Describes one script entry as six strings at JCE tags 0 through 5: scriptId, md5Value,
 * downloadUrl, luaFileName, strDexLength and strPatchDesc, in that order. The constructors fill a
 * leading run of these fields and leave the rest as empty strings. readFrom treats every tag as
 * optional, and writeTo leaves out any field that is null. As a result, a reader and writer must
 * agree on the tag numbers but not on which fields are present.
 */
package valmevex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class LuaScriptsInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    public String scriptId = "";
    public String md5Value = "";
    public String downloadUrl = "";
    public String luaFileName = "";
    public String strDexLength = "";
    public String strPatchDesc = "";

    public LuaScriptsInfo() {
    }

    /**
     * Each longer constructor repeats the assignments of the shorter ones rather than chaining, so
     * a new field must be set in each constructor that takes it.
     */
    public LuaScriptsInfo(String scriptId) {
        this.scriptId = scriptId;
    }

    public LuaScriptsInfo(String scriptId, String md5Value) {
        this.scriptId = scriptId;
        this.md5Value = md5Value;
    }

    public LuaScriptsInfo(String scriptId, String md5Value, String downloadUrl) {
        this.scriptId = scriptId;
        this.md5Value = md5Value;
        this.downloadUrl = downloadUrl;
    }

    public LuaScriptsInfo(String scriptId, String md5Value, String downloadUrl, String luaFileName) {
        this.scriptId = scriptId;
        this.md5Value = md5Value;
        this.downloadUrl = downloadUrl;
        this.luaFileName = luaFileName;
    }

    public LuaScriptsInfo(String scriptId, String md5Value, String downloadUrl, String luaFileName, String strDexLength) {
        this.scriptId = scriptId;
        this.md5Value = md5Value;
        this.downloadUrl = downloadUrl;
        this.luaFileName = luaFileName;
        this.strDexLength = strDexLength;
    }

    public LuaScriptsInfo(String scriptId, String md5Value, String downloadUrl, String luaFileName, String strDexLength, String strPatchDesc) {
        this.scriptId = scriptId;
        this.md5Value = md5Value;
        this.downloadUrl = downloadUrl;
        this.luaFileName = luaFileName;
        this.strDexLength = strDexLength;
        this.strPatchDesc = strPatchDesc;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Tags are read in ascending order from 0 to 5, the same order in which writeTo emits
        // them.
        this.scriptId = _is.readString(0, false);
        this.md5Value = _is.readString(1, false);
        this.downloadUrl = _is.readString(2, false);
        this.luaFileName = _is.readString(3, false);
        this.strDexLength = _is.readString(4, false);
        this.strPatchDesc = _is.readString(5, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // The null checks keep a missing field absent on the wire rather than writing a null
        // string.
        if (this.scriptId != null) {
            _os.write(this.scriptId, 0);
        }
        if (this.md5Value != null) {
            _os.write(this.md5Value, 1);
        }
        if (this.downloadUrl != null) {
            _os.write(this.downloadUrl, 2);
        }
        if (this.luaFileName != null) {
            _os.write(this.luaFileName, 3);
        }
        if (this.strDexLength != null) {
            _os.write(this.strDexLength, 4);
        }
        if (this.strPatchDesc != null) {
            _os.write(this.strPatchDesc, 5);
        }
    }
}
