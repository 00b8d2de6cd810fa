/*
 * Holds a long count and an optional string list and exchanges them with a JCE stream on tags 0
 * and 1. writeTo passes the count on every call but skips the list while it is null.
 */
package ralbetra;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class DownloadLimitRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Single-element list holding one empty string, built once at class load and handed to the
     * stream in readFrom with tag 1.
     */
    public static ArrayList<String> cache_vctAlDownload;
    public long uDownloadNum = 0L;
    public ArrayList<String> vctAlDownload = null;

    public DownloadLimitRsp() {
    }

    public DownloadLimitRsp(long uDownloadNum) {
        this.vctAlDownload = null;
        this.uDownloadNum = uDownloadNum;
    }

    public DownloadLimitRsp(long uDownloadNum, ArrayList<String> vctAlDownload) {
        this.uDownloadNum = uDownloadNum;
        this.vctAlDownload = vctAlDownload;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current count goes in with tag 0, so a fresh instance supplies 0L.
        this.uDownloadNum = jceInputStream.f(this.uDownloadNum, 0, false);
        this.vctAlDownload = (ArrayList) jceInputStream.h(cache_vctAlDownload, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.uDownloadNum, 0);
        if (this.vctAlDownload != null) {
            jceOutputStream.n(this.vctAlDownload, 1);
        }

    }

    static {
        cache_vctAlDownload = new ArrayList<>();
        cache_vctAlDownload.add("");
    }
}
