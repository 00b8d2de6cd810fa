/*
 * Holds one purchase record of eight fields as a JceStruct. The constructors form a chain of
 * overloads: each takes one more leading argument in the fixed order num, addrid, orderid,
 * url_params, token_id, transaction_id, time, amount, and sets every field not passed to 0 or the
 * empty string. readFrom and writeTo walk the same fields under tags 0 to 7. A field's tag must
 * therefore be the same in both methods.
 */
package belvono;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class MidasBuyInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int amount;
    public String orderid;
    public String token_id;
    public String transaction_id;
    public String url_params;
    public long addrid;
    public long time;
    public int num;

    /**
     * Numbers start at 0 and strings at the empty string rather than null, so a freshly built
     * instance writes all eight tags.
     */
    public MidasBuyInfo() {
        this.num = 0;
        this.addrid = 0;
        this.orderid = "";
        this.url_params = "";
        this.token_id = "";
        this.transaction_id = "";
        this.time = 0;
        this.amount = 0;
    }

    public MidasBuyInfo(int num) {
        this.addrid = 0;
        this.orderid = "";
        this.url_params = "";
        this.token_id = "";
        this.transaction_id = "";
        this.time = 0;
        this.amount = 0;
        this.num = num;
    }

    public MidasBuyInfo(int num, long addrid) {
        this.orderid = "";
        this.url_params = "";
        this.token_id = "";
        this.transaction_id = "";
        this.time = 0;
        this.amount = 0;
        this.num = num;
        this.addrid = addrid;
    }

    /**
     * orderid is stored exactly as given; a null passed here lasts until writeTo, which then
     * leaves tag 2 out.
     */
    public MidasBuyInfo(int num, long addrid, String orderid) {
        this.url_params = "";
        this.token_id = "";
        this.transaction_id = "";
        this.time = 0;
        this.amount = 0;
        this.num = num;
        this.addrid = addrid;
        this.orderid = orderid;
    }

    public MidasBuyInfo(int num, long addrid, String orderid, String url_params) {
        this.token_id = "";
        this.transaction_id = "";
        this.time = 0;
        this.amount = 0;
        this.num = num;
        this.addrid = addrid;
        this.orderid = orderid;
        this.url_params = url_params;
    }

    public MidasBuyInfo(int num, long addrid, String orderid, String url_params, String token_id) {
        this.transaction_id = "";
        this.time = 0;
        this.amount = 0;
        this.num = num;
        this.addrid = addrid;
        this.orderid = orderid;
        this.url_params = url_params;
        this.token_id = token_id;
    }

    public MidasBuyInfo(int num, long addrid, String orderid, String url_params, String token_id, String transaction_id) {
        this.time = 0;
        this.amount = 0;
        this.num = num;
        this.addrid = addrid;
        this.orderid = orderid;
        this.url_params = url_params;
        this.token_id = token_id;
        this.transaction_id = transaction_id;
    }

    public MidasBuyInfo(int num, long addrid, String orderid, String url_params, String token_id, String transaction_id, long time) {
        this.amount = 0;
        this.num = num;
        this.addrid = addrid;
        this.orderid = orderid;
        this.url_params = url_params;
        this.token_id = token_id;
        this.transaction_id = transaction_id;
        this.time = time;
    }

    /**
     * Argument order here matches the tag numbers 0 to 7 used by readFrom and writeTo, so a new
     * field added at the end keeps this pattern only if it takes tag 8.
     */
    public MidasBuyInfo(int num, long addrid, String orderid, String url_params, String token_id, String transaction_id, long time, int amount) {
        this.num = num;
        this.addrid = addrid;
        this.orderid = orderid;
        this.url_params = url_params;
        this.token_id = token_id;
        this.transaction_id = transaction_id;
        this.time = time;
        this.amount = amount;
    }

    /**
     * Reads fields in tag order 0 to 7; the numeric fields hand in their current value alongside
     * the tag, while the four strings pass only the tag, so each string takes whatever the stream
     * call returns.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.num = jceInputStream.e( this.num, 0, false);
        this.addrid = jceInputStream.f( this.addrid, 1, false);
        this.orderid = jceInputStream.y(2, false);
        this.url_params = jceInputStream.y(3, false);
        this.token_id = jceInputStream.y(4, false);
        this.transaction_id = jceInputStream.y(5, false);
        this.time = jceInputStream.f( this.time, 6, false);
        this.amount = jceInputStream.e( this.amount, 7, false);
    }

    /**
     * Numeric fields are written unconditionally, but each string is copied to a local and written
     * only when non-null, so a null string leaves its tag (2 to 5) absent from the output.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i( this.num, 0);
        jceOutputStream.j( this.addrid, 1);
        String orderid = this.orderid;
        if (orderid != null) {
            jceOutputStream.m(orderid, 2);
        }
        String url_params = this.url_params;
        if (url_params != null) {
            jceOutputStream.m(url_params, 3);
        }
        String token_id = this.token_id;
        if (token_id != null) {
            jceOutputStream.m(token_id, 4);
        }
        String transaction_id = this.transaction_id;
        if (transaction_id != null) {
            jceOutputStream.m(transaction_id, 5);
        }
        jceOutputStream.j( this.time, 6);
        jceOutputStream.i( this.amount, 7);
    }
}
