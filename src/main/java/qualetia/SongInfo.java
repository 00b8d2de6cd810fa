/*
 * Pairs a song's strPrivinixMid and uSongId with a nested SongDetailInfo that may be null, and
 * moves them through readFrom and writeTo. The nested value is read by passing the shared static
 * cache_stSongDetailInfo to g and casting the result. It is written through k only when present.
 */
package qualetia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * strPrivinixMid, uSongId and stSongDetailInfo use numbers 0, 1 and 2; searchId takes no part in
 * readFrom or writeTo.
 */
public class SongInfo extends JceStruct
{

    private static final long serialVersionUID = 0L;

    //歌曲唯一标识
    public String strPrivinixMid;
    //歌曲id
    public long uSongId;
    //歌曲详情
    public SongDetailInfo stSongDetailInfo;
    //搜索id
    public String searchId;

    /**
     * No constructor sets searchId, so it stays null until assigned.
     */
    public SongInfo()
    {
        strPrivinixMid = "";
        uSongId = 0L;
        // stSongDetailInfo starts null, so writeTo on new SongInfo("x", 7) calls m for 0 and j for
        // 1 but skips 2.
        stSongDetailInfo = null;
    }

    public SongInfo(String strPrivinixMid)
    {
        this.uSongId = 0L;
        this.stSongDetailInfo = null;
        this.strPrivinixMid = strPrivinixMid;
    }

    public SongInfo(String strPrivinixMid, long uSongId)
    {
        this.stSongDetailInfo = null;
        this.strPrivinixMid = strPrivinixMid;
        this.uSongId = uSongId;
    }

    public SongInfo(String strPrivinixMid, long uSongId, SongDetailInfo stSongDetailInfo)
    {
        this.strPrivinixMid = strPrivinixMid;
        this.uSongId = uSongId;
        this.stSongDetailInfo = stSongDetailInfo;
    }

    @Override
    public void readFrom(c_2 _is)
    {
        strPrivinixMid = _is.y(0, false);
        uSongId = _is.f(this.uSongId, 1, false);
        stSongDetailInfo = (SongDetailInfo) _is.g(cache_stSongDetailInfo, 2, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        if (null != strPrivinixMid)
        {
            _os.m(strPrivinixMid, 0);
        }
        _os.j(uSongId, 1);
        if (null != stSongDetailInfo)
        {
            _os.k(stSongDetailInfo, 2);
        }

    }

    /**
     * A single instance shared by every SongInfo object and passed to g on each readFrom call.
     */
    public static SongDetailInfo cache_stSongDetailInfo = new SongDetailInfo();
}
