/*
 * Holds 37 public fields and moves them to and from the reader and writer objects given to
 * readFrom and writeTo, binding each field to a fixed number from 0 to 36 that both methods visit
 * in ascending order. Constructors only assign fields: the no-argument one sets defaults and each
 * longer one takes one more field in number order. readFrom reassigns every field, giving the
 * reader the current value of each primitive and a shared static instance from the cache_ fields
 * for each list, map, struct and byte array. The static initializer builds those instances at
 * class load, before any readFrom call can run. writeTo emits primitives unconditionally and
 * reference fields only when non-null.
 */
package QUANENIX;

import VALLERIA.AudioToVideoInfo;
import VALLERIA.FileInfo;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

/**
 * Extends JceStruct and overrides its readFrom and writeTo. Every instance field is public and
 * mutable, so callers can also set fields one by one after using the no-argument constructor
 * instead of choosing among the long constructors. The field number a value travels under is fixed
 * only by the literal numbers in readFrom and writeTo. Those two methods must be changed together:
 * if a field's number differs between them, the value is written under one number and looked for
 * under another.
 */
public class UgcTopic extends JceStruct {
   /**
    * Shared by every instance and handed to the reader for field 7 in readFrom. The static block
    * fills it with a one-element list. It is public and not final, so reassigning or changing it
    * alters what every later readFrom call passes, across all instances and threads.
    */
   public static ArrayList<String> cache_photos;
   /**
    * Passed to the reader for field 11 in readFrom and built once in the static block. Like every
    * cache_ field it is static, so one object serves all instances rather than one per record.
    */
   public static LBS cache_lbs;
   /**
    * Shared instance passed to the reader for field 21; the result of that call is cast to
    * ScoreDetail and stored in score_detail.
    */
   public static ScoreDetail cache_score_detail;
   /**
    * Shared map passed to the reader for field 22. The static block puts exactly one entry into
    * it. The field is declared with the same Map<String, String> type as hc_info.
    */
   public static Map<String, String> cache_hc_info;
   /**
    * Shared instance passed to the reader for field 23; readFrom casts the returned value to
    * ScoreDetailInternal before storing it.
    */
   public static ScoreDetailInternal cache_scoredetail_internal;
   /**
    * Shared map passed to the reader for field 28. The static block gives it one entry whose key
    * is the Integer 0 and whose value is a new FileInfo.
    */
   public static Map<Integer, FileInfo> cache_mapMultiFile;
   /**
    * Shared instance passed to the reader for field 29 and cast back to AudioToVideoInfo in
    * readFrom.
    */
   public static AudioToVideoInfo cache_stAudioToVideoInfo;
   /**
    * Shared one-element byte array passed to the reader for field 32. Its length is 1, set in the
    * static block.
    */
   public static byte[] cache_stMultiScore;
   /**
    * Shared one-element byte array passed to the reader for field 35, built in the static block
    * the same way as cache_stMultiScore.
    */
   public static byte[] cache_heat_internal;
   /**
    * A constant with the name that Java serialization looks up. It is fixed at 0 and is never read
    * in this class.
    */
   private static final long serialVersionUID = 0L;
   /**
    * Field 2 and the third constructor parameter. It defaults to an empty string, so writeTo emits
    * it unless a caller sets it to null.
    */
   public String content;
   /**
    * Field 3, a long that defaults to 0. It is always emitted by writeTo, and readFrom passes its
    * current value to the reader.
    */
   public long time;
   /**
    * Field 4 and the fifth constructor parameter. It is a string that defaults to empty.
    */
   public String privinix_mid;
   /**
    * Field 5, a string that defaults to empty. writeTo skips it only when it is null.
    */
   public String vid;
   /**
    * Field 6, the first boolean in number order. It defaults to false and is always emitted.
    */
   public boolean is_anonymous;
   /**
    * Field 7. It defaults to null, so a record built without it skips number 7 in writeTo.
    * readFrom replaces it with the reader's result for the shared cache_photos list.
    */
   public ArrayList<String> photos;
   /**
    * Field 8, a string that defaults to empty and is written whenever it is non-null.
    */
   public String cover;
   /**
    * Field 9, a long that defaults to 0 and is always written.
    */
   public long score;
   /**
    * Field 10, a string that defaults to empty. It is the last string before the first nested
    * struct in number order.
    */
   public String client_key;
   /**
    * Field 11, a nested struct that defaults to null. When it stays null, writeTo leaves number 11
    * out of the output.
    */
   public LBS lbs;
   /**
    * Field 12, a long that defaults to 0. No code here derives it from content or any other field;
    * it is stored exactly as given.
    */
   public long sentence_count;
   /**
    * Field 13, a boolean that defaults to false. Nothing in this class ties it to segment_start or
    * segment_end.
    */
   public boolean is_segment;
   /**
    * Field 14, a long that defaults to 0. The constructors and readFrom store it without comparing
    * it to segment_end.
    */
   public long segment_start;
   /**
    * Field 15, a long that defaults to 0. Like segment_start it accepts any long value, including
    * a negative one.
    */
   public long segment_end;
   /**
    * Field 16, the first int in number order. It defaults to 0.
    */
   public int activity_id;
   /**
    * Field 17, an int that defaults to 0. No range is enforced, so any int from the constructor or
    * the reader is kept as it is.
    */
   public int beat_percent;
   /**
    * Field 18, an int that defaults to 0 and is always written.
    */
   public int scoreRank;
   /**
    * Field 19, a long that defaults to 0. It is stored and written as one whole value; nothing in
    * this class reads or sets its individual bits.
    */
   public long ugc_mask;
   /**
    * Field 20, a string that defaults to empty.
    */
   public String tail_name;
   /**
    * Field 21, a nested struct that defaults to null and is written only when set.
    */
   public ScoreDetail score_detail;
   /**
    * Field 22, a string-to-string map that defaults to null. When it is null, writeTo skips number
    * 22 entirely.
    */
   public Map<String, String> hc_info;
   /**
    * Field 23, a nested struct that defaults to null.
    */
   public ScoreDetailInternal scoredetail_internal;
   /**
    * Field 24, a long that defaults to 0. It is separate from time, which is field 3; neither is
    * computed from the other.
    */
   public long public_time;
   /**
    * Field 25, a long that defaults to 0, despite the leading i in its name.
    */
   public long iThemeId;
   /**
    * Field 26, an int that defaults to 0 and is always written.
    */
   public int iForbidChorus;
   /**
    * Field 27, an int that defaults to 0.
    */
   public int iJoinChorusSource;
   /**
    * Field 28, a map from Integer to FileInfo that defaults to null.
    */
   public Map<Integer, FileInfo> mapMultiFile;
   /**
    * Field 29, a nested struct that defaults to null.
    */
   public AudioToVideoInfo stAudioToVideoInfo;
   /**
    * Field 30, a string that defaults to empty.
    */
   public String strPubQua;
   /**
    * Field 31, a string that defaults to empty.
    */
   public String strKtvRoomId;
   /**
    * Field 32, a raw byte array that defaults to null. The class never looks inside the bytes; it
    * only passes the array to the reader and writer.
    */
   public byte[] stMultiScore;
   /**
    * Field 33, an int that defaults to 0.
    */
   public int iNote;
   /**
    * Field 34, a string that defaults to empty.
    */
   public String strNoteUrl;
   /**
    * Field 35, a raw byte array that defaults to null. It is handled the same way as stMultiScore.
    */
   public byte[] heat_internal;
   /**
    * Field 36, the highest number in use. It is a long that defaults to 0 and is the last value
    * written by writeTo.
    */
   public long ugc_mask_ext;
   /**
    * Declared near the end, but it is field 0: it is the first constructor parameter and the first
    * value read and written. The order of these declarations has no effect on the stream order,
    * which comes only from the literal numbers.
    */
   public long uid;
   /**
    * Field 1 and the second constructor parameter. It defaults to an empty string and is written
    * after uid.
    */
   public String ugc_id;

   /**
    * Builds a record with every string empty, every number 0, both booleans false, and the nine
    * list, map, struct and byte array fields null. Calling writeTo on such a record emits the 18
    * primitives and 10 empty strings, and skips the nine null numbers 7, 11, 21, 22, 23, 28, 29,
    * 32 and 35.
    */
   public UgcTopic() {
      // Here uid is set first, while the argument-taking constructors set their arguments after
      // the defaults. The order has no effect, because no constructor assigns the same field
      // twice.
      this.uid = 0L;
      this.ugc_id = "";
      this.content = "";
      this.time = 0L;
      this.privinix_mid = "";
      this.vid = "";
      this.is_anonymous = false;
      this.photos = null;
      this.cover = "";
      this.score = 0L;
      this.client_key = "";
      this.lbs = null;
      this.sentence_count = 0L;
      this.is_segment = false;
      this.segment_start = 0L;
      this.segment_end = 0L;
      this.activity_id = 0;
      this.beat_percent = 0;
      this.scoreRank = 0;
      this.ugc_mask = 0L;
      this.tail_name = "";
      this.score_detail = null;
      this.hc_info = null;
      this.scoredetail_internal = null;
      this.public_time = 0L;
      this.iThemeId = 0L;
      this.iForbidChorus = 0;
      this.iJoinChorusSource = 0;
      this.mapMultiFile = null;
      this.stAudioToVideoInfo = null;
      this.strPubQua = "";
      this.strKtvRoomId = "";
      this.stMultiScore = null;
      this.iNote = 0;
      this.strNoteUrl = "";
      this.heat_internal = null;
      this.ugc_mask_ext = 0L;
   }

