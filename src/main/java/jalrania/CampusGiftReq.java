/*
 * Request carrying a list of string ids plus a user id and an area, at tags 0, 1 and 2. The list
 * comes first in both the constructors and the tag order. For example, new CampusGiftReq(null, 7)
 * writes only tags 1 and 2, with uid 7 and uArea 0.
 */
package jalrania;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class CampusGiftReq extends JceStruct {
   /**
    * A shared one-element list whose only use is as the first argument of the tag-0 read in
    * readFrom, the same role the shared maps play in the map-bearing classes.
    */
   public static ArrayList<String> cache_vctUgcId = new ArrayList();
   private static final long serialVersionUID = 0L;
   public long uArea;
   public long uid;
   public ArrayList<String> vctUgcId;

   static {
      cache_vctUgcId.add("");
   }

   public CampusGiftReq() {
      this.vctUgcId = null;
      this.uid = 0L;
      this.uArea = 0L;
   }

   public CampusGiftReq(ArrayList<String> vctUgcId) {
      this.uid = 0L;
      this.uArea = 0L;
      this.vctUgcId = vctUgcId;
   }

   public CampusGiftReq(ArrayList<String> vctUgcId, long uid) {
      this.uArea = 0L;
      this.vctUgcId = vctUgcId;
      this.uid = uid;
   }

   public CampusGiftReq(ArrayList<String> vctUgcId, long uid, long uArea) {
      this.vctUgcId = vctUgcId;
      this.uid = uid;
      this.uArea = uArea;
   }

   @Override
   public void readFrom(JceInputStream inputStream) {
      this.vctUgcId = (ArrayList)inputStream.h(cache_vctUgcId, 0, false);
      this.uid = inputStream.f(this.uid, 1, false);
      this.uArea = inputStream.f(this.uArea, 2, false);
   }

   @Override
   public void writeTo(JceOutputStream outputStream) {
      ArrayList vctUgcId = this.vctUgcId;
      if (vctUgcId != null) {
         outputStream.n(vctUgcId, 0);
      }

      outputStream.j(this.uid, 1);
      outputStream.j(this.uArea, 2);
   }
}
