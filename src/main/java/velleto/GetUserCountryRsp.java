/*
 * Returns a user's country, whether one has been chosen, and a map from integer keys to boolean
 * flags, as a JCE struct under tags 0 to 2. The country and the map can be null, and writeTo skips
 * them when they are; the boolean is always written. readFrom decodes the country and the map
 * through the static cache_ templates, which tell the stream the struct type and the map's key and
 * value types.
 */
package velleto;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class GetUserCountryRsp extends JceStruct {

    private static final long serialVersionUID = 0L;

    public Country stCountry = null;

    /**
     * Defaults to true, and readFrom passes this value as the fallback, so a response missing tag
     * 1 reads as chosen rather than false.
     */
    public boolean bHasChosen = true;

    public Map<Integer, Boolean> mapChosen = null;

    public GetUserCountryRsp() {
    }

    public GetUserCountryRsp(Country stCountry) {
        this.stCountry = stCountry;
    }

    public GetUserCountryRsp(Country stCountry, boolean bHasChosen) {
        this.stCountry = stCountry;
        this.bHasChosen = bHasChosen;
    }

    public GetUserCountryRsp(Country stCountry, boolean bHasChosen, Map<Integer, Boolean> mapChosen) {
        this.stCountry = stCountry;
        this.bHasChosen = bHasChosen;
        this.mapChosen = mapChosen;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stCountry = (Country) jceInputStream.read(cache_stCountry, 0, false);
        this.bHasChosen = jceInputStream.read(this.bHasChosen, 1, false);
        this.mapChosen = (Map) jceInputStream.read(cache_mapChosen, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Country country = this.stCountry;
        if (country != null) {
            jceOutputStream.write(country, 0);
        }
        jceOutputStream.write(this.bHasChosen, 1);
        Map<Integer, Boolean> map = this.mapChosen;
        if (map != null) {
            jceOutputStream.write(map, 2);
        }
    }

    public static Country cache_stCountry = new Country();

    public static Map<Integer, Boolean> cache_mapChosen = new HashMap();

    static {
        cache_mapChosen.put(0, false);
    }
}
