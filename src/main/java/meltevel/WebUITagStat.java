/*
 * Pairs a WebUITagSet with a list of strings at indices 0 and 1. readFrom hands in a static cache
 * for each field, a default WebUITagSet and a one-string list, and writeTo passes each field only
 * when it is non-null.
 */
package meltevel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class WebUITagStat extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Both fields start null, so a fresh object gives writeTo nothing to pass.
     */
    public WebUITagSet webUITagSet = null;
    public ArrayList<String> vctWebUIStatsList = null;

    public WebUITagStat() {
    }

    public WebUITagStat(WebUITagSet webUITagSet) {
        this.webUITagSet = webUITagSet;
    }

    public WebUITagStat(WebUITagSet webUITagSet, ArrayList<String> vctWebUIStatsList) {
        this.webUITagSet = webUITagSet;
        this.vctWebUIStatsList = vctWebUIStatsList;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.webUITagSet = (WebUITagSet) jceInputStream.g(cache_webUITagSet, 0, false);
        // The cast uses the raw ArrayList type, so assigning the result to the String list is
        // unchecked.
        this.vctWebUIStatsList = (ArrayList) jceInputStream.h(cache_vctWebUIStatsList, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (null != this.webUITagSet) {
            jceOutputStream.k(this.webUITagSet, 0);
        }

        if (null != this.vctWebUIStatsList) {
            jceOutputStream.n(this.vctWebUIStatsList, 1);
        }

    }

    /**
     * Shared by all instances, so changing it changes what every later readFrom hands in.
     */
    public static WebUITagSet cache_webUITagSet = new WebUITagSet();

    public static ArrayList<String> cache_vctWebUIStatsList = new ArrayList<String>();

    static {
        // The empty string gives the list its one String element.
        cache_vctWebUIStatsList.add("");
    }
}
