/*
 * Holds twelve fields of one record as a JceStruct and converts them to and from a tagged stream.
 * Constructors set leading fields in declaration order and leave the rest at their defaults.
 * readFrom and writeTo both walk tags 0 to 11 in field order, from uUid to uGender. The three
 * strings are the only fields that writeTo can skip, and only when they are null. Every other
 * field is written even when zero, and no field is checked for range or consistency.
 */
package syberel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

// 入库数据
public class DbForceRecUgc extends JceStruct {
    public static int cache_eRecState = 0;
    private static final long serialVersionUID = 0L;
    /**
     * Always written at tag 0, so a record built with the no-argument constructor still carries a
     * uid of 0.
     */
    public long uUid = 0;
    /**
     * The strings default to empty rather than null, so all three are written unless a caller sets
     * them to null.
     */
    public String strUgcId = "";          // Ugc_id
    public String strSongName = "";           // 歌曲长名称
    public long uPublishTime = 0;     // 发布时间
    /**
     * The spelling of uRecStarTime is the field's real name. It and uRecEndTime are plain longs,
     * with no check here that the start comes before the end.
     */
    public long uRecStarTime = 0;     // 推荐开始时间
    public long uRecEndTime = 0;      // 推荐结束时间
    public long uPosition = 0;        // 推荐位置点
    public long uWeight = 0;	// 推荐权重
    /**
     * Held as one string rather than a list, and no parsing of it happens in this class.
     */
    public String	strCountries = "";	// 推荐国家
    /**
     * An int, so it is read with e and written with i, while the surrounding long fields use f and
     * j.
     */
    public int eRecState = 0;	// 推荐状态
    /**
     * uTime and uGender take tags 10 and 11, the last two in both readFrom and writeTo.
     */
    public long uTime = 0;
    public long uGender = 0;

    /**
     * Leaves every field at its declared default.
     */
    public DbForceRecUgc() {

    }

    /**
     * The chain of constructors starts here. Each overload takes one more field in declaration
     * order, so this one leaves everything after uUid at its default.
     */
    public DbForceRecUgc(long uUid) {
        this.uUid = uUid;
    }

    public DbForceRecUgc(long uUid, String strUgcId) {
        this.uUid = uUid;
        this.strUgcId = strUgcId;
    }

    public DbForceRecUgc(long uUid, String strUgcId, String strSongName) {
        this.uUid = uUid;
        this.strUgcId = strUgcId;
        this.strSongName = strSongName;
    }

    public DbForceRecUgc(long uUid, String strUgcId, String strSongName, long uPublishTime) {
        this.uUid = uUid;
        this.strUgcId = strUgcId;
        this.strSongName = strSongName;
        this.uPublishTime = uPublishTime;
    }

    public DbForceRecUgc(long uUid, String strUgcId, String strSongName, long uPublishTime, long uRecStarTime) {
        this.uUid = uUid;
        this.strUgcId = strUgcId;
        this.strSongName = strSongName;
        this.uPublishTime = uPublishTime;
        this.uRecStarTime = uRecStarTime;
    }

    /**
     * For example, this six-argument form leaves uPosition and uWeight at 0, strCountries empty,
     * and eRecState, uTime and uGender at 0.
     */
    public DbForceRecUgc(long uUid, String strUgcId, String strSongName, long uPublishTime, long uRecStarTime,
                         long uRecEndTime) {
        this.uUid = uUid;
        this.strUgcId = strUgcId;
        this.strSongName = strSongName;
        this.uPublishTime = uPublishTime;
        this.uRecStarTime = uRecStarTime;
        this.uRecEndTime = uRecEndTime;
    }

    public DbForceRecUgc(long uUid, String strUgcId, String strSongName, long uPublishTime, long uRecStarTime,
                         long uRecEndTime, long uPosition) {
        this.uUid = uUid;
        this.strUgcId = strUgcId;
        this.strSongName = strSongName;
        this.uPublishTime = uPublishTime;
        this.uRecStarTime = uRecStarTime;
        this.uRecEndTime = uRecEndTime;
        this.uPosition = uPosition;
    }

    public DbForceRecUgc(long uUid, String strUgcId, String strSongName, long uPublishTime, long uRecStarTime,
                         long uRecEndTime, long uPosition, long uWeight) {
        this.uUid = uUid;
        this.strUgcId = strUgcId;
        this.strSongName = strSongName;
        this.uPublishTime = uPublishTime;
        this.uRecStarTime = uRecStarTime;
        this.uRecEndTime = uRecEndTime;
        this.uPosition = uPosition;
        this.uWeight = uWeight;
    }

