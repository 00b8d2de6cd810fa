/*
 * A response holding a SongInfo list, a prefix string, a passback byte array, a byte flag and an
 * int, under numbers 0 to 4 in readFrom and writeTo. Its numbering differs from the RecHcInfo
 * responses here: the string is number 1 and the passback is number 2. writeTo skips whichever of
 * the list, string and array is null and always writes the two primitives. The static list is
 * shared by all instances and passed to the read for number 0.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetRecPriviNixRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<SongInfo> vctSongInfo;
    public String strUrlPrefix;
    public byte[] stPassBack;
    public byte bHasMore;
    public int iFrequency;

    /**
     * One shared list for every instance. It gets a single default SongInfo when the class loads
     * and is passed to the read call for number 0.
     */
    public static ArrayList<SongInfo> cache_vctSongInfo = new ArrayList<>();

    static {
        SongInfo songInfo = new SongInfo();
        cache_vctSongInfo.add(songInfo);
    }

    public static byte[] cache_stPassBack = new byte[]{0};

    /**
     * Unlike the byte flag in the other response types here, bHasMore defaults to 1, not 0.
     */
    public GetRecPriviNixRsp() {
        this.vctSongInfo = null;
        this.strUrlPrefix = "";
        this.stPassBack = null;
        this.bHasMore = 1;
        this.iFrequency = 0;
    }

    public GetRecPriviNixRsp(ArrayList<SongInfo> vctSongInfo) {
        this.strUrlPrefix = "";
        this.stPassBack = null;
        this.bHasMore = 1;
        this.iFrequency = 0;
        this.vctSongInfo = vctSongInfo;
    }

    public GetRecPriviNixRsp(ArrayList<SongInfo> vctSongInfo, String strUrlPrefix) {
        this.stPassBack = null;
        this.bHasMore = 1;
        this.iFrequency = 0;
        this.vctSongInfo = vctSongInfo;
        this.strUrlPrefix = strUrlPrefix;
    }

    public GetRecPriviNixRsp(ArrayList<SongInfo> vctSongInfo, String strUrlPrefix, byte[] stPassBack) {
        this.bHasMore = 1;
        this.iFrequency = 0;
        this.vctSongInfo = vctSongInfo;
        this.strUrlPrefix = strUrlPrefix;
        this.stPassBack = stPassBack;
    }

    /**
     * The four-argument form leaves only iFrequency at its default of 0.
     */
    public GetRecPriviNixRsp(ArrayList<SongInfo> vctSongInfo, String strUrlPrefix, byte[] stPassBack, byte bHasMore) {
        this.iFrequency = 0;
        this.vctSongInfo = vctSongInfo;
        this.strUrlPrefix = strUrlPrefix;
        this.stPassBack = stPassBack;
        this.bHasMore = bHasMore;
    }

    /**
     * For example, new GetRecPriviNixRsp(list, "p") leaves stPassBack null, bHasMore 1 and iFrequency
     * 0.
     */
    public GetRecPriviNixRsp(ArrayList<SongInfo> vctSongInfo, String strUrlPrefix, byte[] stPassBack, byte bHasMore, int iFrequency) {
        this.vctSongInfo = vctSongInfo;
        this.strUrlPrefix = strUrlPrefix;
        this.stPassBack = stPassBack;
        this.bHasMore = bHasMore;
        this.iFrequency = iFrequency;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The list comes back through an unchecked raw cast, so element types are not checked
        // here.
        this.vctSongInfo = (ArrayList) jceInputStream.h(cache_vctSongInfo, 0, false);
        // The string read gets only a number and false, with no current value or cache object.
        this.strUrlPrefix = jceInputStream.y(1, false);
        this.stPassBack = jceInputStream.k(cache_stPassBack, 2, false);
        // The flag and the int are each given their current value, so a fresh object passes 1 and
        // 0.
        this.bHasMore = jceInputStream.b(this.bHasMore, 3, false);
        this.iFrequency = jceInputStream.e(this.iFrequency, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<SongInfo> vctSongInfo = this.vctSongInfo;
        if (vctSongInfo != null) {
            jceOutputStream.n(vctSongInfo, 0);
        }
        String strUrlPrefix = this.strUrlPrefix;
        if (strUrlPrefix != null) {
            jceOutputStream.m(strUrlPrefix, 1);
        }
        byte[] stPassBack = this.stPassBack;
        if (stPassBack != null) {
            jceOutputStream.r(stPassBack, 2);
        }
        // Both primitives are always written. A default instance writes numbers 1, 3 and 4,
        // because the prefix is empty while the list and passback are null.
        jceOutputStream.f(this.bHasMore, 3);
        jceOutputStream.i(this.iFrequency, 4);
    }
}
