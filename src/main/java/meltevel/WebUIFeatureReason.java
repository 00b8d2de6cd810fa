/*
 * Pairs a feature ID with a message at indices 0 and 1; it is the innermost type of the
 * WebUIUserDirect, WebUIDirectReason, WebUIUserCircle nesting.
 */
package meltevel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class WebUIFeatureReason extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String sFeatureID = "";
    public String sMsg = "";

    public WebUIFeatureReason() {
    }

    public WebUIFeatureReason(String sFeatureID) {
        this.sFeatureID = sFeatureID;
    }

    public WebUIFeatureReason(String sFeatureID, String sMsg) {
        this.sFeatureID = sFeatureID;
        this.sMsg = sMsg;
    }

    /**
     * Neither string hands in a current value; each takes its index alone.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.sFeatureID = jceInputStream.y(0, false);
        this.sMsg = jceInputStream.y(1, false);
    }

    /**
     * Each string is checked separately, so a null ID still lets the message be passed.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (null != this.sFeatureID) {
            jceOutputStream.m(this.sFeatureID, 0);
        }

        if (null != this.sMsg) {
            jceOutputStream.m(this.sMsg, 1);
        }
    }
}
