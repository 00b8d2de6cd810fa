/*
 * Carries the detail returned for one goods id and converts it to and from the JCE tagged format.
 * It has twenty-two fields: five strings, one 64-bit time value and sixteen 32-bit ints.
 * Declaration order matches tags 0 to 21, and readFrom and writeTo use those tags identically. The
 * constructors grow one parameter at a time; each takes a leading run of fields in tag order and
 * fills the rest with 0 or an empty string. String fields are written only when not null, so a
 * null passed to a constructor or assigned directly drops that tag from the output.
 */
package belvono;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GoodsDetailRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * Tag 0, the first value written and read.
     */
    public int goodsid;

    /**
     * Tag 1, the first of the five string fields; writeTo skips it when null.
     */
    public String title;

    /**
     * Tag 2; a string, omitted on write when null.
     */
    public String describe;

    /**
     * Tag 3; a string, omitted on write when null.
     */
    public String unit_name;

    /**
     * Tag 4; like every int field, it is passed to the stream on each write, zero included.
     */
    public int price;

    /**
     * Tag 5.
     */
    public int total;

    /**
     * Tag 6 and the only long field, so its read and write resolve to the 64-bit overloads of the
     * stream methods.
     */
    public long begin_time;

    /**
     * Tag 7; a string, omitted on write when null.
     */
    public String picture;

    /**
     * Tag 8, the last string field; every later tag up to 21 is an int.
     */
    public String buyurl;

    /**
     * Tag 9, the first of the trailing run of ints.
     */
    public int dis_price;

    /**
     * Tags 10 through 21 follow in declaration order, so each remaining field's tag equals its
     * position counted from goodsid at 0; for example, buystock is the sixteenth field and has tag
     * 15.
     */
    public int disfirst;

    public int disflag;

    public int freight;

    public int dis_freight;

    public int freefreight_num;

    public int buystock;

    public int salenum;

    public int buynummax;

    public int buytimesmax;

    /**
     * Tag 19, next to buytimesmax at tag 18.
     */
    public int buytimesnow;

    public int iswhitelist;

    /**
     * Tag 21, the highest tag in this struct.
     */
    public int alreadydisfirst;

    /**
     * All five strings start empty rather than null, so a fresh instance writes every tag from 0
     * to 21.
     */
    public GoodsDetailRsp() {
        this.goodsid = 0;
        this.title = "";
        this.describe = "";
        this.unit_name = "";
        this.price = 0;
        this.total = 0;
        this.begin_time = 0L;
        this.picture = "";
        this.buyurl = "";
        this.dis_price = 0;
        this.disfirst = 0;
        this.disflag = 0;
        this.freight = 0;
        this.dis_freight = 0;
        this.freefreight_num = 0;
        this.buystock = 0;
        this.salenum = 0;
        this.buynummax = 0;
        this.buytimesmax = 0;
        this.buytimesnow = 0;
        this.iswhitelist = 0;
        this.alreadydisfirst = 0;
    }

    /**
     * Takes only goodsid; title and the other strings start empty, and all numbers start at 0.
     */
    public GoodsDetailRsp(int goodsid) {
        this.title = "";
        this.describe = "";
        this.unit_name = "";
        this.price = 0;
        this.total = 0;
        this.begin_time = 0L;
        this.picture = "";
        this.buyurl = "";
        this.dis_price = 0;
        this.disfirst = 0;
        this.disflag = 0;
        this.freight = 0;
        this.dis_freight = 0;
        this.freefreight_num = 0;
        this.buystock = 0;
        this.salenum = 0;
        this.buynummax = 0;
        this.buytimesmax = 0;
        this.buytimesnow = 0;
        this.iswhitelist = 0;
        this.alreadydisfirst = 0;
        this.goodsid = goodsid;
    }

    /**
     * Takes tags 0 and 1; a null title given here is stored as is and later skipped by writeTo.
     */
    public GoodsDetailRsp(int goodsid, String title) {
        this.describe = "";
        this.unit_name = "";
        this.price = 0;
        this.total = 0;
        this.begin_time = 0L;
        this.picture = "";
        this.buyurl = "";
        this.dis_price = 0;
        this.disfirst = 0;
        this.disflag = 0;
        this.freight = 0;
        this.dis_freight = 0;
        this.freefreight_num = 0;
        this.buystock = 0;
        this.salenum = 0;
        this.buynummax = 0;
        this.buytimesmax = 0;
        this.buytimesnow = 0;
        this.iswhitelist = 0;
        this.alreadydisfirst = 0;
        this.goodsid = goodsid;
        this.title = title;
    }

    /**
     * Adds describe at tag 2; unit_name, picture and buyurl still start empty.
     */
    public GoodsDetailRsp(int goodsid, String title, String describe) {
        this.unit_name = "";
        this.price = 0;
        this.total = 0;
        this.begin_time = 0L;
        this.picture = "";
        this.buyurl = "";
        this.dis_price = 0;
        this.disfirst = 0;
        this.disflag = 0;
        this.freight = 0;
        this.dis_freight = 0;
        this.freefreight_num = 0;
        this.buystock = 0;
        this.salenum = 0;
        this.buynummax = 0;
        this.buytimesmax = 0;
        this.buytimesnow = 0;
        this.iswhitelist = 0;
        this.alreadydisfirst = 0;
        this.goodsid = goodsid;
        this.title = title;
        this.describe = describe;
    }

    /**
     * Covers the first three string fields; picture and buyurl, at tags 7 and 8, still default to
     * empty.
     */
    public GoodsDetailRsp(int goodsid, String title, String describe, String unit_name) {
        this.price = 0;
        this.total = 0;
        this.begin_time = 0L;
        this.picture = "";
        this.buyurl = "";
        this.dis_price = 0;
        this.disfirst = 0;
        this.disflag = 0;
        this.freight = 0;
        this.dis_freight = 0;
        this.freefreight_num = 0;
        this.buystock = 0;
        this.salenum = 0;
        this.buynummax = 0;
        this.buytimesmax = 0;
        this.buytimesnow = 0;
        this.iswhitelist = 0;
        this.alreadydisfirst = 0;
        this.goodsid = goodsid;
        this.title = title;
        this.describe = describe;
        this.unit_name = unit_name;
    }

    /**
     * Adds price at tag 4. For example, new GoodsDetailRsp(1, "t", "d", "u", 99) leaves total at 0
     * and buyurl empty.
     */
    public GoodsDetailRsp(int goodsid, String title, String describe, String unit_name, int price) {
        this.total = 0;
        this.begin_time = 0L;
        this.picture = "";
        this.buyurl = "";
        this.dis_price = 0;
        this.disfirst = 0;
        this.disflag = 0;
        this.freight = 0;
        this.dis_freight = 0;
        this.freefreight_num = 0;
        this.buystock = 0;
        this.salenum = 0;
        this.buynummax = 0;
        this.buytimesmax = 0;
        this.buytimesnow = 0;
        this.iswhitelist = 0;
        this.alreadydisfirst = 0;
        this.goodsid = goodsid;
        this.title = title;
        this.describe = describe;
        this.unit_name = unit_name;
        this.price = price;
    }

    /**
     * Adds total at tag 5; begin_time remains 0L.
     */
    public GoodsDetailRsp(int goodsid, String title, String describe, String unit_name, int price, int total) {
        this.begin_time = 0L;
        this.picture = "";
        this.buyurl = "";
        this.dis_price = 0;
        this.disfirst = 0;
        this.disflag = 0;
        this.freight = 0;
        this.dis_freight = 0;
        this.freefreight_num = 0;
        this.buystock = 0;
        this.salenum = 0;
        this.buynummax = 0;
        this.buytimesmax = 0;
        this.buytimesnow = 0;
        this.iswhitelist = 0;
        this.alreadydisfirst = 0;
        this.goodsid = goodsid;
        this.title = title;
        this.describe = describe;
        this.unit_name = unit_name;
        this.price = price;
        this.total = total;
    }

    /**
     * Adds begin_time at tag 6; an int argument passed here widens to long.
     */
    public GoodsDetailRsp(int goodsid, String title, String describe, String unit_name, int price, int total, long begin_time) {
        this.picture = "";
        this.buyurl = "";
        this.dis_price = 0;
        this.disfirst = 0;
        this.disflag = 0;
        this.freight = 0;
        this.dis_freight = 0;
        this.freefreight_num = 0;
        this.buystock = 0;
        this.salenum = 0;
        this.buynummax = 0;
        this.buytimesmax = 0;
        this.buytimesnow = 0;
        this.iswhitelist = 0;
        this.alreadydisfirst = 0;
        this.goodsid = goodsid;
        this.title = title;
        this.describe = describe;
        this.unit_name = unit_name;
        this.price = price;
        this.total = total;
        this.begin_time = begin_time;
    }

    /**
     * Adds picture at tag 7; buyurl stays empty, so it is still written.
     */
    public GoodsDetailRsp(int goodsid, String title, String describe, String unit_name, int price, int total, long begin_time, String picture) {
        this.buyurl = "";
        this.dis_price = 0;
        this.disfirst = 0;
        this.disflag = 0;
        this.freight = 0;
        this.dis_freight = 0;
        this.freefreight_num = 0;
        this.buystock = 0;
        this.salenum = 0;
        this.buynummax = 0;
        this.buytimesmax = 0;
        this.buytimesnow = 0;
        this.iswhitelist = 0;
        this.alreadydisfirst = 0;
        this.goodsid = goodsid;
        this.title = title;
        this.describe = describe;
        this.unit_name = unit_name;
        this.price = price;
        this.total = total;
        this.begin_time = begin_time;
        this.picture = picture;
    }

    /**
     * Takes all five string fields; from here on, each longer constructor adds one int field in
     * tag order.
     */
    public GoodsDetailRsp(int goodsid, String title, String describe, String unit_name, int price, int total, long begin_time, String picture, String buyurl) {
        this.dis_price = 0;
        this.disfirst = 0;
        this.disflag = 0;
        this.freight = 0;
        this.dis_freight = 0;
        this.freefreight_num = 0;
        this.buystock = 0;
        this.salenum = 0;
        this.buynummax = 0;
        this.buytimesmax = 0;
        this.buytimesnow = 0;
        this.iswhitelist = 0;
        this.alreadydisfirst = 0;
        this.goodsid = goodsid;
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
     * Adds dis_price at tag 9; disfirst through alreadydisfirst remain 0.
     */
    public GoodsDetailRsp(int goodsid, String title, String describe, String unit_name, int price, int total, long begin_time, String picture, String buyurl, int dis_price) {
        this.disfirst = 0;
        this.disflag = 0;
        this.freight = 0;
        this.dis_freight = 0;
        this.freefreight_num = 0;
        this.buystock = 0;
        this.salenum = 0;
        this.buynummax = 0;
        this.buytimesmax = 0;
        this.buytimesnow = 0;
        this.iswhitelist = 0;
        this.alreadydisfirst = 0;
        this.goodsid = goodsid;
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
     * Adds disfirst at tag 10; the eleven later ints stay 0.
     */
    public GoodsDetailRsp(int goodsid, String title, String describe, String unit_name, int price, int total, long begin_time, String picture, String buyurl, int dis_price, int disfirst) {
        this.disflag = 0;
        this.freight = 0;
        this.dis_freight = 0;
        this.freefreight_num = 0;
        this.buystock = 0;
        this.salenum = 0;
        this.buynummax = 0;
        this.buytimesmax = 0;
        this.buytimesnow = 0;
        this.iswhitelist = 0;
        this.alreadydisfirst = 0;
        this.goodsid = goodsid;
        this.title = title;
        this.describe = describe;
        this.unit_name = unit_name;
        this.price = price;
        this.total = total;
        this.begin_time = begin_time;
        this.picture = picture;
        this.buyurl = buyurl;
        this.dis_price = dis_price;
        this.disfirst = disfirst;
    }

    /**
     * Adds disflag at tag 11.
     */
    public GoodsDetailRsp(int goodsid, String title, String describe, String unit_name, int price, int total, long begin_time, String picture, String buyurl, int dis_price, int disfirst, int disflag) {
        this.freight = 0;
        this.dis_freight = 0;
        this.freefreight_num = 0;
        this.buystock = 0;
        this.salenum = 0;
        this.buynummax = 0;
        this.buytimesmax = 0;
        this.buytimesnow = 0;
        this.iswhitelist = 0;
        this.alreadydisfirst = 0;
        this.goodsid = goodsid;
        this.title = title;
        this.describe = describe;
        this.unit_name = unit_name;
        this.price = price;
        this.total = total;
        this.begin_time = begin_time;
        this.picture = picture;
        this.buyurl = buyurl;
        this.dis_price = dis_price;
        this.disfirst = disfirst;
        this.disflag = disflag;
    }

    /**
     * Adds freight at tag 12.
     */
    public GoodsDetailRsp(int goodsid, String title, String describe, String unit_name, int price, int total, long begin_time, String picture, String buyurl, int dis_price, int disfirst, int disflag, int freight) {
        this.dis_freight = 0;
        this.freefreight_num = 0;
        this.buystock = 0;
        this.salenum = 0;
        this.buynummax = 0;
        this.buytimesmax = 0;
        this.buytimesnow = 0;
        this.iswhitelist = 0;
        this.alreadydisfirst = 0;
        this.goodsid = goodsid;
        this.title = title;
        this.describe = describe;
        this.unit_name = unit_name;
        this.price = price;
        this.total = total;
        this.begin_time = begin_time;
        this.picture = picture;
        this.buyurl = buyurl;
        this.dis_price = dis_price;
        this.disfirst = disfirst;
        this.disflag = disflag;
        this.freight = freight;
    }

    /**
     * Adds dis_freight at tag 13.
     */
    public GoodsDetailRsp(int goodsid, String title, String describe, String unit_name, int price, int total, long begin_time, String picture, String buyurl, int dis_price, int disfirst, int disflag, int freight, int dis_freight) {
        this.freefreight_num = 0;
        this.buystock = 0;
        this.salenum = 0;
        this.buynummax = 0;
        this.buytimesmax = 0;
        this.buytimesnow = 0;
        this.iswhitelist = 0;
        this.alreadydisfirst = 0;
        this.goodsid = goodsid;
        this.title = title;
        this.describe = describe;
        this.unit_name = unit_name;
        this.price = price;
        this.total = total;
        this.begin_time = begin_time;
        this.picture = picture;
        this.buyurl = buyurl;
        this.dis_price = dis_price;
        this.disfirst = disfirst;
        this.disflag = disflag;
        this.freight = freight;
        this.dis_freight = dis_freight;
    }

    /**
     * Adds freefreight_num at tag 14.
     */
    public GoodsDetailRsp(int goodsid, String title, String describe, String unit_name, int price, int total, long begin_time, String picture, String buyurl, int dis_price, int disfirst, int disflag, int freight, int dis_freight, int freefreight_num) {
        this.buystock = 0;
        this.salenum = 0;
        this.buynummax = 0;
        this.buytimesmax = 0;
        this.buytimesnow = 0;
        this.iswhitelist = 0;
        this.alreadydisfirst = 0;
        this.goodsid = goodsid;
        this.title = title;
        this.describe = describe;
        this.unit_name = unit_name;
        this.price = price;
        this.total = total;
        this.begin_time = begin_time;
        this.picture = picture;
        this.buyurl = buyurl;
        this.dis_price = dis_price;
        this.disfirst = disfirst;
        this.disflag = disflag;
        this.freight = freight;
        this.dis_freight = dis_freight;
        this.freefreight_num = freefreight_num;
    }

    /**
     * Adds buystock at tag 15; salenum and the five ints after it stay 0.
     */
    public GoodsDetailRsp(int goodsid, String title, String describe, String unit_name, int price, int total, long begin_time, String picture, String buyurl, int dis_price, int disfirst, int disflag, int freight, int dis_freight, int freefreight_num, int buystock) {
        this.salenum = 0;
        this.buynummax = 0;
        this.buytimesmax = 0;
        this.buytimesnow = 0;
        this.iswhitelist = 0;
        this.alreadydisfirst = 0;
        this.goodsid = goodsid;
        this.title = title;
        this.describe = describe;
        this.unit_name = unit_name;
        this.price = price;
        this.total = total;
        this.begin_time = begin_time;
        this.picture = picture;
        this.buyurl = buyurl;
        this.dis_price = dis_price;
        this.disfirst = disfirst;
        this.disflag = disflag;
        this.freight = freight;
        this.dis_freight = dis_freight;
        this.freefreight_num = freefreight_num;
        this.buystock = buystock;
    }

    /**
     * Adds salenum at tag 16.
     */
    public GoodsDetailRsp(int goodsid, String title, String describe, String unit_name, int price, int total, long begin_time, String picture, String buyurl, int dis_price, int disfirst, int disflag, int freight, int dis_freight, int freefreight_num, int buystock, int salenum) {
        this.buynummax = 0;
        this.buytimesmax = 0;
        this.buytimesnow = 0;
        this.iswhitelist = 0;
        this.alreadydisfirst = 0;
        this.goodsid = goodsid;
        this.title = title;
        this.describe = describe;
        this.unit_name = unit_name;
        this.price = price;
        this.total = total;
        this.begin_time = begin_time;
        this.picture = picture;
        this.buyurl = buyurl;
        this.dis_price = dis_price;
        this.disfirst = disfirst;
        this.disflag = disflag;
        this.freight = freight;
        this.dis_freight = dis_freight;
        this.freefreight_num = freefreight_num;
        this.buystock = buystock;
        this.salenum = salenum;
    }

    /**
     * Adds buynummax at tag 17.
     */
    public GoodsDetailRsp(int goodsid, String title, String describe, String unit_name, int price, int total, long begin_time, String picture, String buyurl, int dis_price, int disfirst, int disflag, int freight, int dis_freight, int freefreight_num, int buystock, int salenum, int buynummax) {
        this.buytimesmax = 0;
        this.buytimesnow = 0;
        this.iswhitelist = 0;
        this.alreadydisfirst = 0;
        this.goodsid = goodsid;
        this.title = title;
        this.describe = describe;
        this.unit_name = unit_name;
        this.price = price;
        this.total = total;
        this.begin_time = begin_time;
        this.picture = picture;
        this.buyurl = buyurl;
        this.dis_price = dis_price;
        this.disfirst = disfirst;
        this.disflag = disflag;
        this.freight = freight;
        this.dis_freight = dis_freight;
        this.freefreight_num = freefreight_num;
        this.buystock = buystock;
        this.salenum = salenum;
        this.buynummax = buynummax;
    }

    /**
     * Adds buytimesmax at tag 18; buytimesnow, iswhitelist and alreadydisfirst stay 0.
     */
    public GoodsDetailRsp(int goodsid, String title, String describe, String unit_name, int price, int total, long begin_time, String picture, String buyurl, int dis_price, int disfirst, int disflag, int freight, int dis_freight, int freefreight_num, int buystock, int salenum, int buynummax, int buytimesmax) {
        this.buytimesnow = 0;
        this.iswhitelist = 0;
        this.alreadydisfirst = 0;
        this.goodsid = goodsid;
        this.title = title;
        this.describe = describe;
        this.unit_name = unit_name;
        this.price = price;
        this.total = total;
        this.begin_time = begin_time;
        this.picture = picture;
        this.buyurl = buyurl;
        this.dis_price = dis_price;
        this.disfirst = disfirst;
        this.disflag = disflag;
        this.freight = freight;
        this.dis_freight = dis_freight;
        this.freefreight_num = freefreight_num;
        this.buystock = buystock;
        this.salenum = salenum;
        this.buynummax = buynummax;
        this.buytimesmax = buytimesmax;
    }

    /**
     * Adds buytimesnow at tag 19.
     */
    public GoodsDetailRsp(int goodsid, String title, String describe, String unit_name, int price, int total, long begin_time, String picture, String buyurl, int dis_price, int disfirst, int disflag, int freight, int dis_freight, int freefreight_num, int buystock, int salenum, int buynummax, int buytimesmax, int buytimesnow) {
        this.iswhitelist = 0;
        this.alreadydisfirst = 0;
        this.goodsid = goodsid;
        this.title = title;
        this.describe = describe;
        this.unit_name = unit_name;
        this.price = price;
        this.total = total;
        this.begin_time = begin_time;
        this.picture = picture;
        this.buyurl = buyurl;
        this.dis_price = dis_price;
        this.disfirst = disfirst;
        this.disflag = disflag;
        this.freight = freight;
        this.dis_freight = dis_freight;
        this.freefreight_num = freefreight_num;
        this.buystock = buystock;
        this.salenum = salenum;
        this.buynummax = buynummax;
        this.buytimesmax = buytimesmax;
        this.buytimesnow = buytimesnow;
    }

    /**
     * Adds iswhitelist at tag 20; alreadydisfirst is the only field left at its default.
     */
    public GoodsDetailRsp(int goodsid, String title, String describe, String unit_name, int price, int total, long begin_time, String picture, String buyurl, int dis_price, int disfirst, int disflag, int freight, int dis_freight, int freefreight_num, int buystock, int salenum, int buynummax, int buytimesmax, int buytimesnow, int iswhitelist) {
        this.alreadydisfirst = 0;
        this.goodsid = goodsid;
        this.title = title;
        this.describe = describe;
        this.unit_name = unit_name;
        this.price = price;
        this.total = total;
        this.begin_time = begin_time;
        this.picture = picture;
        this.buyurl = buyurl;
        this.dis_price = dis_price;
        this.disfirst = disfirst;
        this.disflag = disflag;
        this.freight = freight;
        this.dis_freight = dis_freight;
        this.freefreight_num = freefreight_num;
        this.buystock = buystock;
        this.salenum = salenum;
        this.buynummax = buynummax;
        this.buytimesmax = buytimesmax;
        this.buytimesnow = buytimesnow;
        this.iswhitelist = iswhitelist;
    }

    /**
     * Sets every field from its argument with no defaults. The parameters follow tag order, so
     * swapping two adjacent int arguments still compiles but stores each value in the other's
     * field and encodes it under the other's tag.
     */
    public GoodsDetailRsp(int goodsid, String title, String describe, String unit_name, int price, int total, long begin_time, String picture, String buyurl, int dis_price, int disfirst, int disflag, int freight, int dis_freight, int freefreight_num, int buystock, int salenum, int buynummax, int buytimesmax, int buytimesnow, int iswhitelist, int alreadydisfirst) {
        this.goodsid = goodsid;
        this.title = title;
        this.describe = describe;
        this.unit_name = unit_name;
        this.price = price;
        this.total = total;
        this.begin_time = begin_time;
        this.picture = picture;
        this.buyurl = buyurl;
        this.dis_price = dis_price;
        this.disfirst = disfirst;
        this.disflag = disflag;
        this.freight = freight;
        this.dis_freight = dis_freight;
        this.freefreight_num = freefreight_num;
        this.buystock = buystock;
        this.salenum = salenum;
        this.buynummax = buynummax;
        this.buytimesmax = buytimesmax;
        this.buytimesnow = buytimesnow;
        this.iswhitelist = iswhitelist;
        this.alreadydisfirst = alreadydisfirst;
    }

    /**
     * Fills the fields in ascending tag order. Each numeric read passes the current value as its
     * fallback, so a missing numeric tag keeps what the instance already held.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.goodsid = jceInputStream.read(this.goodsid, 0, false);
        // readString is given only the tag and no current value, so whatever it returns for an
        // absent tag replaces the existing title instead of keeping it; the same holds for the
        // other four strings.
        this.title = jceInputStream.readString(1, false);
        this.describe = jceInputStream.readString(2, false);
        this.unit_name = jceInputStream.readString(3, false);
        this.price = jceInputStream.read(this.price, 4, false);
        this.total = jceInputStream.read(this.total, 5, false);
        // begin_time is read through the long overload because the field is declared long; its
        // fallback is the field's current value.
        this.begin_time = jceInputStream.read(this.begin_time, 6, false);
        this.picture = jceInputStream.readString(7, false);
        this.buyurl = jceInputStream.readString(8, false);
        this.dis_price = jceInputStream.read(this.dis_price, 9, false);
        this.disfirst = jceInputStream.read(this.disfirst, 10, false);
        this.disflag = jceInputStream.read(this.disflag, 11, false);
        this.freight = jceInputStream.read(this.freight, 12, false);
        this.dis_freight = jceInputStream.read(this.dis_freight, 13, false);
        this.freefreight_num = jceInputStream.read(this.freefreight_num, 14, false);
        this.buystock = jceInputStream.read(this.buystock, 15, false);
        this.salenum = jceInputStream.read(this.salenum, 16, false);
        this.buynummax = jceInputStream.read(this.buynummax, 17, false);
        this.buytimesmax = jceInputStream.read(this.buytimesmax, 18, false);
        this.buytimesnow = jceInputStream.read(this.buytimesnow, 19, false);
        this.iswhitelist = jceInputStream.read(this.iswhitelist, 20, false);
        // Tag 21 is the last one read; any field added later needs the next tag here and in
        // writeTo.
        this.alreadydisfirst = jceInputStream.read(this.alreadydisfirst, 21, false);
    }

    /**
     * Writes tags 0 to 21 in the same ascending order readFrom consumes them. The five string
     * fields are copied to locals and written only if non-null, while every numeric field is
     * written without a check.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.goodsid, 0);
        // Copying the field to a local lets the null check and the write use the same reference.
        String title = this.title;
        // A null title produces no tag 1 at all, so a reader sees that tag as absent.
        if (title != null) {
            jceOutputStream.write(title, 1);
        }
        String describe = this.describe;
        if (describe != null) {
            jceOutputStream.write(describe, 2);
        }
        String unit_name = this.unit_name;
        if (unit_name != null) {
            jceOutputStream.write(unit_name, 3);
        }
        jceOutputStream.write(this.price, 4);
        jceOutputStream.write(this.total, 5);
        // begin_time goes through the long overload of write, matching the long read in readFrom.
        jceOutputStream.write(this.begin_time, 6);
        String picture = this.picture;
        if (picture != null) {
            jceOutputStream.write(picture, 7);
        }
        String buyurl = this.buyurl;
        if (buyurl != null) {
            jceOutputStream.write(buyurl, 8);
        }
        // Every field from tag 9 to tag 21 is an int and is written without any check.
        jceOutputStream.write(this.dis_price, 9);
        jceOutputStream.write(this.disfirst, 10);
        jceOutputStream.write(this.disflag, 11);
        jceOutputStream.write(this.freight, 12);
        jceOutputStream.write(this.dis_freight, 13);
        jceOutputStream.write(this.freefreight_num, 14);
        jceOutputStream.write(this.buystock, 15);
        jceOutputStream.write(this.salenum, 16);
        jceOutputStream.write(this.buynummax, 17);
        jceOutputStream.write(this.buytimesmax, 18);
        jceOutputStream.write(this.buytimesnow, 19);
        jceOutputStream.write(this.iswhitelist, 20);
        // Last tag, 21; a new field would take tag 22 here and in readFrom.
        jceOutputStream.write(this.alreadydisfirst, 21);
    }
}
