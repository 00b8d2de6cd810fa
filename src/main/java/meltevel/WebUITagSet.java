/*
 * Identifies a tag set by an integer ID and a name at indices 0 and 1, and serves as the header
 * object inside WebUITagStat.
 */
package meltevel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class WebUITagSet extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Defaults to 0, which is not among the WebUITagSetIDs constants 1 to 12.
     */
    public int iTagSetID = 0;
    public String sTagSetName = "";

    public WebUITagSet() {
    }

    public WebUITagSet(int iTagSetID) {
        this.iTagSetID = iTagSetID;
    }

    public WebUITagSet(int iTagSetID, String sTagSetName) {
        this.iTagSetID = iTagSetID;
        this.sTagSetName = sTagSetName;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iTagSetID = jceInputStream.e(this.iTagSetID, 0, false);
        this.sTagSetName = jceInputStream.y(1, false);
    }

    /**
     * The ID is always passed, even at 0; a null name is skipped.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iTagSetID, 0);
        if (null != this.sTagSetName) {
            jceOutputStream.m(this.sTagSetName, 1);
        }
    }
}
