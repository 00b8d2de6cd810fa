/*
 * Carries two optional string lists and an int request type through a JCE stream, using tags 0, 1
 * and 2 in both readFrom and writeTo. Both lists stay null unless a constructor supplies them, and
 * writeTo skips a null list so it is left out of the output. iReqType defaults to 0 and is passed
 * to the stream on every writeTo.
 */
package ralbetra;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class DownloadLimitReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static lists, each holding one empty string, built once in the static block and shared by
     * all instances; readFrom passes each one in with its list tag.
     */
    public static ArrayList<String> cache_vctUgcId;
    public static ArrayList<String> cache_vctSongMid;
    public ArrayList<String> vctUgcId = null;
    public ArrayList<String> vctSongMid = null;
    public int iReqType = 0;

    public DownloadLimitReq() {
    }

    public DownloadLimitReq(ArrayList<String> vctUgcId) {
        this.vctSongMid = null;
        this.iReqType = 0;
        this.vctUgcId = vctUgcId;
    }

    public DownloadLimitReq(ArrayList<String> vctUgcId, ArrayList<String> vctSongMid) {
        this.iReqType = 0;
        this.vctUgcId = vctUgcId;
        this.vctSongMid = vctSongMid;
    }

    public DownloadLimitReq(ArrayList<String> vctUgcId, ArrayList<String> vctSongMid, int iReqType) {
        this.vctUgcId = vctUgcId;
        this.vctSongMid = vctSongMid;
        this.iReqType = iReqType;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctUgcId = (ArrayList) jceInputStream.h(cache_vctUgcId, 0, false);
        this.vctSongMid = (ArrayList) jceInputStream.h(cache_vctSongMid, 1, false);
        // The current iReqType goes in with tag 2, so a fresh instance supplies 0 here.
        this.iReqType = jceInputStream.e(this.iReqType, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.vctUgcId != null) {
            jceOutputStream.n(this.vctUgcId, 0);
        }

        if (this.vctSongMid != null) {
            jceOutputStream.n(this.vctSongMid, 1);
        }

        jceOutputStream.i(this.iReqType, 2);
    }

    static {
        cache_vctUgcId = new ArrayList<>();
        cache_vctUgcId.add("");
        cache_vctSongMid = new ArrayList<>();
        cache_vctSongMid.add("");
    }
}
