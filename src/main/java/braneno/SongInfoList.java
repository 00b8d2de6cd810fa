/*
 * One page of SongInfo results, with the next fetch index and an overall count, encoded as
 * required JCE tags 0 to 2. The song list is required here, unlike in SingerInfo, so every encoded
 * stream must carry tag 1.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SongInfoList extends JceStruct
{
    private static final long serialVersionUID = 0L;

    /**
     * Single blank SongInfo that is the element template for decoding tag 1.
     */
    public static ArrayList<SongInfo> cache_vctSongInfo;
    static {
        cache_vctSongInfo = new ArrayList<SongInfo>();
        cache_vctSongInfo.add(new SongInfo());
    }

    //下次拉取索引
    public int iNextIndex;

    //歌曲信息
    public ArrayList<SongInfo> vctSongInfo;

    //总歌曲数
    public int iTotal;

    /**
     * These constructors leave vctSongInfo null. Assign a list before calling writeTo, because tag
     * 1 is written with no null check.
     */
    public SongInfoList() {
        this.iNextIndex = 0;
        this.vctSongInfo = null;
        this.iTotal = 0;
    }

    public SongInfoList(int iNextIndex) {
        this.vctSongInfo = null;
        this.iTotal = 0;
        this.iNextIndex = iNextIndex;
    }

    public SongInfoList(int iNextIndex, ArrayList<SongInfo> vctSongInfo) {
        this.iTotal = 0;
        this.iNextIndex = iNextIndex;
        this.vctSongInfo = vctSongInfo;
    }

    public SongInfoList(int iNextIndex, ArrayList<SongInfo> vctSongInfo, int iTotal) {
        this.iNextIndex = iNextIndex;
        this.vctSongInfo = vctSongInfo;
        this.iTotal = iTotal;
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.iNextIndex = is.read(this.iNextIndex, 0, true);
        // The required list is decoded with the one-element cache as its template.
        this.vctSongInfo = (ArrayList<SongInfo>) is.read(cache_vctSongInfo, 1, true);
        this.iTotal = is.read(this.iTotal, 2, true);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.iNextIndex, 0);
        os.write(this.vctSongInfo, 1);
        os.write(this.iTotal, 2);
    }
}
