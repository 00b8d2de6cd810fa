/*
 * Top of a nested result: a direct ID, WebUIDirectReason entries and an overall boolean at indices
 * 0, 1 and 2. Each reason holds WebUIUserCircle entries, which in turn hold WebUIFeatureReason
 * entries. Initialising this class builds a WebUIDirectReason for its cache, which pulls in the
 * static setup of every class in that chain.
 */
package meltevel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class WebUIUserDirect extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String sDirectID = "";
    public ArrayList<WebUIDirectReason> vctWebUIDirectReasons = null;
    /**
     * Defaults to true, and writeTo always passes it, so a fresh object passes true.
     */
    public boolean bResult = true;

    public WebUIUserDirect() {
    }

    public WebUIUserDirect(String sDirectID) {
        this.sDirectID = sDirectID;
    }

    public WebUIUserDirect(String sDirectID, ArrayList<WebUIDirectReason> vctWebUIDirectReasons) {
        this.sDirectID = sDirectID;
        this.vctWebUIDirectReasons = vctWebUIDirectReasons;
    }

    public WebUIUserDirect(String sDirectID, ArrayList<WebUIDirectReason> vctWebUIDirectReasons, boolean bResult) {
        this.sDirectID = sDirectID;
        this.vctWebUIDirectReasons = vctWebUIDirectReasons;
        this.bResult = bResult;
    }

    /**
     * Only bResult hands in its current value; the ID and the list take their index alone, and the
     * list result is cast unchecked.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.sDirectID = jceInputStream.y(0, false);
        this.vctWebUIDirectReasons = (ArrayList<WebUIDirectReason>) jceInputStream.h(cache_vctWebUIDirectReasons, 1, false);
        this.bResult = jceInputStream.j(this.bResult, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (null != this.sDirectID) {
            jceOutputStream.m(this.sDirectID, 0);
        }
        if (null != this.vctWebUIDirectReasons) {
            jceOutputStream.n(this.vctWebUIDirectReasons, 1);
        }
        jceOutputStream.q(this.bResult, 2);
    }

    /**
     * One shared list whose single default WebUIDirectReason has all three of its own lists null.
     */
    public static ArrayList<WebUIDirectReason> cache_vctWebUIDirectReasons = new ArrayList<WebUIDirectReason>();

    static {
        WebUIDirectReason reason = new WebUIDirectReason();
        cache_vctWebUIDirectReasons.add(reason);
    }
}