   /**
    * The constructors form a chain of prefixes. Each takes the first n fields in number order
    * (uid, ugc_id, content, time, privinix_mid, ...) and gives every remaining field the same default
    * as the no-argument constructor. Here n is 1, so everything except uid keeps its default.
    */
   public UgcTopic(long uid) {
      // The defaults below match the no-argument constructor value for value. A changed default
      // must be edited in every constructor that still defaults that field, or records will start
      // differently depending on which overload built them.
      this.ugc_id = "";
      this.content = "";
      this.time = 0L;
      this.privinix_mid = "";
      this.vid = "";
      this.is_anonymous = false;
      this.photos = null;
      this.cover = "";
      this.score = 0L;
      this.client_key = "";
      this.lbs = null;
      this.sentence_count = 0L;
      this.is_segment = false;
      this.segment_start = 0L;
      this.segment_end = 0L;
      this.activity_id = 0;
      this.beat_percent = 0;
      this.scoreRank = 0;
      this.ugc_mask = 0L;
      this.tail_name = "";
      this.score_detail = null;
      this.hc_info = null;
      this.scoredetail_internal = null;
      this.public_time = 0L;
      this.iThemeId = 0L;
      this.iForbidChorus = 0;
      this.iJoinChorusSource = 0;
      this.mapMultiFile = null;
      this.stAudioToVideoInfo = null;
      this.strPubQua = "";
      this.strKtvRoomId = "";
      this.stMultiScore = null;
      this.iNote = 0;
      this.strNoteUrl = "";
      this.heat_internal = null;
      this.ugc_mask_ext = 0L;
      // This is the only write to uid in this constructor, since the defaults above leave it out.
      // A negative or zero value is stored as given.
      this.uid = uid;
   }

   /**
    * Takes uid and ugc_id and leaves 35 fields at their defaults. Passing null for ugc_id stores
    * null instead of the empty default, so writeTo then leaves out number 1. All overloads differ
    * only by parameter count, so Java picks one by counting the arguments.
    */
   public UgcTopic(long uid, String ugc_id) {
      this.content = "";
      this.time = 0L;
      this.privinix_mid = "";
      this.vid = "";
      this.is_anonymous = false;
      this.photos = null;
      this.cover = "";
      this.score = 0L;
      this.client_key = "";
      this.lbs = null;
      this.sentence_count = 0L;
      this.is_segment = false;
      this.segment_start = 0L;
      this.segment_end = 0L;
      this.activity_id = 0;
      this.beat_percent = 0;
      this.scoreRank = 0;
      this.ugc_mask = 0L;
      this.tail_name = "";
      this.score_detail = null;
      this.hc_info = null;
      this.scoredetail_internal = null;
      this.public_time = 0L;
      this.iThemeId = 0L;
      this.iForbidChorus = 0;
      this.iJoinChorusSource = 0;
      this.mapMultiFile = null;
      this.stAudioToVideoInfo = null;
      this.strPubQua = "";
      this.strKtvRoomId = "";
      this.stMultiScore = null;
      this.iNote = 0;
      this.strNoteUrl = "";
      this.heat_internal = null;
      this.ugc_mask_ext = 0L;
      this.uid = uid;
      this.ugc_id = ugc_id;
   }

   /**
    * Takes the first three fields, numbers 0 to 2, and defaults the other 34. Each parameter's
    * position minus one gives its field number: content is the third parameter and travels as
    * number 2.
    */
   public UgcTopic(long uid, String ugc_id, String content) {
      this.time = 0L;
      this.privinix_mid = "";
      this.vid = "";
      this.is_anonymous = false;
      this.photos = null;
      this.cover = "";
      this.score = 0L;
      this.client_key = "";
      this.lbs = null;
      this.sentence_count = 0L;
      this.is_segment = false;
      this.segment_start = 0L;
      this.segment_end = 0L;
      this.activity_id = 0;
      this.beat_percent = 0;
      this.scoreRank = 0;
      this.ugc_mask = 0L;
      this.tail_name = "";
      this.score_detail = null;
      this.hc_info = null;
      this.scoredetail_internal = null;
      this.public_time = 0L;
      this.iThemeId = 0L;
      this.iForbidChorus = 0;
      this.iJoinChorusSource = 0;
      this.mapMultiFile = null;
      this.stAudioToVideoInfo = null;
      this.strPubQua = "";
      this.strKtvRoomId = "";
      this.stMultiScore = null;
      this.iNote = 0;
      this.strNoteUrl = "";
      this.heat_internal = null;
      this.ugc_mask_ext = 0L;
      this.uid = uid;
      this.ugc_id = ugc_id;
      this.content = content;
   }

   /**
    * Takes numbers 0 through 3; time, the fourth parameter, becomes number 3. The remaining 33
    * fields keep their defaults. This is the first overload that sets two longs.
    */
   public UgcTopic(long uid, String ugc_id, String content, long time) {
      this.privinix_mid = "";
      this.vid = "";
      this.is_anonymous = false;
      this.photos = null;
      this.cover = "";
      this.score = 0L;
      this.client_key = "";
      this.lbs = null;
      this.sentence_count = 0L;
      this.is_segment = false;
      this.segment_start = 0L;
      this.segment_end = 0L;
      this.activity_id = 0;
      this.beat_percent = 0;
      this.scoreRank = 0;
      this.ugc_mask = 0L;
      this.tail_name = "";
      this.score_detail = null;
      this.hc_info = null;
      this.scoredetail_internal = null;
      this.public_time = 0L;
      this.iThemeId = 0L;
      this.iForbidChorus = 0;
      this.iJoinChorusSource = 0;
      this.mapMultiFile = null;
      this.stAudioToVideoInfo = null;
      this.strPubQua = "";
      this.strKtvRoomId = "";
      this.stMultiScore = null;
      this.iNote = 0;
      this.strNoteUrl = "";
      this.heat_internal = null;
      this.ugc_mask_ext = 0L;
      this.uid = uid;
      this.ugc_id = ugc_id;
      this.content = content;
      this.time = time;
   }

   /**
    * Takes numbers 0 through 4, with privinix_mid as number 4, and defaults 32 fields. The string
    * arguments are stored without any check, so an empty or null value goes through unchanged.
    */
   public UgcTopic(long uid, String ugc_id, String content, long time, String privinix_mid) {
      this.vid = "";
      this.is_anonymous = false;
      this.photos = null;
      this.cover = "";
      this.score = 0L;
      this.client_key = "";
      this.lbs = null;
      this.sentence_count = 0L;
      this.is_segment = false;
      this.segment_start = 0L;
      this.segment_end = 0L;
      this.activity_id = 0;
      this.beat_percent = 0;
      this.scoreRank = 0;
      this.ugc_mask = 0L;
      this.tail_name = "";
      this.score_detail = null;
      this.hc_info = null;
      this.scoredetail_internal = null;
      this.public_time = 0L;
      this.iThemeId = 0L;
      this.iForbidChorus = 0;
      this.iJoinChorusSource = 0;
      this.mapMultiFile = null;
      this.stAudioToVideoInfo = null;
      this.strPubQua = "";
      this.strKtvRoomId = "";
      this.stMultiScore = null;
      this.iNote = 0;
      this.strNoteUrl = "";
      this.heat_internal = null;
      this.ugc_mask_ext = 0L;
      this.uid = uid;
      this.ugc_id = ugc_id;
      this.content = content;
      this.time = time;
      this.privinix_mid = privinix_mid;
   }

   /**
    * Takes numbers 0 through 5 and defaults 31 fields. vid, the sixth parameter, becomes number 5.
    */
   public UgcTopic(long uid, String ugc_id, String content, long time, String privinix_mid, String vid) {
      this.is_anonymous = false;
      this.photos = null;
      this.cover = "";
      this.score = 0L;
      this.client_key = "";
      this.lbs = null;
      this.sentence_count = 0L;
      this.is_segment = false;
      this.segment_start = 0L;
      this.segment_end = 0L;
      this.activity_id = 0;
      this.beat_percent = 0;
      this.scoreRank = 0;
      this.ugc_mask = 0L;
      this.tail_name = "";
      this.score_detail = null;
      this.hc_info = null;
      this.scoredetail_internal = null;
      this.public_time = 0L;
      this.iThemeId = 0L;
      this.iForbidChorus = 0;
      this.iJoinChorusSource = 0;
      this.mapMultiFile = null;
      this.stAudioToVideoInfo = null;
      this.strPubQua = "";
      this.strKtvRoomId = "";
      this.stMultiScore = null;
      this.iNote = 0;
      this.strNoteUrl = "";
      this.heat_internal = null;
      this.ugc_mask_ext = 0L;
      this.uid = uid;
      this.ugc_id = ugc_id;
      this.content = content;
      this.time = time;
      this.privinix_mid = privinix_mid;
      this.vid = vid;
   }

   /**
    * Takes numbers 0 through 6, adding the boolean is_anonymous as number 6, and defaults 30
    * fields. A caller who wants to set only is_anonymous must still pass the six earlier values,
    * or use the no-argument constructor and assign the public field.
    */
   public UgcTopic(long uid, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous) {
      this.photos = null;
      this.cover = "";
      this.score = 0L;
      this.client_key = "";
      this.lbs = null;
      this.sentence_count = 0L;
      this.is_segment = false;
      this.segment_start = 0L;
      this.segment_end = 0L;
      this.activity_id = 0;
      this.beat_percent = 0;
      this.scoreRank = 0;
      this.ugc_mask = 0L;
      this.tail_name = "";
      this.score_detail = null;
      this.hc_info = null;
      this.scoredetail_internal = null;
      this.public_time = 0L;
      this.iThemeId = 0L;
      this.iForbidChorus = 0;
      this.iJoinChorusSource = 0;
      this.mapMultiFile = null;
      this.stAudioToVideoInfo = null;
      this.strPubQua = "";
      this.strKtvRoomId = "";
      this.stMultiScore = null;
      this.iNote = 0;
      this.strNoteUrl = "";
      this.heat_internal = null;
      this.ugc_mask_ext = 0L;
      this.uid = uid;
      this.ugc_id = ugc_id;
      this.content = content;
      this.time = time;
      this.privinix_mid = privinix_mid;
      this.vid = vid;
      this.is_anonymous = is_anonymous;
   }

