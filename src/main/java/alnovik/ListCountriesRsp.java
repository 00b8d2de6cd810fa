/*
 * Holds a list of Country structs encoded under tag 0, left out when the list is null. readFrom
 * decodes it against cache_countries, a static list holding one default Country that marks the
 * element type.
 */
package alnovik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class ListCountriesRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<Country> countries;
    public ListCountriesRsp() {
        this.countries = null;
    }

    public ListCountriesRsp(ArrayList<Country> countries) {
        this.countries = countries;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.countries) {
            _os.write(this.countries, 0);
        }
    }

    public static ArrayList<Country> cache_countries;
    @Override
    public void readFrom(JceInputStream _is) {
        this.countries = (ArrayList)_is.read(cache_countries, 0, false);
    }

    static {
        // The single Country sample is used only for its type. It is built once in the static
        // initializer, so it exists before any readFrom call.
        cache_countries = new ArrayList();
        Country country = new Country();
        cache_countries.add(country);
    }
}
