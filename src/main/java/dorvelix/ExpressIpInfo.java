/*
 * Holds seven string lists, a main one plus three named lists and a Bak list for each, and moves
 * them through the JceStruct read and write methods. Each constructor fills the first fields in
 * tag order and leaves the rest null. readFrom and writeTo pair each field with the same tag, 0
 * through 6, in declaration order, so a field's tag must be changed in both methods together. The
 * static block builds the cache lists once, when the class loads, before any readFrom call can use
 * them.
 */
package dorvelix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class ExpressIpInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static lists, one per field, each given one element in the static block and passed as the
     * first argument of the matching read in readFrom; being static, they are shared by every
     * instance's reads.
     */
    public static ArrayList<String> cache_vctOptimal;
    public static ArrayList<String> cache_vctTelcom;
    public static ArrayList<String> cache_vctUnicom;
    public static ArrayList<String> cache_vctMobile;
    public static ArrayList<String> cache_vctTelcomBak;
    public static ArrayList<String> cache_vctUnicomBak;
    public static ArrayList<String> cache_vctMobileBak;
    /**
     * Per-instance data; any of these may be null after construction, and readFrom replaces all
     * seven.
     */
    public ArrayList<String> vctOptimal;
    public ArrayList<String> vctTelcom;
    public ArrayList<String> vctUnicom;
    public ArrayList<String> vctMobile;
    public ArrayList<String> vctTelcomBak;
    public ArrayList<String> vctUnicomBak;
    public ArrayList<String> vctMobileBak;

    /**
     * Leaves all seven lists null until they are set directly or filled by readFrom.
     */
    public ExpressIpInfo() {
        this.vctOptimal = null;
        this.vctTelcom = null;
        this.vctUnicom = null;
        this.vctMobile = null;
        this.vctTelcomBak = null;
        this.vctUnicomBak = null;
        this.vctMobileBak = null;
    }

    /**
     * Each longer constructor takes one more list in tag order; for example, the two-argument form
     * sets vctOptimal and vctTelcom and nulls the other five.
     */
    public ExpressIpInfo(ArrayList<String> vctOptimal) {
        this.vctTelcom = null;
        this.vctUnicom = null;
        this.vctMobile = null;
        this.vctTelcomBak = null;
        this.vctUnicomBak = null;
        this.vctMobileBak = null;
        this.vctOptimal = vctOptimal;
    }

    public ExpressIpInfo(ArrayList<String> vctOptimal, ArrayList<String> vctTelcom) {
        this.vctUnicom = null;
        this.vctMobile = null;
        this.vctTelcomBak = null;
        this.vctUnicomBak = null;
        this.vctMobileBak = null;
        this.vctOptimal = vctOptimal;
        this.vctTelcom = vctTelcom;
    }

    public ExpressIpInfo(ArrayList<String> vctOptimal, ArrayList<String> vctTelcom, ArrayList<String> vctUnicom) {
        this.vctMobile = null;
        this.vctTelcomBak = null;
        this.vctUnicomBak = null;
        this.vctMobileBak = null;
        this.vctOptimal = vctOptimal;
        this.vctTelcom = vctTelcom;
        this.vctUnicom = vctUnicom;
    }

    public ExpressIpInfo(ArrayList<String> vctOptimal, ArrayList<String> vctTelcom, ArrayList<String> vctUnicom, ArrayList<String> vctMobile) {
        this.vctTelcomBak = null;
        this.vctUnicomBak = null;
        this.vctMobileBak = null;
        this.vctOptimal = vctOptimal;
        this.vctTelcom = vctTelcom;
        this.vctUnicom = vctUnicom;
        this.vctMobile = vctMobile;
    }

    public ExpressIpInfo(ArrayList<String> vctOptimal, ArrayList<String> vctTelcom, ArrayList<String> vctUnicom, ArrayList<String> vctMobile, ArrayList<String> vctTelcomBak) {
        this.vctUnicomBak = null;
        this.vctMobileBak = null;
        this.vctOptimal = vctOptimal;
        this.vctTelcom = vctTelcom;
        this.vctUnicom = vctUnicom;
        this.vctMobile = vctMobile;
        this.vctTelcomBak = vctTelcomBak;
    }

    public ExpressIpInfo(ArrayList<String> vctOptimal, ArrayList<String> vctTelcom, ArrayList<String> vctUnicom, ArrayList<String> vctMobile, ArrayList<String> vctTelcomBak, ArrayList<String> vctUnicomBak) {
        this.vctMobileBak = null;
        this.vctOptimal = vctOptimal;
        this.vctTelcom = vctTelcom;
        this.vctUnicom = vctUnicom;
        this.vctMobile = vctMobile;
        this.vctTelcomBak = vctTelcomBak;
        this.vctUnicomBak = vctUnicomBak;
    }

    /**
     * Sets every field from its argument, so a list is null only if null is passed in.
     */
    public ExpressIpInfo(ArrayList<String> vctOptimal, ArrayList<String> vctTelcom, ArrayList<String> vctUnicom, ArrayList<String> vctMobile, ArrayList<String> vctTelcomBak, ArrayList<String> vctUnicomBak, ArrayList<String> vctMobileBak) {
        this.vctOptimal = vctOptimal;
        this.vctTelcom = vctTelcom;
        this.vctUnicom = vctUnicom;
        this.vctMobile = vctMobile;
        this.vctTelcomBak = vctTelcomBak;
        this.vctUnicomBak = vctUnicomBak;
        this.vctMobileBak = vctMobileBak;
    }

    /**
     * Reads tags 0 to 6 in order, each with true as the third argument, passing the matching cache
     * list and casting the result to ArrayList; every field is reassigned, not merged with its
     * earlier content.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vctOptimal = (ArrayList) jceInputStream.h(cache_vctOptimal, 0, true);
        this.vctTelcom = (ArrayList) jceInputStream.h(cache_vctTelcom, 1, true);
        this.vctUnicom = (ArrayList) jceInputStream.h(cache_vctUnicom, 2, true);
        this.vctMobile = (ArrayList) jceInputStream.h(cache_vctMobile, 3, true);
        this.vctTelcomBak = (ArrayList) jceInputStream.h(cache_vctTelcomBak, 4, true);
        this.vctUnicomBak = (ArrayList) jceInputStream.h(cache_vctUnicomBak, 5, true);
        this.vctMobileBak = (ArrayList) jceInputStream.h(cache_vctMobileBak, 6, true);
    }

    /**
     * Writes the seven lists under tags 0 to 6, the same tag and order each field is read with.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.n(this.vctOptimal, 0);
        jceOutputStream.n(this.vctTelcom, 1);
        jceOutputStream.n(this.vctUnicom, 2);
        jceOutputStream.n(this.vctMobile, 3);
        jceOutputStream.n(this.vctTelcomBak, 4);
        jceOutputStream.n(this.vctUnicomBak, 5);
        jceOutputStream.n(this.vctMobileBak, 6);
    }

    static {
        // Each cache list gets exactly one element here, at class load, so it exists before the
        // first readFrom call.
        cache_vctOptimal = new ArrayList<>();
        cache_vctOptimal.add("");
        cache_vctTelcom = new ArrayList<>();
        cache_vctTelcom.add("");
        cache_vctUnicom = new ArrayList<>();
        cache_vctUnicom.add("");
        cache_vctMobile = new ArrayList<>();
        cache_vctMobile.add("");
        cache_vctTelcomBak = new ArrayList<>();
        cache_vctTelcomBak.add("");
        cache_vctUnicomBak = new ArrayList<>();
        cache_vctUnicomBak.add("");
        cache_vctMobileBak = new ArrayList<>();
        cache_vctMobileBak.add("");
    }
}
