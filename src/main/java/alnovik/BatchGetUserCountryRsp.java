/*
 * Holds a map from user id to Country and writes it as one JCE map under tag 0, leaving the tag
 * out when the map is null. readFrom decodes the tag against cache_countries, a static map whose
 * single entry gives the key type Long and the value type Country.
 */
package alnovik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class BatchGetUserCountryRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public Map<Long, Country> countries;
    public BatchGetUserCountryRsp() {
        countries = null;
    }

    public BatchGetUserCountryRsp(Map<Long, Country> countries) {
        this.countries = countries;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.countries) {
            _os.write(this.countries, 0);
        }
    }

    public static Map<Long, Country> cache_countries;
    @Override
    public void readFrom(JceInputStream _is) {
        this.countries = (Map)_is.read(cache_countries, 0, false);
    }

    static {
        // One sample entry with a default Country supplies both types. It is built once when the
        // class loads, before any readFrom call can run.
        cache_countries = new HashMap();
        Long uid = 0L;
        Country country = new Country();
        cache_countries.put(uid, country);
    }
}
