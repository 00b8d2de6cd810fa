/*
 * Response message in JCE tagged form carrying a SongInfoList at tag 0, a long at tag 1 and a
 * URL-prefix string at tag 2, all optional when read. writeTo omits the two reference fields when
 * they are null, and readFrom accepts a stream lacking any of the three tags.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetSongsBySingerRsp extends JceStruct {
    /**
     * Static prototype telling the decoder which struct to build for tag 0; shared by all
     * instances.
     */
    public static SongInfoList cache_songInfoList = new SongInfoList();
    private static final long serialVersionUID = 0;
    public long lTimestamp = 0;
    public SongInfoList songInfoList = null;
    public String strUrlPrefix = "";

    public GetSongsBySingerRsp() {
    }

    public GetSongsBySingerRsp(SongInfoList songInfoList) {
        this.songInfoList = songInfoList;
    }

    public GetSongsBySingerRsp(SongInfoList songInfoList, long lTimestamp) {
        this.songInfoList = songInfoList;
        this.lTimestamp = lTimestamp;
    }

    public GetSongsBySingerRsp(SongInfoList songInfoList, long lTimestamp, String strUrlPrefix) {
        this.songInfoList = songInfoList;
        this.lTimestamp = lTimestamp;
        this.strUrlPrefix = strUrlPrefix;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.songInfoList = (SongInfoList) jceInputStream.read(cache_songInfoList, 0, false);
        // If tag 1 is missing the field keeps its current value, 0 on a freshly built object.
        this.lTimestamp = jceInputStream.read(this.lTimestamp, 1, false);
        // A missing tag 2 yields null and replaces the empty-string default, which is why writeTo
        // checks for null.
        this.strUrlPrefix = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        SongInfoList songInfoList = this.songInfoList;
        if (songInfoList != null) {
            jceOutputStream.write(songInfoList, 0);
        }
        // The long is always written, so a reader sees 0 rather than a missing tag.
        jceOutputStream.write(this.lTimestamp, 1);
        String strUrlPrefix = this.strUrlPrefix;
        if (strUrlPrefix != null) {
            jceOutputStream.write(strUrlPrefix, 2);
        }
    }
}
