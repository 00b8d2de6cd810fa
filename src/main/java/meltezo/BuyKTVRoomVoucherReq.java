/*
 * Holds the fields of a request and converts them to and from the JCE tagged binary format.
 * readFrom and writeTo pair each field with a fixed tag from 0 to 7, and both methods must keep
 * the same tag for a field or decoded values land in the wrong fields. Each constructor fills a
 * leading run of the fields in tag order and leaves the rest at their defaults. Nested structs are
 * decoded using the shared static instances as type templates.
 */
package meltezo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class BuyKTVRoomVoucherReq extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * These shared templates are passed to the stream's read so it knows which struct type to
     * build for tags 1 and 4. They are static, so every instance of this class uses the same two
     * objects, and a change to them would affect all decoding.
     */
    public static ConsumeInfo cache_stConsumeInfo = new ConsumeInfo();
    public static MidasNeedInfo cache_midasInfo = new MidasNeedInfo();
    public long uHostUid = 0;
    public ConsumeInfo stConsumeInfo = null;
    public String strConsumeId = "";
    public String strSig = "";
    public MidasNeedInfo midasInfo = null;
    public long uFrom = 0;
    public short sRefer = 0;
    public String strRoomId = "";

    public BuyKTVRoomVoucherReq() {
    }

    public BuyKTVRoomVoucherReq(long uHostUid) {
        this.uHostUid = uHostUid;
    }

    public BuyKTVRoomVoucherReq(long uHostUid, ConsumeInfo stConsumeInfo) {
        this.uHostUid = uHostUid;
        this.stConsumeInfo = stConsumeInfo;
    }

    public BuyKTVRoomVoucherReq(long uHostUid, ConsumeInfo stConsumeInfo, String strConsumeId) {
        this.uHostUid = uHostUid;
        this.stConsumeInfo = stConsumeInfo;
        this.strConsumeId = strConsumeId;
    }

    public BuyKTVRoomVoucherReq(long uHostUid, ConsumeInfo stConsumeInfo, String strConsumeId, String strSig) {
        this.uHostUid = uHostUid;
        this.stConsumeInfo = stConsumeInfo;
        this.strConsumeId = strConsumeId;
        this.strSig = strSig;
    }

    public BuyKTVRoomVoucherReq(long uHostUid, ConsumeInfo stConsumeInfo, String strConsumeId, String strSig, MidasNeedInfo midasInfo) {
        this.uHostUid = uHostUid;
        this.stConsumeInfo = stConsumeInfo;
        this.strConsumeId = strConsumeId;
        this.strSig = strSig;
        this.midasInfo = midasInfo;
    }

    public BuyKTVRoomVoucherReq(long uHostUid, ConsumeInfo stConsumeInfo, String strConsumeId, String strSig, MidasNeedInfo midasInfo, long uFrom) {
        this.uHostUid = uHostUid;
        this.stConsumeInfo = stConsumeInfo;
        this.strConsumeId = strConsumeId;
        this.strSig = strSig;
        this.midasInfo = midasInfo;
        this.uFrom = uFrom;
    }

    public BuyKTVRoomVoucherReq(long uHostUid, ConsumeInfo stConsumeInfo, String strConsumeId, String strSig, MidasNeedInfo midasInfo, long uFrom, short sRefer) {
        this.uHostUid = uHostUid;
        this.stConsumeInfo = stConsumeInfo;
        this.strConsumeId = strConsumeId;
        this.strSig = strSig;
        this.midasInfo = midasInfo;
        this.uFrom = uFrom;
        this.sRefer = sRefer;
    }

    /**
     * This is the longest constructor. The shorter ones set the same fields in the same order but
     * stop earlier: the three-argument form, for example, sets tags 0 to 2 and leaves midasInfo
     * null and uFrom 0.
     */
    public BuyKTVRoomVoucherReq(long uHostUid, ConsumeInfo stConsumeInfo, String strConsumeId, String strSig, MidasNeedInfo midasInfo, long uFrom, short sRefer, String strRoomId) {
        this.uHostUid = uHostUid;
        this.stConsumeInfo = stConsumeInfo;
        this.strConsumeId = strConsumeId;
        this.strSig = strSig;
        this.midasInfo = midasInfo;
        this.uFrom = uFrom;
        this.sRefer = sRefer;
        this.strRoomId = strRoomId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Each read passes required as false, so an absent tag does not raise. Primitives pass
        // their current value as the default, so a missing uHostUid keeps whatever the field held,
        // which is 0 after the no-argument constructor.
        this.uHostUid = jceInputStream.read(this.uHostUid, 0, false);
        this.stConsumeInfo = (ConsumeInfo) jceInputStream.read(cache_stConsumeInfo, 1, false);
        this.strConsumeId = jceInputStream.readString(2, false);
        this.strSig = jceInputStream.readString(3, false);
        this.midasInfo = (MidasNeedInfo) jceInputStream.read(cache_midasInfo, 4, false);
        this.uFrom = jceInputStream.read(this.uFrom, 5, false);
        this.sRefer = jceInputStream.read(this.sRefer, 6, false);
        this.strRoomId = jceInputStream.readString(7, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Primitive fields are always written and object fields only when non-null, so a reader
        // sees tags 0, 5 and 6 in every message.
        jceOutputStream.write(this.uHostUid, 0);
        ConsumeInfo consumeInfo = this.stConsumeInfo;
        if (consumeInfo != null) {
            jceOutputStream.write(consumeInfo, 1);
        }
        String consumeId = this.strConsumeId;
        if (consumeId != null) {
            jceOutputStream.write(consumeId, 2);
        }
        String sig = this.strSig;
        if (sig != null) {
            jceOutputStream.write(sig, 3);
        }
        MidasNeedInfo midasNeedInfo = this.midasInfo;
        if (midasNeedInfo != null) {
            jceOutputStream.write(midasNeedInfo, 4);
        }
        jceOutputStream.write(this.uFrom, 5);
        jceOutputStream.write(this.sRefer, 6);
        String roomId = this.strRoomId;
        if (roomId != null) {
            jceOutputStream.write(roomId, 7);
        }
    }
}
