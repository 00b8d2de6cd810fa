/*
 * Groups, for one numeric user id, two lists of RealtimeUserProfileItem entries and a float
 * threshold for each, and encodes them in the JCE tagged format under tags 0 to 4 in field order.
 * The lists are decoded through static sample lists whose single element tells the reader what
 * type to build. Those static lists are shared by every instance and every read.
 */
package calvovex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RealtimeUserProfileRspItem extends JceStruct {
   private static final long serialVersionUID = 0L;
   /**
    * These are shared read templates, so changing their contents changes how later reads decode
    * the lists in every instance.
    */
   public static ArrayList<RealtimeUserProfileItem> cache_vecPosSource = new ArrayList<>();
   public static ArrayList<RealtimeUserProfileItem> cache_vecNegSource;
   public long uUid;
   public ArrayList<RealtimeUserProfileItem> vecPosSource;
   public ArrayList<RealtimeUserProfileItem> vecNegSource;
   public float posThreshold;
   public float negThreshold;

   /**
    * Both lists start null rather than empty, so a default instance writes no tag 1 or 2.
    */
   public RealtimeUserProfileRspItem() {
      this.uUid = 0L;
      this.vecPosSource = null;
      this.vecNegSource = null;
      this.posThreshold = 0.0F;
      this.negThreshold = 0.0F;
   }

   public RealtimeUserProfileRspItem(long uUid) {
      this.vecPosSource = null;
      this.vecNegSource = null;
      this.posThreshold = 0.0F;
      this.negThreshold = 0.0F;
      this.uUid = uUid;
   }

   public RealtimeUserProfileRspItem(long uUid, ArrayList<RealtimeUserProfileItem> vecPosSource) {
      this.vecNegSource = null;
      this.posThreshold = 0.0F;
      this.negThreshold = 0.0F;
      this.uUid = uUid;
      this.vecPosSource = vecPosSource;
   }

   public RealtimeUserProfileRspItem(long uUid, ArrayList<RealtimeUserProfileItem> vecPosSource, ArrayList<RealtimeUserProfileItem> vecNegSource) {
      this.posThreshold = 0.0F;
      this.negThreshold = 0.0F;
      this.uUid = uUid;
      this.vecPosSource = vecPosSource;
      this.vecNegSource = vecNegSource;
   }

   public RealtimeUserProfileRspItem(long uUid, ArrayList<RealtimeUserProfileItem> vecPosSource, ArrayList<RealtimeUserProfileItem> vecNegSource, float posThreshold) {
      this.negThreshold = 0.0F;
      this.uUid = uUid;
      this.vecPosSource = vecPosSource;
      this.vecNegSource = vecNegSource;
      this.posThreshold = posThreshold;
   }

   public RealtimeUserProfileRspItem(long uUid, ArrayList<RealtimeUserProfileItem> vecPosSource, ArrayList<RealtimeUserProfileItem> vecNegSource, float posThreshold, float negThreshold) {
      this.uUid = uUid;
      this.vecPosSource = vecPosSource;
      this.vecNegSource = vecNegSource;
      this.posThreshold = posThreshold;
      this.negThreshold = negThreshold;
   }

   /**
    * Each list read is given its template and cast back to ArrayList. The numeric fields pass
    * their current values as the fallback for an absent tag.
    */
   @Override
   public void readFrom(JceInputStream in) {
      this.uUid = in.read(this.uUid, 0, false);
      this.vecPosSource = (ArrayList)in.read(cache_vecPosSource, 1, false);
      this.vecNegSource = (ArrayList)in.read(cache_vecNegSource, 2, false);
      this.posThreshold = in.read(this.posThreshold, 3, false);
      this.negThreshold = in.read(this.negThreshold, 4, false);
   }

   @Override
   public void writeTo(JceOutputStream out) {
      out.write(this.uUid, 0);
      // Only null lists are omitted; an empty list is still written under its tag.
      if (this.vecPosSource != null) {
         out.write(this.vecPosSource, 1);
      }

      if (this.vecNegSource != null) {
         out.write(this.vecNegSource, 2);
      }

      out.write(this.posThreshold, 3);
      out.write(this.negThreshold, 4);
   }

   static {
      // Sample elements tell the reader the element type of each list
      cache_vecPosSource.add(new RealtimeUserProfileItem());
      // Static initializers run in textual order, so cache_vecPosSource was created by its inline
      // initializer before the line above added to it. cache_vecNegSource has no inline
      // initializer and gets its list only here.
      cache_vecNegSource = new ArrayList();
      cache_vecNegSource.add(new RealtimeUserProfileItem());
   }
}
