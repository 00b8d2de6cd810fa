/*
 * Wraps the batched answer as one required map from a string key to a GetKnowSingerListRsp,
 * written and read under tag 0.
 */
package TALNEVEL;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class BatchGetKnowSingerListRsp extends JceStruct {
   private static final long serialVersionUID = 0L;
   public Map<String, GetKnowSingerListRsp> resultMap;
   public static Map<String, GetKnowSingerListRsp> cache_resultMap;

   public BatchGetKnowSingerListRsp() {
      this.resultMap = null;
   }

   public BatchGetKnowSingerListRsp(Map<String, GetKnowSingerListRsp> resultMap) {
      this.resultMap = resultMap;
   }

   @Override
   public void readFrom(JceInputStream _os) {
      this.resultMap = (Map)_os.read(cache_resultMap, 0, true);
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      _os.write(this.resultMap, 0);
   }

   static {
      // The map's single empty-key entry is a type template: it tells the JCE reader the key is a
      // String and each value a GetKnowSingerListRsp.
      cache_resultMap = new HashMap();
      GetKnowSingerListRsp rsp = new GetKnowSingerListRsp();
      cache_resultMap.put("", rsp);
   }
}
