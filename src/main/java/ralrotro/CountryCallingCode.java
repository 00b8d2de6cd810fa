/*
 * Country calling code entry with country, code and index strings, an int provider policy and a
 * provider tip string, under numbers 0 to 4. Constructors set a leading run of fields in
 * declaration order. writeTo skips any null string and always writes the int at number 3.
 */
package ralrotro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CountryCallingCode extends JceStruct {
    public static int cache_emProviderPolicy;

    private static final long serialVersionUID = 0L;

    public String strCountry = "";

    public String strCode = "";

    public String strIndex = "";

    /**
     * This is a plain int, not an EM_PROVIDER_POLICY object. Nothing in this class limits it to
     * the values 0 to 3 that EM_PROVIDER_POLICY defines, and it starts at 0, the value that class
     * names invalid.
     */
    public int emProviderPolicy = 0;

    public String strProviderTip = "";

    public CountryCallingCode() {
    }

    public CountryCallingCode(String strCountry) {
        this.strCountry = strCountry;
    }

    public CountryCallingCode(String strCountry, String strCode) {
        this.strCountry = strCountry;
        this.strCode = strCode;
    }

    public CountryCallingCode(String strCountry, String strCode, String strIndex) {
        this.strCountry = strCountry;
        this.strCode = strCode;
        this.strIndex = strIndex;
    }

    public CountryCallingCode(String strCountry, String strCode, String strIndex, int emProviderPolicy) {
        this.strCountry = strCountry;
        this.strCode = strCode;
        this.strIndex = strIndex;
        this.emProviderPolicy = emProviderPolicy;
    }

    public CountryCallingCode(String strCountry, String strCode, String strIndex, int emProviderPolicy, String strProviderTip) {
        this.strCountry = strCountry;
        this.strCode = strCode;
        this.strIndex = strIndex;
        this.emProviderPolicy = emProviderPolicy;
        this.strProviderTip = strProviderTip;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strCountry = jceInputStream.y(0, false);
        this.strCode = jceInputStream.y(1, false);
        this.strIndex = jceInputStream.y(2, false);
        this.emProviderPolicy = jceInputStream.e(this.emProviderPolicy, 3, false);
        this.strProviderTip = jceInputStream.y(4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Each string is copied into a local, checked for null and written only if present, so a
        // null field leaves its number absent from the output.
        String strCountry = this.strCountry;
        if (strCountry != null) {
            jceOutputStream.m(strCountry, 0);
        }
        String strCode = this.strCode;
        if (strCode != null) {
            jceOutputStream.m(strCode, 1);
        }
        String strIndex = this.strIndex;
        if (strIndex != null) {
            jceOutputStream.m(strIndex, 2);
        }
        jceOutputStream.i(this.emProviderPolicy, 3);
        String strProviderTip = this.strProviderTip;
        if (strProviderTip != null) {
            jceOutputStream.m(strProviderTip, 4);
        }
    }
}
