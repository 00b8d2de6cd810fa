/*
 * Request for the gift information of one song, carrying a song id, a user id and a show id under
 * JCE tags 0, 1 and 2.
 */
package TelsaTix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 拉取单首歌曲礼物信息的请求.
 */
public class OneSongGiftReq extends JceStruct {

    /**
     * 歌曲ID.
     */
    public String strSongId = "";

    /**
     * 用户uid.
     */
    public long uid = 0L;

    /**
     * Show id under tag 2, written only when non-null, like strSongId.
     */
    public String strShowid = "";

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.strSongId) {
            jceOutputStream.write(strSongId, 0);
        }
        // uid is always written, so tag 1 carries 0 when no user id was supplied.
        jceOutputStream.write(uid, 1);
        if (null != this.strShowid) {
            jceOutputStream.write(strShowid, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strSongId = jceInputStream.readString(0, false);
        this.uid = jceInputStream.read(uid, 1, false);
        // Fields are read in tag order 0, 1, 2, matching writeTo.
        this.strShowid = jceInputStream.readString(2, false);
    }

    private static final long serialVersionUID = 0L;

    public OneSongGiftReq() {

    }

    public OneSongGiftReq(final String strSongId) {
        this.strSongId = strSongId;
    }

    public OneSongGiftReq(final String strSongId, final long uid) {
        this.strSongId = strSongId;
        this.uid = uid;
    }

    public OneSongGiftReq(final String strSongId, final long uid, final String strShowid) {
        this.strSongId = strSongId;
        this.uid = uid;
        this.strShowid = strShowid;
    }
}
