/*
 * Encodes a list of ExternGiftInfo and a long timestamp as a JCE struct, with the list at tag 0
 * and the timestamp at tag 1. readFrom decodes the list against a static one-element template, and
 * writeTo omits the list when it is null.
 */
package dorlalin;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class CacheExternGiftInfo extends JceStruct {
   private static final long serialVersionUID = 0L;
   /**
    * Template for reads only; its one default ExternGiftInfo lets the stream build elements of
    * that struct type.
    */
   public static ArrayList<ExternGiftInfo> cache_vctExternGiftInfo;
   public ArrayList<ExternGiftInfo> vctExternGiftInfo = null;
   public long uTimestamp = 0L;

   public CacheExternGiftInfo() {
   }

   public CacheExternGiftInfo(ArrayList<ExternGiftInfo> vctExternGiftInfo) {
      this.vctExternGiftInfo = vctExternGiftInfo;
   }

   public CacheExternGiftInfo(ArrayList<ExternGiftInfo> vctExternGiftInfo, long uTimestamp) {
      this.vctExternGiftInfo = vctExternGiftInfo;
      this.uTimestamp = uTimestamp;
   }

   @Override
   public void readFrom(JceInputStream input) {
      this.vctExternGiftInfo = (ArrayList)input.read(cache_vctExternGiftInfo, 0, false);
      // Tag 1 is optional and the current uTimestamp is passed as the default, so a missing
      // timestamp leaves the field unchanged.
      this.uTimestamp = input.read(this.uTimestamp, 1, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      if(this.vctExternGiftInfo != null) {
         output.write(this.vctExternGiftInfo, 0);
      }

      output.write(this.uTimestamp, 1);
   }

   static {
      cache_vctExternGiftInfo = new ArrayList();
      ExternGiftInfo info = new ExternGiftInfo();
      cache_vctExternGiftInfo.add(info);
   }
}
