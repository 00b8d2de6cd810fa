/*
 * Basic user profile as JCE tags 0 to 5: uid, gender byte, nickname, avatar link, source platform
 * app id and an Integer-to-String extension map. The strings and the map are written only when
 * non-null, while the numeric fields are always written.
 */
package dorlevel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class BasicUserInfo extends JceStruct {
    /**
     * Shared template map, filled once at class load with one Integer-to-String entry. It tells
     * the reader the key and value types for tag 5. Every instance's decode passes this same map,
     * so it is not this object's data.
     */
    public static Map<Integer, String> cache_mapExt = new HashMap<>();
    public long lUID = 0;
    public byte cGender = 0;
    public String strNick = "";
    public String strAvatarURL = "";
    public long uSourcePlatApp = 0;
    public Map<Integer, String> mapExt = null;

    static {
        cache_mapExt.put(0, "");
    }

    public BasicUserInfo() {
    }

    public BasicUserInfo(long lUID, byte cGender, String strNick, String strAvatarURL, long uSourcePlatApp, Map<Integer, String> mapExt) {
        this.lUID = lUID;
        this.cGender = cGender;
        this.strNick = strNick;
        this.strAvatarURL = strAvatarURL;
        this.uSourcePlatApp = uSourcePlatApp;
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lUID = jceInputStream.read(this.lUID, 0, false);
        // cGender travels as a single byte, and the current value is the fallback when tag 1 is
        // missing.
        this.cGender = jceInputStream.read(this.cGender, 1, false);
        this.strNick = jceInputStream.readString(2, false);
        this.strAvatarURL = jceInputStream.readString(3, false);
        this.uSourcePlatApp = jceInputStream.read(this.uSourcePlatApp, 4, false);
        this.mapExt = (Map)jceInputStream.read(cache_mapExt, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lUID, 0);
        jceOutputStream.write(this.cGender, 1);
        if (this.strNick != null) {
            jceOutputStream.write(this.strNick, 2);
        }

        if (this.strAvatarURL != null) {
            jceOutputStream.write(this.strAvatarURL, 3);
        }

        jceOutputStream.write(this.uSourcePlatApp, 4);
        if (this.mapExt != null) {
            jceOutputStream.write(this.mapExt, 5);
        }

    }
}
