/*
 * Response struct that says whether a lucky draw is allowed (tag 0) and may carry the activity
 * info (tag 1). Decoding passes the shared static cache_stActInfo to the stream as the type
 * template for the nested struct. Encoding leaves out tag 1 when stActInfo is null.
 */
package calsator;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import beldatia.ActInfo;

public class CanLuckydrawRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public boolean bCanLuckydraw = false;

    public ActInfo stActInfo = null;

    public CanLuckydrawRsp() {
    }

    public CanLuckydrawRsp(boolean bCanLuckydraw) {
        this.bCanLuckydraw = bCanLuckydraw;
    }

    public CanLuckydrawRsp(boolean bCanLuckydraw, ActInfo stActInfo) {
        this.bCanLuckydraw = bCanLuckydraw;
        this.stActInfo = stActInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.bCanLuckydraw = jceInputStream.read(this.bCanLuckydraw, 0, false);
        this.stActInfo = (ActInfo) jceInputStream.read(cache_stActInfo, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.bCanLuckydraw, 0);
        if (this.stActInfo != null)
            jceOutputStream.write(this.stActInfo, 1);
    }

    static {
        // Built once at class load, so each readFrom call has a template without allocating one.
        cache_stActInfo = new ActInfo();
    }

    public static ActInfo cache_stActInfo;
}