   /**
    * Takes numbers 0 through 7 and defaults 29 fields. The photos argument is stored by reference,
    * so later changes the caller makes to that list show up in this record and in what writeTo
    * emits.
    */
   public UgcTopic(long uid, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos) {
      this.cover = "";
      this.score = 0L;
      this.client_key = "";
      this.lbs = null;
      this.sentence_count = 0L;
      this.is_segment = false;
      this.segment_start = 0L;
      this.segment_end = 0L;
      this.activity_id = 0;
      this.beat_percent = 0;
      this.scoreRank = 0;
      this.ugc_mask = 0L;
      this.tail_name = "";
      this.score_detail = null;
      this.hc_info = null;
      this.scoredetail_internal = null;
      this.public_time = 0L;
      this.iThemeId = 0L;
      this.iForbidChorus = 0;
      this.iJoinChorusSource = 0;
      this.mapMultiFile = null;
      this.stAudioToVideoInfo = null;
      this.strPubQua = "";
      this.strKtvRoomId = "";
      this.stMultiScore = null;
      this.iNote = 0;
      this.strNoteUrl = "";
      this.heat_internal = null;
      this.ugc_mask_ext = 0L;
      this.uid = uid;
      this.ugc_id = ugc_id;
      this.content = content;
      this.time = time;
      this.privinix_mid = privinix_mid;
      this.vid = vid;
      this.is_anonymous = is_anonymous;
      this.photos = photos;
   }

   /**
    * Takes numbers 0 through 8; cover, the ninth parameter, becomes number 8. The remaining 28
    * fields keep their defaults.
    */
   public UgcTopic(long uid, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover) {
      this.score = 0L;
      this.client_key = "";
      this.lbs = null;
      this.sentence_count = 0L;
      this.is_segment = false;
      this.segment_start = 0L;
      this.segment_end = 0L;
      this.activity_id = 0;
      this.beat_percent = 0;
      this.scoreRank = 0;
      this.ugc_mask = 0L;
      this.tail_name = "";
      this.score_detail = null;
      this.hc_info = null;
      this.scoredetail_internal = null;
      this.public_time = 0L;
      this.iThemeId = 0L;
      this.iForbidChorus = 0;
      this.iJoinChorusSource = 0;
      this.mapMultiFile = null;
      this.stAudioToVideoInfo = null;
      this.strPubQua = "";
      this.strKtvRoomId = "";
      this.stMultiScore = null;
      this.iNote = 0;
      this.strNoteUrl = "";
      this.heat_internal = null;
      this.ugc_mask_ext = 0L;
      this.uid = uid;
      this.ugc_id = ugc_id;
      this.content = content;
      this.time = time;
      this.privinix_mid = privinix_mid;
      this.vid = vid;
      this.is_anonymous = is_anonymous;
      this.photos = photos;
      this.cover = cover;
   }

   /**
    * Takes numbers 0 through 9 and defaults 27 fields. For example, score is the tenth parameter
    * and therefore number 9, which readFrom and writeTo also use for it.
    */
   public UgcTopic(long uid, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score) {
      this.client_key = "";
      this.lbs = null;
      this.sentence_count = 0L;
      this.is_segment = false;
      this.segment_start = 0L;
      this.segment_end = 0L;
      this.activity_id = 0;
      this.beat_percent = 0;
      this.scoreRank = 0;
      this.ugc_mask = 0L;
      this.tail_name = "";
      this.score_detail = null;
      this.hc_info = null;
      this.scoredetail_internal = null;
      this.public_time = 0L;
      this.iThemeId = 0L;
      this.iForbidChorus = 0;
      this.iJoinChorusSource = 0;
      this.mapMultiFile = null;
      this.stAudioToVideoInfo = null;
      this.strPubQua = "";
      this.strKtvRoomId = "";
      this.stMultiScore = null;
      this.iNote = 0;
      this.strNoteUrl = "";
      this.heat_internal = null;
      this.ugc_mask_ext = 0L;
      this.uid = uid;
      this.ugc_id = ugc_id;
      this.content = content;
      this.time = time;
      this.privinix_mid = privinix_mid;
      this.vid = vid;
      this.is_anonymous = is_anonymous;
      this.photos = photos;
      this.cover = cover;
      this.score = score;
   }

   /**
    * Takes numbers 0 through 10 and defaults 26 fields. client_key is the last string before the
    * first nested struct.
    */
   public UgcTopic(long uid, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key) {
      this.lbs = null;
      this.sentence_count = 0L;
      this.is_segment = false;
      this.segment_start = 0L;
      this.segment_end = 0L;
      this.activity_id = 0;
      this.beat_percent = 0;
      this.scoreRank = 0;
      this.ugc_mask = 0L;
      this.tail_name = "";
      this.score_detail = null;
      this.hc_info = null;
      this.scoredetail_internal = null;
      this.public_time = 0L;
      this.iThemeId = 0L;
      this.iForbidChorus = 0;
      this.iJoinChorusSource = 0;
      this.mapMultiFile = null;
      this.stAudioToVideoInfo = null;
      this.strPubQua = "";
      this.strKtvRoomId = "";
      this.stMultiScore = null;
      this.iNote = 0;
      this.strNoteUrl = "";
      this.heat_internal = null;
      this.ugc_mask_ext = 0L;
      this.uid = uid;
      this.ugc_id = ugc_id;
      this.content = content;
      this.time = time;
      this.privinix_mid = privinix_mid;
      this.vid = vid;
      this.is_anonymous = is_anonymous;
      this.photos = photos;
      this.cover = cover;
      this.score = score;
      this.client_key = client_key;
   }

   /**
    * Takes numbers 0 through 11 and defaults 25 fields. The lbs object is kept by reference, not
    * copied, so the record and the caller share it.
    */
   public UgcTopic(long uid, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs) {
      this.sentence_count = 0L;
      this.is_segment = false;
      this.segment_start = 0L;
      this.segment_end = 0L;
      this.activity_id = 0;
      this.beat_percent = 0;
      this.scoreRank = 0;
      this.ugc_mask = 0L;
      this.tail_name = "";
      this.score_detail = null;
      this.hc_info = null;
      this.scoredetail_internal = null;
      this.public_time = 0L;
      this.iThemeId = 0L;
      this.iForbidChorus = 0;
      this.iJoinChorusSource = 0;
      this.mapMultiFile = null;
      this.stAudioToVideoInfo = null;
      this.strPubQua = "";
      this.strKtvRoomId = "";
      this.stMultiScore = null;
      this.iNote = 0;
      this.strNoteUrl = "";
      this.heat_internal = null;
      this.ugc_mask_ext = 0L;
      this.uid = uid;
      this.ugc_id = ugc_id;
      this.content = content;
      this.time = time;
      this.privinix_mid = privinix_mid;
      this.vid = vid;
      this.is_anonymous = is_anonymous;
      this.photos = photos;
      this.cover = cover;
      this.score = score;
      this.client_key = client_key;
      this.lbs = lbs;
   }

   /**
    * Takes numbers 0 through 12, adding sentence_count as number 12, and defaults 24 fields.
    */
   public UgcTopic(long uid, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long sentence_count) {
      this.is_segment = false;
      this.segment_start = 0L;
      this.segment_end = 0L;
      this.activity_id = 0;
      this.beat_percent = 0;
      this.scoreRank = 0;
      this.ugc_mask = 0L;
      this.tail_name = "";
      this.score_detail = null;
      this.hc_info = null;
      this.scoredetail_internal = null;
      this.public_time = 0L;
      this.iThemeId = 0L;
      this.iForbidChorus = 0;
      this.iJoinChorusSource = 0;
      this.mapMultiFile = null;
      this.stAudioToVideoInfo = null;
      this.strPubQua = "";
      this.strKtvRoomId = "";
      this.stMultiScore = null;
      this.iNote = 0;
      this.strNoteUrl = "";
      this.heat_internal = null;
      this.ugc_mask_ext = 0L;
      this.uid = uid;
      this.ugc_id = ugc_id;
      this.content = content;
      this.time = time;
      this.privinix_mid = privinix_mid;
      this.vid = vid;
      this.is_anonymous = is_anonymous;
      this.photos = photos;
      this.cover = cover;
      this.score = score;
      this.client_key = client_key;
      this.lbs = lbs;
      this.sentence_count = sentence_count;
   }

   /**
    * Takes numbers 0 through 13 and defaults 23 fields. is_segment is stored without regard to the
    * segment bounds, which stay at 0 here.
    */
   public UgcTopic(long uid, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long sentence_count, boolean is_segment) {
      this.segment_start = 0L;
      this.segment_end = 0L;
      this.activity_id = 0;
      this.beat_percent = 0;
      this.scoreRank = 0;
      this.ugc_mask = 0L;
      this.tail_name = "";
      this.score_detail = null;
      this.hc_info = null;
      this.scoredetail_internal = null;
      this.public_time = 0L;
      this.iThemeId = 0L;
      this.iForbidChorus = 0;
      this.iJoinChorusSource = 0;
      this.mapMultiFile = null;
      this.stAudioToVideoInfo = null;
      this.strPubQua = "";
      this.strKtvRoomId = "";
      this.stMultiScore = null;
      this.iNote = 0;
      this.strNoteUrl = "";
      this.heat_internal = null;
      this.ugc_mask_ext = 0L;
      this.uid = uid;
      this.ugc_id = ugc_id;
      this.content = content;
      this.time = time;
      this.privinix_mid = privinix_mid;
      this.vid = vid;
      this.is_anonymous = is_anonymous;
      this.photos = photos;
      this.cover = cover;
      this.score = score;
      this.client_key = client_key;
      this.lbs = lbs;
      this.sentence_count = sentence_count;
      this.is_segment = is_segment;
   }

