/*
 * Carries a file name, a host, a host list, an interval list and a percentage through the
 * JceStruct read and write methods. Every field is optional: readFrom passes false as the flag for
 * tags 0 to 4, and writeTo skips any null string or list while always writing the int. The static
 * block gives each cache list one element for use in readFrom.
 */
package dorvelix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

/**
 * 测速文件
 */
public class FtnSpeedTestFile extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static lists passed to the two list reads in readFrom, one element each, shared across
     * instances.
     */
    public static ArrayList<String> cache_vctHosts;
    public static ArrayList<Integer> cache_vctZPInterval;
    public String strFile;
    public String strHost;
    public ArrayList<String> vctHosts;
    public ArrayList<Integer> vctZPInterval;
    public int iZPDiffPercent;

    /**
     * Starts the strings empty rather than null, so writeTo still emits tags 0 and 1 but skips
     * tags 2 and 3 for the null lists.
     */
    public FtnSpeedTestFile() {
        this.strFile = "";
        this.strHost = "";
        this.vctHosts = null;
        this.vctZPInterval = null;
        this.iZPDiffPercent = 0;
    }

    /**
     * Fields fill in tag order; with one argument strHost is empty and both lists null, so writeTo
     * emits tags 0, 1 and 4 only, provided strFile is not null.
     */
    public FtnSpeedTestFile(String strFile) {
        this.strHost = "";
        this.vctHosts = null;
        this.vctZPInterval = null;
        this.iZPDiffPercent = 0;
        this.strFile = strFile;
    }

    public FtnSpeedTestFile(String strFile, String strHost) {
        this.vctHosts = null;
        this.vctZPInterval = null;
        this.iZPDiffPercent = 0;
        this.strFile = strFile;
        this.strHost = strHost;
    }

    public FtnSpeedTestFile(String strFile, String strHost, ArrayList<String> vctHosts) {
        this.vctZPInterval = null;
        this.iZPDiffPercent = 0;
        this.strFile = strFile;
        this.strHost = strHost;
        this.vctHosts = vctHosts;
    }

    public FtnSpeedTestFile(String strFile, String strHost, ArrayList<String> vctHosts, ArrayList<Integer> vctZPInterval) {
        this.iZPDiffPercent = 0;
        this.strFile = strFile;
        this.strHost = strHost;
        this.vctHosts = vctHosts;
        this.vctZPInterval = vctZPInterval;
    }

    public FtnSpeedTestFile(String strFile, String strHost, ArrayList<String> vctHosts, ArrayList<Integer> vctZPInterval, int iZPDiffPercent) {
        this.strFile = strFile;
        this.strHost = strHost;
        this.vctHosts = vctHosts;
        this.vctZPInterval = vctZPInterval;
        this.iZPDiffPercent = iZPDiffPercent;
    }

    /**
     * The int read passes the current iZPDiffPercent, 0 after the shorter constructors, as its
     * first argument; the string reads take no such value.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strFile = jceInputStream.y(0, false);
        this.strHost = jceInputStream.y(1, false);
        this.vctHosts = (ArrayList) jceInputStream.h(cache_vctHosts, 2, false);
        this.vctZPInterval = (ArrayList) jceInputStream.h(cache_vctZPInterval, 3, false);
        this.iZPDiffPercent = jceInputStream.e(this.iZPDiffPercent, 4, false);
    }

    /**
     * Each reference is copied to a local before its null check; the int at tag 4 has no null case
     * and is always written.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        String strFile = this.strFile;
        if (strFile != null) {
            jceOutputStream.m(strFile, 0);
        }
        String strHost = this.strHost;
        if (strHost != null) {
            jceOutputStream.m(strHost, 1);
        }
        ArrayList<String> vctHosts = this.vctHosts;
        if (vctHosts != null) {
            jceOutputStream.n(vctHosts, 2);
        }
        ArrayList<Integer> vctZPInterval = this.vctZPInterval;
        if (vctZPInterval != null) {
            jceOutputStream.n(vctZPInterval, 3);
        }
        jceOutputStream.i(this.iZPDiffPercent, 4);
    }

    static {
        cache_vctHosts = new ArrayList<>();
        cache_vctHosts.add("");
        cache_vctZPInterval = new ArrayList<>();
        cache_vctZPInterval.add(0);
    }
}
