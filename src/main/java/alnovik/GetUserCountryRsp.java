/*
 * Wraps an optional Country under tag 0. A null country skips the tag on write, and readFrom
 * decodes the tag with cache_country as the type sample.
 */
package alnovik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetUserCountryRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public Country country;
    public GetUserCountryRsp() {
        country = null;
    }

    public GetUserCountryRsp(Country country) {
        this.country = country;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.country) {
            _os.write(this.country, 0);
        }
    }

    /**
     * A single shared default Country, created when the class loads, tells the reader which struct
     * type tag 0 holds.
     */
    public static Country cache_country = new Country();

    @Override
    public void readFrom(JceInputStream _is) {
        this.country = (Country)_is.read(cache_country, 0, false);
    }
}
