/*
 * Holds one banner entry of four strings, an optional String map and two ints, and converts it to
 * and from the JCE tagged binary form. writeTo and readFrom use tags 0 to 6 in the same ascending
 * order, and the constructors fill any field they do not take with an empty string, zero or, for
 * the map, null.
 */
package lorvania;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class BannerAdMaterial extends JceStruct
{
    /**
     * Shared by all instances and filled once in the static block; readFrom passes it to the
     * stream as the sample for the map under tag 4.
     */
    public static Map<String, String> cache_mapExtend;
    private static final long serialVersionUID = 0L;
    /**
     * Null unless one of the constructors that takes a map is used, and a null map is left out of
     * the encoded output instead of being written as empty.
     */
    public Map<String, String> mapExtend;
    public String strDesc;
    public int i32Pos;
    public int i32CompId;
    public String strName;
    public String picUrl;
    public String jumpUrl;

    public BannerAdMaterial()
    {
        this.strName = "";
        this.picUrl = "";
        this.jumpUrl = "";
        this.strDesc = "";
        this.mapExtend = null;
        this.i32Pos = 0;
        this.i32CompId = 0;
    }

    /**
     * Each shorter constructor sets the fields it does not take to the same defaults as the
     * no-argument form, so new BannerAdMaterial("x") encodes like a default instance except for
     * the string under tag 0.
     */
    public BannerAdMaterial(String strName) { this.picUrl = "";
        this.jumpUrl = "";
        this.strDesc = "";
        this.mapExtend = null;
        this.i32Pos = 0;
        this.i32CompId = 0;
        this.strName = strName; }

    public BannerAdMaterial(String strName, String picUrl)
    {
        this.jumpUrl = "";
        this.strDesc = "";
        this.mapExtend = null;
        this.i32Pos = 0;
        this.i32CompId = 0;
        this.strName = strName;
        this.picUrl = picUrl;
    }

    public BannerAdMaterial(String strName, String picUrl, String jumpUrl)
    {
        this.strDesc = "";
        this.mapExtend = null;
        this.i32Pos = 0;
        this.i32CompId = 0;
        this.strName = strName;
        this.picUrl = picUrl;
        this.jumpUrl = jumpUrl;
    }

    public BannerAdMaterial(String strName, String picUrl, String jumpUrl, String strDesc)
    {
        this.mapExtend = null;
        this.i32Pos = 0;
        this.i32CompId = 0;
        this.strName = strName;
        this.picUrl = picUrl;
        this.jumpUrl = jumpUrl;
        this.strDesc = strDesc;
    }

    public BannerAdMaterial(String strName, String picUrl, String jumpUrl, String strDesc, Map<String, String> mapExtend)
    {
        this.i32Pos = 0;
        this.i32CompId = 0;
        this.strName = strName;
        this.picUrl = picUrl;
        this.jumpUrl = jumpUrl;
        this.strDesc = strDesc;
        this.mapExtend = mapExtend;
    }

    public BannerAdMaterial(String strName, String picUrl, String jumpUrl, String strDesc, Map<String, String> mapExtend, int i32Pos)
    {
        this.i32CompId = 0;
        this.strName = strName;
        this.picUrl = picUrl;
        this.jumpUrl = jumpUrl;
        this.strDesc = strDesc;
        this.mapExtend = mapExtend;
        this.i32Pos = i32Pos;
    }

    public BannerAdMaterial(String strName, String picUrl, String jumpUrl, String strDesc, Map<String, String> mapExtend, int i32Pos, int i32CompId)
    {
        this.strName = strName;
        this.picUrl = picUrl;
        this.jumpUrl = jumpUrl;
        this.strDesc = strDesc;
        this.mapExtend = mapExtend;
        this.i32Pos = i32Pos;
        this.i32CompId = i32CompId;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        // Fields are read in ascending tag order, each marked not required, which matches writeTo
        // leaving out null strings and a null map.
        this.strName = inputStream.readString(0, false);
        this.picUrl = inputStream.readString(1, false);
        this.jumpUrl = inputStream.readString(2, false);
        this.strDesc = inputStream.readString(3, false);
        this.mapExtend = ((Map)inputStream.read(cache_mapExtend, 4, false));
        // The field's current value is passed in as the fallback, so an int whose tag is missing
        // keeps what the constructor set.
        this.i32Pos = inputStream.read(this.i32Pos, 5, false);
        this.i32CompId = inputStream.read(this.i32CompId, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        // Null strings are skipped, so a reader sees the tag as absent; the ints under tags 5 and
        // 6 have no null case and are always written.
        if (this.strName != null) {
            outputStream.write(this.strName, 0);
        }
        if (this.picUrl != null) {
            outputStream.write(this.picUrl, 1);
        }
        if (this.jumpUrl != null) {
            outputStream.write(this.jumpUrl, 2);
        }
        if (this.strDesc != null) {
            outputStream.write(this.strDesc, 3);
        }
        if (this.mapExtend != null) {
            outputStream.write(this.mapExtend, 4);
        }
        outputStream.write(this.i32Pos, 5);
        outputStream.write(this.i32CompId, 6);
    }

    static
    {
        // The single String entry carries the key and value types for the tag 4 map decode.
        cache_mapExtend = new HashMap();
        cache_mapExtend.put("", "");
    }
}
