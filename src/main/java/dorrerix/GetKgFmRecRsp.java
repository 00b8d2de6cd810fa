/*
 * Holds a list of SongInfo entries plus the strPassback and strKgFmTitle strings at tags 0 to 2.
 * Every field is a reference, so writeTo checks each one for null and writes only those that are
 * set.
 */
package dorrerix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetKgFmRecRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<SongInfo> vctSongs = null;
    public String strPassback = "";
    public String strKgFmTitle = "";

    /**
     * The no-argument constructor leaves vctSongs null, so an instance written without setting it
     * carries only tags 1 and 2.
     */
    public GetKgFmRecRsp() {

    }

    public GetKgFmRecRsp(ArrayList<SongInfo> vctSongs) {
        this.vctSongs = vctSongs;
    }

    public GetKgFmRecRsp(ArrayList<SongInfo> vctSongs, String strPassback) {
        this.vctSongs = vctSongs;
        this.strPassback = strPassback;
    }

    public GetKgFmRecRsp(ArrayList<SongInfo> vctSongs, String strPassback, String strKgFmTitle) {
        this.vctSongs = vctSongs;
        this.strPassback = strPassback;
        this.strKgFmTitle = strKgFmTitle;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        vctSongs = (ArrayList<SongInfo>) jceInputStream.h(cache_vctSongs, 0, false);
        strPassback = jceInputStream.y(1, false);
        strKgFmTitle = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(d_2 jos) {
        if (vctSongs != null) {
            jos.n(vctSongs, 0);
        }
        if (strPassback != null) {
            jos.m(strPassback, 1);
        }
        if (strKgFmTitle != null) {
            jos.m(strKgFmTitle, 2);
        }
    }

    /**
     * Built at class load with one default SongInfo and passed to the list read at tag 0.
     */
    public static ArrayList<SongInfo> cache_vctSongs;

    static {
        cache_vctSongs = new ArrayList<SongInfo>();
        SongInfo songInfo = new SongInfo();
        cache_vctSongs.add(songInfo);
    }
}
