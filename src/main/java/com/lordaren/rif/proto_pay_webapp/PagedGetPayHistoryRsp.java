/*
 * Holds one page of PayHistoryItem entries along with a next index and a has-more flag, and
 * converts them to and from the JCE tagged binary format. readFrom fills the fields from tags 0 to
 * 2, and writeTo emits them under the same tags.
 */
package com.lordaren.rif.proto_pay_webapp;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PagedGetPayHistoryRsp extends JceStruct {
   /**
    * Type sample for tag 0, shared by every instance. Its single element is added in the static
    * block, which runs after this initializer, and it tells the reader which struct to build for
    * each entry.
    */
   public static ArrayList<PayHistoryItem> cache_vecHistoryItem = new ArrayList<>();
   public ArrayList<PayHistoryItem> vecHistoryItem = null;
   public long uNextIdx = 0L;
   public boolean bHasMore = false;

   public PagedGetPayHistoryRsp() {
   }

   public PagedGetPayHistoryRsp(ArrayList<PayHistoryItem> vecHistoryItem, long uNextIdx, boolean bHasMore) {
      this.vecHistoryItem = vecHistoryItem;
      this.uNextIdx = uNextIdx;
      this.bHasMore = bHasMore;
   }

   @Override
   public void readFrom(JceInputStream input) {
      this.vecHistoryItem = (ArrayList)input.read(cache_vecHistoryItem, 0, false);
      this.uNextIdx = input.read(this.uNextIdx, 1, false);
      this.bHasMore = input.read(this.bHasMore, 2, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      if (this.vecHistoryItem != null) {
         output.write(this.vecHistoryItem, 0);
      }

      output.write(this.uNextIdx, 1);
      output.write(this.bHasMore, 2);
   }

   static {
      cache_vecHistoryItem.add(new PayHistoryItem());
   }
}
