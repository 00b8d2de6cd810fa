/*
 * Describes one category entry as a JCE struct: ids, names, a keyed name map, nested child
 * categories, song ids, counts and a level. Entries nest, because vctSubCategoryConfig holds more
 * CategoryConfigItem objects, and readFrom decodes them recursively through this same class. Each
 * constructor sets its parameters and gives every other field the no-argument default. writeTo and
 * readFrom share tags 0 through 9, which must stay paired with whatever peer encodes or decodes
 * this struct.
 */
package jalvirix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CategoryConfigItem extends JceStruct {
    /**
     * Static templates, built once in the static block; readFrom passes them so the decoder knows
     * the key, value and element types of each collection tag.
     */
    public static Map<String, String> cache_mapMultiCategoryName;
    public static ArrayList<CategoryConfigItem> cache_vctSubCategoryConfig;
    public static ArrayList<Long> cache_vctSongID;
    public static int cache_stCategoryLevel;

    private static final long serialVersionUID = 0;
    public int iPlayCount;
    public int iUpdateTimestamp;
    /**
     * String keys map to string names; a null map means tag 3 is left out on write.
     */
    public Map<String, String> mapMultiCategoryName;
    public int stCategoryLevel;
    public String strCategoryName;
    public String strCoverImg;
    public long uID;
    public long uOrderNum;
    public ArrayList<CategoryConfigItem> vctSubCategoryConfig;
    /**
     * Song ids are held as Long values; a null list means tag 7 is left out on write.
     */
    public ArrayList<Long> vctSongID;

    static {
        // An empty-string key and value pair gives String as both map types.
        cache_mapMultiCategoryName = new HashMap();
        cache_mapMultiCategoryName.put("", "");
        // Creating a CategoryConfigItem inside the class's own static initializer works because
        // the constructor only assigns instance fields and reads no static state.
        cache_vctSubCategoryConfig = new ArrayList();
        cache_vctSubCategoryConfig.add(new CategoryConfigItem());
        cache_vctSongID = new ArrayList();
        // Using Long.valueOf(0) rather than an Integer makes the decoder produce Long elements,
        // matching ArrayList<Long>.
        cache_vctSongID.add(Long.valueOf(0));
        cache_stCategoryLevel = 0;
    }

    /**
     * In the default state, numbers are 0, both strings are empty and the three collections are
     * null, so writeTo leaves tags 3, 4 and 7 out until they are set.
     */
    public CategoryConfigItem() {
        this.uID = 0;
        this.uOrderNum = 0;
        this.strCategoryName = "";
        this.mapMultiCategoryName = null;
        this.vctSubCategoryConfig = null;
        this.iPlayCount = 0;
        this.strCoverImg = "";
        this.vctSongID = null;
        this.iUpdateTimestamp = 0;
        this.stCategoryLevel = 0;
    }

    /**
     * Telescoping constructors each take one more leading field in tag order and default the rest
     * exactly as above, so adding a field means updating all of them.
     */
    public CategoryConfigItem(long uID) {
        this.uOrderNum = 0;
        this.strCategoryName = "";
        this.mapMultiCategoryName = null;
        this.vctSubCategoryConfig = null;
        this.iPlayCount = 0;
        this.strCoverImg = "";
        this.vctSongID = null;
        this.iUpdateTimestamp = 0;
        this.stCategoryLevel = 0;
        this.uID = uID;
    }

    public CategoryConfigItem(long uID, long uOrderNum) {
        this.strCategoryName = "";
        this.mapMultiCategoryName = null;
        this.vctSubCategoryConfig = null;
        this.iPlayCount = 0;
        this.strCoverImg = "";
        this.vctSongID = null;
        this.iUpdateTimestamp = 0;
        this.stCategoryLevel = 0;
        this.uID = uID;
        this.uOrderNum = uOrderNum;
    }

    public CategoryConfigItem(long uID, long uOrderNum, String strCategoryName) {
        this.mapMultiCategoryName = null;
        this.vctSubCategoryConfig = null;
        this.iPlayCount = 0;
        this.strCoverImg = "";
        this.vctSongID = null;
        this.iUpdateTimestamp = 0;
        this.stCategoryLevel = 0;
        this.uID = uID;
        this.uOrderNum = uOrderNum;
        this.strCategoryName = strCategoryName;
    }

    public CategoryConfigItem(long uID, long uOrderNum, String strCategoryName, Map<String, String> mapMultiCategoryName) {
        this.vctSubCategoryConfig = null;
        this.iPlayCount = 0;
        this.strCoverImg = "";
        this.vctSongID = null;
        this.iUpdateTimestamp = 0;
        this.stCategoryLevel = 0;
        this.uID = uID;
        this.uOrderNum = uOrderNum;
        this.strCategoryName = strCategoryName;
        this.mapMultiCategoryName = mapMultiCategoryName;
    }

    public CategoryConfigItem(long uID, long uOrderNum, String strCategoryName, Map<String, String> mapMultiCategoryName, ArrayList<CategoryConfigItem> vctSubCategoryConfig) {
        this.iPlayCount = 0;
        this.strCoverImg = "";
        this.vctSongID = null;
        this.iUpdateTimestamp = 0;
        this.stCategoryLevel = 0;
        this.uID = uID;
        this.uOrderNum = uOrderNum;
        this.strCategoryName = strCategoryName;
        this.mapMultiCategoryName = mapMultiCategoryName;
        this.vctSubCategoryConfig = vctSubCategoryConfig;
    }

    public CategoryConfigItem(long uID, long uOrderNum, String strCategoryName, Map<String, String> mapMultiCategoryName, ArrayList<CategoryConfigItem> vctSubCategoryConfig, int iPlayCount) {
        this.strCoverImg = "";
        this.vctSongID = null;
        this.iUpdateTimestamp = 0;
        this.stCategoryLevel = 0;
        this.uID = uID;
        this.uOrderNum = uOrderNum;
        this.strCategoryName = strCategoryName;
        this.mapMultiCategoryName = mapMultiCategoryName;
        this.vctSubCategoryConfig = vctSubCategoryConfig;
        this.iPlayCount = iPlayCount;
    }

    public CategoryConfigItem(long uID, long uOrderNum, String strCategoryName, Map<String, String> mapMultiCategoryName, ArrayList<CategoryConfigItem> vctSubCategoryConfig, int iPlayCount, String strCoverImg) {
        this.vctSongID = null;
        this.iUpdateTimestamp = 0;
        this.stCategoryLevel = 0;
        this.uID = uID;
        this.uOrderNum = uOrderNum;
        this.strCategoryName = strCategoryName;
        this.mapMultiCategoryName = mapMultiCategoryName;
        this.vctSubCategoryConfig = vctSubCategoryConfig;
        this.iPlayCount = iPlayCount;
        this.strCoverImg = strCoverImg;
    }

    public CategoryConfigItem(long uID, long uOrderNum, String strCategoryName, Map<String, String> mapMultiCategoryName, ArrayList<CategoryConfigItem> vctSubCategoryConfig, int iPlayCount, String strCoverImg, ArrayList<Long> vctSongID) {
        this.iUpdateTimestamp = 0;
        this.stCategoryLevel = 0;
        this.uID = uID;
        this.uOrderNum = uOrderNum;
        this.strCategoryName = strCategoryName;
        this.mapMultiCategoryName = mapMultiCategoryName;
        this.vctSubCategoryConfig = vctSubCategoryConfig;
        this.iPlayCount = iPlayCount;
        this.strCoverImg = strCoverImg;
        this.vctSongID = vctSongID;
    }

    public CategoryConfigItem(long uID, long uOrderNum, String strCategoryName, Map<String, String> mapMultiCategoryName, ArrayList<CategoryConfigItem> vctSubCategoryConfig, int iPlayCount, String strCoverImg, ArrayList<Long> vctSongID, int iUpdateTimestamp) {
        this.stCategoryLevel = 0;
        this.uID = uID;
        this.uOrderNum = uOrderNum;
        this.strCategoryName = strCategoryName;
        this.mapMultiCategoryName = mapMultiCategoryName;
        this.vctSubCategoryConfig = vctSubCategoryConfig;
        this.iPlayCount = iPlayCount;
        this.strCoverImg = strCoverImg;
        this.vctSongID = vctSongID;
        this.iUpdateTimestamp = iUpdateTimestamp;
    }

    /**
     * This is the only constructor that sets every field, taking them in tag order 0 to 9.
     */
    public CategoryConfigItem(long uID, long uOrderNum, String strCategoryName, Map<String, String> mapMultiCategoryName, ArrayList<CategoryConfigItem> vctSubCategoryConfig, int iPlayCount, String strCoverImg, ArrayList<Long> vctSongID, int iUpdateTimestamp, int stCategoryLevel) {
        this.uID = uID;
        this.uOrderNum = uOrderNum;
        this.strCategoryName = strCategoryName;
        this.mapMultiCategoryName = mapMultiCategoryName;
        this.vctSubCategoryConfig = vctSubCategoryConfig;
        this.iPlayCount = iPlayCount;
        this.strCoverImg = strCoverImg;
        this.vctSongID = vctSongID;
        this.iUpdateTimestamp = iUpdateTimestamp;
        this.stCategoryLevel = stCategoryLevel;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // The numeric fields at tags 0, 1, 5, 8 and 9 are written unconditionally; strings and
        // collections go out only when non-null.
        _os.write(this.uID, 0);
        _os.write(this.uOrderNum, 1);
        if (this.strCategoryName != null) {
            _os.write(this.strCategoryName, 2);
        }
        if (this.mapMultiCategoryName != null) {
            _os.write(this.mapMultiCategoryName, 3);
        }
        if (this.vctSubCategoryConfig != null) {
            // Child items are encoded through their own writeTo, so a nested tree is written
            // recursively.
            _os.write(this.vctSubCategoryConfig, 4);
        }
        _os.write(this.iPlayCount, 5);
        if (this.strCoverImg != null) {
            _os.write(this.strCoverImg, 6);
        }
        if (this.vctSongID != null) {
            _os.write(this.vctSongID, 7);
        }
        _os.write(this.iUpdateTimestamp, 8);
        _os.write(this.stCategoryLevel, 9);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Fields are read in increasing tag order, the same order writeTo emits them; each
        // primitive read uses the current field value as the fallback when its tag is missing.
        this.uID = _is.read(this.uID, 0, false);
        this.uOrderNum = _is.read(this.uOrderNum, 1, false);
        this.strCategoryName = _is.readString(2, false);
        this.mapMultiCategoryName = (Map) _is.read(cache_mapMultiCategoryName, 3, false);
        // Each decoded child is read by this same readFrom, so nested levels arrive as a tree of
        // CategoryConfigItem objects.
        this.vctSubCategoryConfig = (ArrayList) _is.read(cache_vctSubCategoryConfig, 4, false);
        this.iPlayCount = _is.read(this.iPlayCount, 5, false);
        this.strCoverImg = _is.readString(6, false);
        // Unchecked cast from the raw list the reader returns; the elements take the Long type
        // from the template.
        this.vctSongID = (ArrayList) _is.read(cache_vctSongID, 7, false);
        this.iUpdateTimestamp = _is.read(this.iUpdateTimestamp, 8, false);
        // The level arrives as a plain int; a missing tag 9 leaves the current value, which is 0
        // unless a constructor set it.
        this.stCategoryLevel = _is.read(this.stCategoryLevel, 9, false);
    }
}
