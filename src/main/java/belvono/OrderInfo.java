/*
 * Holds one order record as twenty public fields and converts it to and from the tagged JCE form
 * that JceStruct subclasses use. writeTo emits the fields under tags 0 to 19 in declaration order
 * and drops any string that is null. readFrom assigns the same tags back to the same fields, so
 * the two methods' tag tables must stay in step. The overloaded constructors each set a leading
 * run of those fields and leave the rest at their declared zero or empty defaults.
 */
package belvono;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * Fields are public and mutable, with no checks on range or null. OrderInfoRsp and OrderListRsp
 * below each keep a blank instance of this class as a static member and pass it to their read
 * calls.
 */
public class OrderInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Numeric fields start at 0 and string fields start at "". Because of this, an object built
     * without null arguments has no null strings, and writeTo emits all twenty tags.
     */
    public long uin = 0;
    /**
     * orderid becomes null only if a constructor is given null or the read call at tag 1 returns
     * null. In either case writeTo leaves tag 1 out.
     */
    public String orderid = "";
    public int goodsid = 0;
    public int price = 0;
    public int num = 0;
    public int freight = 0;
    public int orifreight = 0;
    public int amt = 0;
    public int status = 0;
    /**
     * addrid is one of the four long fields, with uin, paytime and statetime. It is read and
     * written through the same pair of calls as uin, at tag 9.
     */
    public long addrid = 0;
    public String channel = "";
    public String cftid = "";
    public String billno = "";
    public String wyid = "";
    public String expressname = "";
    public String expressid = "";
    /**
     * paytime and statetime are long values at tags 16 and 17. Nothing in this class checks or
     * converts them.
     */
    public long paytime = 0;
    public long statetime = 0;
    public int refundamt = 0;
    public int refundnum = 0;

    /**
     * Leaves every field at its default. This is the form that the static instances in
     * OrderInfoRsp and OrderListRsp use.
     */
    public OrderInfo() {
    }

    /**
     * Each overload that follows adds exactly one parameter, always the next field in declaration
     * order. Fields past the last parameter keep their defaults.
     */
    public OrderInfo(long uin) {
        this.uin = uin;
    }

    public OrderInfo(long uin, String orderid) {
        this.uin = uin;
        this.orderid = orderid;
    }

    public OrderInfo(long uin, String orderid, int goodsid) {
        this.uin = uin;
        this.orderid = orderid;
        this.goodsid = goodsid;
    }

    public OrderInfo(long uin, String orderid, int goodsid, int price) {
        this.uin = uin;
        this.orderid = orderid;
        this.goodsid = goodsid;
        this.price = price;
    }

    /**
     * For example, new OrderInfo(10L, "x", 3, 100, 2) sets uin 10, orderid "x", goodsid 3, price
     * 100 and num 2. freight through refundnum stay 0, or "" for the string fields.
     */
    public OrderInfo(long uin, String orderid, int goodsid, int price, int num) {
        this.uin = uin;
        this.orderid = orderid;
        this.goodsid = goodsid;
        this.price = price;
        this.num = num;
    }

    public OrderInfo(long uin, String orderid, int goodsid, int price, int num, int freight) {
        this.uin = uin;
        this.orderid = orderid;
        this.goodsid = goodsid;
        this.price = price;
        this.num = num;
        this.freight = freight;
    }

    public OrderInfo(long uin, String orderid, int goodsid, int price, int num, int freight, int orifreight) {
        this.uin = uin;
        this.orderid = orderid;
        this.goodsid = goodsid;
        this.price = price;
        this.num = num;
        this.freight = freight;
        this.orifreight = orifreight;
    }

    public OrderInfo(long uin, String orderid, int goodsid, int price, int num, int freight, int orifreight, int amt) {
        this.uin = uin;
        this.orderid = orderid;
        this.goodsid = goodsid;
        this.price = price;
        this.num = num;
        this.freight = freight;
        this.orifreight = orifreight;
        this.amt = amt;
    }

    public OrderInfo(long uin, String orderid, int goodsid, int price, int num, int freight, int orifreight, int amt, int status) {
        this.uin = uin;
        this.orderid = orderid;
        this.goodsid = goodsid;
        this.price = price;
        this.num = num;
        this.freight = freight;
        this.orifreight = orifreight;
        this.amt = amt;
        this.status = status;
    }

    public OrderInfo(long uin, String orderid, int goodsid, int price, int num, int freight, int orifreight, int amt, int status, long addrid) {
        this.uin = uin;
        this.orderid = orderid;
        this.goodsid = goodsid;
        this.price = price;
        this.num = num;
        this.freight = freight;
        this.orifreight = orifreight;
        this.amt = amt;
        this.status = status;
        this.addrid = addrid;
    }

    /**
     * This is the first overload that sets a string after orderid. Passing null for channel
     * replaces "" with null, so writeTo then omits tag 10.
     */
    public OrderInfo(long uin, String orderid, int goodsid, int price, int num, int freight, int orifreight, int amt, int status, long addrid, String channel) {
        this.uin = uin;
        this.orderid = orderid;
        this.goodsid = goodsid;
        this.price = price;
        this.num = num;
        this.freight = freight;
        this.orifreight = orifreight;
        this.amt = amt;
        this.status = status;
        this.addrid = addrid;
        this.channel = channel;
    }

    public OrderInfo(long uin, String orderid, int goodsid, int price, int num, int freight, int orifreight, int amt, int status, long addrid, String channel, String cftid) {
        this.uin = uin;
        this.orderid = orderid;
        this.goodsid = goodsid;
        this.price = price;
        this.num = num;
        this.freight = freight;
        this.orifreight = orifreight;
        this.amt = amt;
        this.status = status;
        this.addrid = addrid;
        this.channel = channel;
        this.cftid = cftid;
    }

    public OrderInfo(long uin, String orderid, int goodsid, int price, int num, int freight, int orifreight, int amt, int status, long addrid, String channel, String cftid, String billno) {
        this.uin = uin;
        this.orderid = orderid;
        this.goodsid = goodsid;
        this.price = price;
        this.num = num;
        this.freight = freight;
        this.orifreight = orifreight;
        this.amt = amt;
        this.status = status;
        this.addrid = addrid;
        this.channel = channel;
        this.cftid = cftid;
        this.billno = billno;
    }

    public OrderInfo(long uin, String orderid, int goodsid, int price, int num, int freight, int orifreight, int amt, int status, long addrid, String channel, String cftid, String billno, String wyid) {
        this.uin = uin;
        this.orderid = orderid;
        this.goodsid = goodsid;
        this.price = price;
        this.num = num;
        this.freight = freight;
        this.orifreight = orifreight;
        this.amt = amt;
        this.status = status;
        this.addrid = addrid;
        this.channel = channel;
        this.cftid = cftid;
        this.billno = billno;
        this.wyid = wyid;
    }

    public OrderInfo(long uin, String orderid, int goodsid, int price, int num, int freight, int orifreight, int amt, int status, long addrid, String channel, String cftid, String billno, String wyid, String expressname) {
        this.uin = uin;
        this.orderid = orderid;
        this.goodsid = goodsid;
        this.price = price;
        this.num = num;
        this.freight = freight;
        this.orifreight = orifreight;
        this.amt = amt;
        this.status = status;
        this.addrid = addrid;
        this.channel = channel;
        this.cftid = cftid;
        this.billno = billno;
        this.wyid = wyid;
        this.expressname = expressname;
    }

    public OrderInfo(long uin, String orderid, int goodsid, int price, int num, int freight, int orifreight, int amt, int status, long addrid, String channel, String cftid, String billno, String wyid, String expressname, String expressid) {
        this.uin = uin;
        this.orderid = orderid;
        this.goodsid = goodsid;
        this.price = price;
        this.num = num;
        this.freight = freight;
        this.orifreight = orifreight;
        this.amt = amt;
        this.status = status;
        this.addrid = addrid;
        this.channel = channel;
        this.cftid = cftid;
        this.billno = billno;
        this.wyid = wyid;
        this.expressname = expressname;
        this.expressid = expressid;
    }

    public OrderInfo(long uin, String orderid, int goodsid, int price, int num, int freight, int orifreight, int amt, int status, long addrid, String channel, String cftid, String billno, String wyid, String expressname, String expressid, long paytime) {
        this.uin = uin;
        this.orderid = orderid;
        this.goodsid = goodsid;
        this.price = price;
        this.num = num;
        this.freight = freight;
        this.orifreight = orifreight;
        this.amt = amt;
        this.status = status;
        this.addrid = addrid;
        this.channel = channel;
        this.cftid = cftid;
        this.billno = billno;
        this.wyid = wyid;
        this.expressname = expressname;
        this.expressid = expressid;
        this.paytime = paytime;
    }

    public OrderInfo(long uin, String orderid, int goodsid, int price, int num, int freight, int orifreight, int amt, int status, long addrid, String channel, String cftid, String billno, String wyid, String expressname, String expressid, long paytime, long statetime) {
        this.uin = uin;
        this.orderid = orderid;
        this.goodsid = goodsid;
        this.price = price;
        this.num = num;
        this.freight = freight;
        this.orifreight = orifreight;
        this.amt = amt;
        this.status = status;
        this.addrid = addrid;
        this.channel = channel;
        this.cftid = cftid;
        this.billno = billno;
        this.wyid = wyid;
        this.expressname = expressname;
        this.expressid = expressid;
        this.paytime = paytime;
        this.statetime = statetime;
    }

    public OrderInfo(long uin, String orderid, int goodsid, int price, int num, int freight, int orifreight, int amt, int status, long addrid, String channel, String cftid, String billno, String wyid, String expressname, String expressid, long paytime, long statetime, int refundamt) {
        this.uin = uin;
        this.orderid = orderid;
        this.goodsid = goodsid;
        this.price = price;
        this.num = num;
        this.freight = freight;
        this.orifreight = orifreight;
        this.amt = amt;
        this.status = status;
        this.addrid = addrid;
        this.channel = channel;
        this.cftid = cftid;
        this.billno = billno;
        this.wyid = wyid;
        this.expressname = expressname;
        this.expressid = expressid;
        this.paytime = paytime;
        this.statetime = statetime;
        this.refundamt = refundamt;
    }

    /**
     * Sets all twenty fields, in the same order as the tags. Values are stored as given; nothing
     * checks that amounts or counts are non-negative.
     */
    public OrderInfo(long uin, String orderid, int goodsid, int price, int num, int freight, int orifreight, int amt, int status, long addrid, String channel, String cftid, String billno, String wyid, String expressname, String expressid, long paytime, long statetime, int refundamt, int refundnum) {
        this.uin = uin;
        this.orderid = orderid;
        this.goodsid = goodsid;
        this.price = price;
        this.num = num;
        this.freight = freight;
        this.orifreight = orifreight;
        this.amt = amt;
        this.status = status;
        this.addrid = addrid;
        this.channel = channel;
        this.cftid = cftid;
        this.billno = billno;
        this.wyid = wyid;
        this.expressname = expressname;
        this.expressid = expressid;
        this.paytime = paytime;
        this.statetime = statetime;
        this.refundamt = refundamt;
        this.refundnum = refundnum;
    }

    /**
     * Assigns tags 0 to 19 in ascending order, the same order writeTo uses. Every read passes
     * false as its last argument. The numeric reads also pass the field's current value, but the
     * string reads pass only the tag. A string field therefore takes whatever the read call
     * returns, not its prior value.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uin = jceInputStream.f(this.uin, 0, false);
        // String tags 1 and 10 to 15 are read with this call. Its result goes straight into the
        // field with no null check.
        this.orderid = jceInputStream.y(1, false);
        this.goodsid = jceInputStream.e(this.goodsid, 2, false);
        this.price = jceInputStream.e(this.price, 3, false);
        this.num = jceInputStream.e(this.num, 4, false);
        this.freight = jceInputStream.e(this.freight, 5, false);
        this.orifreight = jceInputStream.e(this.orifreight, 6, false);
        this.amt = jceInputStream.e(this.amt, 7, false);
        this.status = jceInputStream.e(this.status, 8, false);
        // Long tags 0, 9, 16 and 17 all use the same read call.
        this.addrid = jceInputStream.f(this.addrid, 9, false);
        this.channel = jceInputStream.y(10, false);
        this.cftid = jceInputStream.y(11, false);
        this.billno = jceInputStream.y(12, false);
        this.wyid = jceInputStream.y(13, false);
        this.expressname = jceInputStream.y(14, false);
        this.expressid = jceInputStream.y(15, false);
        this.paytime = jceInputStream.f(this.paytime, 16, false);
        this.statetime = jceInputStream.f(this.statetime, 17, false);
        // Int tags 2 to 8, 18 and 19 share this read call.
        this.refundamt = jceInputStream.e(this.refundamt, 18, false);
        this.refundnum = jceInputStream.e(this.refundnum, 19, false);
    }

    /**
     * Writes tags 0 to 19 in ascending order. Every int and long field is written, even when it is
     * 0. A string is written only when it is non-null, so the output can lack tags 1 and 10 to 15.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uin, 0);
        // Copies the field to a local so that the reference tested for null is the one that gets
        // written.
        String orderid = this.orderid;
        if (orderid != null) {
            jceOutputStream.m(orderid, 1);
        }
        jceOutputStream.i(this.goodsid, 2);
        jceOutputStream.i(this.price, 3);
        jceOutputStream.i(this.num, 4);
        jceOutputStream.i(this.freight, 5);
        jceOutputStream.i(this.orifreight, 6);
        jceOutputStream.i(this.amt, 7);
        jceOutputStream.i(this.status, 8);
        // Uses the same write call as tag 0 because addrid is also long.
        jceOutputStream.j(this.addrid, 9);
        String channel = this.channel;
        if (channel != null) {
            jceOutputStream.m(channel, 10);
        }
        String cftid = this.cftid;
        if (cftid != null) {
            jceOutputStream.m(cftid, 11);
        }
        String billno = this.billno;
        if (billno != null) {
            jceOutputStream.m(billno, 12);
        }
        String wyid = this.wyid;
        if (wyid != null) {
            jceOutputStream.m(wyid, 13);
        }
        String expressname = this.expressname;
        if (expressname != null) {
            jceOutputStream.m(expressname, 14);
        }
        String expressid = this.expressid;
        if (expressid != null) {
            jceOutputStream.m(expressid, 15);
        }
        // paytime and statetime go out as longs at tags 16 and 17, which match their reads.
        jceOutputStream.j(this.paytime, 16);
        jceOutputStream.j(this.statetime, 17);
        jceOutputStream.i(this.refundamt, 18);
        // refundnum ends the table at tag 19. Any new field needs a new tag in both readFrom and
        // writeTo.
        jceOutputStream.i(this.refundnum, 19);
    }
}
