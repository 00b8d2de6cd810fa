/*
 * JceStruct with one int, four long fields and a string, each written and read under a fixed tag
 * from 0 to 5. Constructor parameters follow the same tag order, and any field a constructor omits
 * keeps 0, or "" for strUgcid.
 */
package new_discovery;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetDiscoveryInfoReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iGetBanner;
    public long uCurBucket;
    public long uIndex;
    public long uTimeStamp;
    public long uType;
    public String strUgcid = "";
    public GetDiscoveryInfoReq() {
        this.iGetBanner = 0;
        this.uIndex = 0L;
        this.uType = 0L;
        this.uTimeStamp = 0L;
        this.uCurBucket = 0L;
    }

    public GetDiscoveryInfoReq(int iGetBanner) {
        this.uIndex = 0L;
        this.uType = 0L;
        this.uTimeStamp = 0L;
        this.uCurBucket = 0L;
        this.iGetBanner = iGetBanner;
    }

    public GetDiscoveryInfoReq(int iGetBanner, long uIndex) {
        this.uType = 0L;
        this.uTimeStamp = 0L;
        this.uCurBucket = 0L;
        this.iGetBanner = iGetBanner;
        this.uIndex = uIndex;
    }

    public GetDiscoveryInfoReq(int iGetBanner, long uIndex, long uType) {
        this.uTimeStamp = 0L;
        this.uCurBucket = 0L;
        this.iGetBanner = iGetBanner;
        this.uIndex = uIndex;
        this.uType = uType;
    }

    public GetDiscoveryInfoReq(int iGetBanner, long uIndex, long uType, long uTimeStamp) {
        this.uCurBucket = 0L;
        this.iGetBanner = iGetBanner;
        this.uIndex = uIndex;
        this.uType = uType;
        this.uTimeStamp = uTimeStamp;
    }

    public GetDiscoveryInfoReq(int iGetBanner, long uIndex, long uType, long uTimeStamp, String strUgcid) {
        this.uCurBucket = 0L;
        this.iGetBanner = iGetBanner;
        this.uIndex = uIndex;
        this.uType = uType;
        this.uTimeStamp = uTimeStamp;
        this.strUgcid = strUgcid;
    }

    public GetDiscoveryInfoReq(int iGetBanner, long uIndex, long uType, long uTimeStamp, String strUgcid, long uCurBucket) {
        this.iGetBanner = iGetBanner;
        this.uIndex = uIndex;
        this.uType = uType;
        this.uTimeStamp = uTimeStamp;
        this.strUgcid = strUgcid;
        this.uCurBucket = uCurBucket;
    }

    /**
     * Reads tags 0 to 5 back into the same fields writeTo wrote them from, so a tag number changed
     * in one method must change in the other; the numeric reads pass the field's current value in,
     * while strUgcid is read without one.
     */
    @Override
    public void readFrom(JceInputStream jce_input_stream) {
        this.iGetBanner = jce_input_stream.e(this.iGetBanner, 0, false);
        this.uIndex = jce_input_stream.f(this.uIndex, 1, false);
        this.uType = jce_input_stream.f(this.uType, 2, false);
        this.uTimeStamp = jce_input_stream.f(this.uTimeStamp, 3, false);
        this.strUgcid = jce_input_stream.y(4, false);
        this.uCurBucket = jce_input_stream.f(this.uCurBucket, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jce_output_stream) {
        jce_output_stream.i(this.iGetBanner, 0);
        jce_output_stream.j(this.uIndex, 1);
        jce_output_stream.j(this.uType, 2);
        jce_output_stream.j(this.uTimeStamp, 3);
        String str = this.strUgcid;
        // A null strUgcid writes nothing under tag 4, while the numeric tags 0 to 3 and 5 are
        // always written, even when zero.
        if ( str != null ) {
            jce_output_stream.m(str, 4);
        }
        jce_output_stream.j(this.uCurBucket, 5);
    }
}
