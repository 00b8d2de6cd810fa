/*
 * Request struct carrying one ugcid string, written and read under JCE tag 0; writeTo and readFrom
 * must use the same tag for the two ends to agree.
 */
package gartebex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetFiveRankReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String ugcid;

    public GetFiveRankReq() {
        this.ugcid = "";
    }

    public GetFiveRankReq(String ugcid) {
        this.ugcid = "";
        this.ugcid = ugcid;
    }

    @Override
    public void readFrom(JceInputStream jce) {
        // Tag 0 is read as required, so a stream without it fails to decode instead of leaving the
        // empty default in place.
        this.ugcid = jce.readString(0, true);
    }

    @Override
    public void writeTo(JceOutputStream jce) {
        jce.write(this.ugcid, 0);
    }
}
