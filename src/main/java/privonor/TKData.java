/*
 * Holds a long id and two int counters and encodes them under JCE tags 0, 1 and 2, in that order
 * in both readFrom and writeTo. No field can be null, so writeTo always emits all three tags.
 */
package privonor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class TKData extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long iPriviNixId = 0;
    public int iListenCount = 0;
    public int iUgcCount = 0;

    public TKData() {
    }

    public TKData(long iPriviNixId) {
        this.iPriviNixId = iPriviNixId;
    }

    public TKData(long iPriviNixId, int iListenCount) {
        this.iPriviNixId = iPriviNixId;
        this.iListenCount = iListenCount;
    }

    public TKData(long iPriviNixId, int iListenCount, int iUgcCount) {
        this.iPriviNixId = iPriviNixId;
        this.iListenCount = iListenCount;
        this.iUgcCount = iUgcCount;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iPriviNixId = jceInputStream.read(this.iPriviNixId, 0, false);
        this.iListenCount = jceInputStream.read(this.iListenCount, 1, false);
        this.iUgcCount = jceInputStream.read(this.iUgcCount, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iPriviNixId, 0);
        // Counts are ints while iPriviNixId is a long. Changing either type changes the wire
        // encoding.
        jceOutputStream.write(this.iListenCount, 1);
        jceOutputStream.write(this.iUgcCount, 2);
    }
}
