/*
 * Carries one string and three long values and moves them between a JceStruct input and output
 * stream, each field under a fixed tag: 0 for strUgcid through 3 for uTimeStamp, the same in
 * readFrom and writeTo. The constructors fill the leading fields from their arguments and set the
 * rest to an empty string or zero, so new PublishData("a", 7) leaves uAction and uTimeStamp at 0.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class PublishData extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strUgcid;
    public long uUid;
    public long uAction;
    public long uTimeStamp;

    public PublishData() {
        this.strUgcid = "";
        this.uUid = 0L;
        this.uAction = 0L;
        this.uTimeStamp = 0L;
    }

    public PublishData(String strUgcid) {
        this.uUid = 0L;
        this.uAction = 0L;
        this.uTimeStamp = 0L;
        this.strUgcid = strUgcid;
    }

    public PublishData(String strUgcid, long uUid) {
        this.uAction = 0L;
        this.uTimeStamp = 0L;
        this.strUgcid = strUgcid;
        this.uUid = uUid;
    }

    public PublishData(String strUgcid, long uUid, long uAction) {
        this.uTimeStamp = 0L;
        this.strUgcid = strUgcid;
        this.uUid = uUid;
        this.uAction = uAction;
    }

    public PublishData(String strUgcid, long uUid, long uAction, long uTimeStamp) {
        this.strUgcid = strUgcid;
        this.uUid = uUid;
        this.uAction = uAction;
        this.uTimeStamp = uTimeStamp;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The string at tag 0 is read by its tag alone, while each long field below also passes
        // its current value into the call.
        this.strUgcid = jceInputStream.y(0, false);
        this.uUid = jceInputStream.f(this.uUid, 1, false);
        this.uAction = jceInputStream.f(this.uAction, 2, false);
        this.uTimeStamp = jceInputStream.f(this.uTimeStamp, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String strUgcid = this.strUgcid;
        // A null strUgcid can only come from a constructor argument, and then nothing is written
        // for tag 0; the three longs are always written.
        if (strUgcid != null) {
            jceOutputStream.m(strUgcid, 0);
        }
        jceOutputStream.j(this.uUid, 1);
        jceOutputStream.j(this.uAction, 2);
        jceOutputStream.j(this.uTimeStamp, 3);
    }
}
