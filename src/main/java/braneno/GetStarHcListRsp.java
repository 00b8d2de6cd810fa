/*
 * Response struct holding a SongInfoList and a URL prefix string, read and written under tags 0
 * and 1. The static cache_songInfoList is shared by all instances and passed into the read of tag
 * 0. writeTo skips either field when it is null, so an instance built with a null list still
 * writes its empty-string prefix under tag 1.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetStarHcListRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    public static SongInfoList cache_songInfoList = new SongInfoList();
    public SongInfoList songInfoList;
    public String strUrlPrefix;

    public GetStarHcListRsp() {
        this.songInfoList = null;
        this.strUrlPrefix = "";
    }

    public GetStarHcListRsp(SongInfoList songInfoList) {
        this.strUrlPrefix = "";
        this.songInfoList = songInfoList;
    }

    public GetStarHcListRsp(SongInfoList songInfoList, String strUrlPrefix) {
        this.songInfoList = songInfoList;
        this.strUrlPrefix = strUrlPrefix;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Both reads pass false as the flag, and the tags 0 and 1 here have to match writeTo's.
        this.songInfoList = (SongInfoList) jceInputStream.g(cache_songInfoList, 0, false);
        this.strUrlPrefix = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        SongInfoList songInfoList = this.songInfoList;
        if (songInfoList != null) {
            jceOutputStream.k(songInfoList, 0);
        }

        String strUrlPrefix = this.strUrlPrefix;
        if (strUrlPrefix != null) {
            jceOutputStream.m(strUrlPrefix, 1);
        }

    }
}
