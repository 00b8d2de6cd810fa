/*
 * Holds one record of 23 public fields (14 strings, 8 ints and one long) and moves it through a
 * tagged stream via the JceStruct overrides. Twenty-four constructors fill a leading run of the
 * fields, in declaration order, from their arguments and give every remaining string "" and every
 * remaining number 0. readFrom assigns each field from a c_2 source under tags 0 to 22. writeTo
 * sends each field to a d_2 sink under the same tags, leaving out any string that is null. The two
 * methods must keep the same field-to-tag pairing, or a record written by one will land in the
 * wrong fields when read by the other.
 */
package ZennoNor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class KUgcSong extends JceStruct {
    /**
     * Fixed at 0, so adding, removing or retyping fields never changes this value.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Tag 0 in both readFrom and writeTo; it is the only field the one-argument constructor sets.
     */
    public String ugc_id;
    public String muid;
    public String ksongmid;
    public String jump_url;
    public String from_url;
    public String share_reason;
    /**
     * The first non-string field in declaration order and constructor position, tag 6; writeTo
     * sends it on every call because an int cannot be null.
     */
    public int singer_id;
    public String singer_name;
    public String albumpic_url;
    /**
     * The only long field, tag 9, and the tenth constructor parameter; it is read and written with
     * methods used by no other field.
     */
    public long ugc_mask;
    public int status;
    public int time;
    /**
     * Begins the six reserved strings, tags 12 to 17, which all share one type, so a caller that
     * swaps two of them in a long constructor call still compiles.
     */
    public String streserved;
    public String streserved1;
    public String streserved2;
    public String streserved3;
    public String streserved4;
    public String streserved5;
    /**
     * Begins the five reserved ints, tags 18 to 22; like the reserved strings they share one type,
     * so argument order alone decides which field gets which value.
     */
    public int intreserved1;
    public int intreserved2;
    public int intreserved3;
    public int intreserved4;
    public int intreserved5;

    /**
     * Defaults every field: 14 empty strings, 8 zero ints and a zero long. With no string null,
     * writeTo on such an object emits all 23 tags.
     */
    public KUgcSong() {
        this.ugc_id = "";
        this.muid = "";
        this.ksongmid = "";
        this.jump_url = "";
        this.from_url = "";
        this.share_reason = "";
        this.singer_id = 0;
        this.singer_name = "";
        this.albumpic_url = "";
        this.ugc_mask = 0L;
        this.status = 0;
        this.time = 0;
        this.streserved = "";
        this.streserved1 = "";
        this.streserved2 = "";
        this.streserved3 = "";
        this.streserved4 = "";
        this.streserved5 = "";
        this.intreserved1 = 0;
        this.intreserved2 = 0;
        this.intreserved3 = 0;
        this.intreserved4 = 0;
        this.intreserved5 = 0;
    }

    /**
     * Takes only the first field; the other 22 get defaults. Arguments are stored without any
     * check, so passing null here makes writeTo skip tag 0 for this object.
     */
    public KUgcSong(String ugc_id) {
        this.muid = "";
        this.ksongmid = "";
        this.jump_url = "";
        this.from_url = "";
        this.share_reason = "";
        this.singer_id = 0;
        this.singer_name = "";
        this.albumpic_url = "";
        this.ugc_mask = 0L;
        this.status = 0;
        this.time = 0;
        this.streserved = "";
        this.streserved1 = "";
        this.streserved2 = "";
        this.streserved3 = "";
        this.streserved4 = "";
        this.streserved5 = "";
        this.intreserved1 = 0;
        this.intreserved2 = 0;
        this.intreserved3 = 0;
        this.intreserved4 = 0;
        this.intreserved5 = 0;
        // The argument is assigned after the defaults, but each field is set exactly once, so the
        // order of these statements does not change the result.
        this.ugc_id = ugc_id;
    }

    /**
     * Sets ugc_id and muid and defaults the other 21 fields. For example, ("a", "b") leaves
     * ksongmid through streserved5 as "" and all numbers as 0.
     */
    public KUgcSong(String ugc_id, String muid) {
        this.ksongmid = "";
        this.jump_url = "";
        this.from_url = "";
        this.share_reason = "";
        this.singer_id = 0;
        this.singer_name = "";
        this.albumpic_url = "";
        this.ugc_mask = 0L;
        this.status = 0;
        this.time = 0;
        this.streserved = "";
        this.streserved1 = "";
        this.streserved2 = "";
        this.streserved3 = "";
        this.streserved4 = "";
        this.streserved5 = "";
        this.intreserved1 = 0;
        this.intreserved2 = 0;
        this.intreserved3 = 0;
        this.intreserved4 = 0;
        this.intreserved5 = 0;
        this.ugc_id = ugc_id;
        this.muid = muid;
    }

    /**
     * Three leading strings from arguments; 20 fields defaulted.
     */
    public KUgcSong(String ugc_id, String muid, String ksongmid) {
        this.jump_url = "";
        this.from_url = "";
        this.share_reason = "";
        this.singer_id = 0;
        this.singer_name = "";
        this.albumpic_url = "";
        this.ugc_mask = 0L;
        this.status = 0;
        this.time = 0;
        this.streserved = "";
        this.streserved1 = "";
        this.streserved2 = "";
        this.streserved3 = "";
        this.streserved4 = "";
        this.streserved5 = "";
        this.intreserved1 = 0;
        this.intreserved2 = 0;
        this.intreserved3 = 0;
        this.intreserved4 = 0;
        this.intreserved5 = 0;
        this.ugc_id = ugc_id;
        this.muid = muid;
        this.ksongmid = ksongmid;
    }

    /**
     * Four leading strings from arguments, ending at jump_url; 19 fields defaulted.
     */
    public KUgcSong(String ugc_id, String muid, String ksongmid, String jump_url) {
        this.from_url = "";
        this.share_reason = "";
        this.singer_id = 0;
        this.singer_name = "";
        this.albumpic_url = "";
        this.ugc_mask = 0L;
        this.status = 0;
        this.time = 0;
        this.streserved = "";
        this.streserved1 = "";
        this.streserved2 = "";
        this.streserved3 = "";
        this.streserved4 = "";
        this.streserved5 = "";
        this.intreserved1 = 0;
        this.intreserved2 = 0;
        this.intreserved3 = 0;
        this.intreserved4 = 0;
        this.intreserved5 = 0;
        this.ugc_id = ugc_id;
        this.muid = muid;
        this.ksongmid = ksongmid;
        this.jump_url = jump_url;
    }

    /**
     * Five leading strings from arguments, ending at from_url; 18 fields defaulted.
     */
    public KUgcSong(String ugc_id, String muid, String ksongmid, String jump_url, String from_url) {
        this.share_reason = "";
        this.singer_id = 0;
        this.singer_name = "";
        this.albumpic_url = "";
        this.ugc_mask = 0L;
        this.status = 0;
        this.time = 0;
        this.streserved = "";
        this.streserved1 = "";
        this.streserved2 = "";
        this.streserved3 = "";
        this.streserved4 = "";
        this.streserved5 = "";
        this.intreserved1 = 0;
        this.intreserved2 = 0;
        this.intreserved3 = 0;
        this.intreserved4 = 0;
        this.intreserved5 = 0;
        this.ugc_id = ugc_id;
        this.muid = muid;
        this.ksongmid = ksongmid;
        this.jump_url = jump_url;
        this.from_url = from_url;
    }

    /**
     * Covers the whole leading block of six string fields, tags 0 to 5; the 17 fields from
     * singer_id on keep their defaults.
     */
    public KUgcSong(String ugc_id, String muid, String ksongmid, String jump_url, String from_url, String share_reason) {
        this.singer_id = 0;
        this.singer_name = "";
        this.albumpic_url = "";
        this.ugc_mask = 0L;
        this.status = 0;
        this.time = 0;
        this.streserved = "";
        this.streserved1 = "";
        this.streserved2 = "";
        this.streserved3 = "";
        this.streserved4 = "";
        this.streserved5 = "";
        this.intreserved1 = 0;
        this.intreserved2 = 0;
        this.intreserved3 = 0;
        this.intreserved4 = 0;
        this.intreserved5 = 0;
        this.ugc_id = ugc_id;
        this.muid = muid;
        this.ksongmid = ksongmid;
        this.jump_url = jump_url;
        this.from_url = from_url;
        this.share_reason = share_reason;
    }

    /**
     * The first overload whose last parameter is an int: seven arguments, with singer_id in
     * seventh place to match field order, and 16 fields defaulted.
     */
    public KUgcSong(String ugc_id, String muid, String ksongmid, String jump_url, String from_url, String share_reason, int singer_id) {
        this.singer_name = "";
        this.albumpic_url = "";
        this.ugc_mask = 0L;
        this.status = 0;
        this.time = 0;
        this.streserved = "";
        this.streserved1 = "";
        this.streserved2 = "";
        this.streserved3 = "";
        this.streserved4 = "";
        this.streserved5 = "";
        this.intreserved1 = 0;
        this.intreserved2 = 0;
        this.intreserved3 = 0;
        this.intreserved4 = 0;
        this.intreserved5 = 0;
        this.ugc_id = ugc_id;
        this.muid = muid;
        this.ksongmid = ksongmid;
        this.jump_url = jump_url;
        this.from_url = from_url;
        this.share_reason = share_reason;
        this.singer_id = singer_id;
    }

    /**
     * Eight arguments, resuming strings with singer_name after the int; 15 fields defaulted.
     */
    public KUgcSong(String ugc_id, String muid, String ksongmid, String jump_url, String from_url, String share_reason, int singer_id, String singer_name) {
        this.albumpic_url = "";
        this.ugc_mask = 0L;
        this.status = 0;
        this.time = 0;
        this.streserved = "";
        this.streserved1 = "";
        this.streserved2 = "";
        this.streserved3 = "";
        this.streserved4 = "";
        this.streserved5 = "";
        this.intreserved1 = 0;
        this.intreserved2 = 0;
        this.intreserved3 = 0;
        this.intreserved4 = 0;
        this.intreserved5 = 0;
        this.ugc_id = ugc_id;
        this.muid = muid;
        this.ksongmid = ksongmid;
        this.jump_url = jump_url;
        this.from_url = from_url;
        this.share_reason = share_reason;
        this.singer_id = singer_id;
        this.singer_name = singer_name;
    }

    /**
     * Nine arguments ending at albumpic_url, so eight of the 14 strings come from the caller; 14
     * fields defaulted, among them ugc_mask, status and time.
     */
    public KUgcSong(String ugc_id, String muid, String ksongmid, String jump_url, String from_url, String share_reason, int singer_id, String singer_name, String albumpic_url) {
        this.ugc_mask = 0L;
        this.status = 0;
        this.time = 0;
        this.streserved = "";
        this.streserved1 = "";
        this.streserved2 = "";
        this.streserved3 = "";
        this.streserved4 = "";
        this.streserved5 = "";
        this.intreserved1 = 0;
        this.intreserved2 = 0;
        this.intreserved3 = 0;
        this.intreserved4 = 0;
        this.intreserved5 = 0;
        this.ugc_id = ugc_id;
        this.muid = muid;
        this.ksongmid = ksongmid;
        this.jump_url = jump_url;
        this.from_url = from_url;
        this.share_reason = share_reason;
        this.singer_id = singer_id;
        this.singer_name = singer_name;
        this.albumpic_url = albumpic_url;
    }

    /**
     * Ten arguments, the tenth a long for ugc_mask. An int literal passed there widens silently to
     * long, so a misplaced int argument still compiles. 13 fields are defaulted.
     */
    public KUgcSong(String ugc_id, String muid, String ksongmid, String jump_url, String from_url, String share_reason, int singer_id, String singer_name, String albumpic_url, long ugc_mask) {
        this.status = 0;
        this.time = 0;
        this.streserved = "";
        this.streserved1 = "";
        this.streserved2 = "";
        this.streserved3 = "";
        this.streserved4 = "";
        this.streserved5 = "";
        this.intreserved1 = 0;
        this.intreserved2 = 0;
        this.intreserved3 = 0;
        this.intreserved4 = 0;
        this.intreserved5 = 0;
        this.ugc_id = ugc_id;
        this.muid = muid;
        this.ksongmid = ksongmid;
        this.jump_url = jump_url;
        this.from_url = from_url;
        this.share_reason = share_reason;
        this.singer_id = singer_id;
        this.singer_name = singer_name;
        this.albumpic_url = albumpic_url;
        this.ugc_mask = ugc_mask;
    }

    /**
     * Eleven arguments ending at status; 12 fields defaulted, time among them.
     */
    public KUgcSong(String ugc_id, String muid, String ksongmid, String jump_url, String from_url, String share_reason, int singer_id, String singer_name, String albumpic_url, long ugc_mask, int status) {
        this.time = 0;
        this.streserved = "";
        this.streserved1 = "";
        this.streserved2 = "";
        this.streserved3 = "";
        this.streserved4 = "";
        this.streserved5 = "";
        this.intreserved1 = 0;
        this.intreserved2 = 0;
        this.intreserved3 = 0;
        this.intreserved4 = 0;
        this.intreserved5 = 0;
        this.ugc_id = ugc_id;
        this.muid = muid;
        this.ksongmid = ksongmid;
        this.jump_url = jump_url;
        this.from_url = from_url;
        this.share_reason = share_reason;
        this.singer_id = singer_id;
        this.singer_name = singer_name;
        this.albumpic_url = albumpic_url;
        this.ugc_mask = ugc_mask;
        this.status = status;
    }

    /**
     * Twelve arguments, with status and time as adjacent ints; swapping them compiles without
     * error and stores each under the other's tag. 11 fields are defaulted.
     */
    public KUgcSong(String ugc_id, String muid, String ksongmid, String jump_url, String from_url, String share_reason, int singer_id, String singer_name, String albumpic_url, long ugc_mask, int status, int time) {
        this.streserved = "";
        this.streserved1 = "";
        this.streserved2 = "";
        this.streserved3 = "";
        this.streserved4 = "";
        this.streserved5 = "";
        this.intreserved1 = 0;
        this.intreserved2 = 0;
        this.intreserved3 = 0;
        this.intreserved4 = 0;
        this.intreserved5 = 0;
        this.ugc_id = ugc_id;
        this.muid = muid;
        this.ksongmid = ksongmid;
        this.jump_url = jump_url;
        this.from_url = from_url;
        this.share_reason = share_reason;
        this.singer_id = singer_id;
        this.singer_name = singer_name;
        this.albumpic_url = albumpic_url;
        this.ugc_mask = ugc_mask;
        this.status = status;
        this.time = time;
    }

    /**
     * Thirteen arguments, the first of the reserved strings included; 10 fields defaulted.
     */
    public KUgcSong(String ugc_id, String muid, String ksongmid, String jump_url, String from_url, String share_reason, int singer_id, String singer_name, String albumpic_url, long ugc_mask, int status, int time, String streserved) {
        this.streserved1 = "";
        this.streserved2 = "";
        this.streserved3 = "";
        this.streserved4 = "";
        this.streserved5 = "";
        this.intreserved1 = 0;
        this.intreserved2 = 0;
        this.intreserved3 = 0;
        this.intreserved4 = 0;
        this.intreserved5 = 0;
        this.ugc_id = ugc_id;
        this.muid = muid;
        this.ksongmid = ksongmid;
        this.jump_url = jump_url;
        this.from_url = from_url;
        this.share_reason = share_reason;
        this.singer_id = singer_id;
        this.singer_name = singer_name;
        this.albumpic_url = albumpic_url;
        this.ugc_mask = ugc_mask;
        this.status = status;
        this.time = time;
        this.streserved = streserved;
    }

    /**
     * Fourteen arguments through streserved1; 9 fields defaulted.
     */
    public KUgcSong(String ugc_id, String muid, String ksongmid, String jump_url, String from_url, String share_reason, int singer_id, String singer_name, String albumpic_url, long ugc_mask, int status, int time, String streserved, String streserved1) {
        this.streserved2 = "";
        this.streserved3 = "";
        this.streserved4 = "";
        this.streserved5 = "";
        this.intreserved1 = 0;
        this.intreserved2 = 0;
        this.intreserved3 = 0;
        this.intreserved4 = 0;
        this.intreserved5 = 0;
        this.ugc_id = ugc_id;
        this.muid = muid;
        this.ksongmid = ksongmid;
        this.jump_url = jump_url;
        this.from_url = from_url;
        this.share_reason = share_reason;
        this.singer_id = singer_id;
        this.singer_name = singer_name;
        this.albumpic_url = albumpic_url;
        this.ugc_mask = ugc_mask;
        this.status = status;
        this.time = time;
        this.streserved = streserved;
        this.streserved1 = streserved1;
    }

    /**
     * Fifteen arguments through streserved2; 8 fields defaulted.
     */
    public KUgcSong(String ugc_id, String muid, String ksongmid, String jump_url, String from_url, String share_reason, int singer_id, String singer_name, String albumpic_url, long ugc_mask, int status, int time, String streserved, String streserved1, String streserved2) {
        this.streserved3 = "";
        this.streserved4 = "";
        this.streserved5 = "";
        this.intreserved1 = 0;
        this.intreserved2 = 0;
        this.intreserved3 = 0;
        this.intreserved4 = 0;
        this.intreserved5 = 0;
        this.ugc_id = ugc_id;
        this.muid = muid;
        this.ksongmid = ksongmid;
        this.jump_url = jump_url;
        this.from_url = from_url;
        this.share_reason = share_reason;
        this.singer_id = singer_id;
        this.singer_name = singer_name;
        this.albumpic_url = albumpic_url;
        this.ugc_mask = ugc_mask;
        this.status = status;
        this.time = time;
        this.streserved = streserved;
        this.streserved1 = streserved1;
        this.streserved2 = streserved2;
    }

    /**
     * Sixteen arguments through streserved3; 7 fields defaulted.
     */
    public KUgcSong(String ugc_id, String muid, String ksongmid, String jump_url, String from_url, String share_reason, int singer_id, String singer_name, String albumpic_url, long ugc_mask, int status, int time, String streserved, String streserved1, String streserved2, String streserved3) {
        this.streserved4 = "";
        this.streserved5 = "";
        this.intreserved1 = 0;
        this.intreserved2 = 0;
        this.intreserved3 = 0;
        this.intreserved4 = 0;
        this.intreserved5 = 0;
        this.ugc_id = ugc_id;
        this.muid = muid;
        this.ksongmid = ksongmid;
        this.jump_url = jump_url;
        this.from_url = from_url;
        this.share_reason = share_reason;
        this.singer_id = singer_id;
        this.singer_name = singer_name;
        this.albumpic_url = albumpic_url;
        this.ugc_mask = ugc_mask;
        this.status = status;
        this.time = time;
        this.streserved = streserved;
        this.streserved1 = streserved1;
        this.streserved2 = streserved2;
        this.streserved3 = streserved3;
    }

    /**
     * Seventeen arguments through streserved4; only streserved5 and the five reserved ints are
     * defaulted.
     */
    public KUgcSong(String ugc_id, String muid, String ksongmid, String jump_url, String from_url, String share_reason, int singer_id, String singer_name, String albumpic_url, long ugc_mask, int status, int time, String streserved, String streserved1, String streserved2, String streserved3, String streserved4) {
        this.streserved5 = "";
        this.intreserved1 = 0;
        this.intreserved2 = 0;
        this.intreserved3 = 0;
        this.intreserved4 = 0;
        this.intreserved5 = 0;
        this.ugc_id = ugc_id;
        this.muid = muid;
        this.ksongmid = ksongmid;
        this.jump_url = jump_url;
        this.from_url = from_url;
        this.share_reason = share_reason;
        this.singer_id = singer_id;
        this.singer_name = singer_name;
        this.albumpic_url = albumpic_url;
        this.ugc_mask = ugc_mask;
        this.status = status;
        this.time = time;
        this.streserved = streserved;
        this.streserved1 = streserved1;
        this.streserved2 = streserved2;
        this.streserved3 = streserved3;
        this.streserved4 = streserved4;
    }

    /**
     * Eighteen arguments fill all 14 string fields, so after this overload only the five reserved
     * ints, tags 18 to 22, can still be defaulted, each to 0.
     */
    public KUgcSong(String ugc_id, String muid, String ksongmid, String jump_url, String from_url, String share_reason, int singer_id, String singer_name, String albumpic_url, long ugc_mask, int status, int time, String streserved, String streserved1, String streserved2, String streserved3, String streserved4, String streserved5) {
        this.intreserved1 = 0;
        this.intreserved2 = 0;
        this.intreserved3 = 0;
        this.intreserved4 = 0;
        this.intreserved5 = 0;
        this.ugc_id = ugc_id;
        this.muid = muid;
        this.ksongmid = ksongmid;
        this.jump_url = jump_url;
        this.from_url = from_url;
        this.share_reason = share_reason;
        this.singer_id = singer_id;
        this.singer_name = singer_name;
        this.albumpic_url = albumpic_url;
        this.ugc_mask = ugc_mask;
        this.status = status;
        this.time = time;
        this.streserved = streserved;
        this.streserved1 = streserved1;
        this.streserved2 = streserved2;
        this.streserved3 = streserved3;
        this.streserved4 = streserved4;
        this.streserved5 = streserved5;
    }

    /**
     * Nineteen arguments through intreserved1; 4 ints defaulted.
     */
    public KUgcSong(String ugc_id, String muid, String ksongmid, String jump_url, String from_url, String share_reason, int singer_id, String singer_name, String albumpic_url, long ugc_mask, int status, int time, String streserved, String streserved1, String streserved2, String streserved3, String streserved4, String streserved5, int intreserved1) {
        this.intreserved2 = 0;
        this.intreserved3 = 0;
        this.intreserved4 = 0;
        this.intreserved5 = 0;
        this.ugc_id = ugc_id;
        this.muid = muid;
        this.ksongmid = ksongmid;
        this.jump_url = jump_url;
        this.from_url = from_url;
        this.share_reason = share_reason;
        this.singer_id = singer_id;
        this.singer_name = singer_name;
        this.albumpic_url = albumpic_url;
        this.ugc_mask = ugc_mask;
        this.status = status;
        this.time = time;
        this.streserved = streserved;
        this.streserved1 = streserved1;
        this.streserved2 = streserved2;
        this.streserved3 = streserved3;
        this.streserved4 = streserved4;
        this.streserved5 = streserved5;
        this.intreserved1 = intreserved1;
    }

    /**
     * Twenty arguments through intreserved2; 3 ints defaulted.
     */
    public KUgcSong(String ugc_id, String muid, String ksongmid, String jump_url, String from_url, String share_reason, int singer_id, String singer_name, String albumpic_url, long ugc_mask, int status, int time, String streserved, String streserved1, String streserved2, String streserved3, String streserved4, String streserved5, int intreserved1, int intreserved2) {
        this.intreserved3 = 0;
        this.intreserved4 = 0;
        this.intreserved5 = 0;
        this.ugc_id = ugc_id;
        this.muid = muid;
        this.ksongmid = ksongmid;
        this.jump_url = jump_url;
        this.from_url = from_url;
        this.share_reason = share_reason;
        this.singer_id = singer_id;
        this.singer_name = singer_name;
        this.albumpic_url = albumpic_url;
        this.ugc_mask = ugc_mask;
        this.status = status;
        this.time = time;
        this.streserved = streserved;
        this.streserved1 = streserved1;
        this.streserved2 = streserved2;
        this.streserved3 = streserved3;
        this.streserved4 = streserved4;
        this.streserved5 = streserved5;
        this.intreserved1 = intreserved1;
        this.intreserved2 = intreserved2;
    }

    /**
     * Twenty-one arguments through intreserved3; intreserved4 and intreserved5 are defaulted.
     */
    public KUgcSong(String ugc_id, String muid, String ksongmid, String jump_url, String from_url, String share_reason, int singer_id, String singer_name, String albumpic_url, long ugc_mask, int status, int time, String streserved, String streserved1, String streserved2, String streserved3, String streserved4, String streserved5, int intreserved1, int intreserved2, int intreserved3) {
        this.intreserved4 = 0;
        this.intreserved5 = 0;
        this.ugc_id = ugc_id;
        this.muid = muid;
        this.ksongmid = ksongmid;
        this.jump_url = jump_url;
        this.from_url = from_url;
        this.share_reason = share_reason;
        this.singer_id = singer_id;
        this.singer_name = singer_name;
        this.albumpic_url = albumpic_url;
        this.ugc_mask = ugc_mask;
        this.status = status;
        this.time = time;
        this.streserved = streserved;
        this.streserved1 = streserved1;
        this.streserved2 = streserved2;
        this.streserved3 = streserved3;
        this.streserved4 = streserved4;
        this.streserved5 = streserved5;
        this.intreserved1 = intreserved1;
        this.intreserved2 = intreserved2;
        this.intreserved3 = intreserved3;
    }

    /**
     * Twenty-two arguments; only intreserved5 falls back to 0.
     */
    public KUgcSong(String ugc_id, String muid, String ksongmid, String jump_url, String from_url, String share_reason, int singer_id, String singer_name, String albumpic_url, long ugc_mask, int status, int time, String streserved, String streserved1, String streserved2, String streserved3, String streserved4, String streserved5, int intreserved1, int intreserved2, int intreserved3, int intreserved4) {
        this.intreserved5 = 0;
        this.ugc_id = ugc_id;
        this.muid = muid;
        this.ksongmid = ksongmid;
        this.jump_url = jump_url;
        this.from_url = from_url;
        this.share_reason = share_reason;
        this.singer_id = singer_id;
        this.singer_name = singer_name;
        this.albumpic_url = albumpic_url;
        this.ugc_mask = ugc_mask;
        this.status = status;
        this.time = time;
        this.streserved = streserved;
        this.streserved1 = streserved1;
        this.streserved2 = streserved2;
        this.streserved3 = streserved3;
        this.streserved4 = streserved4;
        this.streserved5 = streserved5;
        this.intreserved1 = intreserved1;
        this.intreserved2 = intreserved2;
        this.intreserved3 = intreserved3;
        this.intreserved4 = intreserved4;
    }

    /**
     * Every field comes from an argument and none is defaulted. Any string argument passed as null
     * stays null and is omitted by writeTo.
     */
    public KUgcSong(String ugc_id, String muid, String ksongmid, String jump_url, String from_url, String share_reason, int singer_id, String singer_name, String albumpic_url, long ugc_mask, int status, int time, String streserved, String streserved1, String streserved2, String streserved3, String streserved4, String streserved5, int intreserved1, int intreserved2, int intreserved3, int intreserved4, int intreserved5) {
        this.ugc_id = ugc_id;
        this.muid = muid;
        this.ksongmid = ksongmid;
        this.jump_url = jump_url;
        this.from_url = from_url;
        this.share_reason = share_reason;
        this.singer_id = singer_id;
        this.singer_name = singer_name;
        this.albumpic_url = albumpic_url;
        this.ugc_mask = ugc_mask;
        this.status = status;
        this.time = time;
        this.streserved = streserved;
        this.streserved1 = streserved1;
        this.streserved2 = streserved2;
        this.streserved3 = streserved3;
        this.streserved4 = streserved4;
        this.streserved5 = streserved5;
        this.intreserved1 = intreserved1;
        this.intreserved2 = intreserved2;
        this.intreserved3 = intreserved3;
        this.intreserved4 = intreserved4;
        this.intreserved5 = intreserved5;
    }

    /**
     * Overwrites all 23 fields in declaration order, under tags 0 to 22, from the c_2 source. Each
     * tag matches the one writeTo uses for the same field, and each call passes false after the
     * tag.
     */
    @Override
    public void readFrom(c_2 _os) {
        // String fields are assigned straight from y with only the tag and false. Unlike the int
        // and long reads, the field's current value is not passed in.
        this.ugc_id = _os.y( 0, false);
        this.muid = _os.y( 1, false);
        this.ksongmid = _os.y( 2, false);
        this.jump_url = _os.y( 3, false);
        this.from_url = _os.y( 4, false);
        this.share_reason = _os.y( 5, false);
        // The int reads hand e the field's current value together with the tag and assign the
        // result back. On an object built by the no-argument constructor that current value is 0.
        this.singer_id = _os.e( this.singer_id, 6, false);
        this.singer_name = _os.y( 7, false);
        this.albumpic_url = _os.y( 8, false);
        // The long field is the only one read through f, which pairs with the j call that writes
        // tag 9.
        this.ugc_mask = _os.f( this.ugc_mask, 9, false);
        this.status = _os.e( this.status, 10, false);
        // Tags 10 and 11 keep status and time apart; exchanging them here but not in writeTo would
        // swap the two values on every round trip.
        this.time = _os.e( this.time, 11, false);
        // The reserved strings take consecutive tags 12 to 17 in the same order as their
        // declarations and as in writeTo.
        this.streserved = _os.y( 12, false);
        this.streserved1 = _os.y( 13, false);
        this.streserved2 = _os.y( 14, false);
        this.streserved3 = _os.y( 15, false);
        this.streserved4 = _os.y( 16, false);
        this.streserved5 = _os.y( 17, false);
        // The reserved ints close the tag sequence at 22. A new field needs a tag not used here,
        // added to both this method and writeTo.
        this.intreserved1 = _os.e( this.intreserved1, 18, false);
        this.intreserved2 = _os.e( this.intreserved2, 19, false);
        this.intreserved3 = _os.e( this.intreserved3, 20, false);
        this.intreserved4 = _os.e( this.intreserved4, 21, false);
        this.intreserved5 = _os.e( this.intreserved5, 22, false);
    }

    /**
     * Sends each field to the d_2 sink under the tag readFrom uses. Every string is guarded by a
     * null check and is left out when null, while the nine numeric fields are sent on each call.
     */
    @Override
    public void writeTo(d_2 _os) {
        // Example: an object built with a null ugc_id makes no call for tag 0, so the output
        // begins at tag 1 with muid.
        if (this.ugc_id != null) {
            _os.m(this.ugc_id, 0);
        }
        if (this.muid != null) {
            _os.m(this.muid, 1);
        }
        if (this.ksongmid != null) {
            _os.m(this.ksongmid, 2);
        }
        // Null checks are per field, so a null jump_url drops only tag 3; tags 4 and 5 are still
        // sent if non-null.
        if (this.jump_url != null) {
            _os.m(this.jump_url, 3);
        }
        if (this.from_url != null) {
            _os.m(this.from_url, 4);
        }
        if (this.share_reason != null) {
            _os.m(this.share_reason, 5);
        }
        // No guard here because singer_id is a primitive; a 0 is sent under tag 6 like any other
        // value.
        _os.i(this.singer_id, 6);
        // singer_name and albumpic_url (tags 7 and 8) follow the same null-skip rule as the
        // leading strings.
        if (this.singer_name != null) {
            _os.m(this.singer_name, 7);
        }
        if (this.albumpic_url != null) {
            _os.m(this.albumpic_url, 8);
        }
        // The sole long write, using j instead of i.
        _os.j(this.ugc_mask, 9);
        // status and time are always sent, at tags 10 and 11; with the defaults from any shorter
        // constructor both go out as 0.
        _os.i(this.status, 10);
        _os.i(this.time, 11);
        // The six reserved strings, tags 12 to 17, are each skipped only when that one field is
        // null.
        if (this.streserved != null) {
            _os.m(this.streserved, 12);
        }
        if (this.streserved1 != null) {
            _os.m(this.streserved1, 13);
        }
        if (this.streserved2 != null) {
            _os.m(this.streserved2, 14);
        }
        if (this.streserved3 != null) {
            _os.m(this.streserved3, 15);
        }
        if (this.streserved4 != null) {
            _os.m(this.streserved4, 16);
        }
        if (this.streserved5 != null) {
            _os.m(this.streserved5, 17);
        }
        // The five reserved ints, tags 18 to 22, are sent unconditionally. A record from the
        // no-argument constructor therefore ends with five zeros here.
        _os.i(this.intreserved1, 18);
        _os.i(this.intreserved2, 19);
        _os.i(this.intreserved3, 20);
        _os.i(this.intreserved4, 21);
        _os.i(this.intreserved5, 22);
    }
}
