/*
 * A JCE struct for display extras of a mike: a Long-keyed label map, a list of MikeMixLayoutItem
 * entries and the current mix model as a long, under tags 0 to 2. The map and list are written
 * only when non-null, the long always.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class MikeExtraDisplayInfo extends JceStruct {
   public Map<Long, String> mapMikeLable;
   public ArrayList<MikeMixLayoutItem> vctMixModel;
   public long uCurMixModel;
   /**
    * Created inline, then given its single 0L-to-empty-string entry in the static block, which
    * also builds cache_vctMixModel with one default item.
    */
   public static Map<Long, String> cache_mapMikeLable = new HashMap<>();
   public static ArrayList<MikeMixLayoutItem> cache_vctMixModel;

   public MikeExtraDisplayInfo() {
      this.mapMikeLable = null;
      this.vctMixModel = null;
      this.uCurMixModel = 0L;
   }

   public MikeExtraDisplayInfo(Map<Long, String> mapMikeLable, ArrayList<MikeMixLayoutItem> vctMixModel, long uCurMixModel) {
      this.mapMikeLable = mapMikeLable;
      this.vctMixModel = vctMixModel;
      this.uCurMixModel = uCurMixModel;
   }

   @Override
   public void readFrom(c_2 jceInputStream) {
      this.mapMikeLable = (Map<Long, String>)jceInputStream.h(cache_mapMikeLable, 0, false);
      this.vctMixModel = (ArrayList<MikeMixLayoutItem>)jceInputStream.h(cache_vctMixModel, 1, false);
      // The current uCurMixModel, zero on a fresh instance, is passed with tag 2.
      this.uCurMixModel = jceInputStream.f(this.uCurMixModel, 2, false);
   }

   @Override
   public void writeTo(d_2 jceOutputStream) {
      if (null != this.mapMikeLable) {
         jceOutputStream.o(this.mapMikeLable, 0);
      }

      if (null != this.vctMixModel) {
         jceOutputStream.n(this.vctMixModel, 1);
      }

      jceOutputStream.j(this.uCurMixModel, 2);
   }

   static {
      Long key = 0L;
      cache_mapMikeLable.put(key, "");
      cache_vctMixModel = new ArrayList<>();
      cache_vctMixModel.add(new MikeMixLayoutItem());
   }
}
