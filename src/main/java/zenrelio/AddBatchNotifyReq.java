/*
 * A batch notification request encoded as a JCE struct: a list of Long ids, a nested NotifyMsg,
 * two strings and five ints under tags 0 to 8. Each constructor fills fields from the left and
 * defaults the rest. writeTo and readFrom walk the same tags in the same order. readFrom relies on
 * the static templates built when the class loads to learn the list element type and the nested
 * struct type.
 */
package zenrelio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AddBatchNotifyReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * A shared template for decoding tag 0; its single 0L element tells readValue that the list
     * holds Longs. Because it is public and static, every instance decodes through this one
     * object.
     */
    public static ArrayList<Long> cache_iUid;
    /**
     * A shared prototype passed to readStruct for tag 3, built with NotifyMsg defaults.
     */
    public static NotifyMsg cache_nofityMsg;
    public String sDevice;
    public ArrayList<Long> iUid;
    public int iAvaiTime;
    public NotifyMsg nofityMsg;
    public String sPushCtx;
    public int iTime;
    public int iPriority;
    public int iMsgType;
    public int iMsgId;

    static {
        // Runs once when the class loads, so both templates exist before any readFrom call.
        ArrayList<Long> uidList = new ArrayList<>();
        cache_iUid = uidList;
        uidList.add(0L);
        cache_nofityMsg = new NotifyMsg();
    }

    /**
     * Leaves iUid and nofityMsg null, so a fresh request writes no tag 0 or tag 3 until they are
     * set. The strings start empty rather than null, so tags 1 and 4 are still written.
     */
    public AddBatchNotifyReq() {
        this.iUid = null;
        this.sDevice = "";
        this.iAvaiTime = 0;
        this.nofityMsg = null;
        this.sPushCtx = "";
        this.iTime = 0;
        this.iPriority = 0;
        this.iMsgType = 0;
        this.iMsgId = 0;
    }

    /**
     * Each constructor in this chain takes one more leading field and defaults the rest to empty
     * strings, zeros and a null message. For example, new AddBatchNotifyReq(ids, "dev") leaves
     * iAvaiTime at 0 and sPushCtx empty.
     */
    public AddBatchNotifyReq(ArrayList<Long> iUid) {
        this.sDevice = "";
        this.iAvaiTime = 0;
        this.nofityMsg = null;
        this.sPushCtx = "";
        this.iTime = 0;
        this.iPriority = 0;
        this.iMsgType = 0;
        this.iMsgId = 0;
        this.iUid = iUid;
    }

    public AddBatchNotifyReq(ArrayList<Long> iUid, String sDevice) {
        this.iAvaiTime = 0;
        this.nofityMsg = null;
        this.sPushCtx = "";
        this.iTime = 0;
        this.iPriority = 0;
        this.iMsgType = 0;
        this.iMsgId = 0;
        this.iUid = iUid;
        this.sDevice = sDevice;
    }

    public AddBatchNotifyReq(ArrayList<Long> iUid, String sDevice, int iAvaiTime) {
        this.nofityMsg = null;
        this.sPushCtx = "";
        this.iTime = 0;
        this.iPriority = 0;
        this.iMsgType = 0;
        this.iMsgId = 0;
        this.iUid = iUid;
        this.sDevice = sDevice;
        this.iAvaiTime = iAvaiTime;
    }

    public AddBatchNotifyReq(ArrayList<Long> iUid, String sDevice, int iAvaiTime, NotifyMsg nofityMsg) {
        this.sPushCtx = "";
        this.iTime = 0;
        this.iPriority = 0;
        this.iMsgType = 0;
        this.iMsgId = 0;
        this.iUid = iUid;
        this.sDevice = sDevice;
        this.iAvaiTime = iAvaiTime;
        this.nofityMsg = nofityMsg;
    }

    public AddBatchNotifyReq(ArrayList<Long> iUid, String sDevice, int iAvaiTime, NotifyMsg nofityMsg, String sPushCtx) {
        this.iTime = 0;
        this.iPriority = 0;
        this.iMsgType = 0;
        this.iMsgId = 0;
        this.iUid = iUid;
        this.sDevice = sDevice;
        this.iAvaiTime = iAvaiTime;
        this.nofityMsg = nofityMsg;
        this.sPushCtx = sPushCtx;
    }

    public AddBatchNotifyReq(ArrayList<Long> iUid, String sDevice, int iAvaiTime, NotifyMsg nofityMsg, String sPushCtx, int iTime) {
        this.iPriority = 0;
        this.iMsgType = 0;
        this.iMsgId = 0;
        this.iUid = iUid;
        this.sDevice = sDevice;
        this.iAvaiTime = iAvaiTime;
        this.nofityMsg = nofityMsg;
        this.sPushCtx = sPushCtx;
        this.iTime = iTime;
    }

    public AddBatchNotifyReq(ArrayList<Long> iUid, String sDevice, int iAvaiTime, NotifyMsg nofityMsg, String sPushCtx, int iTime, int iPriority) {
        this.iMsgType = 0;
        this.iMsgId = 0;
        this.iUid = iUid;
        this.sDevice = sDevice;
        this.iAvaiTime = iAvaiTime;
        this.nofityMsg = nofityMsg;
        this.sPushCtx = sPushCtx;
        this.iTime = iTime;
        this.iPriority = iPriority;
    }

    public AddBatchNotifyReq(ArrayList<Long> iUid, String sDevice, int iAvaiTime, NotifyMsg nofityMsg, String sPushCtx, int iTime, int iPriority, int iMsgType) {
        this.iMsgId = 0;
        this.iUid = iUid;
        this.sDevice = sDevice;
        this.iAvaiTime = iAvaiTime;
        this.nofityMsg = nofityMsg;
        this.sPushCtx = sPushCtx;
        this.iTime = iTime;
        this.iPriority = iPriority;
        this.iMsgType = iMsgType;
    }

    /**
     * Stores the list and message references as given, without copying them.
     */
    public AddBatchNotifyReq(ArrayList<Long> iUid, String sDevice, int iAvaiTime, NotifyMsg nofityMsg, String sPushCtx, int iTime, int iPriority, int iMsgType, int iMsgId) {
        this.iUid = iUid;
        this.sDevice = sDevice;
        this.iAvaiTime = iAvaiTime;
        this.nofityMsg = nofityMsg;
        this.sPushCtx = sPushCtx;
        this.iTime = iTime;
        this.iPriority = iPriority;
        this.iMsgType = iMsgType;
        this.iMsgId = iMsgId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Every field is optional on read; the casts narrow the values returned by the generic
        // library reads.
        this.iUid = (ArrayList) jceInputStream.readValue(cache_iUid, 0, false);
        this.sDevice = jceInputStream.readString(1, false);
        // Each int read passes the current field value as its default. A missing tag therefore
        // keeps what the object already held, such as 0 after the default constructor or an older
        // value on a reused object.
        this.iAvaiTime = jceInputStream.readInt(this.iAvaiTime, 2, false);
        this.nofityMsg = (NotifyMsg) jceInputStream.readStruct(cache_nofityMsg, 3, false);
        this.sPushCtx = jceInputStream.readString(4, false);
        this.iTime = jceInputStream.readInt(this.iTime, 5, false);
        this.iPriority = jceInputStream.readInt(this.iPriority, 6, false);
        this.iMsgType = jceInputStream.readInt(this.iMsgType, 7, false);
        this.iMsgId = jceInputStream.readInt(this.iMsgId, 8, false);
    }

    /**
     * The tags here must match those in readFrom; renumbering one breaks decoding by any peer that
     * uses this layout.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Object fields are written only when non-null, while the ints at tags 2 and 5 to 8 are
        // always written, even when 0.
        ArrayList<Long> iUid = this.iUid;
        if (iUid != null) {
            jceOutputStream.writeList(iUid, 0);
        }
        String sDevice = this.sDevice;
        if (sDevice != null) {
            jceOutputStream.writeString(sDevice, 1);
        }
        jceOutputStream.writeInt(this.iAvaiTime, 2);
        NotifyMsg nofityMsg = this.nofityMsg;
        if (nofityMsg != null) {
            jceOutputStream.writeStruct(nofityMsg, 3);
        }
        String sPushCtx = this.sPushCtx;
        if (sPushCtx != null) {
            jceOutputStream.writeString(sPushCtx, 4);
        }
        jceOutputStream.writeInt(this.iTime, 5);
        jceOutputStream.writeInt(this.iPriority, 6);
        jceOutputStream.writeInt(this.iMsgType, 7);
        jceOutputStream.writeInt(this.iMsgId, 8);
    }
}
