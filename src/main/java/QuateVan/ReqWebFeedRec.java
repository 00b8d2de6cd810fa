/*
 * Request record made of a program string and three long numbers (index, feed count and time),
 * read and written as a JceStruct under tags 0 to 3. Constructors take a growing prefix of the
 * four fields, and any field not given starts as an empty string or 0. Every read passes true, and
 * readFrom and writeTo use the same tag order.
 */
package QuateVan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ReqWebFeedRec extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strProgram;
    public long uiIndex;
    public long uiFeedNum;
    public long uiTime;

    public ReqWebFeedRec() {
        this.strProgram = "";
        this.uiIndex = 0L;
        this.uiFeedNum = 0L;
        this.uiTime = 0L;
    }

    public ReqWebFeedRec(String strProgram) {
        this.uiIndex = 0L;
        this.uiFeedNum = 0L;
        this.uiTime = 0L;
        this.strProgram = strProgram;
    }

    public ReqWebFeedRec(String strProgram, long uiIndex) {
        this.uiFeedNum = 0L;
        this.uiTime = 0L;
        this.strProgram = strProgram;
        this.uiIndex = uiIndex;
    }

    public ReqWebFeedRec(String strProgram, long uiIndex, long uiFeedNum) {
        this.uiTime = 0L;
        this.strProgram = strProgram;
        this.uiIndex = uiIndex;
        this.uiFeedNum = uiFeedNum;
    }

    public ReqWebFeedRec(String strProgram, long uiIndex, long uiFeedNum, long uiTime) {
        this.strProgram = strProgram;
        this.uiIndex = uiIndex;
        this.uiFeedNum = uiFeedNum;
        this.uiTime = uiTime;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strProgram = jceInputStream.y(0, true);
        this.uiIndex = jceInputStream.f(this.uiIndex, 1, true);
        this.uiFeedNum = jceInputStream.f(this.uiFeedNum, 2, true);
        this.uiTime = jceInputStream.f(this.uiTime, 3, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // All four fields are written with no null check, in the same tag order in which readFrom
        // reads them. The two methods must keep these tag numbers paired.
        jceOutputStream.m(this.strProgram, 0);
        jceOutputStream.j(this.uiIndex, 1);
        jceOutputStream.j(this.uiFeedNum, 2);
        jceOutputStream.j(this.uiTime, 3);
    }
}
