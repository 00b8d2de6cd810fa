/*
 * Holds one chance record and converts it to and from the JCE tagged binary format. readFrom and
 * writeTo must use the same tag for each field, 0 through 5, so that an object written by one side
 * decodes field for field on the other. A shorter constructor fills the leading fields in
 * declaration order, and the rest keep their declared defaults.
 */
package obdezo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ChanceItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strChanceId = "";
    public long uGainedTs = 0L;
    public int eType = 0;
    public String strTaskId = "";
    public String strReason = "";
    public boolean bUsed = false;

    public ChanceItem() {
    }

    public ChanceItem(String strChanceId) {
        this.strChanceId = strChanceId;
    }

    public ChanceItem(String strChanceId, long uGainedTs) {
        this.strChanceId = strChanceId;
        this.uGainedTs = uGainedTs;
    }

    public ChanceItem(String strChanceId, long uGainedTs, int eType) {
        this.strChanceId = strChanceId;
        this.uGainedTs = uGainedTs;
        this.eType = eType;
    }

    public ChanceItem(String strChanceId, long uGainedTs, int eType, String strTaskId) {
        this.strChanceId = strChanceId;
        this.uGainedTs = uGainedTs;
        this.eType = eType;
        this.strTaskId = strTaskId;
    }

    public ChanceItem(String strChanceId, long uGainedTs, int eType, String strTaskId, String strReason) {
        this.strChanceId = strChanceId;
        this.uGainedTs = uGainedTs;
        this.eType = eType;
        this.strTaskId = strTaskId;
        this.strReason = strReason;
    }

    public ChanceItem(String strChanceId, long uGainedTs, int eType, String strTaskId, String strReason, boolean bUsed) {
        this.strChanceId = strChanceId;
        this.uGainedTs = uGainedTs;
        this.eType = eType;
        this.strTaskId = strTaskId;
        this.strReason = strReason;
        this.bUsed = bUsed;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // readString is called with required set to false, so a sender may omit tag 0; its result
        // is assigned outright, replacing any value set before the call.
        this.strChanceId = jceInputStream.readString(0, false);
        // The current field value is passed as the fallback for an absent tag, so a missing tag 1
        // leaves uGainedTs as it was, for example 0 on a fresh object.
        this.uGainedTs = jceInputStream.read(this.uGainedTs, 1, false);
        this.eType = jceInputStream.read(this.eType, 2, false);
        this.strTaskId = jceInputStream.readString(3, false);
        this.strReason = jceInputStream.readString(4, false);
        this.bUsed = jceInputStream.read(this.bUsed, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null string is skipped rather than written, so the output has no tag 0 and the reader
        // falls back as above; primitive fields are always written.
        if (this.strChanceId != null) {
            jceOutputStream.write(this.strChanceId, 0);
        }
        jceOutputStream.write(this.uGainedTs, 1);
        jceOutputStream.write(this.eType, 2);
        if (this.strTaskId != null) {
            jceOutputStream.write(this.strTaskId, 3);
        }
        if (this.strReason != null) {
            jceOutputStream.write(this.strReason, 4);
        }
        jceOutputStream.write(this.bUsed, 5);
    }

    public static int cache_eType = 0;
}
