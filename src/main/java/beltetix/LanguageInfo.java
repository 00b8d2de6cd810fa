/*
 * Wire struct for language settings: a country language, the vctSingLanguage string list, a system
 * language and an app language, carried under JCE tags 0 to 3 in that order. readFrom decodes each
 * optional tag into its field and uses a shared static prototype list to type the list field.
 * writeTo emits only non-null fields, so a null field is simply absent from the encoded form.
 */
package beltetix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class LanguageInfo extends JceStruct {

    private static final long serialVersionUID = 0L;
    public String strCountryLanguage;
    public ArrayList<String> vctSingLanguage;
    public String strSystemLanguage;
    public String strAppLanguage;
    /**
     * The default constructor leaves the list null, so writeTo omits tag 1 until a list is set.
     */
    public LanguageInfo() {
        this.strCountryLanguage = "";
        this.vctSingLanguage = null;
        this.strSystemLanguage = "";
        this.strAppLanguage = "";
    }
    public LanguageInfo(String strCountryLanguage) {
        this.vctSingLanguage = null;
        this.strSystemLanguage = "";
        this.strAppLanguage = "";
        this.strCountryLanguage = strCountryLanguage;
    }
    public LanguageInfo(String strCountryLanguage, ArrayList<String> vctSingLanguage) {
        this.strSystemLanguage = "";
        this.strAppLanguage = "";
        this.strCountryLanguage = strCountryLanguage;
        this.vctSingLanguage = vctSingLanguage;
    }
    public LanguageInfo(String strCountryLanguage, ArrayList<String> vctSingLanguage, String strSystemLanguage) {
        this.strAppLanguage = "";
        this.strCountryLanguage = strCountryLanguage;
        this.vctSingLanguage = vctSingLanguage;
        this.strSystemLanguage = strSystemLanguage;
    }
    public LanguageInfo(String strCountryLanguage, ArrayList<String> vctSingLanguage, String strSystemLanguage, String strAppLanguage) {
        this.strCountryLanguage = strCountryLanguage;
        this.vctSingLanguage = vctSingLanguage;
        this.strSystemLanguage = strSystemLanguage;
        this.strAppLanguage = strAppLanguage;
    }
    /**
     * One-element prototype list shared by every instance, whose single empty string tells the
     * stream that tag 1 holds strings when decoding.
     */
    public static ArrayList<String> cache_vctSingLanguage;

    static {
        cache_vctSingLanguage = new ArrayList<>();
        cache_vctSingLanguage.add("");
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {

        this.strCountryLanguage = jceInputStream.readString(0, false);

        this.vctSingLanguage = (ArrayList<String>) jceInputStream.read(cache_vctSingLanguage, 1, false);

        this.strSystemLanguage = jceInputStream.readString(2, false);

        this.strAppLanguage = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each field is guarded on its own, so with vctSingLanguage null and the three strings
        // non-null, only tags 0, 2 and 3 are written.
        if (null != this.strCountryLanguage) {
            jceOutputStream.write(this.strCountryLanguage, 0);
        }
        if (null != this.vctSingLanguage) {
            jceOutputStream.write(this.vctSingLanguage, 1);
        }
        if (null != this.strSystemLanguage) {
            jceOutputStream.write(this.strSystemLanguage, 2);
        }
        if (null != this.strAppLanguage) {
            jceOutputStream.write(this.strAppLanguage, 3);
        }
    }

}
