/*
 * Pairs a PavPushReq and a WnsProvidorReq as two nested structs under numbers 0 and 1; both reads
 * pass false as their last argument, and writeTo leaves out whichever one is null.
 */
package BRIDEVO;

import ZALRELIA.WnsProvidorReq;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class DelayPushInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static default instances handed to the reader along with each field's number; being static,
     * one of each is shared by every DelayPushInfo read.
     */
    public static PavPushReq cache_stPavPushReq = new PavPushReq();
    public static WnsProvidorReq cache_stWnsProvidorReq = new WnsProvidorReq();
    public PavPushReq stPavPushReq;
    public WnsProvidorReq stWnsProvidorReq;

    @Override
    public void readFrom(c_2 jceInputStream) {
        stPavPushReq =  (PavPushReq) jceInputStream.g(cache_stPavPushReq,0,false);
        stWnsProvidorReq =  (WnsProvidorReq) jceInputStream.g(cache_stWnsProvidorReq,1,false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // A null request is skipped rather than written, so a DelayPushInfo built with no
        // arguments writes nothing at all.
        if (this.stPavPushReq != null) {
            jceOutputStream.k(this.stPavPushReq, 0);
        }
        if (this.stWnsProvidorReq != null) {
            jceOutputStream.k(this.stWnsProvidorReq, 1);
        }
    }

    public DelayPushInfo() {
        this.stPavPushReq = null;
        this.stWnsProvidorReq = null;
    }

    /**
     * Only the PavPushReq is set here; the WnsProvidorReq stays null and so is left out by
     * writeTo.
     */
    public DelayPushInfo(PavPushReq pavPushReq) {
        this.stWnsProvidorReq = null;
        this.stPavPushReq = pavPushReq;
    }

    public DelayPushInfo(PavPushReq pavPushReq, WnsProvidorReq wnsProvidorReq) {
        this.stPavPushReq = pavPushReq;
        this.stWnsProvidorReq = wnsProvidorReq;
    }
}
