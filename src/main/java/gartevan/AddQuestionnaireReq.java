/*
 * Request carrying an int type code and a string map, with emType at tag 0 and mapData at tag 1 in
 * both readFrom and writeTo. The one-argument constructor leaves mapData null. writeTo then omits
 * tag 1 entirely, while it always writes emType.
 */
package gartevan;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class AddQuestionnaireReq extends JceStruct {
   /**
    * A one-entry map shared across instances and passed as the first argument of the tag-1 read in
    * readFrom.
    */
   public static Map<String, String> cache_mapData = new HashMap();
   private static final long serialVersionUID = 0L;
   public static int cache_emType;
   public int emType;
   public Map<String, String> mapData;

   static {
      cache_mapData.put("", "");
   }

   public AddQuestionnaireReq() {
      this.emType = 0;
      this.mapData = null;
   }

   public AddQuestionnaireReq(int emType) {
      this.mapData = null;
      this.emType = emType;
   }

   public AddQuestionnaireReq(int emType, Map<String, String> mapData) {
      this.emType = emType;
      this.mapData = mapData;
   }

   @Override
   public void readFrom(JceInputStream inputStream) {
      this.emType = inputStream.e(this.emType, 0, false);
      this.mapData = (Map)inputStream.h(cache_mapData, 1, false);
   }

   @Override
   public void writeTo(JceOutputStream outputStream) {
      outputStream.i(this.emType, 0);
      Map mapData = this.mapData;
      if (mapData != null) {
         outputStream.o(mapData, 1);
      }

   }
}
