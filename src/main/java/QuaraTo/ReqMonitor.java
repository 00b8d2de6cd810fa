/*
 * Describes one monitoring report: a string ID (strUgcID), two numeric IDs (uiPUid, uiHUid) and a
 * count, encoded as required JCE tags 0 to 3 in declaration order. Each shorter constructor sets a
 * leading subset of the fields and leaves the rest at the no-argument defaults, so ReqMonitor("x",
 * 5) yields uiPUid 5, uiHUid 0 and uiNum 0. readFrom and writeTo must list the tags identically
 * for a round trip to restore every field.
 */
package QuaraTo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ReqMonitor extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public String strUgcID;
    public long uiPUid;
    public long uiHUid;
    public long uiNum;
    
    public ReqMonitor() {
        this.strUgcID = "";
        this.uiPUid = 0L;
        this.uiHUid = 0L;
        this.uiNum = 0L;
    }
    
    public ReqMonitor(final String strUgcID) {
        this.uiPUid = 0L;
        this.uiHUid = 0L;
        this.uiNum = 0L;
        this.strUgcID = strUgcID;
    }
    
    public ReqMonitor(final String strUgcID, final long uiPUid) {
        this.uiHUid = 0L;
        this.uiNum = 0L;
        this.strUgcID = strUgcID;
        this.uiPUid = uiPUid;
    }
    
    public ReqMonitor(final String strUgcID, final long uiPUid, final long uiHUid) {
        this.uiNum = 0L;
        this.strUgcID = strUgcID;
        this.uiPUid = uiPUid;
        this.uiHUid = uiHUid;
    }
    
    public ReqMonitor(final String strUgcID, final long uiPUid, final long uiHUid, final long uiNum) {
        this.strUgcID = strUgcID;
        this.uiPUid = uiPUid;
        this.uiHUid = uiHUid;
        this.uiNum = uiNum;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // Tags are read in ascending order, matching the order writeTo emits them.
        this.strUgcID = jceInputStream.readString(0, true);
        this.uiPUid = jceInputStream.read(this.uiPUid, 1, true);
        this.uiHUid = jceInputStream.read(this.uiHUid, 2, true);
        this.uiNum = jceInputStream.read(this.uiNum, 3, true);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.strUgcID, 0);
        jceOutputStream.write(this.uiPUid, 1);
        jceOutputStream.write(this.uiHUid, 2);
        jceOutputStream.write(this.uiNum, 3);
    }
}
