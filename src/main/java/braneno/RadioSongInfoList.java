/*
 * Wraps one page of radio tracks for JceStruct encoding: a next index, the track list and a
 * has-more value, tagged 0, 1 and 2. readFrom passes true as the last argument for all three tags,
 * unlike the per-track RadioSongInfo, and uses the static cache list as the template for tag 1.
 * writeTo passes the list without a null check, so the null left by the shorter constructors goes
 * to the stream call as it is.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class RadioSongInfoList extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Static and shared by all instances; the static initializer adds its one element when the
     * class is initialized, before any readFrom can run.
     */
    public static ArrayList<RadioSongInfo> cache_vctRadioSongInfo = new ArrayList<>();
    public int iHasMore;
    public int iNextIndex;
    public ArrayList<RadioSongInfo> vctRadioSongInfo;

    public RadioSongInfoList() {
        this.iNextIndex = 0;
        this.vctRadioSongInfo = null;
        this.iHasMore = 0;
    }

    public RadioSongInfoList(int iNextIndex) {
        this.vctRadioSongInfo = null;
        this.iHasMore = 0;
        this.iNextIndex = iNextIndex;
    }

    public RadioSongInfoList(int iNextIndex, ArrayList<RadioSongInfo> vctRadioSongInfo) {
        this.iHasMore = 0;
        this.iNextIndex = iNextIndex;
        this.vctRadioSongInfo = vctRadioSongInfo;
    }

    public RadioSongInfoList(int iNextIndex, ArrayList<RadioSongInfo> vctRadioSongInfo, int iHasMore) {
        this.iNextIndex = iNextIndex;
        this.vctRadioSongInfo = vctRadioSongInfo;
        this.iHasMore = iHasMore;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.iNextIndex = jceInputStream.e(this.iNextIndex, 0, true);
        // The raw ArrayList cast is unchecked, so the element type rests only on the template list
        // passed in.
        this.vctRadioSongInfo = (ArrayList) jceInputStream.h(cache_vctRadioSongInfo, 1, true);
        this.iHasMore = jceInputStream.e(this.iHasMore, 2, true);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iNextIndex, 0);
        jceOutputStream.n(this.vctRadioSongInfo, 1);
        jceOutputStream.i(this.iHasMore, 2);
    }

    static {
        // Sample element that tells the reader the list's element type
        RadioSongInfo info = new RadioSongInfo();
        cache_vctRadioSongInfo.add(info);
    }
}
