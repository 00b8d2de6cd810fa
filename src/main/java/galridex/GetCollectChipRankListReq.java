/*
 * Encodes a ranking-list query as six JCE fields, tags 0 to 5: an id, a rank type code, an offset
 * and a limit, a from-room flag and a text id. writeTo emits them in tag order and leaves out tag
 * 5 only when strUgcId is null. readFrom reads the same tags back, each one optional.
 */
package galridex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetCollectChipRankListReq extends JceStruct {
   private static final long serialVersionUID = 0L;
   public long uActivityId;
   /**
    * Tag 1; a plain int with no check against any set of allowed values, written as given.
    */
   public int eRankType;
   public long uOffset;
   public long uLimit;
   /**
    * Tag 4; stored as an int, so any value passes through, not just 0 and 1.
    */
   public int iIsFromRoom;
   public String strUgcId;
   public static int cache_eRankType;

   /**
    * The defaults give strUgcId the empty string, so a default instance still writes all six tags.
    */
   public GetCollectChipRankListReq() {
      this.uActivityId = 0L;
      this.eRankType = 0;
      this.uOffset = 0L;
      this.uLimit = 0L;
      this.iIsFromRoom = 0;
      this.strUgcId = "";
   }

   public GetCollectChipRankListReq(long uActivityId) {
      this.eRankType = 0;
      this.uOffset = 0L;
      this.uLimit = 0L;
      this.iIsFromRoom = 0;
      this.strUgcId = "";
      this.uActivityId = uActivityId;
   }

   public GetCollectChipRankListReq(long uActivityId, int eRankType) {
      this.uOffset = 0L;
      this.uLimit = 0L;
      this.iIsFromRoom = 0;
      this.strUgcId = "";
      this.uActivityId = uActivityId;
      this.eRankType = eRankType;
   }

   public GetCollectChipRankListReq(long uActivityId, int eRankType, long uOffset) {
      this.uLimit = 0L;
      this.iIsFromRoom = 0;
      this.strUgcId = "";
      this.uActivityId = uActivityId;
      this.eRankType = eRankType;
      this.uOffset = uOffset;
   }

   public GetCollectChipRankListReq(long uActivityId, int eRankType, long uOffset, long uLimit) {
      this.iIsFromRoom = 0;
      this.strUgcId = "";
      this.uActivityId = uActivityId;
      this.eRankType = eRankType;
      this.uOffset = uOffset;
      this.uLimit = uLimit;
   }

   public GetCollectChipRankListReq(long uActivityId, int eRankType, long uOffset, long uLimit, int iIsFromRoom) {
      this.strUgcId = "";
      this.uActivityId = uActivityId;
      this.eRankType = eRankType;
      this.uOffset = uOffset;
      this.uLimit = uLimit;
      this.iIsFromRoom = iIsFromRoom;
   }

   /**
    * Passing null for strUgcId is the only way these constructors produce an encoding without tag
    * 5.
    */
   public GetCollectChipRankListReq(long uActivityId, int eRankType, long uOffset, long uLimit, int iIsFromRoom, String strUgcId) {
      this.uActivityId = uActivityId;
      this.eRankType = eRankType;
      this.uOffset = uOffset;
      this.uLimit = uLimit;
      this.iIsFromRoom = iIsFromRoom;
      this.strUgcId = strUgcId;
   }

   @Override
   public void writeTo(JceOutputStream os) {
      os.write(this.uActivityId, 0);
      os.write(this.eRankType, 1);
      os.write(this.uOffset, 2);
      os.write(this.uLimit, 3);
      os.write(this.iIsFromRoom, 4);
      if (null != this.strUgcId) {
         os.write(this.strUgcId, 5);
      }

   }

   @Override
   public void readFrom(JceInputStream is) {
      this.uActivityId = is.read(this.uActivityId, 0, false);
      this.eRankType = is.read(this.eRankType, 1, false);
      this.uOffset = is.read(this.uOffset, 2, false);
      this.uLimit = is.read(this.uLimit, 3, false);
      this.iIsFromRoom = is.read(this.iIsFromRoom, 4, false);
      // Unlike the numeric reads, readString gets no fallback, so the current strUgcId is not kept
      // when tag 5 is absent.
      this.strUgcId = is.readString(5, false);
   }

   static {
      cache_eRankType = 0;
   }
}