    public DbForceRecUgc(long uUid, String strUgcId, String strSongName, long uPublishTime, long uRecStarTime,
                         long uRecEndTime, long uPosition, long uWeight, String strCountries) {
        this.uUid = uUid;
        this.strUgcId = strUgcId;
        this.strSongName = strSongName;
        this.uPublishTime = uPublishTime;
        this.uRecStarTime = uRecStarTime;
        this.uRecEndTime = uRecEndTime;
        this.uPosition = uPosition;
        this.uWeight = uWeight;
        this.strCountries = strCountries;
    }

    public DbForceRecUgc(long uUid, String strUgcId, String strSongName, long uPublishTime, long uRecStarTime,
                         long uRecEndTime, long uPosition, long uWeight, String strCountries, int eRecState) {
        this.uUid = uUid;
        this.strUgcId = strUgcId;
        this.strSongName = strSongName;
        this.uPublishTime = uPublishTime;
        this.uRecStarTime = uRecStarTime;
        this.uRecEndTime = uRecEndTime;
        this.uPosition = uPosition;
        this.uWeight = uWeight;
        this.strCountries = strCountries;
        this.eRecState = eRecState;
    }

    public DbForceRecUgc(long uUid, String strUgcId, String strSongName, long uPublishTime, long uRecStarTime,
                         long uRecEndTime, long uPosition, long uWeight, String strCountries, int eRecState,
                         long uTime) {
        this.uUid = uUid;
        this.strUgcId = strUgcId;
        this.strSongName = strSongName;
        this.uPublishTime = uPublishTime;
        this.uRecStarTime = uRecStarTime;
        this.uRecEndTime = uRecEndTime;
        this.uPosition = uPosition;
        this.uWeight = uWeight;
        this.strCountries = strCountries;
        this.eRecState = eRecState;
        this.uTime = uTime;
    }
    /**
     * Sets all twelve fields. Passing null for any of the three strings makes writeTo omit tag 1,
     * 2 or 8.
     */
    public DbForceRecUgc(long uUid, String strUgcId, String strSongName, long uPublishTime, long uRecStarTime,
                         long uRecEndTime, long uPosition, long uWeight, String strCountries, int eRecState,
                         long uTime,long uGender) {
        this.uUid = uUid;
        this.strUgcId = strUgcId;
        this.strSongName = strSongName;
        this.uPublishTime = uPublishTime;
        this.uRecStarTime = uRecStarTime;
        this.uRecEndTime = uRecEndTime;
        this.uPosition = uPosition;
        this.uWeight = uWeight;
        this.strCountries = strCountries;
        this.eRecState = eRecState;
        this.uTime = uTime;
        this.uGender = uGender;
    }

    /**
     * Reads tags 0 to 11 in ascending order and assigns every field. The numeric reads pass the
     * field's current value along with the tag.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uUid = jceInputStream.f(this.uUid, 0, false);
        // String reads pass only the tag, so the value held before the call is not handed to y.
        this.strUgcId = jceInputStream.y(1, false);
        this.strSongName = jceInputStream.y(2, false);
        this.uPublishTime = jceInputStream.f(this.uPublishTime, 3, false);
        this.uRecStarTime = jceInputStream.f(this.uRecStarTime, 4, false);
        this.uRecEndTime = jceInputStream.f(this.uRecEndTime, 5, false);
        this.uPosition = jceInputStream.f(this.uPosition, 6, false);
        this.uWeight = jceInputStream.f(this.uWeight, 7, false);
        this.strCountries = jceInputStream.y(8, false);
        this.eRecState = jceInputStream.e(this.eRecState, 9, false);
        this.uTime = jceInputStream.f(this.uTime, 10, false);
        this.uGender = jceInputStream.f(this.uGender, 11, false);
    }

    /**
     * Writes fields in the same tag order that readFrom reads. A new field would need an unused
     * tag added to both methods, in matching positions.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uUid, 0);
        // Each string is guarded against null; without the guard, a null string would be handed to
        // m.
        if (this.strUgcId != null) {
            jceOutputStream.m(this.strUgcId, 1);
        }
        if (this.strSongName != null) {
            jceOutputStream.m(this.strSongName, 2);
        }
        jceOutputStream.j(this.uPublishTime, 3);
        jceOutputStream.j(this.uRecStarTime, 4);
        jceOutputStream.j(this.uRecEndTime, 5);
        jceOutputStream.j(this.uPosition, 6);
        jceOutputStream.j(this.uWeight, 7);
        if (this.strCountries != null) {
            jceOutputStream.m(this.strCountries, 8);
        }
        // The int writer i matches the e reader used for tag 9.
        jceOutputStream.i(this.eRecState, 9);
        jceOutputStream.j(this.uTime, 10);
        jceOutputStream.j(this.uGender, 11);
    }

}
