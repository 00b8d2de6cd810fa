/*
 * Carries a RecInfo list, a long uPollTime defaulting to 300, and a map from long keys to RecInfo
 * lists, as a JceStruct under tags 0 to 2. readFrom hands the static cache_ fields to the reader
 * as samples. The static block fills each sample with one RecInfo entry so the element types are
 * represented.
 */
package market;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class GetRecListRsp extends JceStruct {
   private static final long serialVersionUID = 0L;
   public ArrayList<RecInfo> vctRecList;
   public long uPollTime;
   public Map<Long, ArrayList<RecInfo>> mapSubPost2RecList;
   public static ArrayList<RecInfo> cache_vctRecList = new ArrayList();
   public static Map<Long, ArrayList<RecInfo>> cache_mapSubPost2RecList;

   /**
    * Starts with a null list and map, which writeTo skips, while uPollTime 300 is always written
    * at tag 1.
    */
   public GetRecListRsp() {
      this.vctRecList = null;
      this.uPollTime = 300L;
      this.mapSubPost2RecList = null;
   }

   public GetRecListRsp(ArrayList<RecInfo> vctRecList) {
      this.uPollTime = 300L;
      this.mapSubPost2RecList = null;
      this.vctRecList = vctRecList;
   }

   public GetRecListRsp(ArrayList<RecInfo> vctRecList, long uPollTime) {
      this.mapSubPost2RecList = null;
      this.vctRecList = vctRecList;
      this.uPollTime = uPollTime;
   }

   public GetRecListRsp(ArrayList<RecInfo> vctRecList, long uPollTime, Map<Long, ArrayList<RecInfo>> mapSubPost2RecList) {
      this.vctRecList = vctRecList;
      this.uPollTime = uPollTime;
      this.mapSubPost2RecList = mapSubPost2RecList;
   }

   @Override
   public void writeTo(d_2 _os) {
      if (null != this.vctRecList) {
         _os.n(this.vctRecList, 0);
      }

      _os.j(this.uPollTime, 1);
      if (null != this.mapSubPost2RecList) {
         _os.o(this.mapSubPost2RecList, 2);
      }

   }

   @Override
   public void readFrom(c_2 _is) {
      // The casts are unchecked; the cache objects are passed in, and the returned object replaces
      // the field.
      this.vctRecList = (ArrayList)_is.h(cache_vctRecList, 0, false);
      this.uPollTime = _is.f(this.uPollTime, 1, false);
      this.mapSubPost2RecList = (Map)_is.h(cache_mapSubPost2RecList, 2, false);
   }

   static {
      cache_vctRecList.add(new RecInfo());
      cache_mapSubPost2RecList = new HashMap();
      // The map sample holds one entry, key 0L mapped to a one-element list, so both key and value
      // types are represented.
      Long key = 0L;
      ArrayList<RecInfo> list = new ArrayList();
      list.add(new RecInfo());
      cache_mapSubPost2RecList.put(key, list);
   }
}
