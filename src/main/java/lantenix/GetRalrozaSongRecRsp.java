/*
 * Carries a response of a user id on tag 0, a list of SimilarSong entries on tag 1 and an int
 * hasMore on tag 2. The constructors default songList to null and hasMore to 0 when those are not
 * given. writeTo skips a null list but still writes hasMore.
 */
package lantenix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetRalrozaSongRecRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Holds one default SimilarSong, filled once by the static block. Every readFrom passes it for
     * tag 1, so all instances share it.
     */
    public static ArrayList<SimilarSong> cache_songList;
    public long uid;
    public ArrayList<SimilarSong> songList;
    public int hasMore;

    public GetRalrozaSongRecRsp()
    {
        this.uid = 0L;
        this.songList = null;

        this.hasMore = 0;
    }

    public GetRalrozaSongRecRsp(long uid) {
        this.songList = null;


        this.hasMore = 0;
        this.uid = uid;
    }

    public GetRalrozaSongRecRsp(long uid, ArrayList<SimilarSong> songList) {
        this.hasMore = 0;

        this.uid = uid;
        this.songList = songList;
    }

    public GetRalrozaSongRecRsp(long uid, ArrayList<SimilarSong> songList, int hasMore) {
        this.uid = uid;
        this.songList = songList;
        this.hasMore = hasMore;
    }

    @Override
    public void readFrom(c_2 jceInputStream)
    {
        this.uid = jceInputStream.f(this.uid, 0, false);
        this.songList = ((ArrayList)jceInputStream.h(cache_songList, 1, false));
        this.hasMore = jceInputStream.e(this.hasMore, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream)
    {
        jceOutputStream.j(this.uid, 0);
        // With songList null, tags 0 and 2 are written and tag 1 is absent. For example, new
        // GetRalrozaSongRecRsp(5L) writes uid 5 and hasMore 0 only.
        if (this.songList != null)
            jceOutputStream.n(this.songList, 1);
        jceOutputStream.i(this.hasMore, 2);
    }

    static
    {
        cache_songList = new ArrayList();

        SimilarSong localSimilarSong = new SimilarSong();
        cache_songList.add(localSimilarSong);
    }
}
