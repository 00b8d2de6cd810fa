/*
 * Holds a SongInfoList, a long timestamp, a URL-prefix string and an int language value, and moves
 * them from a c_2 stream in readFrom and to a d_2 stream in writeTo. Both methods use the same
 * numbers for the same fields: 0 for the song list, 1 for the timestamp, 2 for the prefix and 3
 * for the language. Those numbers must stay matched across the pair.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetKTVHotSongsRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * This static instance is shared by every GetKTVHotSongsRsp, and readFrom hands this one
     * object to inputStream.g on each read of field 0.
     */
    public static SongInfoList cache_songInfoList = new SongInfoList();
    public SongInfoList songInfoList = null;
    public long lTimestamp = 0;
    public String strUrlPrefix = "";
    public int iLang = 0;

    public GetKTVHotSongsRsp() {
    }

    /**
     * The constructors fill fields in declaration order. For example, GetKTVHotSongsRsp(list, 5L)
     * sets songInfoList and lTimestamp and leaves strUrlPrefix and iLang at their declared
     * defaults.
     */
    public GetKTVHotSongsRsp(SongInfoList songInfoList) {
        this.songInfoList = songInfoList;
    }

    public GetKTVHotSongsRsp(SongInfoList songInfoList, long lTimestamp) {
        this.songInfoList = songInfoList;
        this.lTimestamp = lTimestamp;
    }

    public GetKTVHotSongsRsp(SongInfoList songInfoList, long lTimestamp, String strUrlPrefix) {
        this.songInfoList = songInfoList;
        this.lTimestamp = lTimestamp;
        this.strUrlPrefix = strUrlPrefix;
    }

    public GetKTVHotSongsRsp(SongInfoList songInfoList, long lTimestamp, String strUrlPrefix, int iLang) {
        this.songInfoList = songInfoList;
        this.lTimestamp = lTimestamp;
        this.strUrlPrefix = strUrlPrefix;
        this.iLang = iLang;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.songInfoList = (SongInfoList) inputStream.g(cache_songInfoList, 0, false);
        this.lTimestamp = inputStream.f(this.lTimestamp, 1, false);
        this.strUrlPrefix = inputStream.y(2, false);
        this.iLang = inputStream.e(this.iLang, 3, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        // songInfoList and strUrlPrefix are skipped when null, but lTimestamp and iLang are always
        // written, so a default-constructed object still emits numbers 1 and 3.
        SongInfoList songInfoList = this.songInfoList;
        if (songInfoList != null) {
            outputStream.k(songInfoList, 0);
        }
        outputStream.j(this.lTimestamp, 1);
        String strUrlPrefix = this.strUrlPrefix;
        if (strUrlPrefix != null) {
            outputStream.m(strUrlPrefix, 2);
        }
        outputStream.i(this.iLang, 3);
    }
}
