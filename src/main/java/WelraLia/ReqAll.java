/*
 * Bundles an optional ReqGetVip and an optional ReqGetRec into one struct under tags 0 and 1;
 * writeTo leaves out whichever one is null.
 */
package WelraLia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ReqAll extends JceStruct {

    private static final long serialVersionUID = 0;

    /**
     * These static instances are shared by every ReqAll and handed to each readFrom call along
     * with the tag; because they are public and not final, reassigning them changes every later
     * read.
     */
    public static ReqGetVip cache_vip = new ReqGetVip();
    public static ReqGetRec cache_rec = new ReqGetRec();
    public ReqGetVip vip = null;
    public ReqGetRec rec = null;

    public ReqAll() {

    }

    public ReqAll(ReqGetVip vip) {
        this.rec = null;
        this.vip = vip;
    }

    public ReqAll(ReqGetVip vip, ReqGetRec rec) {
        this.vip = vip;
        this.rec = rec;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vip = (ReqGetVip) jceInputStream.g(cache_vip, 0, false);
        this.rec = (ReqGetRec) jceInputStream.g(cache_rec, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.vip != null) {
            jceOutputStream.k(this.vip, 0);
        }
        if (this.rec != null) {
            jceOutputStream.k(this.rec, 1);
        }
    }
}
