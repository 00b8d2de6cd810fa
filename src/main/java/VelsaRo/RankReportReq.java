/*
 * Defines a JCE-serialisable request of eleven fields, each tied to a fixed tag from 0 to 10:
 * seven longs, an int create_time, two strings and a String-to-String map. It is built through
 * telescoping constructors or decoded with readFrom, and encoded with writeTo. Both methods use
 * the same tag for each field, so a tag change has to be made in both. The static cache_mapData is
 * shared across instances, and readFrom hands it to the JCE reader so the reader learns the map's
 * key and value types.
 */
package VelsaRo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class RankReportReq extends JceStruct {
   private static final long serialVersionUID = 0L;

   public long uUin;
   public long uOpUin;
   public String ugcid;
   /**
    * Held as a Java int, unlike the long fields around it, so it cannot carry values above
    * Integer.MAX_VALUE.
    */
   public int create_time;
   public String mid;
   public long uOptime;
   public long uAppid;
   public long iReportType;
   public Map<String, String> mapData;
   public long iTotalXingZuanCnt;
   public long uAddedXingZuanCnt;
   /**
    * Decode template for tag 8. The static block below adds one String-to-String entry so the
    * reader has a sample key type and value type.
    */
   public static Map<String, String> cache_mapData = new HashMap<>();
   static {
      cache_mapData.put("", "");
   }
   /**
    * Defaults are 0 for numbers, empty for both strings and null for mapData. writeTo then skips
    * tag 8 but still writes ugcid and mid as empty strings.
    */
   public RankReportReq() {
      this.uUin = 0L;
      this.uOpUin = 0L;
      this.ugcid = "";
      this.create_time = 0;
      this.mid = "";
      this.uOptime = 0L;
      this.uAppid = 0L;
      this.iReportType = 0L;
      this.mapData = null;
      this.iTotalXingZuanCnt = 0L;
      this.uAddedXingZuanCnt = 0L;
   }
   /**
    * Each longer constructor takes one more field in tag order and defaults the rest as the
    * no-argument form does. For example, the form taking uUin, uOpUin and ugcid leaves create_time
    * at 0 and mapData null.
    */
   public RankReportReq(final long uUin) {
      this.uOpUin = 0L;
      this.ugcid = "";
      this.create_time = 0;
      this.mid = "";
      this.uOptime = 0L;
      this.uAppid = 0L;
      this.iReportType = 0L;
      this.mapData = null;
      this.iTotalXingZuanCnt = 0L;
      this.uAddedXingZuanCnt = 0L;
      this.uUin = uUin;
   }
   public RankReportReq(final long uUin, final long uOpUin) {
      this.ugcid = "";
      this.create_time = 0;
      this.mid = "";
      this.uOptime = 0L;
      this.uAppid = 0L;
      this.iReportType = 0L;
      this.mapData = null;
      this.iTotalXingZuanCnt = 0L;
      this.uAddedXingZuanCnt = 0L;
      this.uUin = uUin;
      this.uOpUin = uOpUin;
   }
   public RankReportReq(final long uUin, final long uOpUin, final String ugcid) {
      this.create_time = 0;
      this.mid = "";
      this.uOptime = 0L;
      this.uAppid = 0L;
      this.iReportType = 0L;
      this.mapData = null;
      this.iTotalXingZuanCnt = 0L;
      this.uAddedXingZuanCnt = 0L;
      this.uUin = uUin;
      this.uOpUin = uOpUin;
      this.ugcid = ugcid;
   }
   public RankReportReq(final long uUin, final long uOpUin, final String ugcid, final int create_time) {
      this.mid = "";
      this.uOptime = 0L;
      this.uAppid = 0L;
      this.iReportType = 0L;
      this.mapData = null;
      this.iTotalXingZuanCnt = 0L;
      this.uAddedXingZuanCnt = 0L;
      this.uUin = uUin;
      this.uOpUin = uOpUin;
      this.ugcid = ugcid;
      this.create_time = create_time;
   }
   public RankReportReq(final long uUin, final long uOpUin, final String ugcid, final int create_time, final String mid) {
      this.uOptime = 0L;
      this.uAppid = 0L;
      this.iReportType = 0L;
      this.mapData = null;
      this.iTotalXingZuanCnt = 0L;
      this.uAddedXingZuanCnt = 0L;
      this.uUin = uUin;
      this.uOpUin = uOpUin;
      this.ugcid = ugcid;
      this.create_time = create_time;
      this.mid = mid;
   }
   public RankReportReq(final long uUin, final long uOpUin, final String ugcid, final int create_time, final String mid, final long uOptime) {
      this.uAppid = 0L;
      this.iReportType = 0L;
      this.mapData = null;
      this.iTotalXingZuanCnt = 0L;
      this.uAddedXingZuanCnt = 0L;
      this.uUin = uUin;
      this.uOpUin = uOpUin;
      this.ugcid = ugcid;
      this.create_time = create_time;
      this.mid = mid;
      this.uOptime = uOptime;
   }
   public RankReportReq(final long uUin, final long uOpUin, final String ugcid, final int create_time, final String mid, final long uOptime, final long uAppid) {
      this.iReportType = 0L;
      this.mapData = null;
      this.iTotalXingZuanCnt = 0L;
      this.uAddedXingZuanCnt = 0L;
      this.uUin = uUin;
      this.uOpUin = uOpUin;
      this.ugcid = ugcid;
      this.create_time = create_time;
      this.mid = mid;
      this.uOptime = uOptime;
      this.uAppid = uAppid;
   }
   public RankReportReq(final long uUin, final long uOpUin, final String ugcid, final int create_time, final String mid,
                        final long uOptime, final long uAppid, final long iReportType) {
      this.mapData = null;
      this.iTotalXingZuanCnt = 0L;
      this.uAddedXingZuanCnt = 0L;
      this.uUin = uUin;
      this.uOpUin = uOpUin;
      this.ugcid = ugcid;
      this.create_time = create_time;
      this.mid = mid;
      this.uOptime = uOptime;
      this.uAppid = uAppid;
      this.iReportType = iReportType;
   }
   /**
    * The map is stored by reference, not copied, so changes the caller makes afterwards show up in
    * the next writeTo.
    */
   public RankReportReq(final long uUin, final long uOpUin, final String ugcid, final int create_time, final String mid,
                        final long uOptime, final long uAppid, final long iReportType, final Map<String, String> mapData) {
      this.iTotalXingZuanCnt = 0L;
      this.uAddedXingZuanCnt = 0L;
      this.uUin = uUin;
      this.uOpUin = uOpUin;
      this.ugcid = ugcid;
      this.create_time = create_time;
      this.mid = mid;
      this.uOptime = uOptime;
      this.uAppid = uAppid;
      this.iReportType = iReportType;
      this.mapData = mapData;
   }
   public RankReportReq(final long uUin, final long uOpUin, final String ugcid, final int create_time, final String mid,
                        final long uOptime, final long uAppid, final long iReportType,
                        final Map<String, String> mapData, final long iTotalXingZuanCnt) {
      this.uAddedXingZuanCnt = 0L;
      this.uUin = uUin;
      this.uOpUin = uOpUin;
      this.ugcid = ugcid;
      this.create_time = create_time;
      this.mid = mid;
      this.uOptime = uOptime;
      this.uAppid = uAppid;
      this.iReportType = iReportType;
      this.mapData = mapData;
      this.iTotalXingZuanCnt = iTotalXingZuanCnt;
   }
   /**
    * Full form: any string or map given as null is kept, and writeTo then leaves that tag out.
    */
   public RankReportReq(final long uUin, final long uOpUin, final String ugcid, final int create_time, final String mid,
                        final long uOptime, final long uAppid, final long iReportType,
                        final Map<String, String> mapData, final long iTotalXingZuanCnt, final long uAddedXingZuanCnt) {
      this.uUin = uUin;
      this.uOpUin = uOpUin;
      this.ugcid = ugcid;
      this.create_time = create_time;
      this.mid = mid;
      this.uOptime = uOptime;
      this.uAppid = uAppid;
      this.iReportType = iReportType;
      this.mapData = mapData;
      this.iTotalXingZuanCnt = iTotalXingZuanCnt;
      this.uAddedXingZuanCnt = uAddedXingZuanCnt;
   }

   @Override
   public void readFrom(final JceInputStream jceInputStream) {
      // Numeric reads pass the current value as the default, so a missing tag leaves the field
      // unchanged. The two string reads pass no default.
      this.uUin = jceInputStream.read(this.uUin, 0, false);
      this.uOpUin = jceInputStream.read(this.uOpUin, 1, false);
      this.ugcid = jceInputStream.readString(2, false);
      this.create_time = jceInputStream.read(this.create_time, 3, false);
      this.mid = jceInputStream.readString(4, false);
      this.uOptime = jceInputStream.read(this.uOptime, 5, false);
      this.uAppid = jceInputStream.read(this.uAppid, 6, false);
      this.iReportType = jceInputStream.read(this.iReportType, 7, false);
      // The cache map only tells the reader the entry types, and the decoded result is cast to a
      // String-to-String map.
      this.mapData = (Map<String, String>) jceInputStream.read(RankReportReq.cache_mapData, 8, false);
      this.iTotalXingZuanCnt = jceInputStream.read(this.iTotalXingZuanCnt, 9, false);
      this.uAddedXingZuanCnt = jceInputStream.read(this.uAddedXingZuanCnt, 10, false);
   }

   @Override
   public void writeTo(final JceOutputStream jceOutputStream) {
      // All seven longs and create_time are written on every call, even when 0.
      jceOutputStream.write(this.uUin, 0);
      jceOutputStream.write(this.uOpUin, 1);
      // ugcid, mid and mapData are written only when non-null. A null leaves its tag out, which
      // readFrom accepts because every tag is read as optional.
      if (this.ugcid != null) {
         jceOutputStream.write(this.ugcid, 2);
      }
      jceOutputStream.write(this.create_time, 3);
      if (this.mid != null) {
         jceOutputStream.write(this.mid, 4);
      }
      jceOutputStream.write(this.uOptime, 5);
      jceOutputStream.write(this.uAppid, 6);
      jceOutputStream.write(this.iReportType, 7);
      if (this.mapData != null) {
         jceOutputStream.write(this.mapData, 8);
      }
      // Tags 9 and 10 come after the map, so writes stay in ascending tag order as in readFrom.
      jceOutputStream.write(this.iTotalXingZuanCnt, 9);
      jceOutputStream.write(this.uAddedXingZuanCnt, 10);
   }
}
