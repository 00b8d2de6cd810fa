/*
 * Summarizes one mic connection as a JCE struct. It holds whether this side invited, a connection
 * id, the other side's MicItem and the invitation time, at tags 0 to 3. readFrom and writeTo walk
 * the tags in the same order, and the nested MicItem is encoded and decoded through its own
 * writeTo and readFrom.
 */
package evvavia;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ConnMicSummary extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Shared MicItem handed to the reader at tag 2 as the template for the nested struct's type.
     */
    public static MicItem cache_stOtherSideMicInfo = new MicItem();
    public boolean bIsInviter = false;
    public String strConnId = "";
    public MicItem stOtherSideMicInfo = null;
    public long uInvitationTime = 0;

    public ConnMicSummary() {
    }

    public ConnMicSummary(boolean bIsInviter) {
        this.bIsInviter = bIsInviter;
    }

    public ConnMicSummary(boolean bIsInviter, String strConnId) {
        this.bIsInviter = bIsInviter;
        this.strConnId = strConnId;
    }

    public ConnMicSummary(boolean bIsInviter, String strConnId, MicItem stOtherSideMicInfo) {
        this.bIsInviter = bIsInviter;
        this.strConnId = strConnId;
        this.stOtherSideMicInfo = stOtherSideMicInfo;
    }

    public ConnMicSummary(boolean bIsInviter, String strConnId, MicItem stOtherSideMicInfo, long uInvitationTime) {
        this.bIsInviter = bIsInviter;
        this.strConnId = strConnId;
        this.stOtherSideMicInfo = stOtherSideMicInfo;
        this.uInvitationTime = uInvitationTime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The boolean and the time pass their current values as defaults, so a missing tag leaves
        // them unchanged.
        this.bIsInviter = jceInputStream.read(this.bIsInviter, 0, false);
        this.strConnId = jceInputStream.readString(1, false);
        this.stOtherSideMicInfo = (MicItem) jceInputStream.read(cache_stOtherSideMicInfo, 2, false);
        this.uInvitationTime = jceInputStream.read(this.uInvitationTime, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.bIsInviter, 0);
        String strConnId = this.strConnId;
        if (strConnId != null) {
            jceOutputStream.write(strConnId, 1);
        }
        MicItem micItem = this.stOtherSideMicInfo;
        // The nested struct is optional and omitted when null; the boolean and the time are always
        // written.
        if (micItem != null) {
            jceOutputStream.write(micItem, 2);
        }
        jceOutputStream.write(this.uInvitationTime, 3);
    }
}
