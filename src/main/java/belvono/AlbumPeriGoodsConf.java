/*
 * Holds a record of seventeen int, long and String fields as a JceStruct: writeTo emits them under
 * numbers 0 to 16 in declaration order, and readFrom reads the same numbers back in the same
 * order. Eighteen constructors take the fields in declaration order, one for each argument count
 * from 0 to 17. Every constructor first sets all fields to 0, 0L or "" and then overwrites the
 * leading ones with its arguments, so a field not passed is never null. writeTo skips only null
 * Strings, so an instance built without null arguments writes all seventeen numbers.
 */
package belvono;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AlbumPeriGoodsConf extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Handled under number 0 by readFrom and writeTo; as a primitive it is always written.
     */
    public int id;
    /**
     * Number 1; title and the other String fields are the only ones writeTo can leave out, which
     * it does when they are null.
     */
    public String title;
    public String describe;
    public String unit_name;
    /**
     * Number 4; no method here checks its range, so negative or zero values are stored and written
     * as given.
     */
    public int price;
    public int total;
    /**
     * Number 6; this long, like dis_begin_time and dis_end_time, goes through the f read and j
     * write calls, while the int fields use e and i.
     */
    public long begin_time;
    public String picture;
    public String buyurl;
    /**
     * Number 9; nothing in this class compares it with price or derives one from the other.
     */
    public int dis_price;
    /**
     * Number 10, paired in the argument lists with dis_end_time at 11; the two are never checked
     * against each other, so an end earlier than the begin is kept as is.
     */
    public long dis_begin_time;
    public long dis_end_time;
    /**
     * Number 12, held as a String unlike the int fields around it, so it follows the null-skip
     * rule in writeTo.
     */
    public String buy_limit;
    public String rela_albumid;
    public int weight;
    public String rela_freight;
    /**
     * Number 16, the highest in use; a new field needs the next free number added in both readFrom
     * and writeTo.
     */
    public int status;
    
    /**
     * The "" defaults matter because writeTo skips a null String: a default instance writes every
     * number from 0 to 16, with the Strings empty and the numeric fields 0.
     */
    public AlbumPeriGoodsConf() {
        this.id = 0;
        this.title = "";
        this.describe = "";
        this.unit_name = "";
        this.price = 0;
        this.total = 0;
        this.begin_time = 0L;
        this.picture = "";
        this.buyurl = "";
        this.dis_price = 0;
        this.dis_begin_time = 0L;
        this.dis_end_time = 0L;
        this.buy_limit = "";
        this.rela_albumid = "";
        this.weight = 0;
        this.rela_freight = "";
        this.status = 0;
    }
    
    /**
     * Resets every field before assigning id, so id is written twice: first 0, then the argument.
     * The result is id equal to the argument and every other field 0 or "".
     */
    public AlbumPeriGoodsConf(final int id) {
        this.id = 0;
        this.title = "";
        this.describe = "";
        this.unit_name = "";
        this.price = 0;
        this.total = 0;
        this.begin_time = 0L;
        this.picture = "";
        this.buyurl = "";
        this.dis_price = 0;
        this.dis_begin_time = 0L;
        this.dis_end_time = 0L;
        this.buy_limit = "";
        this.rela_albumid = "";
        this.weight = 0;
        this.rela_freight = "";
        this.status = 0;
        this.id = id;
    }
    
    /**
     * Example: new AlbumPeriGoodsConf(7, "x") gives id 7, title "x", describe "" and every later
     * field at its default; passing null for title instead leaves number 1 out of writeTo.
     */
    public AlbumPeriGoodsConf(final int id, final String title) {
        this.id = 0;
        this.title = "";
        this.describe = "";
        this.unit_name = "";
        this.price = 0;
        this.total = 0;
        this.begin_time = 0L;
        this.picture = "";
        this.buyurl = "";
        this.dis_price = 0;
        this.dis_begin_time = 0L;
        this.dis_end_time = 0L;
        this.buy_limit = "";
        this.rela_albumid = "";
        this.weight = 0;
        this.rela_freight = "";
        this.status = 0;
        this.id = id;
        this.title = title;
    }
    
    /**
     * Each longer constructor repeats the full default block and then assigns one more field in
     * declaration order; a null describe is kept and then suppressed in writeTo.
     */
    public AlbumPeriGoodsConf(final int id, final String title, final String describe) {
        this.id = 0;
        this.title = "";
        this.describe = "";
        this.unit_name = "";
        this.price = 0;
        this.total = 0;
        this.begin_time = 0L;
        this.picture = "";
        this.buyurl = "";
        this.dis_price = 0;
        this.dis_begin_time = 0L;
        this.dis_end_time = 0L;
        this.buy_limit = "";
        this.rela_albumid = "";
        this.weight = 0;
        this.rela_freight = "";
        this.status = 0;
        this.id = id;
        this.title = title;
        this.describe = describe;
    }
    
    /**
     * Takes the first four fields; price and everything after it stay at 0 or "".
     */
    public AlbumPeriGoodsConf(final int id, final String title, final String describe, final String unit_name) {
        this.id = 0;
        this.title = "";
        this.describe = "";
        this.unit_name = "";
        this.price = 0;
        this.total = 0;
        this.begin_time = 0L;
        this.picture = "";
        this.buyurl = "";
        this.dis_price = 0;
        this.dis_begin_time = 0L;
        this.dis_end_time = 0L;
        this.buy_limit = "";
        this.rela_albumid = "";
        this.weight = 0;
        this.rela_freight = "";
        this.status = 0;
        this.id = id;
        this.title = title;
        this.describe = describe;
        this.unit_name = unit_name;
    }
    
    /**
     * Adds price, the first int after the String fields, stored without a range check.
     */
    public AlbumPeriGoodsConf(final int id, final String title, final String describe, final String unit_name, final int price) {
        this.id = 0;
        this.title = "";
        this.describe = "";
        this.unit_name = "";
        this.price = 0;
        this.total = 0;
        this.begin_time = 0L;
        this.picture = "";
        this.buyurl = "";
        this.dis_price = 0;
        this.dis_begin_time = 0L;
        this.dis_end_time = 0L;
        this.buy_limit = "";
        this.rela_albumid = "";
        this.weight = 0;
        this.rela_freight = "";
        this.status = 0;
        this.id = id;
        this.title = title;
        this.describe = describe;
        this.unit_name = unit_name;
        this.price = price;
    }
    
    /**
     * Adds total, stored as given and written under number 5 right after price.
     */
    public AlbumPeriGoodsConf(final int id, final String title, final String describe, final String unit_name, final int price, final int total) {
        this.id = 0;
        this.title = "";
        this.describe = "";
        this.unit_name = "";
        this.price = 0;
        this.total = 0;
        this.begin_time = 0L;
        this.picture = "";
        this.buyurl = "";
        this.dis_price = 0;
        this.dis_begin_time = 0L;
        this.dis_end_time = 0L;
        this.buy_limit = "";
        this.rela_albumid = "";
        this.weight = 0;
        this.rela_freight = "";
        this.status = 0;
        this.id = id;
        this.title = title;
        this.describe = describe;
        this.unit_name = unit_name;
        this.price = price;
        this.total = total;
    }
    
    /**
     * Adds begin_time, the first long field, handled under number 6.
     */
    public AlbumPeriGoodsConf(final int id, final String title, final String describe, final String unit_name, final int price, final int total, final long begin_time) {
        this.id = 0;
        this.title = "";
        this.describe = "";
        this.unit_name = "";
        this.price = 0;
        this.total = 0;
        this.begin_time = 0L;
        this.picture = "";
        this.buyurl = "";
        this.dis_price = 0;
        this.dis_begin_time = 0L;
        this.dis_end_time = 0L;
        this.buy_limit = "";
        this.rela_albumid = "";
        this.weight = 0;
        this.rela_freight = "";
        this.status = 0;
        this.id = id;
        this.title = title;
        this.describe = describe;
        this.unit_name = unit_name;
        this.price = price;
        this.total = total;
        this.begin_time = begin_time;
    }
    
    /**
     * Adds picture, the eighth argument, which matches stream number 7 because numbering starts at
     * 0 with id.
     */
    public AlbumPeriGoodsConf(final int id, final String title, final String describe, final String unit_name, final int price, final int total, final long begin_time, final String picture) {
        this.id = 0;
        this.title = "";
        this.describe = "";
        this.unit_name = "";
        this.price = 0;
        this.total = 0;
        this.begin_time = 0L;
        this.picture = "";
        this.buyurl = "";
        this.dis_price = 0;
        this.dis_begin_time = 0L;
        this.dis_end_time = 0L;
        this.buy_limit = "";
        this.rela_albumid = "";
        this.weight = 0;
        this.rela_freight = "";
        this.status = 0;
        this.id = id;
        this.title = title;
        this.describe = describe;
        this.unit_name = unit_name;
        this.price = price;
        this.total = total;
        this.begin_time = begin_time;
        this.picture = picture;
    }
    
    /**
     * Adds buyurl, number 8; a null argument is kept and suppresses that field in writeTo.
     */
    public AlbumPeriGoodsConf(final int id, final String title, final String describe, final String unit_name, final int price, final int total, final long begin_time, final String picture, final String buyurl) {
        this.id = 0;
        this.title = "";
        this.describe = "";
        this.unit_name = "";
        this.price = 0;
        this.total = 0;
        this.begin_time = 0L;
        this.picture = "";
        this.buyurl = "";
        this.dis_price = 0;
        this.dis_begin_time = 0L;
        this.dis_end_time = 0L;
        this.buy_limit = "";
        this.rela_albumid = "";
        this.weight = 0;
        this.rela_freight = "";
        this.status = 0;
        this.id = id;
        this.title = title;
        this.describe = describe;
        this.unit_name = unit_name;
        this.price = price;
        this.total = total;
        this.begin_time = begin_time;
        this.picture = picture;
        this.buyurl = buyurl;
    }
    
    /**
     * Adds dis_price, number 9; it does not change price.
     */
    public AlbumPeriGoodsConf(final int id, final String title, final String describe, final String unit_name, final int price, final int total, final long begin_time, final String picture, final String buyurl, final int dis_price) {
        this.id = 0;
        this.title = "";
        this.describe = "";
        this.unit_name = "";
        this.price = 0;
        this.total = 0;
        this.begin_time = 0L;
        this.picture = "";
        this.buyurl = "";
        this.dis_price = 0;
        this.dis_begin_time = 0L;
        this.dis_end_time = 0L;
        this.buy_limit = "";
        this.rela_albumid = "";
        this.weight = 0;
        this.rela_freight = "";
        this.status = 0;
        this.id = id;
        this.title = title;
        this.describe = describe;
        this.unit_name = unit_name;
        this.price = price;
        this.total = total;
        this.begin_time = begin_time;
        this.picture = picture;
        this.buyurl = buyurl;
        this.dis_price = dis_price;
    }
    
    /**
     * Adds dis_begin_time; dis_end_time is still 0 after this constructor.
     */
    public AlbumPeriGoodsConf(final int id, final String title, final String describe, final String unit_name, final int price, final int total, final long begin_time, final String picture, final String buyurl, final int dis_price, final long dis_begin_time) {
        this.id = 0;
        this.title = "";
        this.describe = "";
        this.unit_name = "";
        this.price = 0;
        this.total = 0;
        this.begin_time = 0L;
        this.picture = "";
        this.buyurl = "";
        this.dis_price = 0;
        this.dis_begin_time = 0L;
        this.dis_end_time = 0L;
        this.buy_limit = "";
        this.rela_albumid = "";
        this.weight = 0;
        this.rela_freight = "";
        this.status = 0;
        this.id = id;
        this.title = title;
        this.describe = describe;
        this.unit_name = unit_name;
        this.price = price;
        this.total = total;
        this.begin_time = begin_time;
        this.picture = picture;
        this.buyurl = buyurl;
        this.dis_price = dis_price;
        this.dis_begin_time = dis_begin_time;
    }
    
    /**
     * Adds dis_end_time; the two times are stored without comparing them, so an end before the
     * begin is accepted.
     */
    public AlbumPeriGoodsConf(final int id, final String title, final String describe, final String unit_name, final int price, final int total, final long begin_time, final String picture, final String buyurl, final int dis_price, final long dis_begin_time, final long dis_end_time) {
        this.id = 0;
        this.title = "";
        this.describe = "";
        this.unit_name = "";
        this.price = 0;
        this.total = 0;
        this.begin_time = 0L;
        this.picture = "";
        this.buyurl = "";
        this.dis_price = 0;
        this.dis_begin_time = 0L;
        this.dis_end_time = 0L;
        this.buy_limit = "";
        this.rela_albumid = "";
        this.weight = 0;
        this.rela_freight = "";
        this.status = 0;
        this.id = id;
        this.title = title;
        this.describe = describe;
        this.unit_name = unit_name;
        this.price = price;
        this.total = total;
        this.begin_time = begin_time;
        this.picture = picture;
        this.buyurl = buyurl;
        this.dis_price = dis_price;
        this.dis_begin_time = dis_begin_time;
        this.dis_end_time = dis_end_time;
    }
    
    /**
     * Adds buy_limit, a String under number 12; the remaining four fields keep their defaults.
     */
    public AlbumPeriGoodsConf(final int id, final String title, final String describe, final String unit_name, final int price, final int total, final long begin_time, final String picture, final String buyurl, final int dis_price, final long dis_begin_time, final long dis_end_time, final String buy_limit) {
        this.id = 0;
        this.title = "";
        this.describe = "";
        this.unit_name = "";
        this.price = 0;
        this.total = 0;
        this.begin_time = 0L;
        this.picture = "";
        this.buyurl = "";
        this.dis_price = 0;
        this.dis_begin_time = 0L;
        this.dis_end_time = 0L;
        this.buy_limit = "";
        this.rela_albumid = "";
        this.weight = 0;
        this.rela_freight = "";
        this.status = 0;
        this.id = id;
        this.title = title;
        this.describe = describe;
        this.unit_name = unit_name;
        this.price = price;
        this.total = total;
        this.begin_time = begin_time;
        this.picture = picture;
        this.buyurl = buyurl;
        this.dis_price = dis_price;
        this.dis_begin_time = dis_begin_time;
        this.dis_end_time = dis_end_time;
        this.buy_limit = buy_limit;
    }
    
    /**
     * Adds rela_albumid, also a String, under number 13.
     */
    public AlbumPeriGoodsConf(final int id, final String title, final String describe, final String unit_name, final int price, final int total, final long begin_time, final String picture, final String buyurl, final int dis_price, final long dis_begin_time, final long dis_end_time, final String buy_limit, final String rela_albumid) {
        this.id = 0;
        this.title = "";
        this.describe = "";
        this.unit_name = "";
        this.price = 0;
        this.total = 0;
        this.begin_time = 0L;
        this.picture = "";
        this.buyurl = "";
        this.dis_price = 0;
        this.dis_begin_time = 0L;
        this.dis_end_time = 0L;
        this.buy_limit = "";
        this.rela_albumid = "";
        this.weight = 0;
        this.rela_freight = "";
        this.status = 0;
        this.id = id;
        this.title = title;
        this.describe = describe;
        this.unit_name = unit_name;
        this.price = price;
        this.total = total;
        this.begin_time = begin_time;
        this.picture = picture;
        this.buyurl = buyurl;
        this.dis_price = dis_price;
        this.dis_begin_time = dis_begin_time;
        this.dis_end_time = dis_end_time;
        this.buy_limit = buy_limit;
        this.rela_albumid = rela_albumid;
    }
    
    /**
     * Adds weight, an int under number 14; rela_freight and status remain at their defaults.
     */
    public AlbumPeriGoodsConf(final int id, final String title, final String describe, final String unit_name, final int price, final int total, final long begin_time, final String picture, final String buyurl, final int dis_price, final long dis_begin_time, final long dis_end_time, final String buy_limit, final String rela_albumid, final int weight) {
        this.id = 0;
        this.title = "";
        this.describe = "";
        this.unit_name = "";
        this.price = 0;
        this.total = 0;
        this.begin_time = 0L;
        this.picture = "";
        this.buyurl = "";
        this.dis_price = 0;
        this.dis_begin_time = 0L;
        this.dis_end_time = 0L;
        this.buy_limit = "";
        this.rela_albumid = "";
        this.weight = 0;
        this.rela_freight = "";
        this.status = 0;
        this.id = id;
        this.title = title;
        this.describe = describe;
        this.unit_name = unit_name;
        this.price = price;
        this.total = total;
        this.begin_time = begin_time;
        this.picture = picture;
        this.buyurl = buyurl;
        this.dis_price = dis_price;
        this.dis_begin_time = dis_begin_time;
        this.dis_end_time = dis_end_time;
        this.buy_limit = buy_limit;
        this.rela_albumid = rela_albumid;
        this.weight = weight;
    }
    
    /**
     * Adds rela_freight, a String under number 15; only status is left at its default.
     */
    public AlbumPeriGoodsConf(final int id, final String title, final String describe, final String unit_name, final int price, final int total, final long begin_time, final String picture, final String buyurl, final int dis_price, final long dis_begin_time, final long dis_end_time, final String buy_limit, final String rela_albumid, final int weight, final String rela_freight) {
        this.id = 0;
        this.title = "";
        this.describe = "";
        this.unit_name = "";
        this.price = 0;
        this.total = 0;
        this.begin_time = 0L;
        this.picture = "";
        this.buyurl = "";
        this.dis_price = 0;
        this.dis_begin_time = 0L;
        this.dis_end_time = 0L;
        this.buy_limit = "";
        this.rela_albumid = "";
        this.weight = 0;
        this.rela_freight = "";
        this.status = 0;
        this.id = id;
        this.title = title;
        this.describe = describe;
        this.unit_name = unit_name;
        this.price = price;
        this.total = total;
        this.begin_time = begin_time;
        this.picture = picture;
        this.buyurl = buyurl;
        this.dis_price = dis_price;
        this.dis_begin_time = dis_begin_time;
        this.dis_end_time = dis_end_time;
        this.buy_limit = buy_limit;
        this.rela_albumid = rela_albumid;
        this.weight = weight;
        this.rela_freight = rela_freight;
    }
    
    /**
     * Sets all seventeen fields, so every value from the default block is overwritten and the
     * instance matches the arguments exactly, null Strings included.
     */
    public AlbumPeriGoodsConf(final int id, final String title, final String describe, final String unit_name, final int price, final int total, final long begin_time, final String picture, final String buyurl, final int dis_price, final long dis_begin_time, final long dis_end_time, final String buy_limit, final String rela_albumid, final int weight, final String rela_freight, final int status) {
        this.id = 0;
        this.title = "";
        this.describe = "";
        this.unit_name = "";
        this.price = 0;
        this.total = 0;
        this.begin_time = 0L;
        this.picture = "";
        this.buyurl = "";
        this.dis_price = 0;
        this.dis_begin_time = 0L;
        this.dis_end_time = 0L;
        this.buy_limit = "";
        this.rela_albumid = "";
        this.weight = 0;
        this.rela_freight = "";
        this.status = 0;
        this.id = id;
        this.title = title;
        this.describe = describe;
        this.unit_name = unit_name;
        this.price = price;
        this.total = total;
        this.begin_time = begin_time;
        this.picture = picture;
        this.buyurl = buyurl;
        this.dis_price = dis_price;
        this.dis_begin_time = dis_begin_time;
        this.dis_end_time = dis_end_time;
        this.buy_limit = buy_limit;
        this.rela_albumid = rela_albumid;
        this.weight = weight;
        this.rela_freight = rela_freight;
        this.status = status;
    }
    
    /**
     * readFrom and writeTo must use the same number for each field; both go through 0 to 16 in
     * declaration order, so adding or renumbering a field means changing both.
     */
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // Each int and long read receives the field's current value together with its number and a
        // false argument, and the result replaces the field.
        this.id = jceInputStream.e(this.id, 0, false);
        // The String reads receive only the number and a false argument, not the current title, so
        // the field is simply assigned whatever the call returns.
        this.title = jceInputStream.y(1, false);
        this.describe = jceInputStream.y(2, false);
        this.unit_name = jceInputStream.y(3, false);
        this.price = jceInputStream.e(this.price, 4, false);
        this.total = jceInputStream.e(this.total, 5, false);
        // begin_time is the first long read; it uses the same pattern as the int reads but through
        // f instead of e.
        this.begin_time = jceInputStream.f(this.begin_time, 6, false);
        this.picture = jceInputStream.y(7, false);
        this.buyurl = jceInputStream.y(8, false);
        this.dis_price = jceInputStream.e(this.dis_price, 9, false);
        this.dis_begin_time = jceInputStream.f(this.dis_begin_time, 10, false);
        this.dis_end_time = jceInputStream.f(this.dis_end_time, 11, false);
        // buy_limit and rela_albumid at 12 and 13 are read as Strings, like the earlier text
        // fields.
        this.buy_limit = jceInputStream.y(12, false);
        this.rela_albumid = jceInputStream.y(13, false);
        this.weight = jceInputStream.e(this.weight, 14, false);
        this.rela_freight = jceInputStream.y(15, false);
        // status closes the read at number 16, matching the last write in writeTo.
        this.status = jceInputStream.e(this.status, 16, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // id is written first and unconditionally; every int and long below is too, whatever its
        // value, including 0.
        jceOutputStream.i(this.id, 0);
        // A null title is skipped rather than written, so number 1 is absent from what writeTo
        // emits for that instance.
        if (this.title != null) {
            jceOutputStream.m(this.title, 1);
        }
        if (this.describe != null) {
            jceOutputStream.m(this.describe, 2);
        }
        if (this.unit_name != null) {
            jceOutputStream.m(this.unit_name, 3);
        }
        // price and total go out back to back under numbers 4 and 5 with no null check, since they
        // are primitives.
        jceOutputStream.i(this.price, 4);
        jceOutputStream.i(this.total, 5);
        // begin_time is the first long written, under number 6, through j rather than i.
        jceOutputStream.j(this.begin_time, 6);
        // picture and buyurl at 7 and 8 follow the same null-skip rule as the first three Strings.
        if (this.picture != null) {
            jceOutputStream.m(this.picture, 7);
        }
        if (this.buyurl != null) {
            jceOutputStream.m(this.buyurl, 8);
        }
        // dis_price, dis_begin_time and dis_end_time are written as 9, 10 and 11 with no check
        // between them.
        jceOutputStream.i(this.dis_price, 9);
        jceOutputStream.j(this.dis_begin_time, 10);
        jceOutputStream.j(this.dis_end_time, 11);
        // buy_limit and rela_albumid follow the same null-skip rule, under numbers 12 and 13.
        if (this.buy_limit != null) {
            jceOutputStream.m(this.buy_limit, 12);
        }
        if (this.rela_albumid != null) {
            jceOutputStream.m(this.rela_albumid, 13);
        }
        // weight is an int, so it is always written under number 14, between the two String fields
        // at 13 and 15.
        jceOutputStream.i(this.weight, 14);
        if (this.rela_freight != null) {
            jceOutputStream.m(this.rela_freight, 15);
        }
        // status is the last number written, 16; a default instance ends its output here with 0.
        jceOutputStream.i(this.status, 16);
    }
}
