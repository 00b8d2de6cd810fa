/*
 * Holds a SongInfoList, a long timestamp and a URL-prefix string, read from a c_2 stream and
 * written to a d_2 stream under numbers 0, 1 and 2. The fields and numbers match GetKTVHotSongsRsp
 * except that there is no language field at number 3.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetNewKTVHotSongsRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * This static SongInfoList is shared by every instance and is handed to inputStream.g on each
     * read of field 0.
     */
    public static SongInfoList cache_songInfoList = new SongInfoList();
    public SongInfoList songInfoList = null;
    public long lTimestamp = 0;
    public String strUrlPrefix = "";

    public GetNewKTVHotSongsRsp() {
    }

    public GetNewKTVHotSongsRsp(SongInfoList songInfoList) {
        this.songInfoList = songInfoList;
    }

    public GetNewKTVHotSongsRsp(SongInfoList songInfoList, long lTimestamp) {
        this.songInfoList = songInfoList;
        this.lTimestamp = lTimestamp;
    }

    /**
     * Unset fields keep their declared values: null for the list, 0 for the timestamp and the
     * declared string for the prefix.
     */
    public GetNewKTVHotSongsRsp(SongInfoList songInfoList, long lTimestamp, String strUrlPrefix) {
        this.songInfoList = songInfoList;
        this.lTimestamp = lTimestamp;
        this.strUrlPrefix = strUrlPrefix;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.songInfoList = (SongInfoList) inputStream.g(cache_songInfoList, 0, false);
        this.lTimestamp = inputStream.f(this.lTimestamp, 1, false);
        this.strUrlPrefix = inputStream.y(2, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        // The list and the prefix are skipped when null, while the timestamp is always written.
        SongInfoList songInfoList = this.songInfoList;
        if (songInfoList != null) {
            outputStream.k(songInfoList, 0);
        }
        outputStream.j(this.lTimestamp, 1);
        String strUrlPrefix = this.strUrlPrefix;
        if (strUrlPrefix != null) {
            outputStream.m(strUrlPrefix, 2);
        }
    }
}
