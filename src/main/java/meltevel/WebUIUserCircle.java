/*
 * Describes one user circle as an ID, a list of WebUIFeatureReason entries and a boolean result at
 * indices 0, 1 and 2. It is itself the element type of WebUIDirectReason's circle list. readFrom
 * uses a static one-element list of WebUIFeatureReason for index 1, and writeTo skips null
 * references but always passes the result flag.
 */
package meltevel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class WebUIUserCircle extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String sCircleID = "";
    public ArrayList<WebUIFeatureReason> vctWebUIFeatureReasons = null;
    /**
     * Starts true, and readFrom hands this current value in with index 2.
     */
    public boolean bResult = true;

    public WebUIUserCircle() {
    }

    public WebUIUserCircle(String sCircleID) {
        this.sCircleID = sCircleID;
    }

    public WebUIUserCircle(String sCircleID, ArrayList<WebUIFeatureReason> vctWebUIFeatureReasons) {
        this.sCircleID = sCircleID;
        this.vctWebUIFeatureReasons = vctWebUIFeatureReasons;
    }

    public WebUIUserCircle(String sCircleID, ArrayList<WebUIFeatureReason> vctWebUIFeatureReasons, boolean bResult) {
        this.sCircleID = sCircleID;
        this.vctWebUIFeatureReasons = vctWebUIFeatureReasons;
        this.bResult = bResult;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.sCircleID = jceInputStream.y(0, false);
        this.vctWebUIFeatureReasons = (ArrayList<WebUIFeatureReason>) jceInputStream.h(cache_vctWebUIFeatureReasons, 1, false);
        this.bResult = jceInputStream.j(this.bResult, 2, false);
    }

    /**
     * A null ID and a null list are each skipped independently; bResult is passed whether true or
     * false.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (null != this.sCircleID) {
            jceOutputStream.m(this.sCircleID, 0);
        }
        if (null != this.vctWebUIFeatureReasons) {
            jceOutputStream.n(this.vctWebUIFeatureReasons, 1);
        }
        jceOutputStream.q(this.bResult, 2);
    }

    /**
     * Static, so one list serves every readFrom call on any instance.
     */
    public static ArrayList<WebUIFeatureReason> cache_vctWebUIFeatureReasons = new ArrayList<WebUIFeatureReason>();

    static {
        // A default WebUIFeatureReason, with an empty ID and message, is the single element.
        WebUIFeatureReason reason = new WebUIFeatureReason();
        cache_vctWebUIFeatureReasons.add(reason);
    }
}
