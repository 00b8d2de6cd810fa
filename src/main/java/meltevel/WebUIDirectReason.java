/*
 * Groups three lists explaining a direct result: missing-item messages, error messages and
 * WebUIUserCircle entries, at indices 0, 1 and 2. For each index readFrom hands in a static list
 * seeded with one element, and writeTo passes only the lists that are non-null. Because the circle
 * cache builds a WebUIUserCircle, initialising this class also initialises that class and, through
 * its own cache, WebUIFeatureReason.
 */
package meltevel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class WebUIDirectReason extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * All three lists start null, not empty, so writeTo skips them until a caller assigns one.
     */
    public ArrayList<String> vctMissMsg = null;
    public ArrayList<String> vctErrMsg = null;
    public ArrayList<WebUIUserCircle> vctWebUIUserCircles = null;

    public WebUIDirectReason() {
    }

    public WebUIDirectReason(ArrayList<String> vctMissMsg) {
        this.vctMissMsg = vctMissMsg;
    }

    public WebUIDirectReason(ArrayList<String> vctMissMsg, ArrayList<String> vctErrMsg) {
        this.vctMissMsg = vctMissMsg;
        this.vctErrMsg = vctErrMsg;
    }

    public WebUIDirectReason(ArrayList<String> vctMissMsg, ArrayList<String> vctErrMsg, ArrayList<WebUIUserCircle> vctWebUIUserCircles) {
        this.vctMissMsg = vctMissMsg;
        this.vctErrMsg = vctErrMsg;
        this.vctWebUIUserCircles = vctWebUIUserCircles;
    }

    /**
     * Each cast to a generic list is unchecked, so the element types are not verified here.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vctMissMsg = (ArrayList<String>) jceInputStream.h(cache_vctMissMsg, 0, false);
        this.vctErrMsg = (ArrayList<String>) jceInputStream.h(cache_vctErrMsg, 1, false);
        this.vctWebUIUserCircles = (ArrayList<WebUIUserCircle>) jceInputStream.h(cache_vctWebUIUserCircles, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {

        if (null != this.vctMissMsg) {
            jceOutputStream.n(this.vctMissMsg, 0);
        }

        if (null != this.vctErrMsg) {
            jceOutputStream.n(this.vctErrMsg, 1);
        }

        if (null != this.vctWebUIUserCircles) {
            jceOutputStream.n(this.vctWebUIUserCircles, 2);
        }
    }

    /**
     * Static fields and blocks run in text order at class initialisation, so each seeding block
     * must stay below its list's declaration.
     */
    public static ArrayList<String> cache_vctMissMsg = new ArrayList<String>();

    static {
        // The single empty string gives the list one String element; this same cache object is
        // handed to every readFrom call on any instance.
        cache_vctMissMsg.add("");
    }

    public static ArrayList<String> cache_vctErrMsg = new ArrayList<String>();

    static {
        cache_vctErrMsg.add("");
    }

    public static ArrayList<WebUIUserCircle> cache_vctWebUIUserCircles = new ArrayList<WebUIUserCircle>();

    static {
        // A default WebUIUserCircle is the one element; building it runs that class's static setup
        // first.
        WebUIUserCircle circle = new WebUIUserCircle();
        cache_vctWebUIUserCircles.add(circle);
    }
}
