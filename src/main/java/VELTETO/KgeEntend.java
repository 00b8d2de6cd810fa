/*
 * Serializes an extension record through the JCE streams as sixteen optional tagged fields, tags 0
 * to 15 in declaration order, including a nested LBS and two string-keyed maps. The constructors
 * fill a leading run of fields in that same order and default the rest; readFrom rebuilds every
 * field from a stream, using the shared static cache templates for the LBS and map tags, and
 * writeTo emits them back under the same numbers. Null reference fields are skipped on write, so a
 * field that came back null from a read is simply left out when the object is written again.
 */
package VELTETO;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class KgeEntend
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  /**
   * Templates passed to readFrom for tags 5, 13 and 14; they are created once in the static block
   * and shared by every instance, so replacing or clearing them changes how every later read
   * decodes those tags.
   */
  public static LBS cache_lbs;
  public static Map<String, String> cache_hc_info;
  public static Map<String, byte[]> cache_mapExt;
  public String vid;
  public String privinix_mid;
  public String cover_url;
  /**
   * Defaults to true in every constructor that does not take it, as does is_segment, so a bare
   * instance reports both flags set.
   */
  public boolean is_anonymous;
  public long score;
  /**
   * Null by default; writeTo then omits tag 5 entirely.
   */
  public LBS lbs;
  public long sentence_count;
  public boolean is_segment;
  public long segment_start;
  public long segment_end;
  public long activityid;
  public int scoreRank;
  public long ugc_mask;
  /**
   * Both maps default to null and are left out of the message until set.
   */
  public Map<String, String> hc_info;
  public Map<String, byte[]> mapExt;
  public long ugc_mask_ext;
  
  /**
   * Strings default to empty and lbs and both maps to null, so writing a bare instance emits 13 of
   * the 16 tags: all except 5, 13 and 14.
   */
  public KgeEntend()
  {
    vid = "";
    privinix_mid = "";
    cover_url = "";
    is_anonymous = true;
    score = 0L;
    lbs = null;
    sentence_count = 0L;
    is_segment = true;
    segment_start = 0L;
    segment_end = 0L;
    activityid = 0L;
    scoreRank = 0;
    ugc_mask = 0L;
    hc_info = null;
    mapExt = null;
    ugc_mask_ext = 0L;
  }
  
  /**
   * Each longer constructor adds the next field in tag order and keeps the no-argument defaults
   * for the rest, so the parameter list always matches tags 0 up to the last argument.
   */
  public KgeEntend(String vid)
  {
    privinix_mid = "";
    cover_url = "";
    is_anonymous = true;
    score = 0L;
    lbs = null;
    sentence_count = 0L;
    is_segment = true;
    segment_start = 0L;
    segment_end = 0L;
    activityid = 0L;
    scoreRank = 0;
    ugc_mask = 0L;
    hc_info = null;
    mapExt = null;
    ugc_mask_ext = 0L;
    this.vid = vid;
  }
  
  public KgeEntend(String vid, String privinix_mid)
  {
    cover_url = "";
    is_anonymous = true;
    score = 0L;
    lbs = null;
    sentence_count = 0L;
    is_segment = true;
    segment_start = 0L;
    segment_end = 0L;
    activityid = 0L;
    scoreRank = 0;
    ugc_mask = 0L;
    hc_info = null;
    mapExt = null;
    ugc_mask_ext = 0L;
    this.vid = vid;
    this.privinix_mid = privinix_mid;
  }
  
  public KgeEntend(String vid, String privinix_mid, String cover_url)
  {
    is_anonymous = true;
    score = 0L;
    lbs = null;
    sentence_count = 0L;
    is_segment = true;
    segment_start = 0L;
    segment_end = 0L;
    activityid = 0L;
    scoreRank = 0;
    ugc_mask = 0L;
    hc_info = null;
    mapExt = null;
    ugc_mask_ext = 0L;
    this.vid = vid;
    this.privinix_mid = privinix_mid;
    this.cover_url = cover_url;
  }
  
  public KgeEntend(String vid, String privinix_mid, String cover_url, boolean is_anonymous)
  {
    score = 0L;
    lbs = null;
    sentence_count = 0L;
    is_segment = true;
    segment_start = 0L;
    segment_end = 0L;
    activityid = 0L;
    scoreRank = 0;
    ugc_mask = 0L;
    hc_info = null;
    mapExt = null;
    ugc_mask_ext = 0L;
    this.vid = vid;
    this.privinix_mid = privinix_mid;
    this.cover_url = cover_url;
    this.is_anonymous = is_anonymous;
  }
  
  public KgeEntend(String vid, String privinix_mid, String cover_url, boolean is_anonymous, long score)
  {
    lbs = null;
    sentence_count = 0L;
    is_segment = true;
    segment_start = 0L;
    segment_end = 0L;
    activityid = 0L;
    scoreRank = 0;
    ugc_mask = 0L;
    hc_info = null;
    mapExt = null;
    ugc_mask_ext = 0L;
    this.vid = vid;
    this.privinix_mid = privinix_mid;
    this.cover_url = cover_url;
    this.is_anonymous = is_anonymous;
    this.score = score;
  }
  
  /**
   * lbs is stored as given; passing null here keeps tag 5 out of the written message.
   */
  public KgeEntend(String vid, String privinix_mid, String cover_url, boolean is_anonymous, long score, LBS lbs)
  {
    sentence_count = 0L;
    is_segment = true;
    segment_start = 0L;
    segment_end = 0L;
    activityid = 0L;
    scoreRank = 0;
    ugc_mask = 0L;
    hc_info = null;
    mapExt = null;
    ugc_mask_ext = 0L;
    this.vid = vid;
    this.privinix_mid = privinix_mid;
    this.cover_url = cover_url;
    this.is_anonymous = is_anonymous;
    this.score = score;
    this.lbs = lbs;
  }
  
  public KgeEntend(String vid, String privinix_mid, String cover_url, boolean is_anonymous, long score, LBS lbs, long sentence_count)
  {
    is_segment = true;
    segment_start = 0L;
    segment_end = 0L;
    activityid = 0L;
    scoreRank = 0;
    ugc_mask = 0L;
    hc_info = null;
    mapExt = null;
    ugc_mask_ext = 0L;
    this.vid = vid;
    this.privinix_mid = privinix_mid;
    this.cover_url = cover_url;
    this.is_anonymous = is_anonymous;
    this.score = score;
    this.lbs = lbs;
    this.sentence_count = sentence_count;
  }
  
  public KgeEntend(String vid, String privinix_mid, String cover_url, boolean is_anonymous, long score, LBS lbs, long sentence_count, boolean is_segment)
  {
    segment_start = 0L;
    segment_end = 0L;
    activityid = 0L;
    scoreRank = 0;
    ugc_mask = 0L;
    hc_info = null;
    mapExt = null;
    ugc_mask_ext = 0L;
    this.vid = vid;
    this.privinix_mid = privinix_mid;
    this.cover_url = cover_url;
    this.is_anonymous = is_anonymous;
    this.score = score;
    this.lbs = lbs;
    this.sentence_count = sentence_count;
    this.is_segment = is_segment;
  }
  
  public KgeEntend(String vid, String privinix_mid, String cover_url, boolean is_anonymous, long score, LBS lbs, long sentence_count, boolean is_segment, long segment_start)
  {
    segment_end = 0L;
    activityid = 0L;
    scoreRank = 0;
    ugc_mask = 0L;
    hc_info = null;
    mapExt = null;
    ugc_mask_ext = 0L;
    this.vid = vid;
    this.privinix_mid = privinix_mid;
    this.cover_url = cover_url;
    this.is_anonymous = is_anonymous;
    this.score = score;
    this.lbs = lbs;
    this.sentence_count = sentence_count;
    this.is_segment = is_segment;
    this.segment_start = segment_start;
  }
  
  public KgeEntend(String vid, String privinix_mid, String cover_url, boolean is_anonymous, long score, LBS lbs, long sentence_count, boolean is_segment, long segment_start, long segment_end)
  {
    activityid = 0L;
    scoreRank = 0;
    ugc_mask = 0L;
    hc_info = null;
    mapExt = null;
    ugc_mask_ext = 0L;
    this.vid = vid;
    this.privinix_mid = privinix_mid;
    this.cover_url = cover_url;
    this.is_anonymous = is_anonymous;
    this.score = score;
    this.lbs = lbs;
    this.sentence_count = sentence_count;
    this.is_segment = is_segment;
    this.segment_start = segment_start;
    this.segment_end = segment_end;
  }
  
  public KgeEntend(String vid, String privinix_mid, String cover_url, boolean is_anonymous, long score, LBS lbs, long sentence_count, boolean is_segment, long segment_start, long segment_end, long activityid)
  {
    scoreRank = 0;
    ugc_mask = 0L;
    hc_info = null;
    mapExt = null;
    ugc_mask_ext = 0L;
    this.vid = vid;
    this.privinix_mid = privinix_mid;
    this.cover_url = cover_url;
    this.is_anonymous = is_anonymous;
    this.score = score;
    this.lbs = lbs;
    this.sentence_count = sentence_count;
    this.is_segment = is_segment;
    this.segment_start = segment_start;
    this.segment_end = segment_end;
    this.activityid = activityid;
  }
  
  public KgeEntend(String vid, String privinix_mid, String cover_url, boolean is_anonymous, long score, LBS lbs, long sentence_count, boolean is_segment, long segment_start, long segment_end, long activityid, int scoreRank)
  {
    ugc_mask = 0L;
    hc_info = null;
    mapExt = null;
    ugc_mask_ext = 0L;
    this.vid = vid;
    this.privinix_mid = privinix_mid;
    this.cover_url = cover_url;
    this.is_anonymous = is_anonymous;
    this.score = score;
    this.lbs = lbs;
    this.sentence_count = sentence_count;
    this.is_segment = is_segment;
    this.segment_start = segment_start;
    this.segment_end = segment_end;
    this.activityid = activityid;
    this.scoreRank = scoreRank;
  }
  
  public KgeEntend(String vid, String privinix_mid, String cover_url, boolean is_anonymous, long score, LBS lbs, long sentence_count, boolean is_segment, long segment_start, long segment_end, long activityid, int scoreRank, long ugc_mask)
  {
    hc_info = null;
    mapExt = null;
    ugc_mask_ext = 0L;
    this.vid = vid;
    this.privinix_mid = privinix_mid;
    this.cover_url = cover_url;
    this.is_anonymous = is_anonymous;
    this.score = score;
    this.lbs = lbs;
    this.sentence_count = sentence_count;
    this.is_segment = is_segment;
    this.segment_start = segment_start;
    this.segment_end = segment_end;
    this.activityid = activityid;
    this.scoreRank = scoreRank;
    this.ugc_mask = ugc_mask;
  }
  
  /**
   * The map is assigned by reference, so later changes the caller makes to it show up in what
   * writeTo emits.
   */
  public KgeEntend(String vid, String privinix_mid, String cover_url, boolean is_anonymous, long score, LBS lbs, long sentence_count, boolean is_segment, long segment_start, long segment_end, long activityid, int scoreRank, long ugc_mask, Map<String, String> hc_info)
  {
    mapExt = null;
    ugc_mask_ext = 0L;
    this.vid = vid;
    this.privinix_mid = privinix_mid;
    this.cover_url = cover_url;
    this.is_anonymous = is_anonymous;
    this.score = score;
    this.lbs = lbs;
    this.sentence_count = sentence_count;
    this.is_segment = is_segment;
    this.segment_start = segment_start;
    this.segment_end = segment_end;
    this.activityid = activityid;
    this.scoreRank = scoreRank;
    this.ugc_mask = ugc_mask;
    this.hc_info = hc_info;
  }
  
  /**
   * mapExt is also kept by reference; its byte-array values are shared with the caller too.
   */
  public KgeEntend(String vid, String privinix_mid, String cover_url, boolean is_anonymous, long score, LBS lbs, long sentence_count, boolean is_segment, long segment_start, long segment_end, long activityid, int scoreRank, long ugc_mask, Map<String, String> hc_info, Map<String, byte[]> mapExt)
  {
    ugc_mask_ext = 0L;
    this.vid = vid;
    this.privinix_mid = privinix_mid;
    this.cover_url = cover_url;
    this.is_anonymous = is_anonymous;
    this.score = score;
    this.lbs = lbs;
    this.sentence_count = sentence_count;
    this.is_segment = is_segment;
    this.segment_start = segment_start;
    this.segment_end = segment_end;
    this.activityid = activityid;
    this.scoreRank = scoreRank;
    this.ugc_mask = ugc_mask;
    this.hc_info = hc_info;
    this.mapExt = mapExt;
  }
  
  /**
   * Full constructor: every field comes from an argument, none is defaulted, and the three String
   * arguments, lbs and both maps may be null.
   */
  public KgeEntend(String vid, String privinix_mid, String cover_url, boolean is_anonymous, long score, LBS lbs, long sentence_count, boolean is_segment, long segment_start, long segment_end, long activityid, int scoreRank, long ugc_mask, Map<String, String> hc_info, Map<String, byte[]> mapExt, long ugc_mask_ext)
  {
    this.vid = vid;
    this.privinix_mid = privinix_mid;
    this.cover_url = cover_url;
    this.is_anonymous = is_anonymous;
    this.score = score;
    this.lbs = lbs;
    this.sentence_count = sentence_count;
    this.is_segment = is_segment;
    this.segment_start = segment_start;
    this.segment_end = segment_end;
    this.activityid = activityid;
    this.scoreRank = scoreRank;
    this.ugc_mask = ugc_mask;
    this.hc_info = hc_info;
    this.mapExt = mapExt;
    this.ugc_mask_ext = ugc_mask_ext;
  }
  
  /**
   * Every tag is optional, so an empty stream leaves the primitive fields at their current values,
   * while fields read by object or string are replaced by whatever the stream returns for a
   * missing tag.
   */
  @Override
  public void readFrom(JceInputStream inputStream)
  {
    // String tags 0 to 2 take the stream's result directly, with no fallback to the current value.
    vid = inputStream.readString(0, false);
    privinix_mid = inputStream.readString(1, false);
    cover_url = inputStream.readString(2, false);
    is_anonymous = inputStream.read(is_anonymous, 3, false);
    score = inputStream.read(score, 4, false);
    // cache_lbs serves as the type template for tag 5; the result is cast back to LBS.
    lbs = ((LBS)inputStream.read(cache_lbs, 5, false));
    sentence_count = inputStream.read(sentence_count, 6, false);
    is_segment = inputStream.read(is_segment, 7, false);
    segment_start = inputStream.read(segment_start, 8, false);
    segment_end = inputStream.read(segment_end, 9, false);
    activityid = inputStream.read(activityid, 10, false);
    scoreRank = inputStream.read(scoreRank, 11, false);
    ugc_mask = inputStream.read(ugc_mask, 12, false);
    // Results for tags 13 and 14 come back untyped and are cast to a raw Map; the element types
    // rely on the cache templates passed in.
    hc_info = ((Map)inputStream.h(cache_hc_info, 13, false));
    mapExt = ((Map)inputStream.h(cache_mapExt, 14, false));
    // Reads follow ascending tag order, the same order writeTo uses.
    ugc_mask_ext = inputStream.read(ugc_mask_ext, 15, false);
  }
  
  /**
   * Writes tags in ascending order, 0 to 15, matching readFrom; primitives are always written,
   * while each reference field is written only when non-null.
   */
  @Override
  public void writeTo(JceOutputStream outputStream)
  {
    // A null vid, privinix_mid or cover_url is left out rather than written, so the reader gets no
    // tag 0, 1 or 2 for it.
    if (vid != null) {
      outputStream.write(vid, 0);
    }
    if (privinix_mid != null) {
      outputStream.write(privinix_mid, 1);
    }
    if (cover_url != null) {
      outputStream.write(cover_url, 2);
    }
    outputStream.write(is_anonymous, 3);
    outputStream.write(score, 4);
    // LBS is written as a nested struct under tag 5 only when present.
    if (lbs != null) {
      outputStream.write(lbs, 5);
    }
    outputStream.write(sentence_count, 6);
    outputStream.write(is_segment, 7);
    outputStream.write(segment_start, 8);
    outputStream.write(segment_end, 9);
    outputStream.write(activityid, 10);
    outputStream.write(scoreRank, 11);
    outputStream.write(ugc_mask, 12);
    // The maps are written whole under tags 13 and 14; an empty but non-null map is still written.
    if (hc_info != null) {
      outputStream.write(hc_info, 13);
    }
    if (mapExt != null) {
      outputStream.write(mapExt, 14);
    }
    // ugc_mask_ext is a primitive and is written on every call, even when zero.
    outputStream.write(ugc_mask_ext, 15);
  }
  
  /**
   * Runs once when the class loads, before any readFrom can use the templates.
   */
  static
  {
    cache_lbs = new LBS();
    cache_hc_info = new HashMap();
    // One sample entry gives the map template a concrete String key and String value, which an
    // empty map could not convey at run time because generic types are erased.
    cache_hc_info.put("", "");
    cache_mapExt = new HashMap();
    // Same for mapExt, whose sample value is a one-element byte array so the value type reads as
    // byte[].
    cache_mapExt.put("", new byte[] { 0 });
  }
}
