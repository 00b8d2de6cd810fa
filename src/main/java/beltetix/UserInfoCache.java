/*
 * Bundles the country, language and last-login structs into one JCE struct under tags 0, 1 and 2.
 * The stream decodes each nested struct through a static prototype instance of its type. Encoding
 * writes only the nested structs that are non-null, so a partly filled cache round-trips with the
 * missing parts absent.
 */
package beltetix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class UserInfoCache extends JceStruct {

    private static final long serialVersionUID = 0L;
    public CountryInfo stCountryInfo;
    public LanguageInfo stLanguageInfo;
    public LastLoginInfo stLastLoginInfo;
    /**
     * All three parts start null, so an empty instance encodes to no fields at all.
     */
    public UserInfoCache() {
        this.stCountryInfo = null;
        this.stLanguageInfo = null;
        this.stLastLoginInfo = null;
    }
    public UserInfoCache(CountryInfo stCountryInfo) {
        this.stLanguageInfo = null;
        this.stLastLoginInfo = null;
        this.stCountryInfo = stCountryInfo;
    }
    public UserInfoCache(CountryInfo stCountryInfo, LanguageInfo stLanguageInfo) {
        this.stLastLoginInfo = null;
        this.stCountryInfo = stCountryInfo;
        this.stLanguageInfo = stLanguageInfo;
    }
    public UserInfoCache(CountryInfo stCountryInfo, LanguageInfo stLanguageInfo, LastLoginInfo stLastLoginInfo) {
        this.stCountryInfo = stCountryInfo;
        this.stLanguageInfo = stLanguageInfo;
        this.stLastLoginInfo = stLastLoginInfo;
    }
    /**
     * Shared prototypes, one per nested field, that tell the stream which struct type sits at each
     * tag.
     */
    public static CountryInfo cache_stCountryInfo = new CountryInfo();
    public static LanguageInfo cache_stLanguageInfo = new LanguageInfo();
    public static LastLoginInfo cache_stLastLoginInfo = new LastLoginInfo();

    @Override
    public void readFrom(JceInputStream jceInputStream) {

        this.stCountryInfo = (CountryInfo) jceInputStream.read(cache_stCountryInfo, 0, false);

        this.stLanguageInfo = (LanguageInfo) jceInputStream.read(cache_stLanguageInfo, 1, false);

        this.stLastLoginInfo = (LastLoginInfo) jceInputStream.read(cache_stLastLoginInfo, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each nested struct is written inside its own tag, so a nested LanguageInfo still skips
        // its own null fields.
        if (null != this.stCountryInfo) {
            jceOutputStream.write(this.stCountryInfo, 0);
        }
        if (null != this.stLanguageInfo) {
            jceOutputStream.write(this.stLanguageInfo, 1);
        }
        if (null != this.stLastLoginInfo) {
            jceOutputStream.write(this.stLastLoginInfo, 2);
        }
    }
}