   /**
    * Takes numbers 0 through 14 and defaults 22 fields. segment_start is set while segment_end
    * keeps its default of 0, so a positive start leaves an end smaller than the start.
    */
   public UgcTopic(long uid, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long sentence_count, boolean is_segment, long segment_start) {
      this.segment_end = 0L;
      this.activity_id = 0;
      this.beat_percent = 0;
      this.scoreRank = 0;
      this.ugc_mask = 0L;
      this.tail_name = "";
      this.score_detail = null;
      this.hc_info = null;
      this.scoredetail_internal = null;
      this.public_time = 0L;
      this.iThemeId = 0L;
      this.iForbidChorus = 0;
      this.iJoinChorusSource = 0;
      this.mapMultiFile = null;
      this.stAudioToVideoInfo = null;
      this.strPubQua = "";
      this.strKtvRoomId = "";
      this.stMultiScore = null;
      this.iNote = 0;
      this.strNoteUrl = "";
      this.heat_internal = null;
      this.ugc_mask_ext = 0L;
      this.uid = uid;
      this.ugc_id = ugc_id;
      this.content = content;
      this.time = time;
      this.privinix_mid = privinix_mid;
      this.vid = vid;
      this.is_anonymous = is_anonymous;
      this.photos = photos;
      this.cover = cover;
      this.score = score;
      this.client_key = client_key;
      this.lbs = lbs;
      this.sentence_count = sentence_count;
      this.is_segment = is_segment;
      this.segment_start = segment_start;
   }

   /**
    * Takes numbers 0 through 15 and defaults 21 fields. Both segment bounds are stored as given,
    * with no ordering check between them.
    */
   public UgcTopic(long uid, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long sentence_count, boolean is_segment, long segment_start, long segment_end) {
      this.activity_id = 0;
      this.beat_percent = 0;
      this.scoreRank = 0;
      this.ugc_mask = 0L;
      this.tail_name = "";
      this.score_detail = null;
      this.hc_info = null;
      this.scoredetail_internal = null;
      this.public_time = 0L;
      this.iThemeId = 0L;
      this.iForbidChorus = 0;
      this.iJoinChorusSource = 0;
      this.mapMultiFile = null;
      this.stAudioToVideoInfo = null;
      this.strPubQua = "";
      this.strKtvRoomId = "";
      this.stMultiScore = null;
      this.iNote = 0;
      this.strNoteUrl = "";
      this.heat_internal = null;
      this.ugc_mask_ext = 0L;
      this.uid = uid;
      this.ugc_id = ugc_id;
      this.content = content;
      this.time = time;
      this.privinix_mid = privinix_mid;
      this.vid = vid;
      this.is_anonymous = is_anonymous;
      this.photos = photos;
      this.cover = cover;
      this.score = score;
      this.client_key = client_key;
      this.lbs = lbs;
      this.sentence_count = sentence_count;
      this.is_segment = is_segment;
      this.segment_start = segment_start;
      this.segment_end = segment_end;
   }

   /**
    * Takes numbers 0 through 16 and defaults 20 fields. activity_id is the first int parameter and
    * becomes number 16.
    */
   public UgcTopic(long uid, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long sentence_count, boolean is_segment, long segment_start, long segment_end, int activity_id) {
      this.beat_percent = 0;
      this.scoreRank = 0;
      this.ugc_mask = 0L;
      this.tail_name = "";
      this.score_detail = null;
      this.hc_info = null;
      this.scoredetail_internal = null;
      this.public_time = 0L;
      this.iThemeId = 0L;
      this.iForbidChorus = 0;
      this.iJoinChorusSource = 0;
      this.mapMultiFile = null;
      this.stAudioToVideoInfo = null;
      this.strPubQua = "";
      this.strKtvRoomId = "";
      this.stMultiScore = null;
      this.iNote = 0;
      this.strNoteUrl = "";
      this.heat_internal = null;
      this.ugc_mask_ext = 0L;
      this.uid = uid;
      this.ugc_id = ugc_id;
      this.content = content;
      this.time = time;
      this.privinix_mid = privinix_mid;
      this.vid = vid;
      this.is_anonymous = is_anonymous;
      this.photos = photos;
      this.cover = cover;
      this.score = score;
      this.client_key = client_key;
      this.lbs = lbs;
      this.sentence_count = sentence_count;
      this.is_segment = is_segment;
      this.segment_start = segment_start;
      this.segment_end = segment_end;
      this.activity_id = activity_id;
   }

   /**
    * Takes numbers 0 through 17 and defaults 19 fields. beat_percent is stored unclamped, so a
    * value such as 150 or -1 passes straight through to writeTo.
    */
   public UgcTopic(long uid, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long sentence_count, boolean is_segment, long segment_start, long segment_end, int activity_id, int beat_percent) {
      this.scoreRank = 0;
      this.ugc_mask = 0L;
      this.tail_name = "";
      this.score_detail = null;
      this.hc_info = null;
      this.scoredetail_internal = null;
      this.public_time = 0L;
      this.iThemeId = 0L;
      this.iForbidChorus = 0;
      this.iJoinChorusSource = 0;
      this.mapMultiFile = null;
      this.stAudioToVideoInfo = null;
      this.strPubQua = "";
      this.strKtvRoomId = "";
      this.stMultiScore = null;
      this.iNote = 0;
      this.strNoteUrl = "";
      this.heat_internal = null;
      this.ugc_mask_ext = 0L;
      this.uid = uid;
      this.ugc_id = ugc_id;
      this.content = content;
      this.time = time;
      this.privinix_mid = privinix_mid;
      this.vid = vid;
      this.is_anonymous = is_anonymous;
      this.photos = photos;
      this.cover = cover;
      this.score = score;
      this.client_key = client_key;
      this.lbs = lbs;
      this.sentence_count = sentence_count;
      this.is_segment = is_segment;
      this.segment_start = segment_start;
      this.segment_end = segment_end;
      this.activity_id = activity_id;
      this.beat_percent = beat_percent;
   }

   /**
    * Takes numbers 0 through 18 and defaults 18 fields, so the given and defaulted fields are now
    * split 19 to 18.
    */
   public UgcTopic(long uid, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long sentence_count, boolean is_segment, long segment_start, long segment_end, int activity_id, int beat_percent, int scoreRank) {
      this.ugc_mask = 0L;
      this.tail_name = "";
      this.score_detail = null;
      this.hc_info = null;
      this.scoredetail_internal = null;
      this.public_time = 0L;
      this.iThemeId = 0L;
      this.iForbidChorus = 0;
      this.iJoinChorusSource = 0;
      this.mapMultiFile = null;
      this.stAudioToVideoInfo = null;
      this.strPubQua = "";
      this.strKtvRoomId = "";
      this.stMultiScore = null;
      this.iNote = 0;
      this.strNoteUrl = "";
      this.heat_internal = null;
      this.ugc_mask_ext = 0L;
      this.uid = uid;
      this.ugc_id = ugc_id;
      this.content = content;
      this.time = time;
      this.privinix_mid = privinix_mid;
      this.vid = vid;
      this.is_anonymous = is_anonymous;
      this.photos = photos;
      this.cover = cover;
      this.score = score;
      this.client_key = client_key;
      this.lbs = lbs;
      this.sentence_count = sentence_count;
      this.is_segment = is_segment;
      this.segment_start = segment_start;
      this.segment_end = segment_end;
      this.activity_id = activity_id;
      this.beat_percent = beat_percent;
      this.scoreRank = scoreRank;
   }

   /**
    * Takes numbers 0 through 19 and defaults 17 fields. ugc_mask, the twentieth parameter, travels
    * as number 19.
    */
   public UgcTopic(long uid, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long sentence_count, boolean is_segment, long segment_start, long segment_end, int activity_id, int beat_percent, int scoreRank, long ugc_mask) {
      this.tail_name = "";
      this.score_detail = null;
      this.hc_info = null;
      this.scoredetail_internal = null;
      this.public_time = 0L;
      this.iThemeId = 0L;
      this.iForbidChorus = 0;
      this.iJoinChorusSource = 0;
      this.mapMultiFile = null;
      this.stAudioToVideoInfo = null;
      this.strPubQua = "";
      this.strKtvRoomId = "";
      this.stMultiScore = null;
      this.iNote = 0;
      this.strNoteUrl = "";
      this.heat_internal = null;
      this.ugc_mask_ext = 0L;
      this.uid = uid;
      this.ugc_id = ugc_id;
      this.content = content;
      this.time = time;
      this.privinix_mid = privinix_mid;
      this.vid = vid;
      this.is_anonymous = is_anonymous;
      this.photos = photos;
      this.cover = cover;
      this.score = score;
      this.client_key = client_key;
      this.lbs = lbs;
      this.sentence_count = sentence_count;
      this.is_segment = is_segment;
      this.segment_start = segment_start;
      this.segment_end = segment_end;
      this.activity_id = activity_id;
      this.beat_percent = beat_percent;
      this.scoreRank = scoreRank;
      this.ugc_mask = ugc_mask;
   }

   /**
    * Takes numbers 0 through 20 and defaults 16 fields. tail_name is the last string before the
    * run of three reference fields at numbers 21 to 23.
    */
   public UgcTopic(long uid, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long sentence_count, boolean is_segment, long segment_start, long segment_end, int activity_id, int beat_percent, int scoreRank, long ugc_mask, String tail_name) {
      this.score_detail = null;
      this.hc_info = null;
      this.scoredetail_internal = null;
      this.public_time = 0L;
      this.iThemeId = 0L;
      this.iForbidChorus = 0;
      this.iJoinChorusSource = 0;
      this.mapMultiFile = null;
      this.stAudioToVideoInfo = null;
      this.strPubQua = "";
      this.strKtvRoomId = "";
      this.stMultiScore = null;
      this.iNote = 0;
      this.strNoteUrl = "";
      this.heat_internal = null;
      this.ugc_mask_ext = 0L;
      this.uid = uid;
      this.ugc_id = ugc_id;
      this.content = content;
      this.time = time;
      this.privinix_mid = privinix_mid;
      this.vid = vid;
      this.is_anonymous = is_anonymous;
      this.photos = photos;
      this.cover = cover;
      this.score = score;
      this.client_key = client_key;
      this.lbs = lbs;
      this.sentence_count = sentence_count;
      this.is_segment = is_segment;
      this.segment_start = segment_start;
      this.segment_end = segment_end;
      this.activity_id = activity_id;
      this.beat_percent = beat_percent;
      this.scoreRank = scoreRank;
      this.ugc_mask = ugc_mask;
      this.tail_name = tail_name;
   }

