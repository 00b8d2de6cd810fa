/*
 * Carries one page of songs plus two counters and converts them to and from JCE tags 0 to 2, all
 * of which readFrom treats as required. The static cache_vctSongInfo is seeded once with a blank
 * SongInfo. It is handed to the decoder as the element template for the song list.
 */
package competition;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SongInfoList extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * This list is shared by every instance and every readFrom call. Its SongInfo element gives
     * the decoder the type to build for each list entry, so it must stay in place.
     */
    public static ArrayList<SongInfo> cache_vctSongInfo = new ArrayList<>();
    public int iNextIndex = 0;
    public ArrayList<SongInfo> vctSongInfo = null;
    public int iTotal = 0;

    public SongInfoList() {
    }

    public SongInfoList(int iNextIndex) {
        this.iNextIndex = iNextIndex;
    }

    public SongInfoList(int iNextIndex, ArrayList<SongInfo> vctSongInfo) {
        this.iNextIndex = iNextIndex;
        this.vctSongInfo = vctSongInfo;
    }

    public SongInfoList(int iNextIndex, ArrayList<SongInfo> vctSongInfo, int iTotal) {
        this.iNextIndex = iNextIndex;
        this.vctSongInfo = vctSongInfo;
        this.iTotal = iTotal;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.iNextIndex = inputStream.read(this.iNextIndex, 0, true);
        // The template is passed instead of vctSongInfo, so decoding works even while vctSongInfo
        // is still null.
        this.vctSongInfo = (ArrayList) inputStream.read(cache_vctSongInfo, 1, true);
        this.iTotal = inputStream.read(this.iTotal, 2, true);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.iNextIndex, 0);
        outputStream.write(this.vctSongInfo, 1);
        outputStream.write(this.iTotal, 2);
    }

    static {
        cache_vctSongInfo.add(new SongInfo());
    }
}
