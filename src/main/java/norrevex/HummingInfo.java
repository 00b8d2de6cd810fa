/*
 * Packs a humming record into a JCE struct with tags 0 through 11: song and segment ids, upload
 * time, score, sentence count, several int flags, an optional string-to-bytes map and segment
 * bounds. Every constructor first resets all fields to their defaults and then overwrites a
 * leading run in declaration order. writeTo emits the tags in ascending order and skips sQua and
 * mapExt when they are null. readFrom reads the same tags back, and the static cache_mapExt gives
 * it the types needed for the map at tag 9.
 */
package norrevex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class HummingInfo extends JceStruct {
   private static final long serialVersionUID = 0L;
   /**
    * These fields have no initializers; every constructor assigns each one explicitly, so the
    * defaults live in the constructor bodies.
    */
   public long uSongID;
   public long uUploadTime;
   /**
    * iScore and iSentenceCount are unrestricted ints, and any value, negative included, is written
    * exactly as given.
    */
   public int iScore;
   public int iSentenceCount;
   public String sQua;
   public int iQrcVersion;
   public int iHasEarphone;
   public int iIsSegment;
   public long uSegmentID;
   /**
    * Defaults to null, in which case writeTo leaves tag 9 out. It sits between uSegmentID and
    * iSegmentStart in tag order, not at the end.
    */
   public Map<String, byte[]> mapExt;
   public int iSegmentStart;
   public int iSegmentEnd;
   // Sample map that tells the reader the key and value types of mapExt
   public static Map<String, byte[]> cache_mapExt = new HashMap();

   /**
    * The no-argument form yields zero for every number, an empty sQua and a null mapExt. Every
    * other constructor starts from this same state before applying its arguments.
    */
   public HummingInfo() {
      this.uSongID = 0L;
      this.uUploadTime = 0L;
      this.iScore = 0;
      this.iSentenceCount = 0;
      this.sQua = "";
      this.iQrcVersion = 0;
      this.iHasEarphone = 0;
      this.iIsSegment = 0;
      this.uSegmentID = 0L;
      this.mapExt = null;
      this.iSegmentStart = 0;
      this.iSegmentEnd = 0;
   }

   /**
    * Each longer constructor repeats the full reset and then assigns its arguments, so fields past
    * the last argument keep their defaults. For example, HummingInfo(42L, 1000L, 85) gives uSongID
    * 42, uUploadTime 1000 and iScore 85, and leaves every later field at 0, "" or null.
    */
   public HummingInfo(long uSongID) {
      this.uSongID = 0L;
      this.uUploadTime = 0L;
      this.iScore = 0;
      this.iSentenceCount = 0;
      this.sQua = "";
      this.iQrcVersion = 0;
      this.iHasEarphone = 0;
      this.iIsSegment = 0;
      this.uSegmentID = 0L;
      this.mapExt = null;
      this.iSegmentStart = 0;
      this.iSegmentEnd = 0;
      this.uSongID = uSongID;
   }

   public HummingInfo(long uSongID, long uUploadTime) {
      this.uSongID = 0L;
      this.uUploadTime = 0L;
      this.iScore = 0;
      this.iSentenceCount = 0;
      this.sQua = "";
      this.iQrcVersion = 0;
      this.iHasEarphone = 0;
      this.iIsSegment = 0;
      this.uSegmentID = 0L;
      this.mapExt = null;
      this.iSegmentStart = 0;
      this.iSegmentEnd = 0;
      this.uSongID = uSongID;
      this.uUploadTime = uUploadTime;
   }

   public HummingInfo(long uSongID, long uUploadTime, int iScore) {
      this.uSongID = 0L;
      this.uUploadTime = 0L;
      this.iScore = 0;
      this.iSentenceCount = 0;
      this.sQua = "";
      this.iQrcVersion = 0;
      this.iHasEarphone = 0;
      this.iIsSegment = 0;
      this.uSegmentID = 0L;
      this.mapExt = null;
      this.iSegmentStart = 0;
      this.iSegmentEnd = 0;
      this.uSongID = uSongID;
      this.uUploadTime = uUploadTime;
      this.iScore = iScore;
   }

   public HummingInfo(long uSongID, long uUploadTime, int iScore, int iSentenceCount) {
      this.uSongID = 0L;
      this.uUploadTime = 0L;
      this.iScore = 0;
      this.iSentenceCount = 0;
      this.sQua = "";
      this.iQrcVersion = 0;
      this.iHasEarphone = 0;
      this.iIsSegment = 0;
      this.uSegmentID = 0L;
      this.mapExt = null;
      this.iSegmentStart = 0;
      this.iSegmentEnd = 0;
      this.uSongID = uSongID;
      this.uUploadTime = uUploadTime;
      this.iScore = iScore;
      this.iSentenceCount = iSentenceCount;
   }

   /**
    * A null sQua is accepted here and later makes writeTo leave out tag 4.
    */
   public HummingInfo(long uSongID, long uUploadTime, int iScore, int iSentenceCount, String sQua) {
      this.uSongID = 0L;
      this.uUploadTime = 0L;
      this.iScore = 0;
      this.iSentenceCount = 0;
      this.sQua = "";
      this.iQrcVersion = 0;
      this.iHasEarphone = 0;
      this.iIsSegment = 0;
      this.uSegmentID = 0L;
      this.mapExt = null;
      this.iSegmentStart = 0;
      this.iSegmentEnd = 0;
      this.uSongID = uSongID;
      this.uUploadTime = uUploadTime;
      this.iScore = iScore;
      this.iSentenceCount = iSentenceCount;
      this.sQua = sQua;
   }

   public HummingInfo(long uSongID, long uUploadTime, int iScore, int iSentenceCount, String sQua, int iQrcVersion) {
      this.uSongID = 0L;
      this.uUploadTime = 0L;
      this.iScore = 0;
      this.iSentenceCount = 0;
      this.sQua = "";
      this.iQrcVersion = 0;
      this.iHasEarphone = 0;
      this.iIsSegment = 0;
      this.uSegmentID = 0L;
      this.mapExt = null;
      this.iSegmentStart = 0;
      this.iSegmentEnd = 0;
      this.uSongID = uSongID;
      this.uUploadTime = uUploadTime;
      this.iScore = iScore;
      this.iSentenceCount = iSentenceCount;
      this.sQua = sQua;
      this.iQrcVersion = iQrcVersion;
   }

   public HummingInfo(long uSongID, long uUploadTime, int iScore, int iSentenceCount, String sQua, int iQrcVersion, int iHasEarphone) {
      this.uSongID = 0L;
      this.uUploadTime = 0L;
      this.iScore = 0;
      this.iSentenceCount = 0;
      this.sQua = "";
      this.iQrcVersion = 0;
      this.iHasEarphone = 0;
      this.iIsSegment = 0;
      this.uSegmentID = 0L;
      this.mapExt = null;
      this.iSegmentStart = 0;
      this.iSegmentEnd = 0;
      this.uSongID = uSongID;
      this.uUploadTime = uUploadTime;
      this.iScore = iScore;
      this.iSentenceCount = iSentenceCount;
      this.sQua = sQua;
      this.iQrcVersion = iQrcVersion;
      this.iHasEarphone = iHasEarphone;
   }

   /**
    * iIsSegment is stored as a plain int, and nothing in this class checks it against uSegmentID
    * or the segment bounds.
    */
   public HummingInfo(long uSongID, long uUploadTime, int iScore, int iSentenceCount, String sQua, int iQrcVersion, int iHasEarphone, int iIsSegment) {
      this.uSongID = 0L;
      this.uUploadTime = 0L;
      this.iScore = 0;
      this.iSentenceCount = 0;
      this.sQua = "";
      this.iQrcVersion = 0;
      this.iHasEarphone = 0;
      this.iIsSegment = 0;
      this.uSegmentID = 0L;
      this.mapExt = null;
      this.iSegmentStart = 0;
      this.iSegmentEnd = 0;
      this.uSongID = uSongID;
      this.uUploadTime = uUploadTime;
      this.iScore = iScore;
      this.iSentenceCount = iSentenceCount;
      this.sQua = sQua;
      this.iQrcVersion = iQrcVersion;
      this.iHasEarphone = iHasEarphone;
      this.iIsSegment = iIsSegment;
   }

   /**
    * uSegmentID is a long at tag 8 and is set only by constructors that take nine or more
    * arguments.
    */
   public HummingInfo(long uSongID, long uUploadTime, int iScore, int iSentenceCount, String sQua, int iQrcVersion, int iHasEarphone, int iIsSegment, long uSegmentID) {
      this.uSongID = 0L;
      this.uUploadTime = 0L;
      this.iScore = 0;
      this.iSentenceCount = 0;
      this.sQua = "";
      this.iQrcVersion = 0;
      this.iHasEarphone = 0;
      this.iIsSegment = 0;
      this.uSegmentID = 0L;
      this.mapExt = null;
      this.iSegmentStart = 0;
      this.iSegmentEnd = 0;
      this.uSongID = uSongID;
      this.uUploadTime = uUploadTime;
      this.iScore = iScore;
      this.iSentenceCount = iSentenceCount;
      this.sQua = sQua;
      this.iQrcVersion = iQrcVersion;
      this.iHasEarphone = iHasEarphone;
      this.iIsSegment = iIsSegment;
      this.uSegmentID = uSegmentID;
   }

   /**
    * The map is stored by reference, so later changes to the caller's map show up in what writeTo
    * emits.
    */
   public HummingInfo(long uSongID, long uUploadTime, int iScore, int iSentenceCount, String sQua, int iQrcVersion, int iHasEarphone, int iIsSegment, long uSegmentID, Map<String, byte[]> mapExt) {
      this.uSongID = 0L;
      this.uUploadTime = 0L;
      this.iScore = 0;
      this.iSentenceCount = 0;
      this.sQua = "";
      this.iQrcVersion = 0;
      this.iHasEarphone = 0;
      this.iIsSegment = 0;
      this.uSegmentID = 0L;
      this.mapExt = null;
      this.iSegmentStart = 0;
      this.iSegmentEnd = 0;
      this.uSongID = uSongID;
      this.uUploadTime = uUploadTime;
      this.iScore = iScore;
      this.iSentenceCount = iSentenceCount;
      this.sQua = sQua;
      this.iQrcVersion = iQrcVersion;
      this.iHasEarphone = iHasEarphone;
      this.iIsSegment = iIsSegment;
      this.uSegmentID = uSegmentID;
      this.mapExt = mapExt;
   }

   public HummingInfo(long uSongID, long uUploadTime, int iScore, int iSentenceCount, String sQua, int iQrcVersion, int iHasEarphone, int iIsSegment, long uSegmentID, Map<String, byte[]> mapExt, int iSegmentStart) {
      this.uSongID = 0L;
      this.uUploadTime = 0L;
      this.iScore = 0;
      this.iSentenceCount = 0;
      this.sQua = "";
      this.iQrcVersion = 0;
      this.iHasEarphone = 0;
      this.iIsSegment = 0;
      this.uSegmentID = 0L;
      this.mapExt = null;
      this.iSegmentStart = 0;
      this.iSegmentEnd = 0;
      this.uSongID = uSongID;
      this.uUploadTime = uUploadTime;
      this.iScore = iScore;
      this.iSentenceCount = iSentenceCount;
      this.sQua = sQua;
      this.iQrcVersion = iQrcVersion;
      this.iHasEarphone = iHasEarphone;
      this.iIsSegment = iIsSegment;
      this.uSegmentID = uSegmentID;
      this.mapExt = mapExt;
      this.iSegmentStart = iSegmentStart;
   }

   /**
    * The twelve-argument form is the only constructor that sets every field, including iSegmentEnd
    * at tag 11.
    */
   public HummingInfo(long uSongID, long uUploadTime, int iScore, int iSentenceCount, String sQua, int iQrcVersion, int iHasEarphone, int iIsSegment, long uSegmentID, Map<String, byte[]> mapExt, int iSegmentStart, int iSegmentEnd) {
      this.uSongID = 0L;
      this.uUploadTime = 0L;
      this.iScore = 0;
      this.iSentenceCount = 0;
      this.sQua = "";
      this.iQrcVersion = 0;
      this.iHasEarphone = 0;
      this.iIsSegment = 0;
      this.uSegmentID = 0L;
      this.mapExt = null;
      this.iSegmentStart = 0;
      this.iSegmentEnd = 0;
      this.uSongID = uSongID;
      this.uUploadTime = uUploadTime;
      this.iScore = iScore;
      this.iSentenceCount = iSentenceCount;
      this.sQua = sQua;
      this.iQrcVersion = iQrcVersion;
      this.iHasEarphone = iHasEarphone;
      this.iIsSegment = iIsSegment;
      this.uSegmentID = uSegmentID;
      this.mapExt = mapExt;
      this.iSegmentStart = iSegmentStart;
      this.iSegmentEnd = iSegmentEnd;
   }

   @Override
   public void readFrom(JceInputStream jis) {
      // Tags are read in the same ascending order writeTo uses, and each one is optional. The
      // numeric reads pass the current field as the fallback, so reading into a fresh instance
      // leaves any unsent number at 0.
      this.uSongID = jis.read(this.uSongID, 0, false);
      this.uUploadTime = jis.read(this.uUploadTime, 1, false);
      this.iScore = jis.read(this.iScore, 2, false);
      this.iSentenceCount = jis.read(this.iSentenceCount, 3, false);
      // Unlike the numeric reads, this one passes no fallback, so sQua becomes whatever readString
      // yields for tag 4.
      this.sQua = jis.readString(4, false);
      this.iQrcVersion = jis.read(this.iQrcVersion, 5, false);
      this.iHasEarphone = jis.read(this.iHasEarphone, 6, false);
      this.iIsSegment = jis.read(this.iIsSegment, 7, false);
      this.uSegmentID = jis.read(this.uSegmentID, 8, false);
      // The result replaces mapExt after a raw cast to Map. cache_mapExt is only handed to the
      // reader and is never stored in the field.
      this.mapExt = (Map)jis.read(cache_mapExt, 9, false);
      this.iSegmentStart = jis.read(this.iSegmentStart, 10, false);
      this.iSegmentEnd = jis.read(this.iSegmentEnd, 11, false);
   }

   @Override
   public void writeTo(JceOutputStream jos) {
      // Tag numbers must match what readFrom expects. All ten numeric fields are written
      // unconditionally, even when they are zero.
      jos.write(this.uSongID, 0);
      jos.write(this.uUploadTime, 1);
      jos.write(this.iScore, 2);
      jos.write(this.iSentenceCount, 3);
      String sQua = this.sQua;
      // A null sQua leaves tag 4 out of the output, while the tags after it are still written.
      if (sQua != null) {
         jos.write(sQua, 4);
      }

      jos.write(this.iQrcVersion, 5);
      jos.write(this.iHasEarphone, 6);
      jos.write(this.iIsSegment, 7);
      jos.write(this.uSegmentID, 8);
      Map<String, byte[]> mapExt = this.mapExt;
      // Only a non-null map is written, so an instance built with the defaults produces no tag 9.
      if (mapExt != null) {
         jos.write(mapExt, 9);
      }

      // The segment bounds follow the map at tags 10 and 11, which keeps the stream in ascending
      // tag order.
      jos.write(this.iSegmentStart, 10);
      jos.write(this.iSegmentEnd, 11);
   }

   static {
      // The single entry gives the reader a String key and a byte array value to decode tag 9
      // against. It is added once when the class loads, before any instance can call readFrom.
      cache_mapExt.put("", new byte[]{0});
   }
}