   /**
    * Takes numbers 0 through 21 and defaults 15 fields. score_detail is kept by reference, and
    * writeTo writes it only when it is non-null.
    */
   public UgcTopic(long uid, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long sentence_count, boolean is_segment, long segment_start, long segment_end, int activity_id, int beat_percent, int scoreRank, long ugc_mask, String tail_name, ScoreDetail score_detail) {
      this.hc_info = null;
      this.scoredetail_internal = null;
      this.public_time = 0L;
      this.iThemeId = 0L;
      this.iForbidChorus = 0;
      this.iJoinChorusSource = 0;
      this.mapMultiFile = null;
      this.stAudioToVideoInfo = null;
      this.strPubQua = "";
      this.strKtvRoomId = "";
      this.stMultiScore = null;
      this.iNote = 0;
      this.strNoteUrl = "";
      this.heat_internal = null;
      this.ugc_mask_ext = 0L;
      this.uid = uid;
      this.ugc_id = ugc_id;
      this.content = content;
      this.time = time;
      this.privinix_mid = privinix_mid;
      this.vid = vid;
      this.is_anonymous = is_anonymous;
      this.photos = photos;
      this.cover = cover;
      this.score = score;
      this.client_key = client_key;
      this.lbs = lbs;
      this.sentence_count = sentence_count;
      this.is_segment = is_segment;
      this.segment_start = segment_start;
      this.segment_end = segment_end;
      this.activity_id = activity_id;
      this.beat_percent = beat_percent;
      this.scoreRank = scoreRank;
      this.ugc_mask = ugc_mask;
      this.tail_name = tail_name;
      this.score_detail = score_detail;
   }

   /**
    * Takes numbers 0 through 22 and defaults 14 fields. The hc_info map is shared with the caller.
    * It is not the cache_hc_info instance unless the caller passes that very object.
    */
   public UgcTopic(long uid, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long sentence_count, boolean is_segment, long segment_start, long segment_end, int activity_id, int beat_percent, int scoreRank, long ugc_mask, String tail_name, ScoreDetail score_detail, Map<String, String> hc_info) {
      this.scoredetail_internal = null;
      this.public_time = 0L;
      this.iThemeId = 0L;
      this.iForbidChorus = 0;
      this.iJoinChorusSource = 0;
      this.mapMultiFile = null;
      this.stAudioToVideoInfo = null;
      this.strPubQua = "";
      this.strKtvRoomId = "";
      this.stMultiScore = null;
      this.iNote = 0;
      this.strNoteUrl = "";
      this.heat_internal = null;
      this.ugc_mask_ext = 0L;
      this.uid = uid;
      this.ugc_id = ugc_id;
      this.content = content;
      this.time = time;
      this.privinix_mid = privinix_mid;
      this.vid = vid;
      this.is_anonymous = is_anonymous;
      this.photos = photos;
      this.cover = cover;
      this.score = score;
      this.client_key = client_key;
      this.lbs = lbs;
      this.sentence_count = sentence_count;
      this.is_segment = is_segment;
      this.segment_start = segment_start;
      this.segment_end = segment_end;
      this.activity_id = activity_id;
      this.beat_percent = beat_percent;
      this.scoreRank = scoreRank;
      this.ugc_mask = ugc_mask;
      this.tail_name = tail_name;
      this.score_detail = score_detail;
      this.hc_info = hc_info;
   }

   /**
    * Takes numbers 0 through 23 and defaults 13 fields. Passing null for scoredetail_internal
    * gives the same result as the shorter overload, because null is also its default.
    */
   public UgcTopic(long uid, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long sentence_count, boolean is_segment, long segment_start, long segment_end, int activity_id, int beat_percent, int scoreRank, long ugc_mask, String tail_name, ScoreDetail score_detail, Map<String, String> hc_info, ScoreDetailInternal scoredetail_internal) {
      this.public_time = 0L;
      this.iThemeId = 0L;
      this.iForbidChorus = 0;
      this.iJoinChorusSource = 0;
      this.mapMultiFile = null;
      this.stAudioToVideoInfo = null;
      this.strPubQua = "";
      this.strKtvRoomId = "";
      this.stMultiScore = null;
      this.iNote = 0;
      this.strNoteUrl = "";
      this.heat_internal = null;
      this.ugc_mask_ext = 0L;
      this.uid = uid;
      this.ugc_id = ugc_id;
      this.content = content;
      this.time = time;
      this.privinix_mid = privinix_mid;
      this.vid = vid;
      this.is_anonymous = is_anonymous;
      this.photos = photos;
      this.cover = cover;
      this.score = score;
      this.client_key = client_key;
      this.lbs = lbs;
      this.sentence_count = sentence_count;
      this.is_segment = is_segment;
      this.segment_start = segment_start;
      this.segment_end = segment_end;
      this.activity_id = activity_id;
      this.beat_percent = beat_percent;
      this.scoreRank = scoreRank;
      this.ugc_mask = ugc_mask;
      this.tail_name = tail_name;
      this.score_detail = score_detail;
      this.hc_info = hc_info;
      this.scoredetail_internal = scoredetail_internal;
   }

   /**
    * Takes numbers 0 through 24 and defaults 12 fields. public_time is the 25th parameter, so its
    * number is 24.
    */
   public UgcTopic(long uid, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long sentence_count, boolean is_segment, long segment_start, long segment_end, int activity_id, int beat_percent, int scoreRank, long ugc_mask, String tail_name, ScoreDetail score_detail, Map<String, String> hc_info, ScoreDetailInternal scoredetail_internal, long public_time) {
      this.iThemeId = 0L;
      this.iForbidChorus = 0;
      this.iJoinChorusSource = 0;
      this.mapMultiFile = null;
      this.stAudioToVideoInfo = null;
      this.strPubQua = "";
      this.strKtvRoomId = "";
      this.stMultiScore = null;
      this.iNote = 0;
      this.strNoteUrl = "";
      this.heat_internal = null;
      this.ugc_mask_ext = 0L;
      this.uid = uid;
      this.ugc_id = ugc_id;
      this.content = content;
      this.time = time;
      this.privinix_mid = privinix_mid;
      this.vid = vid;
      this.is_anonymous = is_anonymous;
      this.photos = photos;
      this.cover = cover;
      this.score = score;
      this.client_key = client_key;
      this.lbs = lbs;
      this.sentence_count = sentence_count;
      this.is_segment = is_segment;
      this.segment_start = segment_start;
      this.segment_end = segment_end;
      this.activity_id = activity_id;
      this.beat_percent = beat_percent;
      this.scoreRank = scoreRank;
      this.ugc_mask = ugc_mask;
      this.tail_name = tail_name;
      this.score_detail = score_detail;
      this.hc_info = hc_info;
      this.scoredetail_internal = scoredetail_internal;
      this.public_time = public_time;
   }

   /**
    * Takes numbers 0 through 25 and defaults 11 fields.
    */
   public UgcTopic(long uid, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long sentence_count, boolean is_segment, long segment_start, long segment_end, int activity_id, int beat_percent, int scoreRank, long ugc_mask, String tail_name, ScoreDetail score_detail, Map<String, String> hc_info, ScoreDetailInternal scoredetail_internal, long public_time, long iThemeId) {
      this.iForbidChorus = 0;
      this.iJoinChorusSource = 0;
      this.mapMultiFile = null;
      this.stAudioToVideoInfo = null;
      this.strPubQua = "";
      this.strKtvRoomId = "";
      this.stMultiScore = null;
      this.iNote = 0;
      this.strNoteUrl = "";
      this.heat_internal = null;
      this.ugc_mask_ext = 0L;
      this.uid = uid;
      this.ugc_id = ugc_id;
      this.content = content;
      this.time = time;
      this.privinix_mid = privinix_mid;
      this.vid = vid;
      this.is_anonymous = is_anonymous;
      this.photos = photos;
      this.cover = cover;
      this.score = score;
      this.client_key = client_key;
      this.lbs = lbs;
      this.sentence_count = sentence_count;
      this.is_segment = is_segment;
      this.segment_start = segment_start;
      this.segment_end = segment_end;
      this.activity_id = activity_id;
      this.beat_percent = beat_percent;
      this.scoreRank = scoreRank;
      this.ugc_mask = ugc_mask;
      this.tail_name = tail_name;
      this.score_detail = score_detail;
      this.hc_info = hc_info;
      this.scoredetail_internal = scoredetail_internal;
      this.public_time = public_time;
      this.iThemeId = iThemeId;
   }

   /**
    * Takes numbers 0 through 26 and defaults 10 fields. iForbidChorus is stored as any int, with
    * no limit to particular values.
    */
   public UgcTopic(long uid, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long sentence_count, boolean is_segment, long segment_start, long segment_end, int activity_id, int beat_percent, int scoreRank, long ugc_mask, String tail_name, ScoreDetail score_detail, Map<String, String> hc_info, ScoreDetailInternal scoredetail_internal, long public_time, long iThemeId, int iForbidChorus) {
      this.iJoinChorusSource = 0;
      this.mapMultiFile = null;
      this.stAudioToVideoInfo = null;
      this.strPubQua = "";
      this.strKtvRoomId = "";
      this.stMultiScore = null;
      this.iNote = 0;
      this.strNoteUrl = "";
      this.heat_internal = null;
      this.ugc_mask_ext = 0L;
      this.uid = uid;
      this.ugc_id = ugc_id;
      this.content = content;
      this.time = time;
      this.privinix_mid = privinix_mid;
      this.vid = vid;
      this.is_anonymous = is_anonymous;
      this.photos = photos;
      this.cover = cover;
      this.score = score;
      this.client_key = client_key;
      this.lbs = lbs;
      this.sentence_count = sentence_count;
      this.is_segment = is_segment;
      this.segment_start = segment_start;
      this.segment_end = segment_end;
      this.activity_id = activity_id;
      this.beat_percent = beat_percent;
      this.scoreRank = scoreRank;
      this.ugc_mask = ugc_mask;
      this.tail_name = tail_name;
      this.score_detail = score_detail;
      this.hc_info = hc_info;
      this.scoredetail_internal = scoredetail_internal;
      this.public_time = public_time;
      this.iThemeId = iThemeId;
      this.iForbidChorus = iForbidChorus;
   }

