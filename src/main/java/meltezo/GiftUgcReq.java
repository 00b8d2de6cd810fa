/*
 * Defines the request struct for a UGC gift, with eight fields at tags 0 to 7, and moves them
 * through the JceStruct readFrom and writeTo pair. Its constructors take fields in tag order and
 * default the rest to 0, the empty string or null. readFrom passes the two static cache objects,
 * built in the static block, to the nested-struct reads. writeTo always emits the three numeric
 * fields and emits reference fields only when they are non-null.
 */
package meltezo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GiftUgcReq extends JceStruct {
    /**
     * Tag 0; written on every call to writeTo.
     */
    public long uHostUid;
    public ConsumeInfo stConsumeInfo;
    /**
     * Tag 2 here, whereas the song-list request uses tag 2 for a ShowInfo; each struct numbers its
     * own tags.
     */
    public String strUgcId;
    public String strConsumeId;
    public String strSig;
    public MidasNeedInfo midasInfo;
    public long uFrom;
    /**
     * An int at tag 7, the last tag; written even when it is 0.
     */
    public int iSceneId;
    private static final long serialVersionUID = 0L;
    /**
     * Static object shared by every GiftUgcReq, passed with tag 1 to the read call for
     * stConsumeInfo.
     */
    public static ConsumeInfo cache_stConsumeInfo;
    public static MidasNeedInfo cache_midasInfo;

   public GiftUgcReq()
   {
      this.uHostUid = 0L;

      this.stConsumeInfo = null;

      this.strUgcId = "";

      this.strConsumeId = "";

      this.strSig = "";

      this.midasInfo = null;

      this.uFrom = 0L;

      this.iSceneId = 0;
   }
   /**
    * Each constructor adds one field in tag order; for example, GiftUgcReq(5L) sets uHostUid to 5,
    * strUgcId to the empty string and stConsumeInfo to null, so writeTo emits tag 2 but not tag 1.
    */
   public GiftUgcReq(long uHostUid) {
      this.stConsumeInfo = null;

      this.strUgcId = "";

      this.strConsumeId = "";

      this.strSig = "";

      this.midasInfo = null;

      this.uFrom = 0L;

      this.iSceneId = 0;
      this.uHostUid = uHostUid; } 
   public GiftUgcReq(long uHostUid, ConsumeInfo stConsumeInfo) {
      this.strUgcId = "";

      this.strConsumeId = "";

      this.strSig = "";

      this.midasInfo = null;

      this.uFrom = 0L;

      this.iSceneId = 0;
      this.uHostUid = uHostUid;
      this.stConsumeInfo = stConsumeInfo; } 
   public GiftUgcReq(long uHostUid, ConsumeInfo stConsumeInfo, String strUgcId) {
      this.strConsumeId = "";

      this.strSig = "";

      this.midasInfo = null;

      this.uFrom = 0L;

      this.iSceneId = 0;
      this.uHostUid = uHostUid;
      this.stConsumeInfo = stConsumeInfo;
      this.strUgcId = strUgcId; } 
   public GiftUgcReq(long uHostUid, ConsumeInfo stConsumeInfo, String strUgcId, String strConsumeId) {
      this.strSig = "";

      this.midasInfo = null;

      this.uFrom = 0L;

      this.iSceneId = 0;
      this.uHostUid = uHostUid;
      this.stConsumeInfo = stConsumeInfo;
      this.strUgcId = strUgcId;
      this.strConsumeId = strConsumeId; } 
   public GiftUgcReq(long uHostUid, ConsumeInfo stConsumeInfo, String strUgcId, String strConsumeId, String strSig)
   {
      this.midasInfo = null;

      this.uFrom = 0L;

      this.iSceneId = 0;
      this.uHostUid = uHostUid;
      this.stConsumeInfo = stConsumeInfo;
      this.strUgcId = strUgcId;
      this.strConsumeId = strConsumeId;
      this.strSig = strSig;
   }

   public GiftUgcReq(long uHostUid, ConsumeInfo stConsumeInfo, String strUgcId, String strConsumeId, String strSig, MidasNeedInfo midasInfo)
   {
      this.uFrom = 0L;

      this.iSceneId = 0;
      this.uHostUid = uHostUid;
      this.stConsumeInfo = stConsumeInfo;
      this.strUgcId = strUgcId;
      this.strConsumeId = strConsumeId;
      this.strSig = strSig;
      this.midasInfo = midasInfo;
   }

   public GiftUgcReq(long uHostUid, ConsumeInfo stConsumeInfo, String strUgcId, String strConsumeId, String strSig, MidasNeedInfo midasInfo, long uFrom)
   {
      this.iSceneId = 0;
      this.uHostUid = uHostUid;
      this.stConsumeInfo = stConsumeInfo;
      this.strUgcId = strUgcId;
      this.strConsumeId = strConsumeId;
      this.strSig = strSig;
      this.midasInfo = midasInfo;
      this.uFrom = uFrom;
   }

   /**
    * Assigns all eight fields as given; null references are later left out by writeTo.
    */
   public GiftUgcReq(long uHostUid, ConsumeInfo stConsumeInfo, String strUgcId, String strConsumeId, String strSig, MidasNeedInfo midasInfo, long uFrom, int iSceneId)
   {
      this.uHostUid = uHostUid;
      this.stConsumeInfo = stConsumeInfo;
      this.strUgcId = strUgcId;
      this.strConsumeId = strConsumeId;
      this.strSig = strSig;
      this.midasInfo = midasInfo;
      this.uFrom = uFrom;
      this.iSceneId = iSceneId;
   }

    /**
     * Reads tags 0 to 7 in order, each with a false flag, passing numeric fields their current
     * value and struct fields their cache object.
     */
    @Override
    public void readFrom(c_2 _os) {
        this.uHostUid = _os.f(this.uHostUid, 0, false);
        this.stConsumeInfo = (ConsumeInfo) _os.g(cache_stConsumeInfo, 1, false);
        this.strUgcId = _os.y(2, false);
        this.strConsumeId = _os.y(3, false);
        this.strSig = _os.y(4, false);
        this.midasInfo = (MidasNeedInfo) _os.g(cache_midasInfo, 5, false);
        this.uFrom = _os.f(this.uFrom, 6, false);
        // The int field uses the e read call, where the short fields in the other requests use i.
        this.iSceneId = _os.e(this.iSceneId, 7, false);
    }

    /**
     * Tag order and numbers match readFrom exactly, so a field added here needs the same tag in
     * both methods.
     */
    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.uHostUid, 0);
        if (null != this.stConsumeInfo) {
            _os.k(this.stConsumeInfo, 1);
        }
        if (null != this.strUgcId) {
            _os.m(this.strUgcId, 2);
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
        // iSceneId is written unconditionally because a primitive can never be null.
        _os.i(this.iSceneId, 7);
    }

    static {
        // Builds the two cache objects once, at class load.
        cache_stConsumeInfo = new ConsumeInfo();

        cache_midasInfo = new MidasNeedInfo();
    }
}
