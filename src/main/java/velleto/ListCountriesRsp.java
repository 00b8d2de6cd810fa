/*
 * Returns a list of countries together with the user's current country as a JCE struct, with the
 * list at tag 0 and the user's country at tag 1. Both fields are null by default, and writeTo
 * skips either one when it is null, so a default-built response carries no tags. readFrom decodes
 * both through static templates.
 */
package velleto;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class ListCountriesRsp extends JceStruct {

    private static final long serialVersionUID = 0L;

    public ArrayList<Country> vctCountry = null;

    public Country stUserCountry = null;

    public ListCountriesRsp() {
    }

    public ListCountriesRsp(ArrayList<Country> vctCountry) {
        this.vctCountry = vctCountry;
    }

    public ListCountriesRsp(ArrayList<Country> vctCountry, Country stUserCountry) {
        this.vctCountry = vctCountry;
        this.stUserCountry = stUserCountry;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctCountry = (ArrayList) jceInputStream.read(cache_vctCountry, 0, false);
        this.stUserCountry = (Country) jceInputStream.read(cache_stUserCountry, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<Country> arrayList = this.vctCountry;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
        Country country = this.stUserCountry;
        if (country != null) {
            jceOutputStream.write(country, 1);
        }
    }

    /**
     * Holds one default Country so the decoder knows the list's element type. It is shared by all
     * readFrom calls.
     */
    public static ArrayList<Country> cache_vctCountry = new ArrayList();

    public static Country cache_stUserCountry = new Country();

    static {
        cache_vctCountry.add(new Country());
    }
}
