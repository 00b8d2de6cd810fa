/*
 * Builds and parses an order request carrying a host id, two nested structs, three strings, a
 * short and a chat id as JCE tags 0 to 7. The constructors take a growing prefix of fields in tag
 * order and leave the rest at their defaults. writeTo emits fields in tag order and skips any null
 * reference field, and readFrom decodes the same tags, using the static cache instances as type
 * templates for the two nested structs.
 */
package LANDELIX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class PlaceOrderReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * Shared by every instance and used only as the template argument for readStruct at tag 1,
     * telling the decoder which struct type to decode.
     */
    public static ConsumeInfo cache_stConsumeInfo = new ConsumeInfo();

    /**
     * Same role as cache_stConsumeInfo, for the ShowInfo at tag 2.
     */
    public static ShowInfo cache_stShowInfo = new ShowInfo();

    public long uHostUid = 0L;
    /**
     * Starts null, unlike the strings, so writeTo omits tag 1 until a ConsumeInfo is assigned.
     */
    public ConsumeInfo stConsumeInfo = null;
    public ShowInfo stShowInfo = null;
    public String strUgcId = "";
    public String strQua = "";
    public short sRefer = 0;
    public String strComboId = "";
    public long uChatUid = 0L;

    public PlaceOrderReq() {
    }

    public PlaceOrderReq(final long uHostUid) {
        this.stConsumeInfo = null;
        this.stShowInfo = null;
        this.strUgcId = "";
        this.strQua = "";
        this.sRefer = 0;
        this.strComboId = "";
        this.uChatUid = 0;
        this.uHostUid = uHostUid;
    }

    /**
     * Example: new PlaceOrderReq(7L, info) leaves stShowInfo null, so writeTo emits tags 0, 1, 5
     * and 7 plus empty strings at tags 3, 4 and 6, and no tag 2.
     */
    public PlaceOrderReq(final long uHostUid, final ConsumeInfo stConsumeInfo) {
        this.stShowInfo = null;
        this.strUgcId = "";
        this.strQua = "";
        this.sRefer = 0;
        this.strComboId = "";
        this.uChatUid = 0;
        this.uHostUid = uHostUid;
        this.stConsumeInfo = stConsumeInfo;
    }

    public PlaceOrderReq(final long uHostUid, final ConsumeInfo stConsumeInfo, final ShowInfo stShowInfo) {
        this.strUgcId = "";
        this.strQua = "";
        this.sRefer = 0;
        this.strComboId = "";
        this.uChatUid = 0;
        this.uHostUid = uHostUid;
        this.stConsumeInfo = stConsumeInfo;
        this.stShowInfo = stShowInfo;
    }

    public PlaceOrderReq(final long uHostUid, final ConsumeInfo stConsumeInfo, final ShowInfo stShowInfo, final String strUgcId) {
        this.strQua = "";
        this.sRefer = 0;
        this.strComboId = "";
        this.uChatUid = 0;
        this.uHostUid = uHostUid;
        this.stConsumeInfo = stConsumeInfo;
        this.stShowInfo = stShowInfo;
        this.strUgcId = strUgcId;
    }

    public PlaceOrderReq(final long uHostUid, final ConsumeInfo stConsumeInfo, final ShowInfo stShowInfo, final String strUgcId,
            final String strQua) {
        this.sRefer = 0;
        this.strComboId = "";
        this.uChatUid = 0;
        this.uHostUid = uHostUid;
        this.stConsumeInfo = stConsumeInfo;
        this.stShowInfo = stShowInfo;
        this.strUgcId = strUgcId;
        this.strQua = strQua;
    }

    public PlaceOrderReq(final long uHostUid, final ConsumeInfo stConsumeInfo, final ShowInfo stShowInfo, final String strUgcId,
            final String strQua, final short sRefer) {
        this.strComboId = "";
        this.uChatUid = 0;
        this.uHostUid = uHostUid;
        this.stConsumeInfo = stConsumeInfo;
        this.stShowInfo = stShowInfo;
        this.strUgcId = strUgcId;
        this.strQua = strQua;
        this.sRefer = sRefer;
    }

    public PlaceOrderReq(final long uHostUid, final ConsumeInfo stConsumeInfo, final ShowInfo stShowInfo, final String strUgcId,
            final String strQua, final short sRefer, final String strComboId) {
        this.uChatUid = 0;
        this.uHostUid = uHostUid;
        this.stConsumeInfo = stConsumeInfo;
        this.stShowInfo = stShowInfo;
        this.strUgcId = strUgcId;
        this.strQua = strQua;
        this.sRefer = sRefer;
        this.strComboId = strComboId;
    }

    /**
     * Full constructor; a null string passed here is not replaced by an empty one, so writeTo will
     * leave that tag out.
     */
    public PlaceOrderReq(final long uHostUid, final ConsumeInfo stConsumeInfo, final ShowInfo stShowInfo, final String strUgcId,
            final String strQua, final short sRefer, final String strComboId, final long uChatUid) {
        this.uHostUid = uHostUid;
        this.stConsumeInfo = stConsumeInfo;
        this.stShowInfo = stShowInfo;
        this.strUgcId = strUgcId;
        this.strQua = strQua;
        this.sRefer = sRefer;
        this.strComboId = strComboId;
        this.uChatUid = uChatUid;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.uHostUid = jceInputStream.readLong(this.uHostUid, 0, false);
        // The struct and string reads get no fallback from the current field, unlike the number
        // reads, so their result replaces the field outright.
        this.stConsumeInfo = (ConsumeInfo) jceInputStream.readStruct(cache_stConsumeInfo, 1, false);
        this.stShowInfo = (ShowInfo) jceInputStream.readStruct(cache_stShowInfo, 2, false);
        this.strUgcId = jceInputStream.readString(3, false);
        this.strQua = jceInputStream.readString(4, false);
        // Numeric reads pass the current value as fallback, so a missing optional tag keeps what
        // the constructor or an earlier read set.
        this.sRefer = jceInputStream.readShort(this.sRefer, 5, false);
        this.strComboId = jceInputStream.readString(6, false);
        this.uChatUid = jceInputStream.readLong(this.uChatUid, 7, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.writeLong(this.uHostUid, 0);
        // Reference fields are written only when non-null; a null field is simply absent from the
        // stream rather than encoded as empty.
        if (null != this.stConsumeInfo) {
            jceOutputStream.writeStruct(this.stConsumeInfo, 1);
        }
        if (null != this.stShowInfo) {
            jceOutputStream.writeStruct(this.stShowInfo, 2);
        }
        if (null != this.strUgcId) {
            jceOutputStream.writeString(this.strUgcId, 3);
        }
        if (null != this.strQua) {
            jceOutputStream.writeString(this.strQua, 4);
        }
        // Primitive fields have no null case and are always written, even when zero.
        jceOutputStream.writeShort(this.sRefer, 5);
        if (null != this.strComboId) {
            jceOutputStream.writeString(this.strComboId, 6);
        }
        jceOutputStream.writeLong(this.uChatUid, 7);
    }
}
