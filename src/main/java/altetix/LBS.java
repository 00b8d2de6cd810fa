/*
 * Location struct of two doubles, fLat and fLon, and a string, strPoiId, bound to JCE tags 0, 1
 * and 2. GetListReq embeds one at its tag 5. writeTo always writes both doubles but skips strPoiId
 * when it is null, and readFrom assigns strPoiId from the tag 2 read without passing in its
 * current value.
 */
package altetix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class LBS extends JceStruct {
    private static final long serialVersionUID = 0L;
    public double fLat = 0.0D;
    public double fLon = 0.0D;
    public String strPoiId = "";

    public LBS(){
    }

    public LBS(double fLat){
        this.fLat = fLat;
    }

    public LBS(double fLat, double fLon){
        this.fLat = fLat;
        this.fLon = fLon;
    }

    public LBS(double fLat, double fLon, String strPoiId){
        this.fLat = fLat;
        this.fLon = fLon;
        this.strPoiId = strPoiId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream){
        this.fLat = jceInputStream.c(this.fLat, 0, false);
        this.fLon = jceInputStream.c(this.fLon, 1, false);
        this.strPoiId = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.g(this.fLat, 0);
        jceOutputStream.g(this.fLon, 1);
        if (null != this.strPoiId) {
            jceOutputStream.m(this.strPoiId, 2);
        }
    }
}
