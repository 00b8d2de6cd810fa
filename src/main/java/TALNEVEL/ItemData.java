/*
 * Describes one item as a ugcId, a timestamp and a list of SubItemData, under optional tags 0 to
 * 2. writeTo skips ugcId and subitems when null, and readFrom tolerates each tag being absent.
 */
package TALNEVEL;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ItemData extends JceStruct {
   private static final long serialVersionUID = 0L;
   public String ugcId;
   public long timestamp;
   public ArrayList<SubItemData> subitems;
   public static ArrayList<SubItemData> cache_subitems = new ArrayList();

   public ItemData() {
      this.ugcId = "";
      this.timestamp = 0L;
      this.subitems = null;
   }

   public ItemData(String ugcId) {
      this.timestamp = 0L;
      this.subitems = null;
      this.ugcId = ugcId;
   }

   public ItemData(String ugcId, long timestamp) {
      this.subitems = null;
      this.ugcId = ugcId;
      this.timestamp = timestamp;
   }

   public ItemData(String ugcId, long timestamp, ArrayList<SubItemData> subitems) {
      this.ugcId = ugcId;
      this.timestamp = timestamp;
      this.subitems = subitems;
   }

   @Override
   public void readFrom(JceInputStream _os) {
      // Every tag here is optional, so the absence of any tag does not make decoding fail.
      this.ugcId = _os.readString(0, false);
      this.timestamp = _os.read(this.timestamp, 1, false);
      this.subitems = (ArrayList)_os.read(cache_subitems, 2, false);
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      // These null guards let a partly filled item encode; the missing tags are simply absent on
      // the wire.
      if (this.ugcId != null) {
         _os.write(this.ugcId, 0);
      }

      _os.write(this.timestamp, 1);
      if (this.subitems != null) {
         _os.write(this.subitems, 2);
      }

   }

   static {
      // One default SubItemData acts as the element template for tag 2.
      cache_subitems.add(new SubItemData());
   }
}
