/*
 * Pairs a rank key and an item key with a list of SingleRankItem entries as a JceStruct tagged 0
 * to 2. readFrom rebuilds the list using the static cache_items sample, and writeTo omits any null
 * field.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class RankSyncJobItem extends JceStruct {
   private static final long serialVersionUID = 0L;
   public String rankKey;
   public String itemKey;
   public ArrayList<SingleRankItem> items;
   public static ArrayList<SingleRankItem> cache_items;

   public RankSyncJobItem() {
      this.rankKey = "";
      this.itemKey = "";
      // items starts null rather than empty, so a default object writes only the two key strings.
      this.items = null;
   }

   public RankSyncJobItem(String rankKey) {
      this.itemKey = "";
      this.items = null;
      this.rankKey = rankKey;
   }

   public RankSyncJobItem(String rankKey, String itemKey) {
      this.items = null;
      this.rankKey = rankKey;
      this.itemKey = itemKey;
   }

   public RankSyncJobItem(String rankKey, String itemKey, ArrayList<SingleRankItem> items) {
      this.rankKey = rankKey;
      this.itemKey = itemKey;
      this.items = items;
   }

   @Override
   public void readFrom(c_2 _os) {
      this.rankKey = _os.y(0, false);
      this.itemKey = _os.y(1, false);
      this.items = (ArrayList<SingleRankItem>)_os.h(cache_items, 2, false);
   }

   @Override
   public void writeTo(d_2 _os) {
      if (this.rankKey != null) {
         _os.m(this.rankKey, 0);
      }

      if (this.itemKey != null) {
         _os.m(this.itemKey, 1);
      }

      if (this.items != null) {
         _os.n(this.items, 2);
      }

   }

   static {
      // cache_items holds exactly one default SingleRankItem, created at class load before any
      // readFrom call.
      cache_items = new ArrayList();
      SingleRankItem item = new SingleRankItem();
      cache_items.add(item);
   }
}
