/*
 * Reply to the singer-song request: a SongInfoList at tag 0, a timestamp at tag 1 and a URL prefix
 * at tag 2. All three tags are optional on read. writeTo leaves out the list or the string when
 * null but always writes the timestamp.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetXBSongsBySingerRsp extends JceStruct {
    public static SongInfoList cache_songInfoList = new SongInfoList();
    private static final long serialVersionUID = 0;
    public long lTimestamp = 0;
    public SongInfoList songInfoList = null;
    public String strUrlPrefix = "";

    public GetXBSongsBySingerRsp() {
    }

    public GetXBSongsBySingerRsp(SongInfoList songInfoList) {
        this.songInfoList = songInfoList;
    }

    public GetXBSongsBySingerRsp(SongInfoList songInfoList, long lTimestamp) {
        this.songInfoList = songInfoList;
        this.lTimestamp = lTimestamp;
    }

    public GetXBSongsBySingerRsp(SongInfoList songInfoList, long lTimestamp, String strUrlPrefix) {
        this.songInfoList = songInfoList;
        this.lTimestamp = lTimestamp;
        this.strUrlPrefix = strUrlPrefix;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // cache_songInfoList is a shared type template for the nested struct. It is not filled by
        // this call.
        this.songInfoList = (SongInfoList) jceInputStream.read(cache_songInfoList, 0, false);
        // When tag 1 is absent, lTimestamp keeps its current value; on a fresh object that is 0.
        this.lTimestamp = jceInputStream.read(this.lTimestamp, 1, false);
        this.strUrlPrefix = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list means tag 0 is simply not emitted, which readFrom accepts because the tag is
        // optional.
        SongInfoList songInfoList = this.songInfoList;
        if (songInfoList != null) {
            jceOutputStream.write(songInfoList, 0);
        }
        jceOutputStream.write(this.lTimestamp, 1);
        String strUrlPrefix = this.strUrlPrefix;
        if (strUrlPrefix != null) {
            jceOutputStream.write(strUrlPrefix, 2);
        }
    }
}
