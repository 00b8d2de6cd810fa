/*
 * Carries one client-side report record as a JCE struct made of eleven string fields and five
 * numeric gift fields, each bound to a fixed tag from 0 to 15. Callers fill it through the public
 * fields or a constructor, and each constructor sets a leading run of fields in declaration order.
 * writeTo encodes the record and readFrom rebuilds it from a stream. Both methods use the same tag
 * numbers, so an encoder and a decoder only agree while every field keeps the same number on both
 * sides.
 */
package prirelor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

//客户端内上报
public class ProfitReportData extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * String fields start as empty strings rather than null, so a record built with the
     * no-argument constructor writes every tag from 0 to 10; only a field explicitly set to null
     * is left out by writeTo.
     */
    public String balance = "";//余额
    public String flower = "";//鲜花数量
    public String aid = "";//aid
    public String expoId = "";//曝光id
    public String posId = "";//位置id
    public String rightId = "";//权益ID
    public String actSource = "";
    public String topSourceEco = "";
    public String topSourceKb = "";
    public String topSourceVip = "";
    public String giftId = "";//送礼物的gift_id
    /**
     * Numeric fields default to zero and, unlike the strings, are always written, so a zero value
     * still takes up its tag in the encoded output.
     */
    public long kbPrice = 0L;//送礼物的kb值
    public double rmbPrice = 0.0D;//送礼物的金额rmb值
    public long quantity = 0L;//送礼物的数量
    public long kbTotal = 0L;//送礼物的总kb值
    public double rmbTotal = 0.0D;//送礼物的总金额rmb值

    /**
     * Leaves every field at its declared default: empty strings for tags 0 to 10 and zeros for
     * tags 11 to 15.
     */
    public ProfitReportData() {
    }

    /**
     * Each following constructor takes one more argument than the one before and assigns the same
     * leading fields in declaration order; fields past the last argument keep their defaults. For
     * example, new ProfitReportData("10", "3") sets balance and flower and leaves aid through
     * giftId empty and all numeric fields 0.
     */
    public ProfitReportData(String balance) {
        this.balance = balance;
    }

    public ProfitReportData(String balance, String flower) {
        this.balance = balance;
        this.flower = flower;
    }

    public ProfitReportData(String balance, String flower, String aid) {
        this.balance = balance;
        this.flower = flower;
        this.aid = aid;
    }

    public ProfitReportData(String balance, String flower, String aid, String expoId) {
        this.balance = balance;
        this.flower = flower;
        this.aid = aid;
        this.expoId = expoId;
    }

    public ProfitReportData(String balance, String flower, String aid, String expoId, String posId) {
        this.balance = balance;
        this.flower = flower;
        this.aid = aid;
        this.expoId = expoId;
        this.posId = posId;
    }

    public ProfitReportData(String balance, String flower, String aid, String expoId, String posId, String rightId) {
        this.balance = balance;
        this.flower = flower;
        this.aid = aid;
        this.expoId = expoId;
        this.posId = posId;
        this.rightId = rightId;
    }

    public ProfitReportData(String balance, String flower, String aid, String expoId, String posId, String rightId, String actSource) {
        this.balance = balance;
        this.flower = flower;
        this.aid = aid;
        this.expoId = expoId;
        this.posId = posId;
        this.rightId = rightId;
        this.actSource = actSource;
    }

    public ProfitReportData(String balance, String flower, String aid, String expoId, String posId, String rightId, String actSource, String topSourceEco) {
        this.balance = balance;
        this.flower = flower;
        this.aid = aid;
        this.expoId = expoId;
        this.posId = posId;
        this.rightId = rightId;
        this.actSource = actSource;
        this.topSourceEco = topSourceEco;
    }

    public ProfitReportData(String balance, String flower, String aid, String expoId, String posId, String rightId, String actSource, String topSourceEco, String topSourceKb) {
        this.balance = balance;
        this.flower = flower;
        this.aid = aid;
        this.expoId = expoId;
        this.posId = posId;
        this.rightId = rightId;
        this.actSource = actSource;
        this.topSourceEco = topSourceEco;
        this.topSourceKb = topSourceKb;
    }

    public ProfitReportData(String balance, String flower, String aid, String expoId, String posId, String rightId, String actSource, String topSourceEco, String topSourceKb, String topSourceVip) {
        this.balance = balance;
        this.flower = flower;
        this.aid = aid;
        this.expoId = expoId;
        this.posId = posId;
        this.rightId = rightId;
        this.actSource = actSource;
        this.topSourceEco = topSourceEco;
        this.topSourceKb = topSourceKb;
        this.topSourceVip = topSourceVip;
    }

    public ProfitReportData(String balance, String flower, String aid, String expoId, String posId, String rightId, String actSource, String topSourceEco, String topSourceKb, String topSourceVip, String giftId) {
        this.balance = balance;
        this.flower = flower;
        this.aid = aid;
        this.expoId = expoId;
        this.posId = posId;
        this.rightId = rightId;
        this.actSource = actSource;
        this.topSourceEco = topSourceEco;
        this.topSourceKb = topSourceKb;
        this.topSourceVip = topSourceVip;
        this.giftId = giftId;
    }

    /**
     * First constructor that takes a numeric field; arguments are positional, so kbPrice is the
     * twelfth argument and is later written under tag 11.
     */
    public ProfitReportData(String balance, String flower, String aid, String expoId, String posId, String rightId, String actSource, String topSourceEco, String topSourceKb, String topSourceVip, String giftId, long kbPrice) {
        this.balance = balance;
        this.flower = flower;
        this.aid = aid;
        this.expoId = expoId;
        this.posId = posId;
        this.rightId = rightId;
        this.actSource = actSource;
        this.topSourceEco = topSourceEco;
        this.topSourceKb = topSourceKb;
        this.topSourceVip = topSourceVip;
        this.giftId = giftId;
        this.kbPrice = kbPrice;
    }

    public ProfitReportData(String balance, String flower, String aid, String expoId, String posId, String rightId, String actSource, String topSourceEco, String topSourceKb, String topSourceVip, String giftId, long kbPrice, double rmbPrice) {
        this.balance = balance;
        this.flower = flower;
        this.aid = aid;
        this.expoId = expoId;
        this.posId = posId;
        this.rightId = rightId;
        this.actSource = actSource;
        this.topSourceEco = topSourceEco;
        this.topSourceKb = topSourceKb;
        this.topSourceVip = topSourceVip;
        this.giftId = giftId;
        this.kbPrice = kbPrice;
        this.rmbPrice = rmbPrice;
    }

    public ProfitReportData(String balance, String flower, String aid, String expoId, String posId, String rightId, String actSource, String topSourceEco, String topSourceKb, String topSourceVip, String giftId, long kbPrice, double rmbPrice, long quantity) {
        this.balance = balance;
        this.flower = flower;
        this.aid = aid;
        this.expoId = expoId;
        this.posId = posId;
        this.rightId = rightId;
        this.actSource = actSource;
        this.topSourceEco = topSourceEco;
        this.topSourceKb = topSourceKb;
        this.topSourceVip = topSourceVip;
        this.giftId = giftId;
        this.kbPrice = kbPrice;
        this.rmbPrice = rmbPrice;
        this.quantity = quantity;
    }

    public ProfitReportData(String balance, String flower, String aid, String expoId, String posId, String rightId, String actSource, String topSourceEco, String topSourceKb, String topSourceVip, String giftId, long kbPrice, double rmbPrice, long quantity, long kbTotal) {
        this.balance = balance;
        this.flower = flower;
        this.aid = aid;
        this.expoId = expoId;
        this.posId = posId;
        this.rightId = rightId;
        this.actSource = actSource;
        this.topSourceEco = topSourceEco;
        this.topSourceKb = topSourceKb;
        this.topSourceVip = topSourceVip;
        this.giftId = giftId;
        this.kbPrice = kbPrice;
        this.rmbPrice = rmbPrice;
        this.quantity = quantity;
        this.kbTotal = kbTotal;
    }

    /**
     * Sets all sixteen fields with no checks, so a null string argument is stored as given and
     * later omitted by writeTo.
     */
    public ProfitReportData(String balance, String flower, String aid, String expoId, String posId, String rightId, String actSource, String topSourceEco, String topSourceKb, String topSourceVip, String giftId, long kbPrice, double rmbPrice, long quantity, long kbTotal, double rmbTotal) {
        this.balance = balance;
        this.flower = flower;
        this.aid = aid;
        this.expoId = expoId;
        this.posId = posId;
        this.rightId = rightId;
        this.actSource = actSource;
        this.topSourceEco = topSourceEco;
        this.topSourceKb = topSourceKb;
        this.topSourceVip = topSourceVip;
        this.giftId = giftId;
        this.kbPrice = kbPrice;
        this.rmbPrice = rmbPrice;
        this.quantity = quantity;
        this.kbTotal = kbTotal;
        this.rmbTotal = rmbTotal;
    }

    /**
     * Decodes each field by its tag with isRequire false, so a missing tag does not fail the read.
     * The numeric reads pass the field's current value as the fallback, so an absent tag leaves
     * that field unchanged. For example, a stream holding only tags 0 to 10 leaves kbPrice through
     * rmbTotal at 0 on a fresh instance.
     */
    @Override
    public void readFrom(JceInputStream _os) {
        // Tags are read in ascending order from 0 to 15, the same order writeTo emits them.
        this.balance = _os.readString(0, false);
        this.flower = _os.readString(1, false);
        this.aid = _os.readString(2, false);
        this.expoId = _os.readString(3, false);
        this.posId = _os.readString(4, false);
        this.rightId = _os.readString(5, false);
        this.actSource = _os.readString(6, false);
        this.topSourceEco = _os.readString(7, false);
        this.topSourceKb = _os.readString(8, false);
        this.topSourceVip = _os.readString(9, false);
        this.giftId = _os.readString(10, false);
        // The current field value both selects the long overload of read and serves as the value
        // kept when tag 11 is absent.
        this.kbPrice = _os.read(this.kbPrice, 11, false);
        // Passing a double selects the double overload, matching the double written under tag 12.
        this.rmbPrice = _os.read(this.rmbPrice, 12, false);
        this.quantity = _os.read(this.quantity, 13, false);
        this.kbTotal = _os.read(this.kbTotal, 14, false);
        this.rmbTotal = _os.read(this.rmbTotal, 15, false);
    }

    /**
     * Emits each string only when it is non-null, so a null field has no tag in the output, while
     * the five numeric fields are written under tags 11 to 15 unconditionally.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.balance != null) {
            _os.write(this.balance, 0);
        }
        if (this.flower != null) {
            _os.write(this.flower, 1);
        }
        if (this.aid != null) {
            _os.write(this.aid, 2);
        }
        if (this.expoId != null) {
            _os.write(this.expoId, 3);
        }
        if (this.posId != null) {
            _os.write(this.posId, 4);
        }
        if (this.rightId != null) {
            _os.write(this.rightId, 5);
        }
        if (this.actSource != null) {
            _os.write(this.actSource, 6);
        }
        if (this.topSourceEco != null) {
            _os.write(this.topSourceEco, 7);
        }
        if (this.topSourceKb != null) {
            _os.write(this.topSourceKb, 8);
        }
        if (this.topSourceVip != null) {
            _os.write(this.topSourceVip, 9);
        }
        if (this.giftId != null) {
            _os.write(this.giftId, 10);
        }
        // Primitives cannot be null, so these writes need no guard; their tags continue the
        // sequence after giftId's tag 10.
        _os.write(this.kbPrice, 11);
        _os.write(this.rmbPrice, 12);
        _os.write(this.quantity, 13);
        _os.write(this.kbTotal, 14);
        _os.write(this.rmbTotal, 15);
    }
}
