/*
 * Packs a uid, a required SongInfo and an optional UgcInfo into JCE tags 0, 1 and 2, with the same
 * layout and decoding rules as CommitSongReq, so bytes written by one can be read by the other.
 */
package DORNENIA;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ValidateRankingChangeReq extends JceStruct
{

    public ValidateRankingChangeReq()
    {
        uid = 0L;
        songInfo = null;
        ugcInfo = null;
    }

    public ValidateRankingChangeReq(long uid)
    {
        songInfo = null;
        ugcInfo = null;
        this.uid = uid;
    }

    public ValidateRankingChangeReq(long uid, SongInfo songInfo)
    {
        ugcInfo = null;
        this.uid = uid;
        this.songInfo = songInfo;
    }

    public ValidateRankingChangeReq(long uid, SongInfo songInfo, UgcInfo ugcInfo)
    {
        this.uid = uid;
        this.songInfo = songInfo;
        this.ugcInfo = ugcInfo;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        uid = inputStream.read(uid, 0, true);
        // The static prototypes only choose the struct type decoded at tags 1 and 2; decoding
        // fails without tag 1.
        songInfo = (SongInfo)inputStream.read(cache_songInfo, 1, true);
        ugcInfo = (UgcInfo)inputStream.read(cache_ugcInfo, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        outputStream.write(uid, 0);
        outputStream.write(songInfo, 1);
        // ugcInfo is left out when null, which its optional read allows.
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
     * Created once per class, so readFrom always has prototypes to decode against.
     */
    static 
    {
        cache_songInfo = new SongInfo();
        cache_ugcInfo = new UgcInfo();
    }
}
