/*
 * Request message holding a program string, two account numbers, a feed count and a time value,
 * encoded as a JceStruct under tags 0 to 4. All five fields are plain values, so readFrom and
 * writeTo handle them in tag order with no prototypes and no null checks. readFrom passes true as
 * the last argument for every tag. Any field added later needs a new tag in both methods, at the
 * same position.
 */
package SolraBex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ReqQQFeedRec extends JceStruct {

    private static final long serialVersionUID = 0L;
    public String strProgram;
    public long uiQQ;
    public long uiUid;
    public long uiFeedNum;
    public long uiTime;

    /**
     * Defaults are an empty program string and zero for every number. The overloads take fields in
     * tag order: new ReqQQFeedRec(p, q, u) sets strProgram, uiQQ and uiUid and leaves uiFeedNum
     * and uiTime at 0.
     */
    public ReqQQFeedRec() {
        this.strProgram = "";
        this.uiQQ = 0L;
        this.uiUid = 0L;
        this.uiFeedNum = 0L;
        this.uiTime = 0L;
    }

    public ReqQQFeedRec(String strProgram) {
        this.uiQQ = 0L;
        this.uiUid = 0L;
        this.uiFeedNum = 0L;
        this.uiTime = 0L;
        this.strProgram = strProgram;
    }

    public ReqQQFeedRec(String strProgram, long uiQQ) {
        this.uiUid = 0L;
        this.uiFeedNum = 0L;
        this.uiTime = 0L;
        this.strProgram = strProgram;
        this.uiQQ = uiQQ;
    }

    public ReqQQFeedRec(String strProgram, long uiQQ, long uiUid) {
        this.uiFeedNum = 0L;
        this.uiTime = 0L;
        this.strProgram = strProgram;
        this.uiQQ = uiQQ;
        this.uiUid = uiUid;
    }

    public ReqQQFeedRec(String strProgram, long uiQQ, long uiUid, long uiFeedNum) {
        this.uiTime = 0L;
        this.strProgram = strProgram;
        this.uiQQ = uiQQ;
        this.uiUid = uiUid;
        this.uiFeedNum = uiFeedNum;
    }

    public ReqQQFeedRec(String strProgram, long uiQQ, long uiUid, long uiFeedNum, long uiTime) {
        this.strProgram = strProgram;
        this.uiQQ = uiQQ;
        this.uiUid = uiUid;
        this.uiFeedNum = uiFeedNum;
        this.uiTime = uiTime;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strProgram = jceInputStream.y(0, true);
        // The current field value goes in with each tag, so the no-argument constructor's zeros
        // are what is passed here.
        this.uiQQ = jceInputStream.f(this.uiQQ, 1, true);
        this.uiUid = jceInputStream.f(this.uiUid, 2, true);
        this.uiFeedNum = jceInputStream.f(this.uiFeedNum, 3, true);
        this.uiTime = jceInputStream.f(this.uiTime, 4, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // strProgram is written without the null check AddrId uses; the no-argument constructor
        // makes it an empty string.
        jceOutputStream.m(this.strProgram, 0);
        jceOutputStream.j(this.uiQQ, 1);
        jceOutputStream.j(this.uiUid, 2);
        jceOutputStream.j(this.uiFeedNum, 3);
        jceOutputStream.j(this.uiTime, 4);
    }
}
