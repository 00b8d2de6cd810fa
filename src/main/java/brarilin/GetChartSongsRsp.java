/*
 * Response struct carrying a ChartPassback at tag 0, a list of SongInfo at tag 1 and a boolean
 * bHasMore at tag 2, all read as optional. The same ChartPassback type also sits at tag 1 of
 * GetChartSongsReq. writeTo omits the passback or the list when null, while the flag is always
 * written.
 */
package brarilin;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import jalvirix.ChartPassback;
import jalvirix.SongInfo;

public class GetChartSongsRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public ChartPassback stPassback = null;
    public ArrayList<SongInfo> vctSongInfo = null;
    /**
     * Defaults to true, so a stream lacking tag 2 decoded into a new instance reports true rather
     * than false.
     */
    public boolean bHasMore = true;

    public GetChartSongsRsp()
    {
    }

    public GetChartSongsRsp(ChartPassback stPassback)
    {
        this.stPassback = stPassback;
    }

    public GetChartSongsRsp(ChartPassback stPassback, ArrayList<SongInfo> vctSongInfo)
    {
        this.stPassback = stPassback;
        this.vctSongInfo = vctSongInfo;
    }

    public GetChartSongsRsp(ChartPassback stPassback, ArrayList<SongInfo> vctSongInfo, boolean bHasMore)
    {
        this.stPassback = stPassback;
        this.vctSongInfo = vctSongInfo;
        this.bHasMore = bHasMore;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        this.stPassback = (ChartPassback)jceInputStream.read(cache_stPassback, 0, false);
        this.vctSongInfo = (ArrayList)jceInputStream.read(cache_vctSongInfo, 1, false);
        this.bHasMore = jceInputStream.read(this.bHasMore, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        ChartPassback stPassback = this.stPassback;
        if (null != stPassback)
        {
            jceOutputStream.write(stPassback, 0);
        }
        ArrayList<SongInfo> vctSongInfo = this.vctSongInfo;
        if (null != vctSongInfo)
        {
            jceOutputStream.write(vctSongInfo, 1);
        }
        jceOutputStream.write(this.bHasMore, 2);
    }

    /**
     * Static templates for read; the list holds one SongInfo so the reader knows the element type
     * of the tag 1 list.
     */
    public static ChartPassback cache_stPassback = new ChartPassback();
    public static ArrayList<SongInfo> cache_vctSongInfo = new ArrayList();

    static
    {
        cache_vctSongInfo.add(new SongInfo());
    }
}
