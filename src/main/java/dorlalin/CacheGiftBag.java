/*
 * Pairs a long gift bag id at tag 0 with a list of GiftBagItem at tag 1 in a JCE struct, the
 * scalar coming first. readFrom decodes the list against the static template built once in the
 * static initializer.
 */
package dorlalin;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class CacheGiftBag extends JceStruct {
   private static final long serialVersionUID = 0L;
   /**
    * Read template shared by all instances; its single default GiftBagItem defines the element
    * type for tag 1.
    */
   public static ArrayList<GiftBagItem> cache_vctGiftBagItem;
   public long uGiftBagId = 0L;
   public ArrayList<GiftBagItem> vctGiftBagItem = null;

   public CacheGiftBag() {
   }

   public CacheGiftBag(long uGiftBagId) {
      this.uGiftBagId = uGiftBagId;
   }

   public CacheGiftBag(long uGiftBagId, ArrayList<GiftBagItem> vctGiftBagItem) {
      this.uGiftBagId = uGiftBagId;
      this.vctGiftBagItem = vctGiftBagItem;
   }

   @Override
   public void readFrom(JceInputStream input) {
      this.uGiftBagId = input.read(this.uGiftBagId, 0, false);
      this.vctGiftBagItem = (ArrayList)input.read(cache_vctGiftBagItem, 1, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      output.write(this.uGiftBagId, 0);
      // The id is always written, but a null item list is skipped, leaving tag 1 absent from the
      // output.
      if(this.vctGiftBagItem != null) {
         output.write(this.vctGiftBagItem, 1);
      }

   }

   static {
      cache_vctGiftBagItem = new ArrayList();
      GiftBagItem item = new GiftBagItem();
      cache_vctGiftBagItem.add(item);
   }
}
