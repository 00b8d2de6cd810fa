/*
 * Holds a room id string at tag 0, a list of CustomGift at tag 1 and a long time value at tag 2 as
 * a JCE struct. readFrom reads the three tags in order, using the static template for the list,
 * and writeTo mirrors them, skipping any null reference field.
 */
package dorlalin;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class CacheRoomCustomGifts extends JceStruct {
   private static final long serialVersionUID = 0L;
   /**
    * Read template with one default CustomGift so list elements decode as that struct.
    */
   public static ArrayList<CustomGift> cache_vctCustomGifts;
   public String strRoomId = "";
   public ArrayList<CustomGift> vctCustomGifts = null;
   public long uTime = 0L;

   public CacheRoomCustomGifts() {
   }

   public CacheRoomCustomGifts(String strRoomId) {
      this.strRoomId = strRoomId;
   }

   public CacheRoomCustomGifts(String strRoomId, ArrayList<CustomGift> vctCustomGifts) {
      this.strRoomId = strRoomId;
      this.vctCustomGifts = vctCustomGifts;
   }

   public CacheRoomCustomGifts(String strRoomId, ArrayList<CustomGift> vctCustomGifts, long uTime) {
      this.strRoomId = strRoomId;
      this.vctCustomGifts = vctCustomGifts;
      this.uTime = uTime;
   }

   @Override
   public void readFrom(JceInputStream input) {
      this.strRoomId = input.readString(0, false);
      this.vctCustomGifts = (ArrayList)input.read(cache_vctCustomGifts, 1, false);
      this.uTime = input.read(this.uTime, 2, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      // strRoomId starts as an empty string but a constructor can set it to null, hence the check
      // before writing tag 0.
      if(this.strRoomId != null) {
         output.write(this.strRoomId, 0);
      }

      if(this.vctCustomGifts != null) {
         output.write(this.vctCustomGifts, 1);
      }

      // The time is written unconditionally, so tag 2 is present in every encoded struct.
      output.write(this.uTime, 2);
   }

   static {
      cache_vctCustomGifts = new ArrayList();
      CustomGift gift = new CustomGift();
      cache_vctCustomGifts.add(gift);
   }
}
