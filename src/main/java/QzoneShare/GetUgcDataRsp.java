/*
 * Defines a response that pairs a required Result at tag 0 with an optional UgcData at tag 1. A
 * missing tag 1 is accepted on decode. On encode, tag 1 is left out when stUgcData is null, so a
 * reply built with the single-argument constructor encodes as tag 0 alone.
 */
package QzoneShare;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetUgcDataRsp extends JceStruct {
    public static Result cache_result = null;
    public static UgcData cache_stUgcData = null;
    private static final long serialVersionUID = 0;
    public Result result = null;
    public UgcData stUgcData = null;

    static {
        cache_result = new Result();
        cache_stUgcData = new UgcData();
    }

    public GetUgcDataRsp() {
    }

    public GetUgcDataRsp(Result result) {
        this.result = result;
    }

    public GetUgcDataRsp(Result result, UgcData stUgcData) {
        this.result = result;
        this.stUgcData = stUgcData;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.result = (Result) jceInputStream.read(cache_result, 0, true);
        // Marked optional so a reply carrying only a Result still decodes; the prototype tells the
        // reader to build a UgcData when tag 1 is present.
        this.stUgcData = (UgcData) jceInputStream.read(cache_stUgcData, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.result, 0);
        UgcData ugcData = this.stUgcData;
        if (ugcData != null) {
            jceOutputStream.write(ugcData, 1);
        }
    }
}
