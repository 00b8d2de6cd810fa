/*
 * Groups two lists of string ids and a string-to-int map into one JceStruct, with the fields
 * tagged 0 to 2. readFrom refills all three by passing the matching static cache_ value along with
 * its tag. writeTo writes only the non-null fields, so an object built with fewer constructor
 * arguments sends fewer fields.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class RankMQBusinessIds extends JceStruct {
   private static final long serialVersionUID = 0L;
   /**
    * All three fields start null, not empty, and stay null unless a constructor or readFrom sets
    * them.
    */
   public ArrayList<String> hippoBusinessIds = null;
   public ArrayList<String> kafkaBusinessIds = null;
   public Map<String, Integer> businessIdsMap = null;
   /**
    * These are shared by every instance and passed into readFrom's calls, and the static block
    * below fills each one once.
    */
   public static ArrayList<String> cache_hippoBusinessIds;
   public static ArrayList<String> cache_kafkaBusinessIds;
   public static Map<String, Integer> cache_businessIdsMap;

   public RankMQBusinessIds() {
      this.hippoBusinessIds = null;
      this.kafkaBusinessIds = null;
      this.businessIdsMap = null;
   }

   public RankMQBusinessIds(ArrayList<String> hippoBusinessIds) {
      this.kafkaBusinessIds = null;
      this.businessIdsMap = null;
      this.hippoBusinessIds = hippoBusinessIds;
   }

   public RankMQBusinessIds(ArrayList<String> hippoBusinessIds, ArrayList<String> kafkaBusinessIds) {
      this.businessIdsMap = null;
      this.hippoBusinessIds = hippoBusinessIds;
      this.kafkaBusinessIds = kafkaBusinessIds;
   }

   public RankMQBusinessIds(ArrayList<String> hippoBusinessIds, ArrayList<String> kafkaBusinessIds, Map<String, Integer> businessIdsMap) {
      this.hippoBusinessIds = hippoBusinessIds;
      this.kafkaBusinessIds = kafkaBusinessIds;
      this.businessIdsMap = businessIdsMap;
   }

   @Override
   public void readFrom(c_2 _os) {
      this.hippoBusinessIds = (ArrayList<String>)_os.h(cache_hippoBusinessIds, 0, false);
      this.kafkaBusinessIds = (ArrayList<String>)_os.h(cache_kafkaBusinessIds, 1, false);
      this.businessIdsMap = (Map<String, Integer>)_os.h(cache_businessIdsMap, 2, false);
   }

   @Override
   public void writeTo(d_2 _os) {
      if (this.hippoBusinessIds != null) {
         _os.n(this.hippoBusinessIds, 0);
      }

      if (this.kafkaBusinessIds != null) {
         _os.n(this.kafkaBusinessIds, 1);
      }

      if (this.businessIdsMap != null) {
         _os.o(this.businessIdsMap, 2);
      }

   }

   static {
      // Each cache holds exactly one entry: a String in each list and a String-to-Integer pair in
      // the map. They are set up when the class loads, before any readFrom call can run.
      cache_hippoBusinessIds = new ArrayList();
      cache_hippoBusinessIds.add("");
      cache_kafkaBusinessIds = new ArrayList();
      cache_kafkaBusinessIds.add("");
      cache_businessIdsMap = new HashMap();
      cache_businessIdsMap.put("", 0);
   }
}
