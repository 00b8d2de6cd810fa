/*
 * Defines the request struct for a song-list gift, with ten fields numbered by tags 0 to 9, and
 * moves them through the JceStruct readFrom and writeTo pair. Constructors take fields in tag
 * order and fill the rest with empty values. readFrom fills every field from a stream reader, and
 * writeTo emits them to a writer in the same tag order. The three static cache objects are built
 * once at class load and passed to the nested-struct reads, so readFrom relies on the static block
 * having run.
 */
package meltezo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GiftSongListReq extends JceStruct {
    /**
     * Tag 0 on both sides; a primitive, so writeTo emits it on every call, even when zero.
     */
    public long uHostUid;
    /**
     * Tag 1. Constructors that do not take it leave it null, and writeTo then omits the tag.
     */
    public ConsumeInfo stConsumeInfo;
    public ShowInfo stShowInfo;
    /**
     * Tag 3. Constructors default it to the empty string, which is not null, so writeTo still
     * emits it.
     */
    public String strConsumeId;
    public String strSig;
    public MidasNeedInfo midasInfo;
    public long uFrom;
    public String strSongInfo;
    public short sRefer;
    public String strSingId;
    private static final long serialVersionUID = 0L;
    /**
     * One static instance shared by all requests, handed with tag 1 to the read call in readFrom;
     * any change to it is seen by every instance.
     */
    public static ConsumeInfo cache_stConsumeInfo;
    public static ShowInfo cache_stShowInfo;
    public static MidasNeedInfo cache_midasInfo;

   /**
    * Sets every field to its empty value: 0 for numbers, the empty string for strings, null for
    * nested structs.
    */
   public GiftSongListReq()
   {
      this.uHostUid = 0L;

      this.stConsumeInfo = null;

      this.stShowInfo = null;

      this.strConsumeId = "";

      this.strSig = "";

      this.midasInfo = null;

      this.uFrom = 0L;

      this.strSongInfo = "";

      this.sRefer = 0;

      this.strSingId = "";
   }
   /**
    * Each longer constructor takes one more field in tag order and leaves the rest at the
    * no-argument defaults; for example, the two-argument form sets uHostUid and stConsumeInfo and
    * leaves stShowInfo null, so writeTo skips tag 2.
    */
   public GiftSongListReq(long uHostUid) {
      this.stConsumeInfo = null;

      this.stShowInfo = null;

      this.strConsumeId = "";

      this.strSig = "";

      this.midasInfo = null;

      this.uFrom = 0L;

      this.strSongInfo = "";

      this.sRefer = 0;

      this.strSingId = "";
      this.uHostUid = uHostUid; } 
   public GiftSongListReq(long uHostUid, ConsumeInfo stConsumeInfo) {
      this.stShowInfo = null;

      this.strConsumeId = "";

      this.strSig = "";

      this.midasInfo = null;

      this.uFrom = 0L;

      this.strSongInfo = "";

      this.sRefer = 0;

      this.strSingId = "";
      this.uHostUid = uHostUid;
      this.stConsumeInfo = stConsumeInfo; } 
   public GiftSongListReq(long uHostUid, ConsumeInfo stConsumeInfo, ShowInfo stShowInfo) {
      this.strConsumeId = "";

      this.strSig = "";

      this.midasInfo = null;

      this.uFrom = 0L;

      this.strSongInfo = "";

      this.sRefer = 0;

      this.strSingId = "";
      this.uHostUid = uHostUid;
      this.stConsumeInfo = stConsumeInfo;
      this.stShowInfo = stShowInfo; } 
   public GiftSongListReq(long uHostUid, ConsumeInfo stConsumeInfo, ShowInfo stShowInfo, String strConsumeId) {
      this.strSig = "";

      this.midasInfo = null;

      this.uFrom = 0L;

      this.strSongInfo = "";

      this.sRefer = 0;

      this.strSingId = "";
      this.uHostUid = uHostUid;
      this.stConsumeInfo = stConsumeInfo;
      this.stShowInfo = stShowInfo;
      this.strConsumeId = strConsumeId; } 
   public GiftSongListReq(long uHostUid, ConsumeInfo stConsumeInfo, ShowInfo stShowInfo, String strConsumeId, String strSig)
   {
      this.midasInfo = null;

      this.uFrom = 0L;

      this.strSongInfo = "";

      this.sRefer = 0;

      this.strSingId = "";
      this.uHostUid = uHostUid;
      this.stConsumeInfo = stConsumeInfo;
      this.stShowInfo = stShowInfo;
      this.strConsumeId = strConsumeId;
      this.strSig = strSig;
   }

   public GiftSongListReq(long uHostUid, ConsumeInfo stConsumeInfo, ShowInfo stShowInfo, String strConsumeId, String strSig, MidasNeedInfo midasInfo)
   {
      this.uFrom = 0L;

      this.strSongInfo = "";

      this.sRefer = 0;

      this.strSingId = "";
      this.uHostUid = uHostUid;
      this.stConsumeInfo = stConsumeInfo;
      this.stShowInfo = stShowInfo;
      this.strConsumeId = strConsumeId;
      this.strSig = strSig;
      this.midasInfo = midasInfo;
   }

   public GiftSongListReq(long uHostUid, ConsumeInfo stConsumeInfo, ShowInfo stShowInfo, String strConsumeId, String strSig, MidasNeedInfo midasInfo, long uFrom)
   {
      this.strSongInfo = "";

      this.sRefer = 0;

      this.strSingId = "";
      this.uHostUid = uHostUid;
      this.stConsumeInfo = stConsumeInfo;
      this.stShowInfo = stShowInfo;
      this.strConsumeId = strConsumeId;
      this.strSig = strSig;
      this.midasInfo = midasInfo;
      this.uFrom = uFrom;
   }

   public GiftSongListReq(long uHostUid, ConsumeInfo stConsumeInfo, ShowInfo stShowInfo, String strConsumeId, String strSig, MidasNeedInfo midasInfo, long uFrom, String strSongInfo)
   {
      this.sRefer = 0;

      this.strSingId = "";
      this.uHostUid = uHostUid;
      this.stConsumeInfo = stConsumeInfo;
      this.stShowInfo = stShowInfo;
      this.strConsumeId = strConsumeId;
      this.strSig = strSig;
      this.midasInfo = midasInfo;
      this.uFrom = uFrom;
      this.strSongInfo = strSongInfo;
   }

   public GiftSongListReq(long uHostUid, ConsumeInfo stConsumeInfo, ShowInfo stShowInfo, String strConsumeId, String strSig, MidasNeedInfo midasInfo, long uFrom, String strSongInfo, short sRefer)
   {
      this.strSingId = "";
      this.uHostUid = uHostUid;
      this.stConsumeInfo = stConsumeInfo;
      this.stShowInfo = stShowInfo;
      this.strConsumeId = strConsumeId;
      this.strSig = strSig;
      this.midasInfo = midasInfo;
      this.uFrom = uFrom;
      this.strSongInfo = strSongInfo;
      this.sRefer = sRefer;
   }

   /**
    * Assigns all ten fields exactly as given, nulls included; any null reference here is left out
    * by writeTo.
    */
   public GiftSongListReq(long uHostUid, ConsumeInfo stConsumeInfo, ShowInfo stShowInfo, String strConsumeId, String strSig, MidasNeedInfo midasInfo, long uFrom, String strSongInfo, short sRefer, String strSingId)
   {
      this.uHostUid = uHostUid;
      this.stConsumeInfo = stConsumeInfo;
      this.stShowInfo = stShowInfo;
      this.strConsumeId = strConsumeId;
      this.strSig = strSig;
      this.midasInfo = midasInfo;
      this.uFrom = uFrom;
      this.strSongInfo = strSongInfo;
      this.sRefer = sRefer;
      this.strSingId = strSingId;
   }

    /**
     * Reads tags 0 to 9 in ascending order, each with a false flag. Numeric reads get the field's
     * current value with the tag, nested-struct reads get the matching static cache object, and
     * string reads get only the tag.
     */
    @Override
    public void readFrom(c_2 _os) {
        this.uHostUid = _os.f(this.uHostUid, 0, false);
        this.stConsumeInfo = (ConsumeInfo) _os.g(cache_stConsumeInfo, 1, false);
        this.stShowInfo = (ShowInfo) _os.g(cache_stShowInfo, 2, false);
        this.strConsumeId = _os.y(3, false);
        this.strSig = _os.y(4, false);
        // Passes the MidasNeedInfo cache with tag 5 and casts the result back to that type.
        this.midasInfo = (MidasNeedInfo) _os.g(cache_midasInfo, 5, false);
        this.uFrom = _os.f(this.uFrom, 6, false);
        this.strSongInfo = _os.y(7, false);
        // sRefer is a short at tag 8, so it uses its own read call, matching the p call writeTo
        // uses for the same tag.
        this.sRefer = _os.i(this.sRefer, 8, false);
        this.strSingId = _os.y(9, false);
    }

    /**
     * Writes in the same tag order as readFrom. The numeric fields at tags 0, 6 and 8 are always
     * written, while each reference field is written only when non-null, so a null field just
     * drops its tag.
     */
    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.uHostUid, 0);
        if (null != this.stConsumeInfo) {
            _os.k(this.stConsumeInfo, 1);
        }
        if (null != this.stShowInfo) {
            _os.k(this.stShowInfo, 2);
        }
        if (null != this.strConsumeId) {
            _os.m(this.strConsumeId, 3);
        }
        if (null != this.strSig) {
            _os.m(this.strSig, 4);
        }
        if (null != this.midasInfo) {
            _os.k(this.midasInfo, 5);
        }
        _os.j(this.uFrom, 6);
        if (null != this.strSongInfo) {
            _os.m(this.strSongInfo, 7);
        }
        _os.p(this.sRefer, 8);
        if (null != this.strSingId)
            _os.m(this.strSingId, 9);
    }

    static {
        // Creates the cache objects once at class load, before any readFrom can pass them on.
        cache_stConsumeInfo = new ConsumeInfo();

        cache_stShowInfo = new ShowInfo();

        cache_midasInfo = new MidasNeedInfo();
    }
}
