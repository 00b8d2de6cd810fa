/*
 * Holds three long counters for listens, comments and flowers. It writes them through d_2 at tags
 * 0, 1 and 2 and reads them back through c_2 with the same tags. All three are always written.
 * Constructors take a leading run of the counters and default the rest to zero. FeedsRawData
 * embeds this type at its tag 8.
 */
package VELNONEX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class FeedsCommCount extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uCommentNum;
    public long uFlowerNum;
    public long uListenNum;

    public FeedsCommCount() {
        this.uListenNum = 0;
        this.uCommentNum = 0;
        this.uFlowerNum = 0;
    }

    public FeedsCommCount(long uListenNum) {
        this.uCommentNum = 0;
        this.uFlowerNum = 0;
        this.uListenNum = uListenNum;
    }

    public FeedsCommCount(long uListenNum, long uCommentNum) {
        this.uFlowerNum = 0;
        this.uListenNum = uListenNum;
        this.uCommentNum = uCommentNum;
    }

    public FeedsCommCount(long uListenNum, long uCommentNum, long uFlowerNum) {
        this.uListenNum = uListenNum;
        this.uCommentNum = uCommentNum;
        this.uFlowerNum = uFlowerNum;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uListenNum = jceInputStream.f(this.uListenNum, 0, false);
        this.uCommentNum = jceInputStream.f(this.uCommentNum, 1, false);
        this.uFlowerNum = jceInputStream.f(this.uFlowerNum, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uListenNum, 0);
        jceOutputStream.j(this.uCommentNum, 1);
        jceOutputStream.j(this.uFlowerNum, 2);
    }
}
