/*
 * Struct pairing a long uUid at JCE tag 0 with an int iTime at tag 1. Both tags are optional on
 * read, and both are always written.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UgcGiveLikeItem extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uUid;
    public int iTime;
    
    public UgcGiveLikeItem() {
        this.uUid = 0L;
        this.iTime = 0;
    }
    
    public UgcGiveLikeItem(final long uUid) {
        this.iTime = 0;
        this.uUid = uUid;
    }
    
    public UgcGiveLikeItem(final long uUid, final int iTime) {
        this.uUid = uUid;
        this.iTime = iTime;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // Current values act as fallbacks, so a missing tag leaves the field unchanged, 0 after
        // default construction.
        this.uUid = jceInputStream.read(this.uUid, 0, false);
        this.iTime = jceInputStream.read(this.iTime, 1, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // No null checks are needed here because both fields are primitives, so tags 0 and 1
        // always appear.
        jceOutputStream.write(this.uUid, 0);
        jceOutputStream.write(this.iTime, 1);
    }
}
