/*
 * Defines the order-placement request, with seven fields at tags 0 to 6, and moves it through the
 * JceStruct readFrom and writeTo pair. Constructors take fields in tag order and default the rest.
 * readFrom passes the static ConsumeInfo and ShowInfo caches, made in the static block, to the
 * nested-struct reads. writeTo always emits the three numeric fields and skips null references.
 */
package meltezo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class PlaceOrderReq extends JceStruct {
    public long uHostUid;
    public ConsumeInfo stConsumeInfo;
    public ShowInfo stShowInfo;
    public String strUgcId;
    /**
     * A short at tag 4; it sits between two strings, so writeTo emits it between tags 3 and 5 with
     * its own write call.
     */
    public short sRefer;
    public String strComboId;
    /**
     * Tag 6, the last; written even when it is 0.
     */
    public long uChatUid;
    private static final long serialVersionUID = 0L;
    public static ConsumeInfo cache_stConsumeInfo;
    public static ShowInfo cache_stShowInfo;

   public PlaceOrderReq()
   {
      this.uHostUid = 0L;

      this.stConsumeInfo = null;

      this.stShowInfo = null;

      this.strUgcId = "";

      this.sRefer = 0;

      this.strComboId = "";

      this.uChatUid = 0L;
   }
   /**
    * Each longer constructor adds the next field in tag order; for example, PlaceOrderReq(7L, c)
    * sets uHostUid to 7 and stConsumeInfo to c, and leaves stShowInfo null, so writeTo omits tag
    * 2.
    */
   public PlaceOrderReq(long uHostUid) {
      this.stConsumeInfo = null;

      this.stShowInfo = null;

      this.strUgcId = "";

      this.sRefer = 0;

      this.strComboId = "";

      this.uChatUid = 0L;
      this.uHostUid = uHostUid; } 
   public PlaceOrderReq(long uHostUid, ConsumeInfo stConsumeInfo) {
      this.stShowInfo = null;

      this.strUgcId = "";

      this.sRefer = 0;

      this.strComboId = "";

      this.uChatUid = 0L;
      this.uHostUid = uHostUid;
      this.stConsumeInfo = stConsumeInfo; } 
   public PlaceOrderReq(long uHostUid, ConsumeInfo stConsumeInfo, ShowInfo stShowInfo) {
      this.strUgcId = "";

      this.sRefer = 0;

      this.strComboId = "";

      this.uChatUid = 0L;
      this.uHostUid = uHostUid;
      this.stConsumeInfo = stConsumeInfo;
      this.stShowInfo = stShowInfo; } 
   public PlaceOrderReq(long uHostUid, ConsumeInfo stConsumeInfo, ShowInfo stShowInfo, String strUgcId) {
      this.sRefer = 0;

      this.strComboId = "";

      this.uChatUid = 0L;
      this.uHostUid = uHostUid;
      this.stConsumeInfo = stConsumeInfo;
      this.stShowInfo = stShowInfo;
      this.strUgcId = strUgcId; } 
   public PlaceOrderReq(long uHostUid, ConsumeInfo stConsumeInfo, ShowInfo stShowInfo, String strUgcId, short sRefer)
   {
      this.strComboId = "";

      this.uChatUid = 0L;
      this.uHostUid = uHostUid;
      this.stConsumeInfo = stConsumeInfo;
      this.stShowInfo = stShowInfo;
      this.strUgcId = strUgcId;
      this.sRefer = sRefer;
   }

   public PlaceOrderReq(long uHostUid, ConsumeInfo stConsumeInfo, ShowInfo stShowInfo, String strUgcId, short sRefer, String strComboId)
   {
      this.uChatUid = 0L;
      this.uHostUid = uHostUid;
      this.stConsumeInfo = stConsumeInfo;
      this.stShowInfo = stShowInfo;
      this.strUgcId = strUgcId;
      this.sRefer = sRefer;
      this.strComboId = strComboId;
   }

   /**
    * Assigns all seven fields as given; null references are later skipped by writeTo.
    */
   public PlaceOrderReq(long uHostUid, ConsumeInfo stConsumeInfo, ShowInfo stShowInfo, String strUgcId, short sRefer, String strComboId, long uChatUid)
   {
      this.uHostUid = uHostUid;
      this.stConsumeInfo = stConsumeInfo;
      this.stShowInfo = stShowInfo;
      this.strUgcId = strUgcId;
      this.sRefer = sRefer;
      this.strComboId = strComboId;
      this.uChatUid = uChatUid;
   }

    /**
     * Reads tags 0 to 6 in ascending order with a false flag, mirroring the order writeTo uses.
     */
    @Override
    public void readFrom(c_2 _os) {
        this.uHostUid = _os.f(this.uHostUid, 0, false);
        this.stConsumeInfo = (ConsumeInfo) _os.g(cache_stConsumeInfo, 1, false);
        this.stShowInfo = (ShowInfo) _os.g(cache_stShowInfo, 2, false);
        this.strUgcId = _os.y(3, false);
        this.sRefer = _os.i(this.sRefer, 4, false);
        this.strComboId = _os.y(5, false);
        this.uChatUid = _os.f(this.uChatUid, 6, false);
    }

    /**
     * uHostUid, sRefer and uChatUid (tags 0, 4 and 6) are written unconditionally; each reference
     * field is written only when it is non-null.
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
        if (null != this.strUgcId) {
            _os.m(this.strUgcId, 3);
        }
        _os.p(this.sRefer, 4);
        if (null != this.strComboId) {
            _os.m(this.strComboId, 5);
        }
        _os.j(this.uChatUid, 6);
    }

    static {
        // Creates the two cache objects once at class load, so they exist before readFrom uses
        // them.
        cache_stConsumeInfo = new ConsumeInfo();

        cache_stShowInfo = new ShowInfo();
    }
}
