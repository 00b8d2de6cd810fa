/*
 * Packs a uid, a required SongInfo and an optional UgcInfo into JCE tags 0, 1 and 2, with the same
 * layout as ValidateRankingChangeReq.
 */
package DORNENIA;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CommitSongReq extends JceStruct
{

    public CommitSongReq()
    {
        uid = 0L;
        songInfo = null;
        ugcInfo = null;
    }

    public CommitSongReq(long uid)
    {
        songInfo = null;
        ugcInfo = null;
        this.uid = uid;
    }

    public CommitSongReq(long uid, SongInfo songInfo)
    {
        ugcInfo = null;
        this.uid = uid;
        this.songInfo = songInfo;
    }

    public CommitSongReq(long uid, SongInfo songInfo, UgcInfo ugcInfo)
    {
        this.uid = uid;
        this.songInfo = songInfo;
        this.ugcInfo = ugcInfo;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        uid = inputStream.read(uid, 0, true);
        // The static cache objects only tell the reader which struct type to decode at tags 1 and
        // 2; decoding fails without tag 1, and tag 2 may be absent.
        songInfo = (SongInfo)inputStream.read(cache_songInfo, 1, true);
        ugcInfo = (UgcInfo)inputStream.read(cache_ugcInfo, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        outputStream.write(uid, 0);
        outputStream.write(songInfo, 1);
        // Tag 2 is omitted when ugcInfo is null, which matches its optional read.
        if(ugcInfo != null)
            outputStream.write(ugcInfo, 2);
    }

    public static SongInfo cache_songInfo;
    public static UgcInfo cache_ugcInfo;
    private static final long serialVersionUID = 0L;
    public long uid;
    public SongInfo songInfo;
    public UgcInfo ugcInfo;

    /**
     * Created once per class, so readFrom always has prototypes.
     */
    static 
    {
        cache_songInfo = new SongInfo();
        cache_ugcInfo = new UgcInfo();
    }
}
