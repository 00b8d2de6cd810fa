/*
 * Encodes a request holding two longs and a room id String under tags 1 to 3; tag 0 is not used.
 */
package market;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetRecListReq extends JceStruct {
   private static final long serialVersionUID = 0L;
   public long uPosition;
   public String strRoomId;
   public long uSubPositionMask;

   /**
    * All fields are non-null by default, so writeTo emits all three tags.
    */
   public GetRecListReq() {
      this.uPosition = 0L;
      this.strRoomId = "";
      this.uSubPositionMask = 0L;
   }

   public GetRecListReq(long uPosition) {
      this.strRoomId = "";
      this.uSubPositionMask = 0L;
      this.uPosition = uPosition;
   }

   public GetRecListReq(long uPosition, String strRoomId) {
      this.uSubPositionMask = 0L;
      this.uPosition = uPosition;
      this.strRoomId = strRoomId;
   }

   public GetRecListReq(long uPosition, String strRoomId, long uSubPositionMask) {
      this.uPosition = uPosition;
      this.strRoomId = strRoomId;
      this.uSubPositionMask = uSubPositionMask;
   }

   @Override
   public void writeTo(d_2 _os) {
      // Both longs are written unconditionally at tags 1 and 3; only strRoomId at tag 2 is skipped
      // when null.
      _os.j(this.uPosition, 1);
      if (null != this.strRoomId) {
         _os.m(this.strRoomId, 2);
      }

      _os.j(this.uSubPositionMask, 3);
   }

   @Override
   public void readFrom(c_2 _is) {
      // Passes the current long values along with their tags, which match those used in writeTo.
      this.uPosition = _is.f(this.uPosition, 1, false);
      this.strRoomId = _is.y(2, false);
      this.uSubPositionMask = _is.f(this.uSubPositionMask, 3, false);
   }
}
