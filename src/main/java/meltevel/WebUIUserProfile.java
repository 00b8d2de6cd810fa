/*
 * Holds four text fields of a profile entry, its ID, name, description and score, at indices 0 to
 * 3 in both readFrom and writeTo.
 */
package meltevel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class WebUIUserProfile extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String sID = "";
    public String sName = "";
    public String sDescription = "";
    /**
     * Kept as text rather than a number, so numeric comparison needs a parse first.
     */
    public String sScore = "";

    public WebUIUserProfile() {
    }

    /**
     * Each shorter constructor sets a leading subset of the fields; the fields it omits keep their
     * empty-string defaults.
     */
    public WebUIUserProfile(String sID) {
        this.sID = sID;
    }

    public WebUIUserProfile(String sID, String sName) {
        this.sID = sID;
        this.sName = sName;
    }

    public WebUIUserProfile(String sID, String sName, String sDescription) {
        this.sID = sID;
        this.sName = sName;
        this.sDescription = sDescription;
    }

    public WebUIUserProfile(String sID, String sName, String sDescription, String sScore) {
        this.sID = sID;
        this.sName = sName;
        this.sDescription = sDescription;
        this.sScore = sScore;
    }

    /**
     * Every field is a String, so none hands in a current value; the index alone selects each one.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.sID = jceInputStream.y(0, false);
        this.sName = jceInputStream.y(1, false);
        this.sDescription = jceInputStream.y(2, false);
        this.sScore = jceInputStream.y(3, false);
    }

    /**
     * Each null check is separate, so any mix of null fields still lets the others pass under
     * their own indices.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (null != this.sID) {
            jceOutputStream.m(this.sID, 0);
        }

        if (null != this.sName) {
            jceOutputStream.m(this.sName, 1);
        }

        if (null != this.sDescription) {
            jceOutputStream.m(this.sDescription, 2);
        }

        if (null != this.sScore) {
            jceOutputStream.m(this.sScore, 3);
        }

    }
}
