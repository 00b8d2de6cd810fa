/*
 * Encodes a paged bill-list query as a JCE struct: five numeric fields at tags 0 to 4 and an
 * optional string map at tag 5. readFrom decodes the map through the static cache map, which the
 * static block seeds with one entry at class load. writeTo always writes the numbers and writes
 * the map only when it is non-null.
 */
package zenvelio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class QueryBillListReq extends JceStruct {
   public static int cache_emBusinessType;
   /**
    * Shared type prototype for the map at tag 5; the map read uses its single String-to-String
    * entry to learn the key and value types, so it needs that entry in place.
    */
   public static Map<String, String> cache_mapQueryInfo;
   public int emBusinessType;
   public long lAnchorId;
   public long lTimeStamp;
   public Map<String, String> mapQueryInfo;
   public long uPageCnt;
   public long uPageIndex;

   public QueryBillListReq() {
      this.emBusinessType = 0;
      this.lAnchorId = 0L;
      this.uPageCnt = 0L;
      this.uPageIndex = 0L;
      this.lTimeStamp = 0L;
      this.mapQueryInfo = null;
   }

   public QueryBillListReq(int emBusinessType, long lAnchorId, long uPageCnt, long uPageIndex, long lTimeStamp, Map<String, String> mapQueryInfo) {
      this.emBusinessType = emBusinessType;
      this.lAnchorId = lAnchorId;
      this.uPageCnt = uPageCnt;
      this.uPageIndex = uPageIndex;
      this.lTimeStamp = lTimeStamp;
      this.mapQueryInfo = mapQueryInfo;
   }

   @Override
   public void readFrom(JceInputStream inputStream) {
      this.emBusinessType = inputStream.read(this.emBusinessType, 0, false);
      this.lAnchorId = inputStream.read(this.lAnchorId, 1, false);
      this.uPageCnt = inputStream.read(this.uPageCnt, 2, false);
      this.uPageIndex = inputStream.read(this.uPageIndex, 3, false);
      this.lTimeStamp = inputStream.read(this.lTimeStamp, 4, false);
      // The prototype is passed in place of the current map, so the existing mapQueryInfo is not
      // used as a fallback here.
      this.mapQueryInfo = (Map)inputStream.read(cache_mapQueryInfo, 5, false);
   }

   @Override
   public void writeTo(JceOutputStream outputStream) {
      outputStream.write(this.emBusinessType, 0);
      outputStream.write(this.lAnchorId, 1);
      outputStream.write(this.uPageCnt, 2);
      outputStream.write(this.uPageIndex, 3);
      outputStream.write(this.lTimeStamp, 4);
      // A null map is not written, so tag 5 is absent from the output.
      Map<String, String> queryInfo = this.mapQueryInfo;
      if (queryInfo != null) {
         outputStream.write(queryInfo, 5);
      }

   }

   static {
      cache_mapQueryInfo = new HashMap();
      cache_mapQueryInfo.put("", "");
   }
}
