/*
 * Holds a level-up message that the Jce stream library can serialize: five strings, one level
 * number and a string-to-string map under tags 0 to 6 in declaration order. The constructors fill
 * a leading run of fields in tag order. writeTo skips any null string or map, so those tags are
 * absent from the output. readFrom reads every tag as optional and uses the static cache_mapParam
 * as the type template for decoding the map.
 */
package zallalor;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class IntimacyLevelUpMsg extends JceStruct {
	private static final long serialVersionUID = 0L;
    public String strVId = "";
    public String strText = "";
    public String strLevelName = "";
    public long uLevel = 0L;
    public String strTextId = "";
    public String strLevelNameId = "";
    /**
     * Unlike the strings it starts null, so a default-built instance writes no tag 6 at all.
     */
    public Map<String, String> mapParam = null;

    public IntimacyLevelUpMsg() {
    }

    /**
     * Arguments follow tag order; for example, the four-argument form leaves strTextId and
     * strLevelNameId empty and mapParam null.
     */
    public IntimacyLevelUpMsg(
		String strVId
	) {
        this.strVId = strVId;
    }

    public IntimacyLevelUpMsg(
		String strVId,
		String strText
	) {
        this.strVId = strVId;
        this.strText = strText;
    }

    public IntimacyLevelUpMsg(
		String strVId,
		String strText,
		String strLevelName
	) {
        this.strVId = strVId;
        this.strText = strText;
        this.strLevelName = strLevelName;
    }

    public IntimacyLevelUpMsg(
		String strVId,
		String strText,
		String strLevelName,
		long uLevel
	) {
        this.strVId = strVId;
        this.strText = strText;
        this.strLevelName = strLevelName;
        this.uLevel = uLevel;
    }

    public IntimacyLevelUpMsg(
		String strVId,
		String strText,
		String strLevelName,
		long uLevel,
		String strTextId
	) {
        this.strVId = strVId;
        this.strText = strText;
        this.strLevelName = strLevelName;
        this.uLevel = uLevel;
        this.strTextId = strTextId;
    }

    public IntimacyLevelUpMsg(
		String strVId,
		String strText,
		String strLevelName,
		long uLevel,
		String strTextId,
		String strLevelNameId
	) {
        this.strVId = strVId;
        this.strText = strText;
        this.strLevelName = strLevelName;
        this.uLevel = uLevel;
        this.strTextId = strTextId;
        this.strLevelNameId = strLevelNameId;
    }

    /**
     * Stores the caller's map reference without copying it, so later changes made by the caller
     * show up in what writeTo sends.
     */
    public IntimacyLevelUpMsg(
		String strVId,
		String strText,
		String strLevelName,
		long uLevel,
		String strTextId,
		String strLevelNameId,
		Map<String, String> mapParam
	) {
        this.strVId = strVId;
        this.strText = strText;
        this.strLevelName = strLevelName;
        this.uLevel = uLevel;
        this.strTextId = strTextId;
        this.strLevelNameId = strLevelNameId;
        this.mapParam = mapParam;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.strVId = _os.readString(0, false);
        this.strText = _os.readString(1, false);
        this.strLevelName = _os.readString(2, false);
        // uLevel passes its current value as the fallback, so a missing tag 3 leaves it unchanged.
        this.uLevel = _os.read(this.uLevel, 3, false);
        this.strTextId = _os.readString(4, false);
        this.strLevelNameId = _os.readString(5, false);
        // The Jce reader takes the key and value types from cache_mapParam's sample entry; the
        // unchecked cast assumes both are strings.
        this.mapParam = (Map<String, String>)_os.read(cache_mapParam, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Each string is guarded separately, so any mix of null fields produces the matching mix
        // of missing tags.
        if (null != this.strVId) {
            _os.write(this.strVId, 0);
        }
        if (null != this.strText) {
            _os.write(this.strText, 1);
        }
        if (null != this.strLevelName) {
            _os.write(this.strLevelName, 2);
        }
        // uLevel has no guard and is always written, even at 0.
        _os.write(this.uLevel, 3);
        if (null != this.strTextId) {
            _os.write(this.strTextId, 4);
        }
        if (null != this.strLevelNameId) {
            _os.write(this.strLevelNameId, 5);
        }
        if (null != this.mapParam) {
            _os.write(this.mapParam, 6);
        }
    }
    /**
     * Public static, shared by every instance; readFrom hands it to the stream only as a type
     * template for tag 6.
     */
    public static Map<String, String> cache_mapParam;
    static {
        cache_mapParam = new HashMap<String, String>();
        // One sample entry whose key and value are both Strings gives the reader the map's element
        // types.
        cache_mapParam.put("", "");
    }
}