   /**
    * Takes numbers 0 through 27 and defaults 9 fields, which are mapMultiFile and the eight fields
    * after it.
    */
   public UgcTopic(long uid, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long sentence_count, boolean is_segment, long segment_start, long segment_end, int activity_id, int beat_percent, int scoreRank, long ugc_mask, String tail_name, ScoreDetail score_detail, Map<String, String> hc_info, ScoreDetailInternal scoredetail_internal, long public_time, long iThemeId, int iForbidChorus, int iJoinChorusSource) {
      this.mapMultiFile = null;
      this.stAudioToVideoInfo = null;
      this.strPubQua = "";
      this.strKtvRoomId = "";
      this.stMultiScore = null;
      this.iNote = 0;
      this.strNoteUrl = "";
      this.heat_internal = null;
      this.ugc_mask_ext = 0L;
      this.uid = uid;
      this.ugc_id = ugc_id;
      this.content = content;
      this.time = time;
      this.privinix_mid = privinix_mid;
      this.vid = vid;
      this.is_anonymous = is_anonymous;
      this.photos = photos;
      this.cover = cover;
      this.score = score;
      this.client_key = client_key;
      this.lbs = lbs;
      this.sentence_count = sentence_count;
      this.is_segment = is_segment;
      this.segment_start = segment_start;
      this.segment_end = segment_end;
      this.activity_id = activity_id;
      this.beat_percent = beat_percent;
      this.scoreRank = scoreRank;
      this.ugc_mask = ugc_mask;
      this.tail_name = tail_name;
      this.score_detail = score_detail;
      this.hc_info = hc_info;
      this.scoredetail_internal = scoredetail_internal;
      this.public_time = public_time;
      this.iThemeId = iThemeId;
      this.iForbidChorus = iForbidChorus;
      this.iJoinChorusSource = iJoinChorusSource;
   }

   /**
    * Takes numbers 0 through 28 and defaults 8 fields. The map passed as mapMultiFile is stored by
    * reference, with its Integer keys unchecked.
    */
   public UgcTopic(long uid, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long sentence_count, boolean is_segment, long segment_start, long segment_end, int activity_id, int beat_percent, int scoreRank, long ugc_mask, String tail_name, ScoreDetail score_detail, Map<String, String> hc_info, ScoreDetailInternal scoredetail_internal, long public_time, long iThemeId, int iForbidChorus, int iJoinChorusSource, Map<Integer, FileInfo> mapMultiFile) {
      this.stAudioToVideoInfo = null;
      this.strPubQua = "";
      this.strKtvRoomId = "";
      this.stMultiScore = null;
      this.iNote = 0;
      this.strNoteUrl = "";
      this.heat_internal = null;
      this.ugc_mask_ext = 0L;
      this.uid = uid;
      this.ugc_id = ugc_id;
      this.content = content;
      this.time = time;
      this.privinix_mid = privinix_mid;
      this.vid = vid;
      this.is_anonymous = is_anonymous;
      this.photos = photos;
      this.cover = cover;
      this.score = score;
      this.client_key = client_key;
      this.lbs = lbs;
      this.sentence_count = sentence_count;
      this.is_segment = is_segment;
      this.segment_start = segment_start;
      this.segment_end = segment_end;
      this.activity_id = activity_id;
      this.beat_percent = beat_percent;
      this.scoreRank = scoreRank;
      this.ugc_mask = ugc_mask;
      this.tail_name = tail_name;
      this.score_detail = score_detail;
      this.hc_info = hc_info;
      this.scoredetail_internal = scoredetail_internal;
      this.public_time = public_time;
      this.iThemeId = iThemeId;
      this.iForbidChorus = iForbidChorus;
      this.iJoinChorusSource = iJoinChorusSource;
      this.mapMultiFile = mapMultiFile;
   }

   /**
    * Takes numbers 0 through 29 and defaults 7 fields. stAudioToVideoInfo is shared with the
    * caller, like every other object argument.
    */
   public UgcTopic(long uid, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long sentence_count, boolean is_segment, long segment_start, long segment_end, int activity_id, int beat_percent, int scoreRank, long ugc_mask, String tail_name, ScoreDetail score_detail, Map<String, String> hc_info, ScoreDetailInternal scoredetail_internal, long public_time, long iThemeId, int iForbidChorus, int iJoinChorusSource, Map<Integer, FileInfo> mapMultiFile, AudioToVideoInfo stAudioToVideoInfo) {
      this.strPubQua = "";
      this.strKtvRoomId = "";
      this.stMultiScore = null;
      this.iNote = 0;
      this.strNoteUrl = "";
      this.heat_internal = null;
      this.ugc_mask_ext = 0L;
      this.uid = uid;
      this.ugc_id = ugc_id;
      this.content = content;
      this.time = time;
      this.privinix_mid = privinix_mid;
      this.vid = vid;
      this.is_anonymous = is_anonymous;
      this.photos = photos;
      this.cover = cover;
      this.score = score;
      this.client_key = client_key;
      this.lbs = lbs;
      this.sentence_count = sentence_count;
      this.is_segment = is_segment;
      this.segment_start = segment_start;
      this.segment_end = segment_end;
      this.activity_id = activity_id;
      this.beat_percent = beat_percent;
      this.scoreRank = scoreRank;
      this.ugc_mask = ugc_mask;
      this.tail_name = tail_name;
      this.score_detail = score_detail;
      this.hc_info = hc_info;
      this.scoredetail_internal = scoredetail_internal;
      this.public_time = public_time;
      this.iThemeId = iThemeId;
      this.iForbidChorus = iForbidChorus;
      this.iJoinChorusSource = iJoinChorusSource;
      this.mapMultiFile = mapMultiFile;
      this.stAudioToVideoInfo = stAudioToVideoInfo;
   }

   /**
    * Takes numbers 0 through 30 and defaults 6 fields.
    */
   public UgcTopic(long uid, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long sentence_count, boolean is_segment, long segment_start, long segment_end, int activity_id, int beat_percent, int scoreRank, long ugc_mask, String tail_name, ScoreDetail score_detail, Map<String, String> hc_info, ScoreDetailInternal scoredetail_internal, long public_time, long iThemeId, int iForbidChorus, int iJoinChorusSource, Map<Integer, FileInfo> mapMultiFile, AudioToVideoInfo stAudioToVideoInfo, String strPubQua) {
      this.strKtvRoomId = "";
      this.stMultiScore = null;
      this.iNote = 0;
      this.strNoteUrl = "";
      this.heat_internal = null;
      this.ugc_mask_ext = 0L;
      this.uid = uid;
      this.ugc_id = ugc_id;
      this.content = content;
      this.time = time;
      this.privinix_mid = privinix_mid;
      this.vid = vid;
      this.is_anonymous = is_anonymous;
      this.photos = photos;
      this.cover = cover;
      this.score = score;
      this.client_key = client_key;
      this.lbs = lbs;
      this.sentence_count = sentence_count;
      this.is_segment = is_segment;
      this.segment_start = segment_start;
      this.segment_end = segment_end;
      this.activity_id = activity_id;
      this.beat_percent = beat_percent;
      this.scoreRank = scoreRank;
      this.ugc_mask = ugc_mask;
      this.tail_name = tail_name;
      this.score_detail = score_detail;
      this.hc_info = hc_info;
      this.scoredetail_internal = scoredetail_internal;
      this.public_time = public_time;
      this.iThemeId = iThemeId;
      this.iForbidChorus = iForbidChorus;
      this.iJoinChorusSource = iJoinChorusSource;
      this.mapMultiFile = mapMultiFile;
      this.stAudioToVideoInfo = stAudioToVideoInfo;
      this.strPubQua = strPubQua;
   }

   /**
    * Takes numbers 0 through 31 and defaults 5 fields. These are the two byte arrays, iNote,
    * strNoteUrl and ugc_mask_ext.
    */
   public UgcTopic(long uid, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long sentence_count, boolean is_segment, long segment_start, long segment_end, int activity_id, int beat_percent, int scoreRank, long ugc_mask, String tail_name, ScoreDetail score_detail, Map<String, String> hc_info, ScoreDetailInternal scoredetail_internal, long public_time, long iThemeId, int iForbidChorus, int iJoinChorusSource, Map<Integer, FileInfo> mapMultiFile, AudioToVideoInfo stAudioToVideoInfo, String strPubQua, String strKtvRoomId) {
      this.stMultiScore = null;
      this.iNote = 0;
      this.strNoteUrl = "";
      this.heat_internal = null;
      this.ugc_mask_ext = 0L;
      this.uid = uid;
      this.ugc_id = ugc_id;
      this.content = content;
      this.time = time;
      this.privinix_mid = privinix_mid;
      this.vid = vid;
      this.is_anonymous = is_anonymous;
      this.photos = photos;
      this.cover = cover;
      this.score = score;
      this.client_key = client_key;
      this.lbs = lbs;
      this.sentence_count = sentence_count;
      this.is_segment = is_segment;
      this.segment_start = segment_start;
      this.segment_end = segment_end;
      this.activity_id = activity_id;
      this.beat_percent = beat_percent;
      this.scoreRank = scoreRank;
      this.ugc_mask = ugc_mask;
      this.tail_name = tail_name;
      this.score_detail = score_detail;
      this.hc_info = hc_info;
      this.scoredetail_internal = scoredetail_internal;
      this.public_time = public_time;
      this.iThemeId = iThemeId;
      this.iForbidChorus = iForbidChorus;
      this.iJoinChorusSource = iJoinChorusSource;
      this.mapMultiFile = mapMultiFile;
      this.stAudioToVideoInfo = stAudioToVideoInfo;
      this.strPubQua = strPubQua;
      this.strKtvRoomId = strKtvRoomId;
   }

