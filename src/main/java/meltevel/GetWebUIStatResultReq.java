/*
 * Holds a tag set ID and a tag stat string, written to a JCE stream as numbers 0 and 1 and read
 * back with the same numbers. iTagSetID is always written. sTagStat is omitted when null, and the
 * constructors default it to an empty string, which is still written.
 */
package meltevel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetWebUIStatResultReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iTagSetID;
    public String sTagStat;

    public GetWebUIStatResultReq() {
        this.iTagSetID = 0;
        this.sTagStat = "";
    }

    public GetWebUIStatResultReq(int iTagSetID) {
        this.sTagStat = "";
        this.iTagSetID = iTagSetID;
    }

    public GetWebUIStatResultReq(int iTagSetID, String sTagStat) {
        this.iTagSetID = iTagSetID;
        this.sTagStat = sTagStat;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.i(this.iTagSetID, 0);
        if (this.sTagStat != null) {
            _os.m(this.sTagStat, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.iTagSetID = _is.e(this.iTagSetID, 0, false);
        this.sTagStat = _is.y(1, false);
    }
}
