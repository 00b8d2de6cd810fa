/*
 * Carries the state of one mic connection as a JCE struct with nine tagged fields, 0 through 8,
 * one of which nests a MicInfo for the other side. Nine constructors form a telescoping chain:
 * each takes a prefix of the field list in tag order and sets the rest to zero, an empty string or
 * null. readFrom decodes every tag as optional. writeTo always writes the seven primitive fields
 * but skips the string and the nested MicInfo when they are null.
 */
package obdatix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class LiveConnMicInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared by every instance and handed to the decoder only as the type template for tag 3.
     */
    public static MicInfo cache_stOtherSideMicInfo = new MicInfo();
    public boolean bIsInviter;
    public int iConnStatus;
    public MicInfo stOtherSideMicInfo;
    public String strConnId;
    public long uBeginTime;
    /**
     * Nothing here converts or checks this value; it is zero unless the nine-argument constructor
     * or a decode supplies it.
     */
    public long uConnMicTimeOutSeconds;
    public long uEndTime;
    public long uInvitationTime;
    public long uInviterUid;

    /**
     * Full constructor, with arguments in tag order 0 to 8; the shorter constructors below drop
     * arguments from the end.
     */
    public LiveConnMicInfo(boolean bIsInviter, String strConnId, long uInviterUid, MicInfo stOtherSideMicInfo, long uInvitationTime, int iConnStatus, long uBeginTime, long uEndTime, long uConnMicTimeOutSeconds) {
        this.bIsInviter = bIsInviter;
        this.strConnId = strConnId;
        this.uInviterUid = uInviterUid;
        this.stOtherSideMicInfo = stOtherSideMicInfo;
        this.uInvitationTime = uInvitationTime;
        this.iConnStatus = iConnStatus;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uConnMicTimeOutSeconds = uConnMicTimeOutSeconds;
    }

    /**
     * Same as the full form with uConnMicTimeOutSeconds left at 0; for example, passing eight
     * values gives tags 0 to 7 those values and tag 8 a zero.
     */
    public LiveConnMicInfo(boolean bIsInviter, String strConnId, long uInviterUid, MicInfo stOtherSideMicInfo, long uInvitationTime, int iConnStatus, long uBeginTime, long uEndTime) {
        this.uConnMicTimeOutSeconds = 0;
        this.bIsInviter = bIsInviter;
        this.strConnId = strConnId;
        this.uInviterUid = uInviterUid;
        this.stOtherSideMicInfo = stOtherSideMicInfo;
        this.uInvitationTime = uInvitationTime;
        this.iConnStatus = iConnStatus;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
    }

    public LiveConnMicInfo(boolean bIsInviter, String strConnId, long uInviterUid, MicInfo stOtherSideMicInfo, long uInvitationTime, int iConnStatus, long uBeginTime) {
        this.uEndTime = 0;
        this.uConnMicTimeOutSeconds = 0;
        this.bIsInviter = bIsInviter;
        this.strConnId = strConnId;
        this.uInviterUid = uInviterUid;
        this.stOtherSideMicInfo = stOtherSideMicInfo;
        this.uInvitationTime = uInvitationTime;
        this.iConnStatus = iConnStatus;
        this.uBeginTime = uBeginTime;
    }

    public LiveConnMicInfo(boolean bIsInviter, String strConnId, long uInviterUid, MicInfo stOtherSideMicInfo, long uInvitationTime, int iConnStatus) {
        this.uBeginTime = 0;
        this.uEndTime = 0;
        this.uConnMicTimeOutSeconds = 0;
        this.bIsInviter = bIsInviter;
        this.strConnId = strConnId;
        this.uInviterUid = uInviterUid;
        this.stOtherSideMicInfo = stOtherSideMicInfo;
        this.uInvitationTime = uInvitationTime;
        this.iConnStatus = iConnStatus;
    }

    public LiveConnMicInfo(boolean bIsInviter, String strConnId, long uInviterUid, MicInfo stOtherSideMicInfo, long uInvitationTime) {
        this.iConnStatus = 0;
        this.uBeginTime = 0;
        this.uEndTime = 0;
        this.uConnMicTimeOutSeconds = 0;
        this.bIsInviter = bIsInviter;
        this.strConnId = strConnId;
        this.uInviterUid = uInviterUid;
        this.stOtherSideMicInfo = stOtherSideMicInfo;
        this.uInvitationTime = uInvitationTime;
    }

    public LiveConnMicInfo(boolean bIsInviter, String strConnId, long uInviterUid, MicInfo stOtherSideMicInfo) {
        this.uInvitationTime = 0;
        this.iConnStatus = 0;
        this.uBeginTime = 0;
        this.uEndTime = 0;
        this.uConnMicTimeOutSeconds = 0;
        this.bIsInviter = bIsInviter;
        this.strConnId = strConnId;
        this.uInviterUid = uInviterUid;
        this.stOtherSideMicInfo = stOtherSideMicInfo;
    }

    /**
     * From here down stOtherSideMicInfo is null, so writeTo omits tag 3 entirely rather than
     * writing an empty MicInfo.
     */
    public LiveConnMicInfo(boolean bIsInviter, String strConnId, long uInviterUid) {
        this.stOtherSideMicInfo = null;
        this.uInvitationTime = 0;
        this.iConnStatus = 0;
        this.uBeginTime = 0;
        this.uEndTime = 0;
        this.uConnMicTimeOutSeconds = 0;
        this.bIsInviter = bIsInviter;
        this.strConnId = strConnId;
        this.uInviterUid = uInviterUid;
    }

    public LiveConnMicInfo(boolean bIsInviter, String strConnId) {
        this.uInviterUid = 0;
        this.stOtherSideMicInfo = null;
        this.uInvitationTime = 0;
        this.iConnStatus = 0;
        this.uBeginTime = 0;
        this.uEndTime = 0;
        this.uConnMicTimeOutSeconds = 0;
        this.bIsInviter = bIsInviter;
        this.strConnId = strConnId;
    }

    /**
     * strConnId becomes the empty string rather than null, so tag 1 is still written.
     */
    public LiveConnMicInfo(boolean bIsInviter) {
        this.strConnId = "";
        this.uInviterUid = 0;
        this.stOtherSideMicInfo = null;
        this.uInvitationTime = 0;
        this.iConnStatus = 0;
        this.uBeginTime = 0;
        this.uEndTime = 0;
        this.uConnMicTimeOutSeconds = 0;
        this.bIsInviter = bIsInviter;
    }

    /**
     * All fields start at false, zero, the empty string or null; these are the values a decode
     * keeps for any absent primitive tag.
     */
    public LiveConnMicInfo() {
        this.bIsInviter = false;
        this.strConnId = "";
        this.uInviterUid = 0;
        this.stOtherSideMicInfo = null;
        this.uInvitationTime = 0;
        this.iConnStatus = 0;
        this.uBeginTime = 0;
        this.uEndTime = 0;
        this.uConnMicTimeOutSeconds = 0;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Primitive reads pass the field's current value as the default, so a missing tag leaves
        // that field unchanged; the string and struct reads take no such default.
        this.bIsInviter = jceInputStream.read(this.bIsInviter, 0, false);
        this.strConnId = jceInputStream.readString(1, false);
        this.uInviterUid = jceInputStream.read(this.uInviterUid, 2, false);
        // Cast back to MicInfo because the decoder's struct read returns the base type.
        this.stOtherSideMicInfo = (MicInfo) jceInputStream.read(cache_stOtherSideMicInfo, 3, false);
        this.uInvitationTime = jceInputStream.read(this.uInvitationTime, 4, false);
        this.iConnStatus = jceInputStream.read(this.iConnStatus, 5, false);
        this.uBeginTime = jceInputStream.read(this.uBeginTime, 6, false);
        this.uEndTime = jceInputStream.read(this.uEndTime, 7, false);
        this.uConnMicTimeOutSeconds = jceInputStream.read(this.uConnMicTimeOutSeconds, 8, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Primitive fields are written unconditionally, even when they are zero or false; only the
        // reference fields at tags 1 and 3 are guarded against null.
        jceOutputStream.write(this.bIsInviter, 0);
        String str = this.strConnId;
        if (str != null) {
            jceOutputStream.write(str, 1);
        }
        jceOutputStream.write(this.uInviterUid, 2);
        MicInfo micInfo = this.stOtherSideMicInfo;
        if (micInfo != null) {
            jceOutputStream.write(micInfo, 3);
        }
        jceOutputStream.write(this.uInvitationTime, 4);
        jceOutputStream.write(this.iConnStatus, 5);
        jceOutputStream.write(this.uBeginTime, 6);
        jceOutputStream.write(this.uEndTime, 7);
        jceOutputStream.write(this.uConnMicTimeOutSeconds, 8);
    }
}
