/*
 * Response message in JCE tagged form with a SongInfoList at tag 0, which readFrom treats as
 * required, and an optional URL-prefix string at tag 1.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetSongsByMidsRsp extends JceStruct {
    /**
     * Static prototype that tells the decoder which struct to build for tag 0.
     */
    public static SongInfoList cache_songInfoList = new SongInfoList();
    private static final long serialVersionUID = 0;
    public SongInfoList songInfoList = null;
    public String strUrlPrefix = "";

    public GetSongsByMidsRsp() {
    }

    public GetSongsByMidsRsp(SongInfoList songInfoList) {
        this.songInfoList = songInfoList;
    }

    public GetSongsByMidsRsp(SongInfoList songInfoList, String strUrlPrefix) {
        this.songInfoList = songInfoList;
        this.strUrlPrefix = strUrlPrefix;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Required tag: a stream without tag 0 fails to decode instead of leaving the field null.
        this.songInfoList = (SongInfoList) jceInputStream.read(cache_songInfoList, 0, true);
        // A missing tag 1 yields null, overwriting the empty-string default.
        this.strUrlPrefix = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Written without a null check, matching the required status of tag 0 in readFrom; writeTo
        // expects songInfoList to be set.
        jceOutputStream.write(this.songInfoList, 0);
        String strUrlPrefix = this.strUrlPrefix;
        if (strUrlPrefix != null) {
            jceOutputStream.write(strUrlPrefix, 1);
        }
    }
}