   /**
    * Takes numbers 0 through 32 and defaults 4 fields. The stMultiScore array is kept by
    * reference, so later writes into the caller's array change what this record holds.
    */
   public UgcTopic(long uid, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long sentence_count, boolean is_segment, long segment_start, long segment_end, int activity_id, int beat_percent, int scoreRank, long ugc_mask, String tail_name, ScoreDetail score_detail, Map<String, String> hc_info, ScoreDetailInternal scoredetail_internal, long public_time, long iThemeId, int iForbidChorus, int iJoinChorusSource, Map<Integer, FileInfo> mapMultiFile, AudioToVideoInfo stAudioToVideoInfo, String strPubQua, String strKtvRoomId, byte[] stMultiScore) {
      this.iNote = 0;
      this.strNoteUrl = "";
      this.heat_internal = null;
      this.ugc_mask_ext = 0L;
      this.uid = uid;
      this.ugc_id = ugc_id;
      this.content = content;
      this.time = time;
      this.privinix_mid = privinix_mid;
      this.vid = vid;
      this.is_anonymous = is_anonymous;
      this.photos = photos;
      this.cover = cover;
      this.score = score;
      this.client_key = client_key;
      this.lbs = lbs;
      this.sentence_count = sentence_count;
      this.is_segment = is_segment;
      this.segment_start = segment_start;
      this.segment_end = segment_end;
      this.activity_id = activity_id;
      this.beat_percent = beat_percent;
      this.scoreRank = scoreRank;
      this.ugc_mask = ugc_mask;
      this.tail_name = tail_name;
      this.score_detail = score_detail;
      this.hc_info = hc_info;
      this.scoredetail_internal = scoredetail_internal;
      this.public_time = public_time;
      this.iThemeId = iThemeId;
      this.iForbidChorus = iForbidChorus;
      this.iJoinChorusSource = iJoinChorusSource;
      this.mapMultiFile = mapMultiFile;
      this.stAudioToVideoInfo = stAudioToVideoInfo;
      this.strPubQua = strPubQua;
      this.strKtvRoomId = strKtvRoomId;
      this.stMultiScore = stMultiScore;
   }

   /**
    * Takes numbers 0 through 33 and defaults 3 fields: strNoteUrl to an empty string,
    * heat_internal to null and ugc_mask_ext to 0.
    */
   public UgcTopic(long uid, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long sentence_count, boolean is_segment, long segment_start, long segment_end, int activity_id, int beat_percent, int scoreRank, long ugc_mask, String tail_name, ScoreDetail score_detail, Map<String, String> hc_info, ScoreDetailInternal scoredetail_internal, long public_time, long iThemeId, int iForbidChorus, int iJoinChorusSource, Map<Integer, FileInfo> mapMultiFile, AudioToVideoInfo stAudioToVideoInfo, String strPubQua, String strKtvRoomId, byte[] stMultiScore, int iNote) {
      this.strNoteUrl = "";
      this.heat_internal = null;
      this.ugc_mask_ext = 0L;
      this.uid = uid;
      this.ugc_id = ugc_id;
      this.content = content;
      this.time = time;
      this.privinix_mid = privinix_mid;
      this.vid = vid;
      this.is_anonymous = is_anonymous;
      this.photos = photos;
      this.cover = cover;
      this.score = score;
      this.client_key = client_key;
      this.lbs = lbs;
      this.sentence_count = sentence_count;
      this.is_segment = is_segment;
      this.segment_start = segment_start;
      this.segment_end = segment_end;
      this.activity_id = activity_id;
      this.beat_percent = beat_percent;
      this.scoreRank = scoreRank;
      this.ugc_mask = ugc_mask;
      this.tail_name = tail_name;
      this.score_detail = score_detail;
      this.hc_info = hc_info;
      this.scoredetail_internal = scoredetail_internal;
      this.public_time = public_time;
      this.iThemeId = iThemeId;
      this.iForbidChorus = iForbidChorus;
      this.iJoinChorusSource = iJoinChorusSource;
      this.mapMultiFile = mapMultiFile;
      this.stAudioToVideoInfo = stAudioToVideoInfo;
      this.strPubQua = strPubQua;
      this.strKtvRoomId = strKtvRoomId;
      this.stMultiScore = stMultiScore;
      this.iNote = iNote;
   }

   /**
    * Takes numbers 0 through 34 and defaults 2 fields, heat_internal and ugc_mask_ext.
    */
   public UgcTopic(long uid, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long sentence_count, boolean is_segment, long segment_start, long segment_end, int activity_id, int beat_percent, int scoreRank, long ugc_mask, String tail_name, ScoreDetail score_detail, Map<String, String> hc_info, ScoreDetailInternal scoredetail_internal, long public_time, long iThemeId, int iForbidChorus, int iJoinChorusSource, Map<Integer, FileInfo> mapMultiFile, AudioToVideoInfo stAudioToVideoInfo, String strPubQua, String strKtvRoomId, byte[] stMultiScore, int iNote, String strNoteUrl) {
      this.heat_internal = null;
      this.ugc_mask_ext = 0L;
      this.uid = uid;
      this.ugc_id = ugc_id;
      this.content = content;
      this.time = time;
      this.privinix_mid = privinix_mid;
      this.vid = vid;
      this.is_anonymous = is_anonymous;
      this.photos = photos;
      this.cover = cover;
      this.score = score;
      this.client_key = client_key;
      this.lbs = lbs;
      this.sentence_count = sentence_count;
      this.is_segment = is_segment;
      this.segment_start = segment_start;
      this.segment_end = segment_end;
      this.activity_id = activity_id;
      this.beat_percent = beat_percent;
      this.scoreRank = scoreRank;
      this.ugc_mask = ugc_mask;
      this.tail_name = tail_name;
      this.score_detail = score_detail;
      this.hc_info = hc_info;
      this.scoredetail_internal = scoredetail_internal;
      this.public_time = public_time;
      this.iThemeId = iThemeId;
      this.iForbidChorus = iForbidChorus;
      this.iJoinChorusSource = iJoinChorusSource;
      this.mapMultiFile = mapMultiFile;
      this.stAudioToVideoInfo = stAudioToVideoInfo;
      this.strPubQua = strPubQua;
      this.strKtvRoomId = strKtvRoomId;
      this.stMultiScore = stMultiScore;
      this.iNote = iNote;
      this.strNoteUrl = strNoteUrl;
   }

   /**
    * Takes numbers 0 through 35, so only ugc_mask_ext is left at its default of 0.
    */
   public UgcTopic(long uid, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long sentence_count, boolean is_segment, long segment_start, long segment_end, int activity_id, int beat_percent, int scoreRank, long ugc_mask, String tail_name, ScoreDetail score_detail, Map<String, String> hc_info, ScoreDetailInternal scoredetail_internal, long public_time, long iThemeId, int iForbidChorus, int iJoinChorusSource, Map<Integer, FileInfo> mapMultiFile, AudioToVideoInfo stAudioToVideoInfo, String strPubQua, String strKtvRoomId, byte[] stMultiScore, int iNote, String strNoteUrl, byte[] heat_internal) {
      this.ugc_mask_ext = 0L;
      this.uid = uid;
      this.ugc_id = ugc_id;
      this.content = content;
      this.time = time;
      this.privinix_mid = privinix_mid;
      this.vid = vid;
      this.is_anonymous = is_anonymous;
      this.photos = photos;
      this.cover = cover;
      this.score = score;
      this.client_key = client_key;
      this.lbs = lbs;
      this.sentence_count = sentence_count;
      this.is_segment = is_segment;
      this.segment_start = segment_start;
      this.segment_end = segment_end;
      this.activity_id = activity_id;
      this.beat_percent = beat_percent;
      this.scoreRank = scoreRank;
      this.ugc_mask = ugc_mask;
      this.tail_name = tail_name;
      this.score_detail = score_detail;
      this.hc_info = hc_info;
      this.scoredetail_internal = scoredetail_internal;
      this.public_time = public_time;
      this.iThemeId = iThemeId;
      this.iForbidChorus = iForbidChorus;
      this.iJoinChorusSource = iJoinChorusSource;
      this.mapMultiFile = mapMultiFile;
      this.stAudioToVideoInfo = stAudioToVideoInfo;
      this.strPubQua = strPubQua;
      this.strKtvRoomId = strKtvRoomId;
      this.stMultiScore = stMultiScore;
      this.iNote = iNote;
      this.strNoteUrl = strNoteUrl;
      this.heat_internal = heat_internal;
   }

