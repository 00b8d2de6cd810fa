/*
 * Holds a gift-purchase request and converts it to and from JCE's tagged binary format using tags
 * 0 to 7. Fields are public and can be set directly, or through constructors that each fill a
 * longer prefix of the eight values in tag order. writeTo and readFrom use the same tag numbers in
 * the same ascending order. The nested ConsumeInfo and MidasNeedInfo values are decoded with
 * shared static prototypes.
 */
package LANDELIX;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class BuyGiftReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static prototype passed to readFrom for tag 1 to name the struct type to decode. One
     * instance is shared by all BuyGiftReq objects.
     */
    public static ConsumeInfo cache_stConsumeInfo = new ConsumeInfo();
    public static MidasNeedInfo cache_midasInfo = new MidasNeedInfo();
    /**
     * Declaration order does not set the wire layout: midasInfo is declared first but travels as
     * tag 5, and uFrom travels as tag 6. Reordering the fields here changes nothing on the wire,
     * whereas changing a tag number in readFrom or writeTo does.
     */
    public MidasNeedInfo midasInfo;
    public long uFrom;
    public long uHostUid;
    public ConsumeInfo stConsumeInfo;
    public short sBuyGiftRefer;
    public String strQua;
    public String strConsumeId;
    public String strSig;

    /**
     * Nested structs start as null and strings as empty. A default object therefore writes tags 0,
     * 2, 3, 4, 6 and 7 and omits 1 and 5.
     */
    public BuyGiftReq() {
        this.uHostUid = 0L;
        this.stConsumeInfo = null;
        this.strQua = "";
        this.strConsumeId = "";
        this.strSig = "";
        this.midasInfo = null;
        this.uFrom = 0L;
        this.sBuyGiftRefer = 0;
    }

    /**
     * Every constructor resets all eight fields before copying its parameters, so any field beyond
     * the last parameter keeps its default. For example, new BuyGiftReq(7L, info, "q") leaves
     * strConsumeId and strSig empty and midasInfo null.
     */
    public BuyGiftReq(long uHostUid) {
        this.uHostUid = 0L;
        this.stConsumeInfo = null;
        this.strQua = "";
        this.strConsumeId = "";
        this.strSig = "";
        this.midasInfo = null;
        this.uFrom = 0L;
        this.sBuyGiftRefer = 0;
        this.uHostUid = uHostUid;
    }

    public BuyGiftReq(long uHostUid, ConsumeInfo consumeInfo) {
        this.uHostUid = 0L;
        this.stConsumeInfo = null;
        this.strQua = "";
        this.strConsumeId = "";
        this.strSig = "";
        this.midasInfo = null;
        this.uFrom = 0L;
        this.sBuyGiftRefer = 0;
        this.uHostUid = uHostUid;
        this.stConsumeInfo = consumeInfo;
    }

    public BuyGiftReq(long uHostUid, ConsumeInfo consumeInfo, String strQua) {
        this.uHostUid = 0L;
        this.stConsumeInfo = null;
        this.strQua = "";
        this.strConsumeId = "";
        this.strSig = "";
        this.midasInfo = null;
        this.uFrom = 0L;
        this.sBuyGiftRefer = 0;
        this.uHostUid = uHostUid;
        this.stConsumeInfo = consumeInfo;
        this.strQua = strQua;
    }

    public BuyGiftReq(long uHostUid, ConsumeInfo consumeInfo, String strQua, String strConsumeId) {
        this.uHostUid = 0L;
        this.stConsumeInfo = null;
        this.strQua = "";
        this.strConsumeId = "";
        this.strSig = "";
        this.midasInfo = null;
        this.uFrom = 0L;
        this.sBuyGiftRefer = 0;
        this.uHostUid = uHostUid;
        this.stConsumeInfo = consumeInfo;
        this.strQua = strQua;
        this.strConsumeId = strConsumeId;
    }

    public BuyGiftReq(long uHostUid, ConsumeInfo consumeInfo, String strQua, String strConsumeId, String strSig) {
        this.uHostUid = 0L;
        this.stConsumeInfo = null;
        this.strQua = "";
        this.strConsumeId = "";
        this.strSig = "";
        this.midasInfo = null;
        this.uFrom = 0L;
        this.sBuyGiftRefer = 0;
        this.uHostUid = uHostUid;
        this.stConsumeInfo = consumeInfo;
        this.strQua = strQua;
        this.strConsumeId = strConsumeId;
        this.strSig = strSig;
    }

    public BuyGiftReq(long uHostUid, ConsumeInfo consumeInfo, String strQua, String strConsumeId, String strSig, MidasNeedInfo midasNeedInfo) {
        this.uHostUid = 0L;
        this.stConsumeInfo = null;
        this.strQua = "";
        this.strConsumeId = "";
        this.strSig = "";
        this.midasInfo = null;
        this.uFrom = 0L;
        this.sBuyGiftRefer = 0;
        this.uHostUid = uHostUid;
        this.stConsumeInfo = consumeInfo;
        this.strQua = strQua;
        this.strConsumeId = strConsumeId;
        this.strSig = strSig;
        this.midasInfo = midasNeedInfo;
    }

    public BuyGiftReq(long uHostUid, ConsumeInfo consumeInfo, String strQua, String strConsumeId, String strSig, MidasNeedInfo midasNeedInfo, long uFrom) {
        this.uHostUid = 0L;
        this.stConsumeInfo = null;
        this.strQua = "";
        this.strConsumeId = "";
        this.strSig = "";
        this.midasInfo = null;
        this.uFrom = 0L;
        this.sBuyGiftRefer = 0;
        this.uHostUid = uHostUid;
        this.stConsumeInfo = consumeInfo;
        this.strQua = strQua;
        this.strConsumeId = strConsumeId;
        this.strSig = strSig;
        this.midasInfo = midasNeedInfo;
        this.uFrom = uFrom;
    }

    /**
     * Sets all eight fields. sBuyGiftRefer is tag 7, the last one written.
     */
    public BuyGiftReq(long uHostUid, ConsumeInfo consumeInfo, String strQua, String strConsumeId, String strSig, MidasNeedInfo midasNeedInfo, long uFrom, short sBuyGiftRefer) {
        this.uHostUid = 0L;
        this.stConsumeInfo = null;
        this.strQua = "";
        this.strConsumeId = "";
        this.strSig = "";
        this.midasInfo = null;
        this.uFrom = 0L;
        this.sBuyGiftRefer = 0;
        this.uHostUid = uHostUid;
        this.stConsumeInfo = consumeInfo;
        this.strQua = strQua;
        this.strConsumeId = strConsumeId;
        this.strSig = strSig;
        this.midasInfo = midasNeedInfo;
        this.uFrom = uFrom;
        this.sBuyGiftRefer = sBuyGiftRefer;
    }

    /**
     * Each read is optional. The numeric reads pass the field's current value as the fallback,
     * while strings and structs take whatever the stream returns for their tag.
     */
    @Override
    public void readFrom(JceInputStream input) {
        this.uHostUid = input.read(this.uHostUid, 0, false);
        // The cast is needed because the struct read returns the general JceStruct type.
        this.stConsumeInfo = (ConsumeInfo) input.read(cache_stConsumeInfo, 1, false);
        this.strQua = input.readString(2, false);
        this.strConsumeId = input.readString(3, false);
        this.strSig = input.readString(4, false);
        this.midasInfo = (MidasNeedInfo) input.read(cache_midasInfo, 5, false);
        this.uFrom = input.read(this.uFrom, 6, false);
        this.sBuyGiftRefer = input.read(this.sBuyGiftRefer, 7, false);
    }

    /**
     * Fields are tested directly without a local copy. A null string or struct drops its tag,
     * while uFrom and sBuyGiftRefer are always written, even when 0.
     */
    @Override
    public void writeTo(JceOutputStream output) {
        output.write(this.uHostUid, 0);
        if (this.stConsumeInfo != null) {
            output.write(this.stConsumeInfo, 1);
        }
        if (this.strQua != null) {
            output.write(this.strQua, 2);
        }
        if (this.strConsumeId != null) {
            output.write(this.strConsumeId, 3);
        }
        if (this.strSig != null) {
            output.write(this.strSig, 4);
        }
        if (this.midasInfo != null) {
            output.write(this.midasInfo, 5);
        }
        output.write(this.uFrom, 6);
        output.write(this.sBuyGiftRefer, 7);
    }
}
