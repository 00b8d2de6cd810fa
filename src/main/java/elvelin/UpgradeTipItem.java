/*
 * Holds an upgrade tip's version string, two URL strings, an int flag and a list of version
 * strings, and copies them to and from a JceStruct stream. Both methods walk the fields in tag
 * order. The static cache_vctForceUpVersions holds one empty string, added at class load, and is
 * passed to the read of the list tag.
 */
package elvelin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Tags 0 to 4 map to strUpgradeVersion, strEvvivoUrl, iIsForceTips, strIosTestFlightUrl and
 * vctForceUpVersions in both readFrom and writeTo. Both methods must change together.
 */
public class UpgradeTipItem extends JceStruct {
    /**
     * The field initializers below already give these values; the constructor assigns them again.
     * A no-argument instance ends with three empty strings, iIsForceTips 0 and a null list.
     */
    public UpgradeTipItem() {
        this.strUpgradeVersion = "";
        this.strEvvivoUrl = "";
        this.iIsForceTips = 0;
        this.strIosTestFlightUrl = "";
        this.vctForceUpVersions = null;
    }

    /**
     * Every overload first resets all five fields to the no-argument defaults, then overwrites the
     * leading ones with its arguments. For example, UpgradeTipItem("x") leaves strEvvivoUrl empty,
     * not null.
     */
    public UpgradeTipItem(String strUpgradeVersion) {
        this.strUpgradeVersion = "";
        this.strEvvivoUrl = "";
        this.iIsForceTips = 0;
        this.strIosTestFlightUrl = "";
        this.vctForceUpVersions = null;
        // Comes after the reset, so the argument replaces the empty default.
        this.strUpgradeVersion = strUpgradeVersion;
    }

    public UpgradeTipItem(String strUpgradeVersion, String strEvvivoUrl) {
        this.strUpgradeVersion = "";
        this.strEvvivoUrl = "";
        this.iIsForceTips = 0;
        this.strIosTestFlightUrl = "";
        this.vctForceUpVersions = null;
        this.strUpgradeVersion = strUpgradeVersion;
        this.strEvvivoUrl = strEvvivoUrl;
    }

    public UpgradeTipItem(String strUpgradeVersion, String strEvvivoUrl, int iIsForceTips) {
        this.strUpgradeVersion = "";
        this.strEvvivoUrl = "";
        this.iIsForceTips = 0;
        this.strIosTestFlightUrl = "";
        this.vctForceUpVersions = null;
        this.strUpgradeVersion = strUpgradeVersion;
        this.strEvvivoUrl = strEvvivoUrl;
        this.iIsForceTips = iIsForceTips;
    }

    public UpgradeTipItem(String strUpgradeVersion, String strEvvivoUrl, int iIsForceTips, String strIosTestFlightUrl) {
        this.strUpgradeVersion = "";
        this.strEvvivoUrl = "";
        this.iIsForceTips = 0;
        this.strIosTestFlightUrl = "";
        this.vctForceUpVersions = null;
        this.strUpgradeVersion = strUpgradeVersion;
        this.strEvvivoUrl = strEvvivoUrl;
        this.iIsForceTips = iIsForceTips;
        this.strIosTestFlightUrl = strIosTestFlightUrl;
    }

    public UpgradeTipItem(String strUpgradeVersion, String strEvvivoUrl, int iIsForceTips, String strIosTestFlightUrl, ArrayList<String> vctForceUpVersions) {
        this.strUpgradeVersion = "";
        this.strEvvivoUrl = "";
        this.iIsForceTips = 0;
        this.strIosTestFlightUrl = "";
        this.vctForceUpVersions = null;
        this.strUpgradeVersion = strUpgradeVersion;
        this.strEvvivoUrl = strEvvivoUrl;
        this.iIsForceTips = iIsForceTips;
        this.strIosTestFlightUrl = strIosTestFlightUrl;
        this.vctForceUpVersions = vctForceUpVersions;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strUpgradeVersion = jceInputStream.y(0, false);
        this.strEvvivoUrl = jceInputStream.y(1, false);
        // Only iIsForceTips passes its current value. The string reads pass just a tag, and the
        // list read passes the static template.
        this.iIsForceTips = jceInputStream.e(this.iIsForceTips, 2, false);
        this.strIosTestFlightUrl = jceInputStream.y(3, false);
        this.vctForceUpVersions = (ArrayList) jceInputStream.h(cache_vctForceUpVersions, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Strings and the list are skipped when null, but iIsForceTips always goes out at tag 2. A
        // default instance writes tags 0 to 3 and omits tag 4.
        if (null != this.strUpgradeVersion) {
            jceOutputStream.m(this.strUpgradeVersion, 0);
        }
        if (null != this.strEvvivoUrl) {
            jceOutputStream.m(this.strEvvivoUrl, 1);
        }
        jceOutputStream.i(this.iIsForceTips, 2);
        if (null != this.strIosTestFlightUrl) {
            jceOutputStream.m(this.strIosTestFlightUrl, 3);
        }
        if (null != this.vctForceUpVersions) {
            jceOutputStream.n(this.vctForceUpVersions, 4);
        }
    }

    /**
     * Field initializers run before any constructor body, which then reassigns the same defaults.
     */
    public String strUpgradeVersion = "";
    public String strEvvivoUrl = "";
    public int iIsForceTips = 0;
    public String strIosTestFlightUrl = "";
    public ArrayList<String> vctForceUpVersions = null;
    /**
     * Shared by all instances as the template for the tag 4 read. Its single empty-string element
     * is added in the static block.
     */
    public static ArrayList<String> cache_vctForceUpVersions = new ArrayList<>();
    static {
        cache_vctForceUpVersions.add("");
    }
    private static final long serialVersionUID = 0;
}
