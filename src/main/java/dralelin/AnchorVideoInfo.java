/*
 * A JCE struct of four longs and two strings on tags 0 to 5, in the order lAnchorId, uPlatform,
 * strStreamName, strFileUrl, lVideoBeginTs, lVideoEndTs. readFrom and writeTo walk the same tags
 * in the same order, so a tag changed in one must be changed in the other.
 */
package dralelin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class AnchorVideoInfo extends JceStruct {
    public long lAnchorId;
    public long lVideoBeginTs;
    public long lVideoEndTs;
    public long uPlatform;
    public String strStreamName = "";
    public String strFileUrl = "";

    /**
     * The strings keep their empty-string initializers, so a default instance writes all six tags.
     */
    public AnchorVideoInfo() {
        this.lAnchorId = 0;
        this.uPlatform = 0;
        this.lVideoBeginTs = 0;
        this.lVideoEndTs = 0;
    }

    public AnchorVideoInfo(long lAnchorId, long uPlatform, String strStreamName, String strFileUrl, long lVideoBeginTs,
            long lVideoEndTs) {
        this.lAnchorId = lAnchorId;
        this.uPlatform = uPlatform;
        this.strStreamName = strStreamName;
        this.strFileUrl = strFileUrl;
        this.lVideoBeginTs = lVideoBeginTs;
        this.lVideoEndTs = lVideoEndTs;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        // Each numeric read passes the field's current value along with its tag and false. String
        // reads pass only the tag and false.
        this.lAnchorId = jceInputStream.f(this.lAnchorId, 0, false);
        this.uPlatform = jceInputStream.f(this.uPlatform, 1, false);
        this.strStreamName = jceInputStream.y(2, false);
        this.strFileUrl = jceInputStream.y(3, false);
        this.lVideoBeginTs = jceInputStream.f(this.lVideoBeginTs, 4, false);
        this.lVideoEndTs = jceInputStream.f(this.lVideoEndTs, 5, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        // The longs at tags 0, 1, 4 and 5 are written every time, even when zero. A null string is
        // skipped, so its tag is absent from the output.
        jceOutputStream.j(this.lAnchorId, 0);
        jceOutputStream.j(this.uPlatform, 1);
        String strStreamName = this.strStreamName;
        if (strStreamName != null) {
            jceOutputStream.m(strStreamName, 2);
        }
        String strFileUrl = this.strFileUrl;
        if (strFileUrl != null) {
            jceOutputStream.m(strFileUrl, 3);
        }
        jceOutputStream.j(this.lVideoBeginTs, 4);
        jceOutputStream.j(this.lVideoEndTs, 5);
    }
}
