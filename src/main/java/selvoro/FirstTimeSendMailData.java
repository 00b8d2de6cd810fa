/*
 * Holds three long values as a JCE struct and moves them to and from a JCE stream under tags 0, 1
 * and 2, with readFrom and writeTo sharing the same tag-to-field mapping.
 */
package selvoro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FirstTimeSendMailData extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uFromUid;
    public long uTargetLabel;
    public long uToUid;

    public FirstTimeSendMailData() {
        this.uFromUid = 0L;
        this.uToUid = 0L;
        this.uTargetLabel = 0L;
    }

    /**
     * Constructors fill fields in tag order; any field not passed stays 0.
     */
    public FirstTimeSendMailData(long uFromUid) {
        this.uToUid = 0L;
        this.uTargetLabel = 0L;
        this.uFromUid = uFromUid;
    }

    public FirstTimeSendMailData(long uFromUid, long uToUid) {
        this.uTargetLabel = 0L;
        this.uFromUid = uFromUid;
        this.uToUid = uToUid;
    }

    public FirstTimeSendMailData(long uFromUid, long uToUid, long uTargetLabel) {
        this.uFromUid = uFromUid;
        this.uToUid = uToUid;
        this.uTargetLabel = uTargetLabel;
    }

    /**
     * Reads are non-required, so a missing tag keeps the field's current value, which is 0 on a
     * fresh instance.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream inputStream) {
        this.uFromUid = inputStream.read(this.uFromUid, 0, false);
        this.uToUid = inputStream.read(this.uToUid, 1, false);
        this.uTargetLabel = inputStream.read(this.uTargetLabel, 2, false);
    }

    /**
     * All three values are written every time, zeros included.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uFromUid, 0);
        outputStream.write(this.uToUid, 1);
        outputStream.write(this.uTargetLabel, 2);
    }
}
