/*
 * Carries a list of long IDs and a long time value as a JCE struct, with the list at tag 0 and the
 * time at tag 1, read and written with matching tags.
 */
package dorlalin;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class CacheAllGiftIds extends JceStruct {
   private static final long serialVersionUID = 0L;
   /**
    * Read template: the single element 0L added in the static block tells the stream to decode
    * list elements as Long.
    */
   public static ArrayList<Long> cache_allGiftIds = new ArrayList();
   public ArrayList<Long> allGiftIds = null;
   public long uTime = 0L;

   public CacheAllGiftIds() {
   }

   public CacheAllGiftIds(ArrayList<Long> allGiftIds) {
      this.allGiftIds = allGiftIds;
   }

   public CacheAllGiftIds(ArrayList<Long> allGiftIds, long uTime) {
      this.allGiftIds = allGiftIds;
      this.uTime = uTime;
   }

   @Override
   public void readFrom(JceInputStream input) {
      this.allGiftIds = (ArrayList)input.read(cache_allGiftIds, 0, false);
      this.uTime = input.read(this.uTime, 1, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      // A null list is skipped entirely, while uTime is always written at tag 1.
      if(this.allGiftIds != null) {
         output.write(this.allGiftIds, 0);
      }

      output.write(this.uTime, 1);
   }

   static {
      cache_allGiftIds.add(Long.valueOf(0L));
   }
}