   /**
    * Takes all 37 fields in number order and applies no defaults, so every field holds exactly
    * what the caller passed, including any null references. A new field added to readFrom and
    * writeTo would also need a parameter here, and the earlier overloads would need its default.
    */
   public UgcTopic(long uid, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long sentence_count, boolean is_segment, long segment_start, long segment_end, int activity_id, int beat_percent, int scoreRank, long ugc_mask, String tail_name, ScoreDetail score_detail, Map<String, String> hc_info, ScoreDetailInternal scoredetail_internal, long public_time, long iThemeId, int iForbidChorus, int iJoinChorusSource, Map<Integer, FileInfo> mapMultiFile, AudioToVideoInfo stAudioToVideoInfo, String strPubQua, String strKtvRoomId, byte[] stMultiScore, int iNote, String strNoteUrl, byte[] heat_internal, long ugc_mask_ext) {
      this.uid = uid;
      this.ugc_id = ugc_id;
      this.content = content;
      this.time = time;
      this.privinix_mid = privinix_mid;
      this.vid = vid;
      this.is_anonymous = is_anonymous;
      this.photos = photos;
      this.cover = cover;
      this.score = score;
      this.client_key = client_key;
      this.lbs = lbs;
      this.sentence_count = sentence_count;
      this.is_segment = is_segment;
      this.segment_start = segment_start;
      this.segment_end = segment_end;
      this.activity_id = activity_id;
      this.beat_percent = beat_percent;
      this.scoreRank = scoreRank;
      this.ugc_mask = ugc_mask;
      this.tail_name = tail_name;
      this.score_detail = score_detail;
      this.hc_info = hc_info;
      this.scoredetail_internal = scoredetail_internal;
      this.public_time = public_time;
      this.iThemeId = iThemeId;
      this.iForbidChorus = iForbidChorus;
      this.iJoinChorusSource = iJoinChorusSource;
      this.mapMultiFile = mapMultiFile;
      this.stAudioToVideoInfo = stAudioToVideoInfo;
      this.strPubQua = strPubQua;
      this.strKtvRoomId = strKtvRoomId;
      this.stMultiScore = stMultiScore;
      this.iNote = iNote;
      this.strNoteUrl = strNoteUrl;
      this.heat_internal = heat_internal;
      this.ugc_mask_ext = ugc_mask_ext;
   }

   /**
    * Reassigns all 37 fields in ascending number order from 0 to 36, and every reader call passes
    * false as its last argument. Primitives hand the reader their current value, and strings hand
    * over only the number. Lists, maps, structs and byte arrays hand over the matching static
    * cache_ instance, and the result is cast back to the field's type. Each field is overwritten
    * in place, so calling readFrom on a reused object replaces the values one by one rather than
    * building a new record.
    */
   @Override
   public void readFrom(c_2 input) {
      // For each long the current value goes in together with the number. Here that is uid with 0,
      // and on a fresh object it is the default 0.
      this.uid = input.f(this.uid, 0, false);
      // For strings the reader gets only the number, so the current ugc_id is not passed in at
      // all.
      this.ugc_id = input.y(1, false);
      this.content = input.y(2, false);
      this.time = input.f(this.time, 3, false);
      this.privinix_mid = input.y(4, false);
      this.vid = input.y(5, false);
      // Booleans follow the same shape as longs: the current value first, then field number 6.
      this.is_anonymous = input.j(this.is_anonymous, 6, false);
      // The raw ArrayList cast is unchecked. Because of erasure, a wrong element type would only
      // fail later, when an element is used as a String.
      this.photos = (ArrayList)input.h(cache_photos, 7, false);
      this.cover = input.y(8, false);
      this.score = input.f(this.score, 9, false);
      this.client_key = input.y(10, false);
      // The struct result is cast to LBS. A result of any other type would throw
      // ClassCastException here.
      this.lbs = (LBS)input.g(cache_lbs, 11, false);
      this.sentence_count = input.f(this.sentence_count, 12, false);
      this.is_segment = input.j(this.is_segment, 13, false);
      this.segment_start = input.f(this.segment_start, 14, false);
      this.segment_end = input.f(this.segment_end, 15, false);
      // Ints go through a separate reader call from longs, again passing the current value first.
      // The int fields are 16, 17, 18, 26, 27 and 33.
      this.activity_id = input.e(this.activity_id, 16, false);
      this.beat_percent = input.e(this.beat_percent, 17, false);
      this.scoreRank = input.e(this.scoreRank, 18, false);
      this.ugc_mask = input.f(this.ugc_mask, 19, false);
      this.tail_name = input.y(20, false);
      this.score_detail = (ScoreDetail)input.g(cache_score_detail, 21, false);
      // The map result is cast to a raw Map, so, as with photos, the key and value types are not
      // checked at this point.
      this.hc_info = (Map)input.h(cache_hc_info, 22, false);
      this.scoredetail_internal = (ScoreDetailInternal)input.g(cache_scoredetail_internal, 23, false);
      this.public_time = input.f(this.public_time, 24, false);
      this.iThemeId = input.f(this.iThemeId, 25, false);
      this.iForbidChorus = input.e(this.iForbidChorus, 26, false);
      this.iJoinChorusSource = input.e(this.iJoinChorusSource, 27, false);
      // This is the second map. It uses the same call as hc_info at 22 but passes
      // cache_mapMultiFile, whose single key is an Integer.
      this.mapMultiFile = (Map)input.h(cache_mapMultiFile, 28, false);
      this.stAudioToVideoInfo = (AudioToVideoInfo)input.g(cache_stAudioToVideoInfo, 29, false);
      this.strPubQua = input.y(30, false);
      this.strKtvRoomId = input.y(31, false);
      // The byte arrays at 32 and 35 use their own reader call and hand over the one-byte cache
      // arrays.
      this.stMultiScore = input.k(cache_stMultiScore, 32, false);
      this.iNote = input.e(this.iNote, 33, false);
      this.strNoteUrl = input.y(34, false);
      this.heat_internal = input.k(cache_heat_internal, 35, false);
      // The last read is field 36, matching the last write in writeTo, so numbers 0 to 36 line up
      // one to one between the two methods.
      this.ugc_mask_ext = input.f(this.ugc_mask_ext, 36, false);
   }

   /**
    * Emits the fields in the same ascending order from 0 to 36 that readFrom uses. The 18
    * primitives are always written. The 19 strings, lists, maps, structs and byte arrays are
    * written only when non-null, so a null field leaves its number out of the output entirely.
    */
   @Override
   public void writeTo(d_2 output) {
      // Longs are passed with their number and no null check, since a primitive cannot be null;
      // uid goes first as 0.
      output.j(this.uid, 0);
      // Strings default to empty, so this guard only skips ugc_id when a caller has stored null in
      // it. An empty string is still written.
      if (this.ugc_id != null) {
         output.m(this.ugc_id, 1);
      }

      if (this.content != null) {
         output.m(this.content, 2);
      }

      output.j(this.time, 3);
      if (this.privinix_mid != null) {
         output.m(this.privinix_mid, 4);
      }

      if (this.vid != null) {
         output.m(this.vid, 5);
      }

      // Booleans are written unconditionally; a false value is still passed in with number 6.
      output.q(this.is_anonymous, 6);
      // photos starts out null, so records that never set it omit number 7.
      if (this.photos != null) {
         output.n(this.photos, 7);
      }

      if (this.cover != null) {
         output.m(this.cover, 8);
      }

      output.j(this.score, 9);
      if (this.client_key != null) {
         output.m(this.client_key, 10);
      }

      // Nested structs go through one writer call for all four of them, at numbers 11, 21, 23 and
      // 29.
      if (this.lbs != null) {
         output.k(this.lbs, 11);
      }

      output.j(this.sentence_count, 12);
      output.q(this.is_segment, 13);
      output.j(this.segment_start, 14);
      output.j(this.segment_end, 15);
      // The three ints at 16 to 18 use a different writer call from the longs around them.
      output.i(this.activity_id, 16);
      output.i(this.beat_percent, 17);
      output.i(this.scoreRank, 18);
      output.j(this.ugc_mask, 19);
      if (this.tail_name != null) {
         output.m(this.tail_name, 20);
      }

      if (this.score_detail != null) {
         output.k(this.score_detail, 21);
      }

      // Maps are written only when non-null. Both maps, at 22 and 28, use the same call whatever
      // their key and value types.
      if (this.hc_info != null) {
         output.o(this.hc_info, 22);
      }

      if (this.scoredetail_internal != null) {
         output.k(this.scoredetail_internal, 23);
      }

      output.j(this.public_time, 24);
      output.j(this.iThemeId, 25);
      output.i(this.iForbidChorus, 26);
      output.i(this.iJoinChorusSource, 27);
      if (this.mapMultiFile != null) {
         output.o(this.mapMultiFile, 28);
      }

      if (this.stAudioToVideoInfo != null) {
         output.k(this.stAudioToVideoInfo, 29);
      }

      if (this.strPubQua != null) {
         output.m(this.strPubQua, 30);
      }

      if (this.strKtvRoomId != null) {
         output.m(this.strKtvRoomId, 31);
      }

      // The byte arrays at 32 and 35 have their own writer call and are skipped while they are
      // still at their default of null.
      if (this.stMultiScore != null) {
         output.r(this.stMultiScore, 32);
      }

      output.i(this.iNote, 33);
      if (this.strNoteUrl != null) {
         output.m(this.strNoteUrl, 34);
      }

      if (this.heat_internal != null) {
         output.r(this.heat_internal, 35);
      }

      // The final write is number 36, the highest number, which keeps the output in strict
      // ascending order.
      output.j(this.ugc_mask_ext, 36);
   }

   static {
      // Runs once, when the class is initialized and before any instance can call readFrom, so no
      // cache_ field is null when readFrom first reads them.
      cache_photos = new ArrayList();
      // The list gets exactly one element, so it is non-empty when it is passed to the reader.
      cache_photos.add("");
      cache_lbs = new LBS();
      cache_score_detail = new ScoreDetail();
      // The map gets a single entry, its key and value both of type String, matching the declared
      // type of hc_info.
      cache_hc_info = new HashMap();
      cache_hc_info.put("", "");
      cache_scoredetail_internal = new ScoreDetailInternal();
      // The map is filled with one Integer key and one FileInfo value, built on the next lines.
      cache_mapMultiFile = new HashMap();
      // Autoboxing turns the literal 0 into an Integer through Integer.valueOf, matching the map's
      // key type.
      Integer key = 0;
      FileInfo value = new FileInfo();
      cache_mapMultiFile.put(key, value);
      cache_stAudioToVideoInfo = new AudioToVideoInfo();
      // A one-byte array. The store of 0 on the next line repeats the value Java already gives new
      // arrays, so its length of 1 is what makes it non-empty.
      cache_stMultiScore = new byte[1];
      cache_stMultiScore[0] = 0;
      // The second byte array is built exactly like the first, with length 1 and its only byte
      // equal to 0.
      cache_heat_internal = new byte[1];
      cache_heat_internal[0] = 0;
   }
}
