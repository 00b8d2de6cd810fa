/*
 * Holds one entry of a result list: a uid plus nine other fields (five strings and four longs),
 * serialized as JCE tags 0 to 9. Its telescoping constructors follow the same pattern as the
 * request type, each one defaulting the fields it does not take. GetRalrozaSocialRecRsp keeps a
 * default instance of this class as its list prototype, so each list element is decoded through
 * this class's readFrom. Strings are written only when non-null, while longs are always written.
 */
package dravelin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RecUIDInfo
   extends JceStruct
{
   private static final long serialVersionUID = 0L;

   /**
    * Tag 0; always written.
    */
   public long uid;

   /**
    * Tag 1; a long that is written even when it is 0.
    */
   public long recReason;

   /**
    * Tags 2, 3 and 4 are strings that writeTo skips when null, so any of them may be absent in the
    * encoded form.
    */
   public String algType;

   public String traceId;

   public String abtestId;

   /**
    * Tags 5 and 6 sit between the two groups of strings and are always written.
    */
   public long uidType;

   public long is_fake_gps;

   /**
    * Tags 7 and 8 form the second group of strings and are also skipped when null.
    */
   public String algorithm;

   public String algorithm_type;

   /**
    * Tag 9, the last one; always written.
    */
   public long rec_source;

   /**
    * Numbers start at 0 and strings empty, so a default instance writes all ten tags;
    * GetRalrozaSocialRecRsp keeps one such instance as its list prototype.
    */
   public RecUIDInfo()
   {
      uid = 0L;

      recReason = 0L;

      algType = "";

      traceId = "";

      abtestId = "";

      uidType = 0L;

      is_fake_gps = 0L;

      algorithm = "";

      algorithm_type = "";

      rec_source = 0L;

   }

   /**
    * Each constructor after the default one assigns defaults to the fields it does not take and
    * then assigns its arguments; for instance, (uid, recReason, algType) leaves traceId, abtestId,
    * algorithm and algorithm_type as "" and the three remaining longs at 0.
    */
   public RecUIDInfo(long uid)
   {
      recReason = 0L;

      algType = "";

      traceId = "";

      abtestId = "";

      uidType = 0L;

      is_fake_gps = 0L;

      algorithm = "";

      algorithm_type = "";

      rec_source = 0L;

      this.uid = uid;
   }

   public RecUIDInfo(long uid, long recReason)
   {
      algType = "";

      traceId = "";

      abtestId = "";

      uidType = 0L;

      is_fake_gps = 0L;

      algorithm = "";

      algorithm_type = "";

      rec_source = 0L;

      this.uid = uid;
      this.recReason = recReason;
   }

   public RecUIDInfo(long uid, long recReason, String algType)
   {
      traceId = "";

      abtestId = "";

      uidType = 0L;

      is_fake_gps = 0L;

      algorithm = "";

      algorithm_type = "";

      rec_source = 0L;

      this.uid = uid;
      this.recReason = recReason;
      this.algType = algType;
   }

   public RecUIDInfo(long uid, long recReason, String algType, String traceId)
   {
      abtestId = "";

      uidType = 0L;

      is_fake_gps = 0L;

      algorithm = "";

      algorithm_type = "";

      rec_source = 0L;

      this.uid = uid;
      this.recReason = recReason;
      this.algType = algType;
      this.traceId = traceId;
   }

   public RecUIDInfo(long uid, long recReason, String algType, String traceId, String abtestId)
   {
      uidType = 0L;

      is_fake_gps = 0L;

      algorithm = "";

      algorithm_type = "";

      rec_source = 0L;

      this.uid = uid;
      this.recReason = recReason;
      this.algType = algType;
      this.traceId = traceId;
      this.abtestId = abtestId;
   }

   public RecUIDInfo(long uid, long recReason, String algType, String traceId, String abtestId, long uidType)
   {
      is_fake_gps = 0L;

      algorithm = "";

      algorithm_type = "";

      rec_source = 0L;

      this.uid = uid;
      this.recReason = recReason;
      this.algType = algType;
      this.traceId = traceId;
      this.abtestId = abtestId;
      this.uidType = uidType;
   }

   public RecUIDInfo(long uid, long recReason, String algType, String traceId, String abtestId, long uidType, long is_fake_gps)
   {
      algorithm = "";

      algorithm_type = "";

      rec_source = 0L;

      this.uid = uid;
      this.recReason = recReason;
      this.algType = algType;
      this.traceId = traceId;
      this.abtestId = abtestId;
      this.uidType = uidType;
      this.is_fake_gps = is_fake_gps;
   }

   public RecUIDInfo(long uid, long recReason, String algType, String traceId, String abtestId, long uidType, long is_fake_gps, String algorithm)
   {
      algorithm_type = "";

      rec_source = 0L;

      this.uid = uid;
      this.recReason = recReason;
      this.algType = algType;
      this.traceId = traceId;
      this.abtestId = abtestId;
      this.uidType = uidType;
      this.is_fake_gps = is_fake_gps;
      this.algorithm = algorithm;
   }

   public RecUIDInfo(long uid, long recReason, String algType, String traceId, String abtestId, long uidType, long is_fake_gps, String algorithm, String algorithm_type)
   {
      rec_source = 0L;

      this.uid = uid;
      this.recReason = recReason;
      this.algType = algType;
      this.traceId = traceId;
      this.abtestId = abtestId;
      this.uidType = uidType;
      this.is_fake_gps = is_fake_gps;
      this.algorithm = algorithm;
      this.algorithm_type = algorithm_type;
   }

   /**
    * Takes all ten fields in tag order; strings passed as null stay null here and drop their tags
    * on write.
    */
   public RecUIDInfo(long uid, long recReason, String algType, String traceId, String abtestId, long uidType, long is_fake_gps, String algorithm, String algorithm_type, long rec_source)
   {
      this.uid = uid;
      this.recReason = recReason;
      this.algType = algType;
      this.traceId = traceId;
      this.abtestId = abtestId;
      this.uidType = uidType;
      this.is_fake_gps = is_fake_gps;
      this.algorithm = algorithm;
      this.algorithm_type = algorithm_type;
      this.rec_source = rec_source;
   }

   /**
    * Writes tags 0 to 9 in ascending order; each of the five string fields has its own null check,
    * so the output holds between five and ten tagged values.
    */
   @Override
   public void writeTo(JceOutputStream _os)
   {
      _os.write(uid, 0);

      _os.write(recReason, 1);

      if(null != algType)
      {
         _os.write(algType, 2);
      }

      if(null != traceId)
      {
         _os.write(traceId, 3);
      }

      if(null != abtestId)
      {
         _os.write(abtestId, 4);
      }

      _os.write(uidType, 5);

      _os.write(is_fake_gps, 6);

      if(null != algorithm)
      {
         _os.write(algorithm, 7);
      }

      if(null != algorithm_type)
      {
         _os.write(algorithm_type, 8);
      }

      _os.write(rec_source, 9);

   }

   /**
    * Mirrors writeTo tag for tag; numeric reads pass the current value as the fallback for an
    * absent tag, and string reads go through readString without one.
    */
   @Override
   public void readFrom(JceInputStream _is)
   {
      uid = _is.read(uid, 0, false);

      recReason = _is.read(recReason, 1, false);

      // Tags 2 to 4 may be absent because writeTo omits null strings, which is why none of these
      // reads is required.
      algType = _is.readString(2, false);

      traceId = _is.readString(3, false);

      abtestId = _is.readString(4, false);

      uidType = _is.read(uidType, 5, false);

      is_fake_gps = _is.read(is_fake_gps, 6, false);

      algorithm = _is.readString(7, false);

      algorithm_type = _is.readString(8, false);

      rec_source = _is.read(rec_source, 9, false);
   }

}
