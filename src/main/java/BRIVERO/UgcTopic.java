/*
 * Holds one record of user-generated content as a JCE struct with 42 tagged fields, numbered 0 to
 * 41, and converts it to and from the JCE wire format. Callers build an instance in one of two
 * ways: empty, or through a constructor that fills a leading run of tags from its arguments and
 * defaults the rest. They then call writeTo to encode it, or call readFrom on a fresh instance to
 * fill it from a stream. writeTo always emits the 18 primitive fields and skips any of the 24
 * reference fields that is null. readFrom reads every tag as optional, so both directions tolerate
 * absent tags. The static cache_ objects are shared by all instances and only serve readFrom as
 * type templates for nested structs, lists and maps.
 */
package BRIVERO;

import VALLERIA.AudioToVideoInfo;
import VALLERIA.FileInfo;
import VALLERIA.Heat;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * As a JceStruct subclass it can be nested inside other JCE structs, whose streams call its
 * readFrom and writeTo. The tag number of every field exists only inside those two methods, so the
 * two must always use the same number for the same field.
 */
public class UgcTopic
  extends JceStruct
{
  /**
   * A fixed value for Java serialization, kept separate from the JCE tag encoding used by readFrom
   * and writeTo.
   */
  private static final long serialVersionUID = 0L;
  /**
   * Type template for tag 0. readFrom passes it to the reader so the reader knows to build a
   * UserInfo. It is static and shared by every UgcTopic, so changing its contents affects every
   * later decode.
   */
  public static UserInfo cache_user;
  /**
   * Type template for the string list at tag 7. The static block puts one empty string in it, and
   * the reader takes the list's element type from that sample element.
   */
  public static ArrayList<String> cache_photos;
  /**
   * Type templates for the nested structs at tags 11, 16 and 26, with cache_stAudioToVideoInfo and
   * cache_stHeat covering tags 37 and 40. Each is created once in the static block and only passed
   * to the reader, never written out by this class.
   */
  public static LBS cache_lbs;
  public static SongInfo cache_song_info;
  public static HcExtraInfo cache_hc_extra_info;
  /**
   * Template for the Integer-to-String map at tag 28. The single sample entry, key 0 with an empty
   * string, shows the reader both the key type and the value type.
   */
  public static Map<Integer, String> cache_mapHcContentVersion;
  /**
   * Template for the Integer-to-FileInfo map at tag 36. It works like the tag 28 map template,
   * with a FileInfo sample as its value.
   */
  public static Map<Integer, FileInfo> cache_mapMultiFile;
  public static AudioToVideoInfo cache_stAudioToVideoInfo;
  public static Heat cache_stHeat;
  /**
   * Instance fields are declared alphabetically, not in tag order. The tag of each one is fixed
   * only by readFrom and writeTo; for example act_name is tag 30 and user is tag 0. Reordering
   * these declarations therefore changes nothing on the wire.
   */
  public String act_name;
  public int act_rank;
  public int act_rest_days;
  public String act_url;
  public int activity_id;
  public int beat_percent;
  public String client_key;
  /**
   * Tag 12, a long written on every encode. With comment_num 0 the tag is still present in the
   * output.
   */
  public long comment_num;
  public String content;
  public String cover;
  public String fb_cover;
  public String gift_cover_url;
  public long gift_num;
  public int gift_template;
  public int gift_type;
  public HcExtraInfo hc_extra_info;
  public int iForbidChorus;
  public int iJoinChorusSource;
  /**
   * Tag 6. As a primitive boolean it is always written, so false is sent explicitly rather than
   * left out.
   */
  public boolean is_anonymous;
  /**
   * Tag 4, a string that the constructors default to an empty string.
   */
  public String privinix_mid;
  public LBS lbs;
  public long level;
  public String mobile_tail;
  /**
   * Tag 28. Null means the tag is left out of the encoding; an empty map is still written as a map
   * with no entries.
   */
  public Map<Integer, String> mapHcContentVersion;
  /**
   * Tag 36, keyed by Integer with FileInfo values. The constructors leave it null unless a caller
   * supplies it.
   */
  public Map<Integer, FileInfo> mapMultiFile;
  /**
   * Tag 7. A null list and an empty list encode differently: null writes nothing for the tag,
   * while an empty list writes a list of zero items.
   */
  public ArrayList<String> photos;
  public long play_num;
  public long score;
  public int scoreRank;
  public String share_desc;
  public String share_id;
  public SongInfo song_info;
  public AudioToVideoInfo stAudioToVideoInfo;
  public Heat stHeat;
  public String strKtvRoomId;
  public String strNoteUrl;
  public long time;
  public String ugc_id;
  /**
   * Tag 21, a long written unconditionally. ugc_mask_ext below is tag 41, the highest tag in the
   * struct, and is also always written.
   */
  public long ugc_mask;
  public long ugc_mask_ext;
  /**
   * Tag 0, the first field both read and written. It stays null unless a constructor argument or
   * readFrom sets it.
   */
  public UserInfo user;
  public String vid;
  
  /**
   * Runs once when the class is loaded, before any readFrom can use the templates. Every decode of
   * every instance then relies on these same shared objects.
   */
  static
  {
    cache_user = new UserInfo();
    cache_photos = new ArrayList();
    // Without a sample element the list template would carry no element type. With this empty
    // string, the reader decodes tag 7 items as strings.
    cache_photos.add("");
    cache_lbs = new LBS();
    cache_song_info = new SongInfo();
    cache_hc_extra_info = new HcExtraInfo();
    cache_mapHcContentVersion = new HashMap();
    // One sample entry is enough: key 0 supplies the Integer key type and the empty string
    // supplies the String value type for tag 28.
    cache_mapHcContentVersion.put(Integer.valueOf(0), "");
    cache_mapMultiFile = new HashMap();
    // The FileInfo sample gives the value type for tag 36, so each decoded entry is read as a
    // FileInfo struct.
    cache_mapMultiFile.put(Integer.valueOf(0), new FileInfo());
    cache_stAudioToVideoInfo = new AudioToVideoInfo();
    cache_stHeat = new Heat();
  }
  
  /**
   * Starting state for decoding with readFrom, or for setting fields one by one. Encoding a fresh
   * instance writes 33 of the 42 tags: the 18 primitives as zero or false and the 15 strings as
   * empty. The 9 null references at tags 0, 7, 11, 16, 26, 28, 36, 37 and 40 are skipped.
   */
  public UgcTopic()
  {
    // A null user means writeTo leaves tag 0 out altogether.
    this.user = null;
    // The string fields start as empty strings, not null. A fresh instance therefore still writes
    // tags such as 1 and 2, each carrying an empty string.
    this.ugc_id = "";
    this.content = "";
    this.time = 0L;
    this.privinix_mid = "";
    this.vid = "";
    this.is_anonymous = false;
    // photos starts null, so tag 7 is absent from a fresh encoding rather than written as an empty
    // list.
    this.photos = null;
    this.cover = "";
    this.score = 0L;
    this.client_key = "";
    this.lbs = null;
    this.comment_num = 0L;
    this.play_num = 0L;
    this.gift_num = 0L;
    this.share_id = "";
    this.song_info = null;
    this.activity_id = 0;
    this.level = 0L;
    this.beat_percent = 0;
    this.scoreRank = 0;
    this.ugc_mask = 0L;
    this.mobile_tail = "";
    this.gift_type = 0;
    this.gift_template = 0;
    this.gift_cover_url = "";
    this.hc_extra_info = null;
    this.share_desc = "";
    this.mapHcContentVersion = null;
    this.fb_cover = "";
    this.act_name = "";
    this.act_url = "";
    this.act_rank = 0;
    this.act_rest_days = 0;
    this.iForbidChorus = 0;
    this.iJoinChorusSource = 0;
    this.mapMultiFile = null;
    this.stAudioToVideoInfo = null;
    this.strKtvRoomId = "";
    this.strNoteUrl = "";
    this.stHeat = null;
    this.ugc_mask_ext = 0L;
  }
  
  /**
   * Fills tag 0 from its one argument, and the other 41 tags get the same defaults as the
   * no-argument constructor. Passing null for user gives a result identical to the no-argument
   * constructor.
   */
  public UgcTopic(UserInfo user)
  {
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
    this.comment_num = 0L;
    this.play_num = 0L;
    this.gift_num = 0L;
    this.share_id = "";
    this.song_info = null;
    this.activity_id = 0;
    this.level = 0L;
    this.beat_percent = 0;
    this.scoreRank = 0;
    this.ugc_mask = 0L;
    this.mobile_tail = "";
    this.gift_type = 0;
    this.gift_template = 0;
    this.gift_cover_url = "";
    this.hc_extra_info = null;
    this.share_desc = "";
    this.mapHcContentVersion = null;
    this.fb_cover = "";
    this.act_name = "";
    this.act_url = "";
    this.act_rank = 0;
    this.act_rest_days = 0;
    this.iForbidChorus = 0;
    this.iJoinChorusSource = 0;
    this.mapMultiFile = null;
    this.stAudioToVideoInfo = null;
    this.strKtvRoomId = "";
    this.strNoteUrl = "";
    this.stHeat = null;
    this.ugc_mask_ext = 0L;
    // user is assigned after the defaults. The order of these assignments does not matter, because
    // each line sets a different field.
    this.user = user;
  }
  
  /**
   * Fills tags 0 and 1 from its arguments and defaults tags 2 to 41. If ugc_id is passed as null,
   * writeTo skips tag 1. The default empty string, by contrast, is written as an empty value, so
   * null and "" produce different encodings.
   */
  public UgcTopic(UserInfo user, String ugc_id)
  {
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
    this.comment_num = 0L;
    this.play_num = 0L;
    this.gift_num = 0L;
    this.share_id = "";
    this.song_info = null;
    this.activity_id = 0;
    this.level = 0L;
    this.beat_percent = 0;
    this.scoreRank = 0;
    this.ugc_mask = 0L;
    this.mobile_tail = "";
    this.gift_type = 0;
    this.gift_template = 0;
    this.gift_cover_url = "";
    this.hc_extra_info = null;
    this.share_desc = "";
    this.mapHcContentVersion = null;
    this.fb_cover = "";
    this.act_name = "";
    this.act_url = "";
    this.act_rank = 0;
    this.act_rest_days = 0;
    this.iForbidChorus = 0;
    this.iJoinChorusSource = 0;
    this.mapMultiFile = null;
    this.stAudioToVideoInfo = null;
    this.strKtvRoomId = "";
    this.strNoteUrl = "";
    this.stHeat = null;
    this.ugc_mask_ext = 0L;
    this.user = user;
    this.ugc_id = ugc_id;
  }
  
  /**
   * Fills tags 0 to 2 from its arguments, with content taking tag 2. The remaining 39 tags take
   * the no-argument defaults: strings empty, numbers zero, is_anonymous false, and other
   * references null.
   */
  public UgcTopic(UserInfo user, String ugc_id, String content)
  {
    this.time = 0L;
    this.privinix_mid = "";
    this.vid = "";
    this.is_anonymous = false;
    this.photos = null;
    this.cover = "";
    this.score = 0L;
    this.client_key = "";
    this.lbs = null;
    this.comment_num = 0L;
    this.play_num = 0L;
    this.gift_num = 0L;
    this.share_id = "";
    this.song_info = null;
    this.activity_id = 0;
    this.level = 0L;
    this.beat_percent = 0;
    this.scoreRank = 0;
    this.ugc_mask = 0L;
    this.mobile_tail = "";
    this.gift_type = 0;
    this.gift_template = 0;
    this.gift_cover_url = "";
    this.hc_extra_info = null;
    this.share_desc = "";
    this.mapHcContentVersion = null;
    this.fb_cover = "";
    this.act_name = "";
    this.act_url = "";
    this.act_rank = 0;
    this.act_rest_days = 0;
    this.iForbidChorus = 0;
    this.iJoinChorusSource = 0;
    this.mapMultiFile = null;
    this.stAudioToVideoInfo = null;
    this.strKtvRoomId = "";
    this.strNoteUrl = "";
    this.stHeat = null;
    this.ugc_mask_ext = 0L;
    this.user = user;
    this.ugc_id = ugc_id;
    this.content = content;
  }
  
  /**
   * Fills tags 0 to 3. Because time is a primitive long, writeTo always emits tag 3. Passing 0
   * still produces the tag with value 0, not an omitted field.
   */
  public UgcTopic(UserInfo user, String ugc_id, String content, long time)
  {
    this.privinix_mid = "";
    this.vid = "";
    this.is_anonymous = false;
    this.photos = null;
    this.cover = "";
    this.score = 0L;
    this.client_key = "";
    this.lbs = null;
    this.comment_num = 0L;
    this.play_num = 0L;
    this.gift_num = 0L;
    this.share_id = "";
    this.song_info = null;
    this.activity_id = 0;
    this.level = 0L;
    this.beat_percent = 0;
    this.scoreRank = 0;
    this.ugc_mask = 0L;
    this.mobile_tail = "";
    this.gift_type = 0;
    this.gift_template = 0;
    this.gift_cover_url = "";
    this.hc_extra_info = null;
    this.share_desc = "";
    this.mapHcContentVersion = null;
    this.fb_cover = "";
    this.act_name = "";
    this.act_url = "";
    this.act_rank = 0;
    this.act_rest_days = 0;
    this.iForbidChorus = 0;
    this.iJoinChorusSource = 0;
    this.mapMultiFile = null;
    this.stAudioToVideoInfo = null;
    this.strKtvRoomId = "";
    this.strNoteUrl = "";
    this.stHeat = null;
    this.ugc_mask_ext = 0L;
    this.user = user;
    this.ugc_id = ugc_id;
    this.content = content;
    this.time = time;
  }
  
  /**
   * Sets tags 0 to 4, up to privinix_mid. Tags 5 to 41 stay at their defaults.
   */
  public UgcTopic(UserInfo user, String ugc_id, String content, long time, String privinix_mid)
  {
    this.vid = "";
    this.is_anonymous = false;
    this.photos = null;
    this.cover = "";
    this.score = 0L;
    this.client_key = "";
    this.lbs = null;
    this.comment_num = 0L;
    this.play_num = 0L;
    this.gift_num = 0L;
    this.share_id = "";
    this.song_info = null;
    this.activity_id = 0;
    this.level = 0L;
    this.beat_percent = 0;
    this.scoreRank = 0;
    this.ugc_mask = 0L;
    this.mobile_tail = "";
    this.gift_type = 0;
    this.gift_template = 0;
    this.gift_cover_url = "";
    this.hc_extra_info = null;
    this.share_desc = "";
    this.mapHcContentVersion = null;
    this.fb_cover = "";
    this.act_name = "";
    this.act_url = "";
    this.act_rank = 0;
    this.act_rest_days = 0;
    this.iForbidChorus = 0;
    this.iJoinChorusSource = 0;
    this.mapMultiFile = null;
    this.stAudioToVideoInfo = null;
    this.strKtvRoomId = "";
    this.strNoteUrl = "";
    this.stHeat = null;
    this.ugc_mask_ext = 0L;
    this.user = user;
    this.ugc_id = ugc_id;
    this.content = content;
    this.time = time;
    // privinix_mid is stored as given. A null argument makes writeTo skip tag 4, unlike the
    // empty-string default used by the shorter constructors.
    this.privinix_mid = privinix_mid;
  }
  
  /**
   * Fills tags 0 to 5 from its six arguments, with vid as tag 5. The 36 tags from is_anonymous
   * onward keep the no-argument defaults.
   */
  public UgcTopic(UserInfo user, String ugc_id, String content, long time, String privinix_mid, String vid)
  {
    this.is_anonymous = false;
    this.photos = null;
    this.cover = "";
    this.score = 0L;
    this.client_key = "";
    this.lbs = null;
    this.comment_num = 0L;
    this.play_num = 0L;
    this.gift_num = 0L;
    this.share_id = "";
    this.song_info = null;
    this.activity_id = 0;
    this.level = 0L;
    this.beat_percent = 0;
    this.scoreRank = 0;
    this.ugc_mask = 0L;
    this.mobile_tail = "";
    this.gift_type = 0;
    this.gift_template = 0;
    this.gift_cover_url = "";
    this.hc_extra_info = null;
    this.share_desc = "";
    this.mapHcContentVersion = null;
    this.fb_cover = "";
    this.act_name = "";
    this.act_url = "";
    this.act_rank = 0;
    this.act_rest_days = 0;
    this.iForbidChorus = 0;
    this.iJoinChorusSource = 0;
    this.mapMultiFile = null;
    this.stAudioToVideoInfo = null;
    this.strKtvRoomId = "";
    this.strNoteUrl = "";
    this.stHeat = null;
    this.ugc_mask_ext = 0L;
    this.user = user;
    this.ugc_id = ugc_id;
    this.content = content;
    this.time = time;
    this.privinix_mid = privinix_mid;
    this.vid = vid;
  }
  
  /**
   * Fills tags 0 to 6. The boolean is_anonymous is always written by writeTo, so true and false
   * both reach the output under tag 6.
   */
  public UgcTopic(UserInfo user, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous)
  {
    this.photos = null;
    this.cover = "";
    this.score = 0L;
    this.client_key = "";
    this.lbs = null;
    this.comment_num = 0L;
    this.play_num = 0L;
    this.gift_num = 0L;
    this.share_id = "";
    this.song_info = null;
    this.activity_id = 0;
    this.level = 0L;
    this.beat_percent = 0;
    this.scoreRank = 0;
    this.ugc_mask = 0L;
    this.mobile_tail = "";
    this.gift_type = 0;
    this.gift_template = 0;
    this.gift_cover_url = "";
    this.hc_extra_info = null;
    this.share_desc = "";
    this.mapHcContentVersion = null;
    this.fb_cover = "";
    this.act_name = "";
    this.act_url = "";
    this.act_rank = 0;
    this.act_rest_days = 0;
    this.iForbidChorus = 0;
    this.iJoinChorusSource = 0;
    this.mapMultiFile = null;
    this.stAudioToVideoInfo = null;
    this.strKtvRoomId = "";
    this.strNoteUrl = "";
    this.stHeat = null;
    this.ugc_mask_ext = 0L;
    this.user = user;
    this.ugc_id = ugc_id;
    this.content = content;
    this.time = time;
    this.privinix_mid = privinix_mid;
    this.vid = vid;
    this.is_anonymous = is_anonymous;
  }
  
  /**
   * Fills tags 0 to 7. The photos list is stored by reference, not copied, so a caller who changes
   * that list afterwards changes what the next writeTo emits under tag 7.
   */
  public UgcTopic(UserInfo user, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos)
  {
    this.cover = "";
    this.score = 0L;
    this.client_key = "";
    this.lbs = null;
    this.comment_num = 0L;
    this.play_num = 0L;
    this.gift_num = 0L;
    this.share_id = "";
    this.song_info = null;
    this.activity_id = 0;
    this.level = 0L;
    this.beat_percent = 0;
    this.scoreRank = 0;
    this.ugc_mask = 0L;
    this.mobile_tail = "";
    this.gift_type = 0;
    this.gift_template = 0;
    this.gift_cover_url = "";
    this.hc_extra_info = null;
    this.share_desc = "";
    this.mapHcContentVersion = null;
    this.fb_cover = "";
    this.act_name = "";
    this.act_url = "";
    this.act_rank = 0;
    this.act_rest_days = 0;
    this.iForbidChorus = 0;
    this.iJoinChorusSource = 0;
    this.mapMultiFile = null;
    this.stAudioToVideoInfo = null;
    this.strKtvRoomId = "";
    this.strNoteUrl = "";
    this.stHeat = null;
    this.ugc_mask_ext = 0L;
    this.user = user;
    this.ugc_id = ugc_id;
    this.content = content;
    this.time = time;
    this.privinix_mid = privinix_mid;
    this.vid = vid;
    this.is_anonymous = is_anonymous;
    this.photos = photos;
  }
  
  /**
   * Fills tags 0 to 8 from its nine arguments, with cover at tag 8. Tags 9 to 41 stay at defaults,
   * so score and every later counter encode as zero.
   */
  public UgcTopic(UserInfo user, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover)
  {
    this.score = 0L;
    this.client_key = "";
    this.lbs = null;
    this.comment_num = 0L;
    this.play_num = 0L;
    this.gift_num = 0L;
    this.share_id = "";
    this.song_info = null;
    this.activity_id = 0;
    this.level = 0L;
    this.beat_percent = 0;
    this.scoreRank = 0;
    this.ugc_mask = 0L;
    this.mobile_tail = "";
    this.gift_type = 0;
    this.gift_template = 0;
    this.gift_cover_url = "";
    this.hc_extra_info = null;
    this.share_desc = "";
    this.mapHcContentVersion = null;
    this.fb_cover = "";
    this.act_name = "";
    this.act_url = "";
    this.act_rank = 0;
    this.act_rest_days = 0;
    this.iForbidChorus = 0;
    this.iJoinChorusSource = 0;
    this.mapMultiFile = null;
    this.stAudioToVideoInfo = null;
    this.strKtvRoomId = "";
    this.strNoteUrl = "";
    this.stHeat = null;
    this.ugc_mask_ext = 0L;
    this.user = user;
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
   * Fills tags 0 to 9. The ten arguments map one-to-one onto tags in parameter order: the first
   * argument is tag 0 and score, the tenth, is tag 9.
   */
  public UgcTopic(UserInfo user, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score)
  {
    this.client_key = "";
    this.lbs = null;
    this.comment_num = 0L;
    this.play_num = 0L;
    this.gift_num = 0L;
    this.share_id = "";
    this.song_info = null;
    this.activity_id = 0;
    this.level = 0L;
    this.beat_percent = 0;
    this.scoreRank = 0;
    this.ugc_mask = 0L;
    this.mobile_tail = "";
    this.gift_type = 0;
    this.gift_template = 0;
    this.gift_cover_url = "";
    this.hc_extra_info = null;
    this.share_desc = "";
    this.mapHcContentVersion = null;
    this.fb_cover = "";
    this.act_name = "";
    this.act_url = "";
    this.act_rank = 0;
    this.act_rest_days = 0;
    this.iForbidChorus = 0;
    this.iJoinChorusSource = 0;
    this.mapMultiFile = null;
    this.stAudioToVideoInfo = null;
    this.strKtvRoomId = "";
    this.strNoteUrl = "";
    this.stHeat = null;
    this.ugc_mask_ext = 0L;
    this.user = user;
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
   * Fills tags 0 to 10, adding client_key at tag 10. The remaining 31 tags are defaulted, and lbs
   * at tag 11 stays null and unwritten.
   */
  public UgcTopic(UserInfo user, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key)
  {
    this.lbs = null;
    this.comment_num = 0L;
    this.play_num = 0L;
    this.gift_num = 0L;
    this.share_id = "";
    this.song_info = null;
    this.activity_id = 0;
    this.level = 0L;
    this.beat_percent = 0;
    this.scoreRank = 0;
    this.ugc_mask = 0L;
    this.mobile_tail = "";
    this.gift_type = 0;
    this.gift_template = 0;
    this.gift_cover_url = "";
    this.hc_extra_info = null;
    this.share_desc = "";
    this.mapHcContentVersion = null;
    this.fb_cover = "";
    this.act_name = "";
    this.act_url = "";
    this.act_rank = 0;
    this.act_rest_days = 0;
    this.iForbidChorus = 0;
    this.iJoinChorusSource = 0;
    this.mapMultiFile = null;
    this.stAudioToVideoInfo = null;
    this.strKtvRoomId = "";
    this.strNoteUrl = "";
    this.stHeat = null;
    this.ugc_mask_ext = 0L;
    this.user = user;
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
   * Fills tags 0 to 11. The LBS argument is stored by reference; passing null keeps tag 11 out of
   * the encoding, as the shorter constructors do.
   */
  public UgcTopic(UserInfo user, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs)
  {
    this.comment_num = 0L;
    this.play_num = 0L;
    this.gift_num = 0L;
    this.share_id = "";
    this.song_info = null;
    this.activity_id = 0;
    this.level = 0L;
    this.beat_percent = 0;
    this.scoreRank = 0;
    this.ugc_mask = 0L;
    this.mobile_tail = "";
    this.gift_type = 0;
    this.gift_template = 0;
    this.gift_cover_url = "";
    this.hc_extra_info = null;
    this.share_desc = "";
    this.mapHcContentVersion = null;
    this.fb_cover = "";
    this.act_name = "";
    this.act_url = "";
    this.act_rank = 0;
    this.act_rest_days = 0;
    this.iForbidChorus = 0;
    this.iJoinChorusSource = 0;
    this.mapMultiFile = null;
    this.stAudioToVideoInfo = null;
    this.strKtvRoomId = "";
    this.strNoteUrl = "";
    this.stHeat = null;
    this.ugc_mask_ext = 0L;
    this.user = user;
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
   * Fills tags 0 to 12, adding comment_num. No range check is made, so any long, including a
   * negative one, is stored and later written as given.
   */
  public UgcTopic(UserInfo user, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long comment_num)
  {
    this.play_num = 0L;
    this.gift_num = 0L;
    this.share_id = "";
    this.song_info = null;
    this.activity_id = 0;
    this.level = 0L;
    this.beat_percent = 0;
    this.scoreRank = 0;
    this.ugc_mask = 0L;
    this.mobile_tail = "";
    this.gift_type = 0;
    this.gift_template = 0;
    this.gift_cover_url = "";
    this.hc_extra_info = null;
    this.share_desc = "";
    this.mapHcContentVersion = null;
    this.fb_cover = "";
    this.act_name = "";
    this.act_url = "";
    this.act_rank = 0;
    this.act_rest_days = 0;
    this.iForbidChorus = 0;
    this.iJoinChorusSource = 0;
    this.mapMultiFile = null;
    this.stAudioToVideoInfo = null;
    this.strKtvRoomId = "";
    this.strNoteUrl = "";
    this.stHeat = null;
    this.ugc_mask_ext = 0L;
    this.user = user;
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
    this.comment_num = comment_num;
  }
  
  /**
   * Fills tags 0 to 13 from fourteen arguments. play_num is the second of three consecutive long
   * counters; gift_num, the third, defaults to zero here.
   */
  public UgcTopic(UserInfo user, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long comment_num, long play_num)
  {
    this.gift_num = 0L;
    this.share_id = "";
    this.song_info = null;
    this.activity_id = 0;
    this.level = 0L;
    this.beat_percent = 0;
    this.scoreRank = 0;
    this.ugc_mask = 0L;
    this.mobile_tail = "";
    this.gift_type = 0;
    this.gift_template = 0;
    this.gift_cover_url = "";
    this.hc_extra_info = null;
    this.share_desc = "";
    this.mapHcContentVersion = null;
    this.fb_cover = "";
    this.act_name = "";
    this.act_url = "";
    this.act_rank = 0;
    this.act_rest_days = 0;
    this.iForbidChorus = 0;
    this.iJoinChorusSource = 0;
    this.mapMultiFile = null;
    this.stAudioToVideoInfo = null;
    this.strKtvRoomId = "";
    this.strNoteUrl = "";
    this.stHeat = null;
    this.ugc_mask_ext = 0L;
    this.user = user;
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
    this.comment_num = comment_num;
    this.play_num = play_num;
  }
  
  /**
   * Fills tags 0 to 14, completing the three counters at tags 12, 13 and 14. All three are always
   * written, whatever their value.
   */
  public UgcTopic(UserInfo user, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long comment_num, long play_num, long gift_num)
  {
    this.share_id = "";
    this.song_info = null;
    this.activity_id = 0;
    this.level = 0L;
    this.beat_percent = 0;
    this.scoreRank = 0;
    this.ugc_mask = 0L;
    this.mobile_tail = "";
    this.gift_type = 0;
    this.gift_template = 0;
    this.gift_cover_url = "";
    this.hc_extra_info = null;
    this.share_desc = "";
    this.mapHcContentVersion = null;
    this.fb_cover = "";
    this.act_name = "";
    this.act_url = "";
    this.act_rank = 0;
    this.act_rest_days = 0;
    this.iForbidChorus = 0;
    this.iJoinChorusSource = 0;
    this.mapMultiFile = null;
    this.stAudioToVideoInfo = null;
    this.strKtvRoomId = "";
    this.strNoteUrl = "";
    this.stHeat = null;
    this.ugc_mask_ext = 0L;
    this.user = user;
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
    this.comment_num = comment_num;
    this.play_num = play_num;
    this.gift_num = gift_num;
  }
  
  /**
   * Fills tags 0 to 15, adding share_id. A null share_id leaves tag 15 unwritten, while the
   * empty-string default would be written.
   */
  public UgcTopic(UserInfo user, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long comment_num, long play_num, long gift_num, String share_id)
  {
    this.song_info = null;
    this.activity_id = 0;
    this.level = 0L;
    this.beat_percent = 0;
    this.scoreRank = 0;
    this.ugc_mask = 0L;
    this.mobile_tail = "";
    this.gift_type = 0;
    this.gift_template = 0;
    this.gift_cover_url = "";
    this.hc_extra_info = null;
    this.share_desc = "";
    this.mapHcContentVersion = null;
    this.fb_cover = "";
    this.act_name = "";
    this.act_url = "";
    this.act_rank = 0;
    this.act_rest_days = 0;
    this.iForbidChorus = 0;
    this.iJoinChorusSource = 0;
    this.mapMultiFile = null;
    this.stAudioToVideoInfo = null;
    this.strKtvRoomId = "";
    this.strNoteUrl = "";
    this.stHeat = null;
    this.ugc_mask_ext = 0L;
    this.user = user;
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
    this.comment_num = comment_num;
    this.play_num = play_num;
    this.gift_num = gift_num;
    this.share_id = share_id;
  }
  
  /**
   * Fills tags 0 to 16, with the SongInfo struct at tag 16 stored by reference. The remaining 25
   * tags are defaulted, starting with activity_id at zero.
   */
  public UgcTopic(UserInfo user, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long comment_num, long play_num, long gift_num, String share_id, SongInfo song_info)
  {
    this.activity_id = 0;
    this.level = 0L;
    this.beat_percent = 0;
    this.scoreRank = 0;
    this.ugc_mask = 0L;
    this.mobile_tail = "";
    this.gift_type = 0;
    this.gift_template = 0;
    this.gift_cover_url = "";
    this.hc_extra_info = null;
    this.share_desc = "";
    this.mapHcContentVersion = null;
    this.fb_cover = "";
    this.act_name = "";
    this.act_url = "";
    this.act_rank = 0;
    this.act_rest_days = 0;
    this.iForbidChorus = 0;
    this.iJoinChorusSource = 0;
    this.mapMultiFile = null;
    this.stAudioToVideoInfo = null;
    this.strKtvRoomId = "";
    this.strNoteUrl = "";
    this.stHeat = null;
    this.ugc_mask_ext = 0L;
    this.user = user;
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
    this.comment_num = comment_num;
    this.play_num = play_num;
    this.gift_num = gift_num;
    this.share_id = share_id;
    this.song_info = song_info;
  }
  
  /**
   * Fills tags 0 to 17, adding activity_id as an int. Parameters 1 to 18 correspond to tags 0 to
   * 17 in order, and nothing checks the values.
   */
  public UgcTopic(UserInfo user, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long comment_num, long play_num, long gift_num, String share_id, SongInfo song_info, int activity_id)
  {
    this.level = 0L;
    this.beat_percent = 0;
    this.scoreRank = 0;
    this.ugc_mask = 0L;
    this.mobile_tail = "";
    this.gift_type = 0;
    this.gift_template = 0;
    this.gift_cover_url = "";
    this.hc_extra_info = null;
    this.share_desc = "";
    this.mapHcContentVersion = null;
    this.fb_cover = "";
    this.act_name = "";
    this.act_url = "";
    this.act_rank = 0;
    this.act_rest_days = 0;
    this.iForbidChorus = 0;
    this.iJoinChorusSource = 0;
    this.mapMultiFile = null;
    this.stAudioToVideoInfo = null;
    this.strKtvRoomId = "";
    this.strNoteUrl = "";
    this.stHeat = null;
    this.ugc_mask_ext = 0L;
    this.user = user;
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
    this.comment_num = comment_num;
    this.play_num = play_num;
    this.gift_num = gift_num;
    this.share_id = share_id;
    this.song_info = song_info;
    this.activity_id = activity_id;
  }
  
  /**
   * Fills tags 0 to 18, with level as a long at tag 18. The 23 tags from beat_percent onward keep
   * the defaults.
   */
  public UgcTopic(UserInfo user, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long comment_num, long play_num, long gift_num, String share_id, SongInfo song_info, int activity_id, long level)
  {
    this.beat_percent = 0;
    this.scoreRank = 0;
    this.ugc_mask = 0L;
    this.mobile_tail = "";
    this.gift_type = 0;
    this.gift_template = 0;
    this.gift_cover_url = "";
    this.hc_extra_info = null;
    this.share_desc = "";
    this.mapHcContentVersion = null;
    this.fb_cover = "";
    this.act_name = "";
    this.act_url = "";
    this.act_rank = 0;
    this.act_rest_days = 0;
    this.iForbidChorus = 0;
    this.iJoinChorusSource = 0;
    this.mapMultiFile = null;
    this.stAudioToVideoInfo = null;
    this.strKtvRoomId = "";
    this.strNoteUrl = "";
    this.stHeat = null;
    this.ugc_mask_ext = 0L;
    this.user = user;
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
    this.comment_num = comment_num;
    this.play_num = play_num;
    this.gift_num = gift_num;
    this.share_id = share_id;
    this.song_info = song_info;
    this.activity_id = activity_id;
    this.level = level;
  }
  
  /**
   * Fills tags 0 to 19. beat_percent is a plain int with no bounds check, so 150 or -1 is stored
   * and written unchanged as tag 19.
   */
  public UgcTopic(UserInfo user, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long comment_num, long play_num, long gift_num, String share_id, SongInfo song_info, int activity_id, long level, int beat_percent)
  {
    this.scoreRank = 0;
    this.ugc_mask = 0L;
    this.mobile_tail = "";
    this.gift_type = 0;
    this.gift_template = 0;
    this.gift_cover_url = "";
    this.hc_extra_info = null;
    this.share_desc = "";
    this.mapHcContentVersion = null;
    this.fb_cover = "";
    this.act_name = "";
    this.act_url = "";
    this.act_rank = 0;
    this.act_rest_days = 0;
    this.iForbidChorus = 0;
    this.iJoinChorusSource = 0;
    this.mapMultiFile = null;
    this.stAudioToVideoInfo = null;
    this.strKtvRoomId = "";
    this.strNoteUrl = "";
    this.stHeat = null;
    this.ugc_mask_ext = 0L;
    this.user = user;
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
    this.comment_num = comment_num;
    this.play_num = play_num;
    this.gift_num = gift_num;
    this.share_id = share_id;
    this.song_info = song_info;
    this.activity_id = activity_id;
    this.level = level;
    this.beat_percent = beat_percent;
  }
  
  /**
   * Fills tags 0 to 20, adding scoreRank. With 21 arguments, exactly half of the 42 tags come from
   * the caller and half keep defaults.
   */
  public UgcTopic(UserInfo user, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long comment_num, long play_num, long gift_num, String share_id, SongInfo song_info, int activity_id, long level, int beat_percent, int scoreRank)
  {
    this.ugc_mask = 0L;
    this.mobile_tail = "";
    this.gift_type = 0;
    this.gift_template = 0;
    this.gift_cover_url = "";
    this.hc_extra_info = null;
    this.share_desc = "";
    this.mapHcContentVersion = null;
    this.fb_cover = "";
    this.act_name = "";
    this.act_url = "";
    this.act_rank = 0;
    this.act_rest_days = 0;
    this.iForbidChorus = 0;
    this.iJoinChorusSource = 0;
    this.mapMultiFile = null;
    this.stAudioToVideoInfo = null;
    this.strKtvRoomId = "";
    this.strNoteUrl = "";
    this.stHeat = null;
    this.ugc_mask_ext = 0L;
    this.user = user;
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
    this.comment_num = comment_num;
    this.play_num = play_num;
    this.gift_num = gift_num;
    this.share_id = share_id;
    this.song_info = song_info;
    this.activity_id = activity_id;
    this.level = level;
    this.beat_percent = beat_percent;
    this.scoreRank = scoreRank;
  }
  
  /**
   * Fills tags 0 to 21, adding ugc_mask as a long. It is stored and written exactly as passed,
   * with no bits checked or altered.
   */
  public UgcTopic(UserInfo user, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long comment_num, long play_num, long gift_num, String share_id, SongInfo song_info, int activity_id, long level, int beat_percent, int scoreRank, long ugc_mask)
  {
    this.mobile_tail = "";
    this.gift_type = 0;
    this.gift_template = 0;
    this.gift_cover_url = "";
    this.hc_extra_info = null;
    this.share_desc = "";
    this.mapHcContentVersion = null;
    this.fb_cover = "";
    this.act_name = "";
    this.act_url = "";
    this.act_rank = 0;
    this.act_rest_days = 0;
    this.iForbidChorus = 0;
    this.iJoinChorusSource = 0;
    this.mapMultiFile = null;
    this.stAudioToVideoInfo = null;
    this.strKtvRoomId = "";
    this.strNoteUrl = "";
    this.stHeat = null;
    this.ugc_mask_ext = 0L;
    this.user = user;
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
    this.comment_num = comment_num;
    this.play_num = play_num;
    this.gift_num = gift_num;
    this.share_id = share_id;
    this.song_info = song_info;
    this.activity_id = activity_id;
    this.level = level;
    this.beat_percent = beat_percent;
    this.scoreRank = scoreRank;
    this.ugc_mask = ugc_mask;
  }
  
  /**
   * Fills tags 0 to 22, with mobile_tail at tag 22. A null argument suppresses that tag on write;
   * the 19 later tags stay defaulted.
   */
  public UgcTopic(UserInfo user, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long comment_num, long play_num, long gift_num, String share_id, SongInfo song_info, int activity_id, long level, int beat_percent, int scoreRank, long ugc_mask, String mobile_tail)
  {
    this.gift_type = 0;
    this.gift_template = 0;
    this.gift_cover_url = "";
    this.hc_extra_info = null;
    this.share_desc = "";
    this.mapHcContentVersion = null;
    this.fb_cover = "";
    this.act_name = "";
    this.act_url = "";
    this.act_rank = 0;
    this.act_rest_days = 0;
    this.iForbidChorus = 0;
    this.iJoinChorusSource = 0;
    this.mapMultiFile = null;
    this.stAudioToVideoInfo = null;
    this.strKtvRoomId = "";
    this.strNoteUrl = "";
    this.stHeat = null;
    this.ugc_mask_ext = 0L;
    this.user = user;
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
    this.comment_num = comment_num;
    this.play_num = play_num;
    this.gift_num = gift_num;
    this.share_id = share_id;
    this.song_info = song_info;
    this.activity_id = activity_id;
    this.level = level;
    this.beat_percent = beat_percent;
    this.scoreRank = scoreRank;
    this.ugc_mask = ugc_mask;
    this.mobile_tail = mobile_tail;
  }
  
  /**
   * Fills tags 0 to 23, with gift_type as an int at tag 23. Tag 23 is always emitted, so its
   * default of zero is sent explicitly by the shorter constructors.
   */
  public UgcTopic(UserInfo user, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long comment_num, long play_num, long gift_num, String share_id, SongInfo song_info, int activity_id, long level, int beat_percent, int scoreRank, long ugc_mask, String mobile_tail, int gift_type)
  {
    this.gift_template = 0;
    this.gift_cover_url = "";
    this.hc_extra_info = null;
    this.share_desc = "";
    this.mapHcContentVersion = null;
    this.fb_cover = "";
    this.act_name = "";
    this.act_url = "";
    this.act_rank = 0;
    this.act_rest_days = 0;
    this.iForbidChorus = 0;
    this.iJoinChorusSource = 0;
    this.mapMultiFile = null;
    this.stAudioToVideoInfo = null;
    this.strKtvRoomId = "";
    this.strNoteUrl = "";
    this.stHeat = null;
    this.ugc_mask_ext = 0L;
    this.user = user;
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
    this.comment_num = comment_num;
    this.play_num = play_num;
    this.gift_num = gift_num;
    this.share_id = share_id;
    this.song_info = song_info;
    this.activity_id = activity_id;
    this.level = level;
    this.beat_percent = beat_percent;
    this.scoreRank = scoreRank;
    this.ugc_mask = ugc_mask;
    this.mobile_tail = mobile_tail;
    this.gift_type = gift_type;
  }
  
  /**
   * Fills tags 0 to 24 from 25 arguments. gift_template is written unconditionally like gift_type,
   * so the two always appear as a pair.
   */
  public UgcTopic(UserInfo user, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long comment_num, long play_num, long gift_num, String share_id, SongInfo song_info, int activity_id, long level, int beat_percent, int scoreRank, long ugc_mask, String mobile_tail, int gift_type, int gift_template)
  {
    this.gift_cover_url = "";
    this.hc_extra_info = null;
    this.share_desc = "";
    this.mapHcContentVersion = null;
    this.fb_cover = "";
    this.act_name = "";
    this.act_url = "";
    this.act_rank = 0;
    this.act_rest_days = 0;
    this.iForbidChorus = 0;
    this.iJoinChorusSource = 0;
    this.mapMultiFile = null;
    this.stAudioToVideoInfo = null;
    this.strKtvRoomId = "";
    this.strNoteUrl = "";
    this.stHeat = null;
    this.ugc_mask_ext = 0L;
    this.user = user;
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
    this.comment_num = comment_num;
    this.play_num = play_num;
    this.gift_num = gift_num;
    this.share_id = share_id;
    this.song_info = song_info;
    this.activity_id = activity_id;
    this.level = level;
    this.beat_percent = beat_percent;
    this.scoreRank = scoreRank;
    this.ugc_mask = ugc_mask;
    this.mobile_tail = mobile_tail;
    this.gift_type = gift_type;
    this.gift_template = gift_template;
  }
  
  /**
   * Fills tags 0 to 25, adding gift_cover_url. Tags 26 to 41 keep the no-argument defaults, which
   * leaves hc_extra_info null.
   */
  public UgcTopic(UserInfo user, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long comment_num, long play_num, long gift_num, String share_id, SongInfo song_info, int activity_id, long level, int beat_percent, int scoreRank, long ugc_mask, String mobile_tail, int gift_type, int gift_template, String gift_cover_url)
  {
    this.hc_extra_info = null;
    this.share_desc = "";
    this.mapHcContentVersion = null;
    this.fb_cover = "";
    this.act_name = "";
    this.act_url = "";
    this.act_rank = 0;
    this.act_rest_days = 0;
    this.iForbidChorus = 0;
    this.iJoinChorusSource = 0;
    this.mapMultiFile = null;
    this.stAudioToVideoInfo = null;
    this.strKtvRoomId = "";
    this.strNoteUrl = "";
    this.stHeat = null;
    this.ugc_mask_ext = 0L;
    this.user = user;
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
    this.comment_num = comment_num;
    this.play_num = play_num;
    this.gift_num = gift_num;
    this.share_id = share_id;
    this.song_info = song_info;
    this.activity_id = activity_id;
    this.level = level;
    this.beat_percent = beat_percent;
    this.scoreRank = scoreRank;
    this.ugc_mask = ugc_mask;
    this.mobile_tail = mobile_tail;
    this.gift_type = gift_type;
    this.gift_template = gift_template;
    this.gift_cover_url = gift_cover_url;
  }
  
  /**
   * Fills tags 0 to 26. The HcExtraInfo struct is kept by reference, and a null argument keeps tag
   * 26 out of the output.
   */
  public UgcTopic(UserInfo user, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long comment_num, long play_num, long gift_num, String share_id, SongInfo song_info, int activity_id, long level, int beat_percent, int scoreRank, long ugc_mask, String mobile_tail, int gift_type, int gift_template, String gift_cover_url, HcExtraInfo hc_extra_info)
  {
    this.share_desc = "";
    this.mapHcContentVersion = null;
    this.fb_cover = "";
    this.act_name = "";
    this.act_url = "";
    this.act_rank = 0;
    this.act_rest_days = 0;
    this.iForbidChorus = 0;
    this.iJoinChorusSource = 0;
    this.mapMultiFile = null;
    this.stAudioToVideoInfo = null;
    this.strKtvRoomId = "";
    this.strNoteUrl = "";
    this.stHeat = null;
    this.ugc_mask_ext = 0L;
    this.user = user;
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
    this.comment_num = comment_num;
    this.play_num = play_num;
    this.gift_num = gift_num;
    this.share_id = share_id;
    this.song_info = song_info;
    this.activity_id = activity_id;
    this.level = level;
    this.beat_percent = beat_percent;
    this.scoreRank = scoreRank;
    this.ugc_mask = ugc_mask;
    this.mobile_tail = mobile_tail;
    this.gift_type = gift_type;
    this.gift_template = gift_template;
    this.gift_cover_url = gift_cover_url;
    this.hc_extra_info = hc_extra_info;
  }
  
  /**
   * Fills tags 0 to 27, adding share_desc. The remaining 14 tags, from mapHcContentVersion to
   * ugc_mask_ext, keep the defaults.
   */
  public UgcTopic(UserInfo user, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long comment_num, long play_num, long gift_num, String share_id, SongInfo song_info, int activity_id, long level, int beat_percent, int scoreRank, long ugc_mask, String mobile_tail, int gift_type, int gift_template, String gift_cover_url, HcExtraInfo hc_extra_info, String share_desc)
  {
    this.mapHcContentVersion = null;
    this.fb_cover = "";
    this.act_name = "";
    this.act_url = "";
    this.act_rank = 0;
    this.act_rest_days = 0;
    this.iForbidChorus = 0;
    this.iJoinChorusSource = 0;
    this.mapMultiFile = null;
    this.stAudioToVideoInfo = null;
    this.strKtvRoomId = "";
    this.strNoteUrl = "";
    this.stHeat = null;
    this.ugc_mask_ext = 0L;
    this.user = user;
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
    this.comment_num = comment_num;
    this.play_num = play_num;
    this.gift_num = gift_num;
    this.share_id = share_id;
    this.song_info = song_info;
    this.activity_id = activity_id;
    this.level = level;
    this.beat_percent = beat_percent;
    this.scoreRank = scoreRank;
    this.ugc_mask = ugc_mask;
    this.mobile_tail = mobile_tail;
    this.gift_type = gift_type;
    this.gift_template = gift_template;
    this.gift_cover_url = gift_cover_url;
    this.hc_extra_info = hc_extra_info;
    this.share_desc = share_desc;
  }
  
  /**
   * Fills tags 0 to 28. The map is stored by reference, not copied, so later changes the caller
   * makes to it are picked up by the next writeTo.
   */
  public UgcTopic(UserInfo user, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long comment_num, long play_num, long gift_num, String share_id, SongInfo song_info, int activity_id, long level, int beat_percent, int scoreRank, long ugc_mask, String mobile_tail, int gift_type, int gift_template, String gift_cover_url, HcExtraInfo hc_extra_info, String share_desc, Map<Integer, String> mapHcContentVersion)
  {
    this.fb_cover = "";
    this.act_name = "";
    this.act_url = "";
    this.act_rank = 0;
    this.act_rest_days = 0;
    this.iForbidChorus = 0;
    this.iJoinChorusSource = 0;
    this.mapMultiFile = null;
    this.stAudioToVideoInfo = null;
    this.strKtvRoomId = "";
    this.strNoteUrl = "";
    this.stHeat = null;
    this.ugc_mask_ext = 0L;
    this.user = user;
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
    this.comment_num = comment_num;
    this.play_num = play_num;
    this.gift_num = gift_num;
    this.share_id = share_id;
    this.song_info = song_info;
    this.activity_id = activity_id;
    this.level = level;
    this.beat_percent = beat_percent;
    this.scoreRank = scoreRank;
    this.ugc_mask = ugc_mask;
    this.mobile_tail = mobile_tail;
    this.gift_type = gift_type;
    this.gift_template = gift_template;
    this.gift_cover_url = gift_cover_url;
    this.hc_extra_info = hc_extra_info;
    this.share_desc = share_desc;
    this.mapHcContentVersion = mapHcContentVersion;
  }
  
  /**
   * Fills tags 0 to 29, adding fb_cover at tag 29. The three act_ strings and the later fields
   * keep their defaults.
   */
  public UgcTopic(UserInfo user, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long comment_num, long play_num, long gift_num, String share_id, SongInfo song_info, int activity_id, long level, int beat_percent, int scoreRank, long ugc_mask, String mobile_tail, int gift_type, int gift_template, String gift_cover_url, HcExtraInfo hc_extra_info, String share_desc, Map<Integer, String> mapHcContentVersion, String fb_cover)
  {
    this.act_name = "";
    this.act_url = "";
    this.act_rank = 0;
    this.act_rest_days = 0;
    this.iForbidChorus = 0;
    this.iJoinChorusSource = 0;
    this.mapMultiFile = null;
    this.stAudioToVideoInfo = null;
    this.strKtvRoomId = "";
    this.strNoteUrl = "";
    this.stHeat = null;
    this.ugc_mask_ext = 0L;
    this.user = user;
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
    this.comment_num = comment_num;
    this.play_num = play_num;
    this.gift_num = gift_num;
    this.share_id = share_id;
    this.song_info = song_info;
    this.activity_id = activity_id;
    this.level = level;
    this.beat_percent = beat_percent;
    this.scoreRank = scoreRank;
    this.ugc_mask = ugc_mask;
    this.mobile_tail = mobile_tail;
    this.gift_type = gift_type;
    this.gift_template = gift_template;
    this.gift_cover_url = gift_cover_url;
    this.hc_extra_info = hc_extra_info;
    this.share_desc = share_desc;
    this.mapHcContentVersion = mapHcContentVersion;
    this.fb_cover = fb_cover;
  }
  
  /**
   * Fills tags 0 to 30 from 31 arguments, with act_name at tag 30. act_url at tag 31 stays an
   * empty string and is still written.
   */
  public UgcTopic(UserInfo user, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long comment_num, long play_num, long gift_num, String share_id, SongInfo song_info, int activity_id, long level, int beat_percent, int scoreRank, long ugc_mask, String mobile_tail, int gift_type, int gift_template, String gift_cover_url, HcExtraInfo hc_extra_info, String share_desc, Map<Integer, String> mapHcContentVersion, String fb_cover, String act_name)
  {
    this.act_url = "";
    this.act_rank = 0;
    this.act_rest_days = 0;
    this.iForbidChorus = 0;
    this.iJoinChorusSource = 0;
    this.mapMultiFile = null;
    this.stAudioToVideoInfo = null;
    this.strKtvRoomId = "";
    this.strNoteUrl = "";
    this.stHeat = null;
    this.ugc_mask_ext = 0L;
    this.user = user;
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
    this.comment_num = comment_num;
    this.play_num = play_num;
    this.gift_num = gift_num;
    this.share_id = share_id;
    this.song_info = song_info;
    this.activity_id = activity_id;
    this.level = level;
    this.beat_percent = beat_percent;
    this.scoreRank = scoreRank;
    this.ugc_mask = ugc_mask;
    this.mobile_tail = mobile_tail;
    this.gift_type = gift_type;
    this.gift_template = gift_template;
    this.gift_cover_url = gift_cover_url;
    this.hc_extra_info = hc_extra_info;
    this.share_desc = share_desc;
    this.mapHcContentVersion = mapHcContentVersion;
    this.fb_cover = fb_cover;
    this.act_name = act_name;
  }
  
  /**
   * Fills tags 0 to 31, adding act_url. Ten tags remain defaulted, from act_rank at 32 to
   * ugc_mask_ext at 41.
   */
  public UgcTopic(UserInfo user, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long comment_num, long play_num, long gift_num, String share_id, SongInfo song_info, int activity_id, long level, int beat_percent, int scoreRank, long ugc_mask, String mobile_tail, int gift_type, int gift_template, String gift_cover_url, HcExtraInfo hc_extra_info, String share_desc, Map<Integer, String> mapHcContentVersion, String fb_cover, String act_name, String act_url)
  {
    this.act_rank = 0;
    this.act_rest_days = 0;
    this.iForbidChorus = 0;
    this.iJoinChorusSource = 0;
    this.mapMultiFile = null;
    this.stAudioToVideoInfo = null;
    this.strKtvRoomId = "";
    this.strNoteUrl = "";
    this.stHeat = null;
    this.ugc_mask_ext = 0L;
    this.user = user;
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
    this.comment_num = comment_num;
    this.play_num = play_num;
    this.gift_num = gift_num;
    this.share_id = share_id;
    this.song_info = song_info;
    this.activity_id = activity_id;
    this.level = level;
    this.beat_percent = beat_percent;
    this.scoreRank = scoreRank;
    this.ugc_mask = ugc_mask;
    this.mobile_tail = mobile_tail;
    this.gift_type = gift_type;
    this.gift_template = gift_template;
    this.gift_cover_url = gift_cover_url;
    this.hc_extra_info = hc_extra_info;
    this.share_desc = share_desc;
    this.mapHcContentVersion = mapHcContentVersion;
    this.fb_cover = fb_cover;
    this.act_name = act_name;
    this.act_url = act_url;
  }
  
  /**
   * Fills tags 0 to 32, adding act_rank as an int. It is always written, so the shorter
   * constructors send zero for it.
   */
  public UgcTopic(UserInfo user, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long comment_num, long play_num, long gift_num, String share_id, SongInfo song_info, int activity_id, long level, int beat_percent, int scoreRank, long ugc_mask, String mobile_tail, int gift_type, int gift_template, String gift_cover_url, HcExtraInfo hc_extra_info, String share_desc, Map<Integer, String> mapHcContentVersion, String fb_cover, String act_name, String act_url, int act_rank)
  {
    this.act_rest_days = 0;
    this.iForbidChorus = 0;
    this.iJoinChorusSource = 0;
    this.mapMultiFile = null;
    this.stAudioToVideoInfo = null;
    this.strKtvRoomId = "";
    this.strNoteUrl = "";
    this.stHeat = null;
    this.ugc_mask_ext = 0L;
    this.user = user;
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
    this.comment_num = comment_num;
    this.play_num = play_num;
    this.gift_num = gift_num;
    this.share_id = share_id;
    this.song_info = song_info;
    this.activity_id = activity_id;
    this.level = level;
    this.beat_percent = beat_percent;
    this.scoreRank = scoreRank;
    this.ugc_mask = ugc_mask;
    this.mobile_tail = mobile_tail;
    this.gift_type = gift_type;
    this.gift_template = gift_template;
    this.gift_cover_url = gift_cover_url;
    this.hc_extra_info = hc_extra_info;
    this.share_desc = share_desc;
    this.mapHcContentVersion = mapHcContentVersion;
    this.fb_cover = fb_cover;
    this.act_name = act_name;
    this.act_url = act_url;
    this.act_rank = act_rank;
  }
  
  /**
   * Fills tags 0 to 33, adding act_rest_days. Like act_rank it is an unchecked int, so a negative
   * count would be stored and written unchanged.
   */
  public UgcTopic(UserInfo user, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long comment_num, long play_num, long gift_num, String share_id, SongInfo song_info, int activity_id, long level, int beat_percent, int scoreRank, long ugc_mask, String mobile_tail, int gift_type, int gift_template, String gift_cover_url, HcExtraInfo hc_extra_info, String share_desc, Map<Integer, String> mapHcContentVersion, String fb_cover, String act_name, String act_url, int act_rank, int act_rest_days)
  {
    this.iForbidChorus = 0;
    this.iJoinChorusSource = 0;
    this.mapMultiFile = null;
    this.stAudioToVideoInfo = null;
    this.strKtvRoomId = "";
    this.strNoteUrl = "";
    this.stHeat = null;
    this.ugc_mask_ext = 0L;
    this.user = user;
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
    this.comment_num = comment_num;
    this.play_num = play_num;
    this.gift_num = gift_num;
    this.share_id = share_id;
    this.song_info = song_info;
    this.activity_id = activity_id;
    this.level = level;
    this.beat_percent = beat_percent;
    this.scoreRank = scoreRank;
    this.ugc_mask = ugc_mask;
    this.mobile_tail = mobile_tail;
    this.gift_type = gift_type;
    this.gift_template = gift_template;
    this.gift_cover_url = gift_cover_url;
    this.hc_extra_info = hc_extra_info;
    this.share_desc = share_desc;
    this.mapHcContentVersion = mapHcContentVersion;
    this.fb_cover = fb_cover;
    this.act_name = act_name;
    this.act_url = act_url;
    this.act_rank = act_rank;
    this.act_rest_days = act_rest_days;
  }
  
  /**
   * Fills tags 0 to 34, with iForbidChorus as an int at tag 34. Any int value is accepted, and
   * only iJoinChorusSource and the later tags keep defaults.
   */
  public UgcTopic(UserInfo user, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long comment_num, long play_num, long gift_num, String share_id, SongInfo song_info, int activity_id, long level, int beat_percent, int scoreRank, long ugc_mask, String mobile_tail, int gift_type, int gift_template, String gift_cover_url, HcExtraInfo hc_extra_info, String share_desc, Map<Integer, String> mapHcContentVersion, String fb_cover, String act_name, String act_url, int act_rank, int act_rest_days, int iForbidChorus)
  {
    this.iJoinChorusSource = 0;
    this.mapMultiFile = null;
    this.stAudioToVideoInfo = null;
    this.strKtvRoomId = "";
    this.strNoteUrl = "";
    this.stHeat = null;
    this.ugc_mask_ext = 0L;
    this.user = user;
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
    this.comment_num = comment_num;
    this.play_num = play_num;
    this.gift_num = gift_num;
    this.share_id = share_id;
    this.song_info = song_info;
    this.activity_id = activity_id;
    this.level = level;
    this.beat_percent = beat_percent;
    this.scoreRank = scoreRank;
    this.ugc_mask = ugc_mask;
    this.mobile_tail = mobile_tail;
    this.gift_type = gift_type;
    this.gift_template = gift_template;
    this.gift_cover_url = gift_cover_url;
    this.hc_extra_info = hc_extra_info;
    this.share_desc = share_desc;
    this.mapHcContentVersion = mapHcContentVersion;
    this.fb_cover = fb_cover;
    this.act_name = act_name;
    this.act_url = act_url;
    this.act_rank = act_rank;
    this.act_rest_days = act_rest_days;
    this.iForbidChorus = iForbidChorus;
  }
  
  /**
   * Fills tags 0 to 35, adding iJoinChorusSource. From here on, the remaining defaults are two
   * null maps or structs, two empty strings, a null Heat and a zero long.
   */
  public UgcTopic(UserInfo user, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long comment_num, long play_num, long gift_num, String share_id, SongInfo song_info, int activity_id, long level, int beat_percent, int scoreRank, long ugc_mask, String mobile_tail, int gift_type, int gift_template, String gift_cover_url, HcExtraInfo hc_extra_info, String share_desc, Map<Integer, String> mapHcContentVersion, String fb_cover, String act_name, String act_url, int act_rank, int act_rest_days, int iForbidChorus, int iJoinChorusSource)
  {
    this.mapMultiFile = null;
    this.stAudioToVideoInfo = null;
    this.strKtvRoomId = "";
    this.strNoteUrl = "";
    this.stHeat = null;
    this.ugc_mask_ext = 0L;
    this.user = user;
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
    this.comment_num = comment_num;
    this.play_num = play_num;
    this.gift_num = gift_num;
    this.share_id = share_id;
    this.song_info = song_info;
    this.activity_id = activity_id;
    this.level = level;
    this.beat_percent = beat_percent;
    this.scoreRank = scoreRank;
    this.ugc_mask = ugc_mask;
    this.mobile_tail = mobile_tail;
    this.gift_type = gift_type;
    this.gift_template = gift_template;
    this.gift_cover_url = gift_cover_url;
    this.hc_extra_info = hc_extra_info;
    this.share_desc = share_desc;
    this.mapHcContentVersion = mapHcContentVersion;
    this.fb_cover = fb_cover;
    this.act_name = act_name;
    this.act_url = act_url;
    this.act_rank = act_rank;
    this.act_rest_days = act_rest_days;
    this.iForbidChorus = iForbidChorus;
    this.iJoinChorusSource = iJoinChorusSource;
  }
  
  /**
   * Fills tags 0 to 36, with the FileInfo map at tag 36 stored by reference. The five tags from 37
   * to 41 stay defaulted.
   */
  public UgcTopic(UserInfo user, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long comment_num, long play_num, long gift_num, String share_id, SongInfo song_info, int activity_id, long level, int beat_percent, int scoreRank, long ugc_mask, String mobile_tail, int gift_type, int gift_template, String gift_cover_url, HcExtraInfo hc_extra_info, String share_desc, Map<Integer, String> mapHcContentVersion, String fb_cover, String act_name, String act_url, int act_rank, int act_rest_days, int iForbidChorus, int iJoinChorusSource, Map<Integer, FileInfo> mapMultiFile)
  {
    this.stAudioToVideoInfo = null;
    this.strKtvRoomId = "";
    this.strNoteUrl = "";
    this.stHeat = null;
    this.ugc_mask_ext = 0L;
    this.user = user;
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
    this.comment_num = comment_num;
    this.play_num = play_num;
    this.gift_num = gift_num;
    this.share_id = share_id;
    this.song_info = song_info;
    this.activity_id = activity_id;
    this.level = level;
    this.beat_percent = beat_percent;
    this.scoreRank = scoreRank;
    this.ugc_mask = ugc_mask;
    this.mobile_tail = mobile_tail;
    this.gift_type = gift_type;
    this.gift_template = gift_template;
    this.gift_cover_url = gift_cover_url;
    this.hc_extra_info = hc_extra_info;
    this.share_desc = share_desc;
    this.mapHcContentVersion = mapHcContentVersion;
    this.fb_cover = fb_cover;
    this.act_name = act_name;
    this.act_url = act_url;
    this.act_rank = act_rank;
    this.act_rest_days = act_rest_days;
    this.iForbidChorus = iForbidChorus;
    this.iJoinChorusSource = iJoinChorusSource;
    this.mapMultiFile = mapMultiFile;
  }
  
  /**
   * Fills tags 0 to 37, adding the AudioToVideoInfo struct. Passing null keeps tag 37 unwritten,
   * the same as with the default.
   */
  public UgcTopic(UserInfo user, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long comment_num, long play_num, long gift_num, String share_id, SongInfo song_info, int activity_id, long level, int beat_percent, int scoreRank, long ugc_mask, String mobile_tail, int gift_type, int gift_template, String gift_cover_url, HcExtraInfo hc_extra_info, String share_desc, Map<Integer, String> mapHcContentVersion, String fb_cover, String act_name, String act_url, int act_rank, int act_rest_days, int iForbidChorus, int iJoinChorusSource, Map<Integer, FileInfo> mapMultiFile, AudioToVideoInfo stAudioToVideoInfo)
  {
    this.strKtvRoomId = "";
    this.strNoteUrl = "";
    this.stHeat = null;
    this.ugc_mask_ext = 0L;
    this.user = user;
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
    this.comment_num = comment_num;
    this.play_num = play_num;
    this.gift_num = gift_num;
    this.share_id = share_id;
    this.song_info = song_info;
    this.activity_id = activity_id;
    this.level = level;
    this.beat_percent = beat_percent;
    this.scoreRank = scoreRank;
    this.ugc_mask = ugc_mask;
    this.mobile_tail = mobile_tail;
    this.gift_type = gift_type;
    this.gift_template = gift_template;
    this.gift_cover_url = gift_cover_url;
    this.hc_extra_info = hc_extra_info;
    this.share_desc = share_desc;
    this.mapHcContentVersion = mapHcContentVersion;
    this.fb_cover = fb_cover;
    this.act_name = act_name;
    this.act_url = act_url;
    this.act_rank = act_rank;
    this.act_rest_days = act_rest_days;
    this.iForbidChorus = iForbidChorus;
    this.iJoinChorusSource = iJoinChorusSource;
    this.mapMultiFile = mapMultiFile;
    this.stAudioToVideoInfo = stAudioToVideoInfo;
  }
  
  /**
   * Fills tags 0 to 38, adding strKtvRoomId. Only strNoteUrl, stHeat and ugc_mask_ext still get
   * default values.
   */
  public UgcTopic(UserInfo user, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long comment_num, long play_num, long gift_num, String share_id, SongInfo song_info, int activity_id, long level, int beat_percent, int scoreRank, long ugc_mask, String mobile_tail, int gift_type, int gift_template, String gift_cover_url, HcExtraInfo hc_extra_info, String share_desc, Map<Integer, String> mapHcContentVersion, String fb_cover, String act_name, String act_url, int act_rank, int act_rest_days, int iForbidChorus, int iJoinChorusSource, Map<Integer, FileInfo> mapMultiFile, AudioToVideoInfo stAudioToVideoInfo, String strKtvRoomId)
  {
    this.strNoteUrl = "";
    this.stHeat = null;
    this.ugc_mask_ext = 0L;
    this.user = user;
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
    this.comment_num = comment_num;
    this.play_num = play_num;
    this.gift_num = gift_num;
    this.share_id = share_id;
    this.song_info = song_info;
    this.activity_id = activity_id;
    this.level = level;
    this.beat_percent = beat_percent;
    this.scoreRank = scoreRank;
    this.ugc_mask = ugc_mask;
    this.mobile_tail = mobile_tail;
    this.gift_type = gift_type;
    this.gift_template = gift_template;
    this.gift_cover_url = gift_cover_url;
    this.hc_extra_info = hc_extra_info;
    this.share_desc = share_desc;
    this.mapHcContentVersion = mapHcContentVersion;
    this.fb_cover = fb_cover;
    this.act_name = act_name;
    this.act_url = act_url;
    this.act_rank = act_rank;
    this.act_rest_days = act_rest_days;
    this.iForbidChorus = iForbidChorus;
    this.iJoinChorusSource = iJoinChorusSource;
    this.mapMultiFile = mapMultiFile;
    this.stAudioToVideoInfo = stAudioToVideoInfo;
    this.strKtvRoomId = strKtvRoomId;
  }
  
  /**
   * Fills tags 0 to 39 from 40 arguments, with strNoteUrl at tag 39. stHeat stays null and
   * ugc_mask_ext stays zero.
   */
  public UgcTopic(UserInfo user, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long comment_num, long play_num, long gift_num, String share_id, SongInfo song_info, int activity_id, long level, int beat_percent, int scoreRank, long ugc_mask, String mobile_tail, int gift_type, int gift_template, String gift_cover_url, HcExtraInfo hc_extra_info, String share_desc, Map<Integer, String> mapHcContentVersion, String fb_cover, String act_name, String act_url, int act_rank, int act_rest_days, int iForbidChorus, int iJoinChorusSource, Map<Integer, FileInfo> mapMultiFile, AudioToVideoInfo stAudioToVideoInfo, String strKtvRoomId, String strNoteUrl)
  {
    this.stHeat = null;
    this.ugc_mask_ext = 0L;
    this.user = user;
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
    this.comment_num = comment_num;
    this.play_num = play_num;
    this.gift_num = gift_num;
    this.share_id = share_id;
    this.song_info = song_info;
    this.activity_id = activity_id;
    this.level = level;
    this.beat_percent = beat_percent;
    this.scoreRank = scoreRank;
    this.ugc_mask = ugc_mask;
    this.mobile_tail = mobile_tail;
    this.gift_type = gift_type;
    this.gift_template = gift_template;
    this.gift_cover_url = gift_cover_url;
    this.hc_extra_info = hc_extra_info;
    this.share_desc = share_desc;
    this.mapHcContentVersion = mapHcContentVersion;
    this.fb_cover = fb_cover;
    this.act_name = act_name;
    this.act_url = act_url;
    this.act_rank = act_rank;
    this.act_rest_days = act_rest_days;
    this.iForbidChorus = iForbidChorus;
    this.iJoinChorusSource = iJoinChorusSource;
    this.mapMultiFile = mapMultiFile;
    this.stAudioToVideoInfo = stAudioToVideoInfo;
    this.strKtvRoomId = strKtvRoomId;
    this.strNoteUrl = strNoteUrl;
  }
  
  /**
   * Fills tags 0 to 40, leaving only ugc_mask_ext at its default of zero. That default is still
   * written as tag 41 on every encode.
   */
  public UgcTopic(UserInfo user, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long comment_num, long play_num, long gift_num, String share_id, SongInfo song_info, int activity_id, long level, int beat_percent, int scoreRank, long ugc_mask, String mobile_tail, int gift_type, int gift_template, String gift_cover_url, HcExtraInfo hc_extra_info, String share_desc, Map<Integer, String> mapHcContentVersion, String fb_cover, String act_name, String act_url, int act_rank, int act_rest_days, int iForbidChorus, int iJoinChorusSource, Map<Integer, FileInfo> mapMultiFile, AudioToVideoInfo stAudioToVideoInfo, String strKtvRoomId, String strNoteUrl, Heat stHeat)
  {
    this.ugc_mask_ext = 0L;
    this.user = user;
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
    this.comment_num = comment_num;
    this.play_num = play_num;
    this.gift_num = gift_num;
    this.share_id = share_id;
    this.song_info = song_info;
    this.activity_id = activity_id;
    this.level = level;
    this.beat_percent = beat_percent;
    this.scoreRank = scoreRank;
    this.ugc_mask = ugc_mask;
    this.mobile_tail = mobile_tail;
    this.gift_type = gift_type;
    this.gift_template = gift_template;
    this.gift_cover_url = gift_cover_url;
    this.hc_extra_info = hc_extra_info;
    this.share_desc = share_desc;
    this.mapHcContentVersion = mapHcContentVersion;
    this.fb_cover = fb_cover;
    this.act_name = act_name;
    this.act_url = act_url;
    this.act_rank = act_rank;
    this.act_rest_days = act_rest_days;
    this.iForbidChorus = iForbidChorus;
    this.iJoinChorusSource = iJoinChorusSource;
    this.mapMultiFile = mapMultiFile;
    this.stAudioToVideoInfo = stAudioToVideoInfo;
    this.strKtvRoomId = strKtvRoomId;
    this.strNoteUrl = strNoteUrl;
    this.stHeat = stHeat;
  }
  
  /**
   * Sets all 42 tags from arguments, with no defaults. Parameter order equals tag order, so
   * swapping two arguments of the same type, such as two strings, still compiles but puts each
   * value under the wrong tag.
   */
  public UgcTopic(UserInfo user, String ugc_id, String content, long time, String privinix_mid, String vid, boolean is_anonymous, ArrayList<String> photos, String cover, long score, String client_key, LBS lbs, long comment_num, long play_num, long gift_num, String share_id, SongInfo song_info, int activity_id, long level, int beat_percent, int scoreRank, long ugc_mask, String mobile_tail, int gift_type, int gift_template, String gift_cover_url, HcExtraInfo hc_extra_info, String share_desc, Map<Integer, String> mapHcContentVersion, String fb_cover, String act_name, String act_url, int act_rank, int act_rest_days, int iForbidChorus, int iJoinChorusSource, Map<Integer, FileInfo> mapMultiFile, AudioToVideoInfo stAudioToVideoInfo, String strKtvRoomId, String strNoteUrl, Heat stHeat, long ugc_mask_ext)
  {
    this.user = user;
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
    this.comment_num = comment_num;
    this.play_num = play_num;
    this.gift_num = gift_num;
    this.share_id = share_id;
    this.song_info = song_info;
    this.activity_id = activity_id;
    this.level = level;
    this.beat_percent = beat_percent;
    this.scoreRank = scoreRank;
    this.ugc_mask = ugc_mask;
    this.mobile_tail = mobile_tail;
    this.gift_type = gift_type;
    this.gift_template = gift_template;
    this.gift_cover_url = gift_cover_url;
    this.hc_extra_info = hc_extra_info;
    this.share_desc = share_desc;
    this.mapHcContentVersion = mapHcContentVersion;
    this.fb_cover = fb_cover;
    this.act_name = act_name;
    this.act_url = act_url;
    this.act_rank = act_rank;
    this.act_rest_days = act_rest_days;
    this.iForbidChorus = iForbidChorus;
    this.iJoinChorusSource = iJoinChorusSource;
    this.mapMultiFile = mapMultiFile;
    this.stAudioToVideoInfo = stAudioToVideoInfo;
    this.strKtvRoomId = strKtvRoomId;
    this.strNoteUrl = strNoteUrl;
    this.stHeat = stHeat;
    this.ugc_mask_ext = ugc_mask_ext;
  }
  
  /**
   * Decodes tags 0 to 41 in ascending order, the same order writeTo emits them, because the stream
   * is consumed forward. Every read passes false, so an absent tag never raises an error.
   * Primitive reads pass the field's current value as the fallback, while string, struct, list and
   * map reads do not, so those take whatever the reader returns.
   */
  @Override
  public void readFrom(JceInputStream inputStream)
  {
    // The struct read gets the shared template, not the instance's current user. As a result, the
    // old value of this.user plays no part in the result for tag 0.
    this.user = ((UserInfo)inputStream.read(cache_user, 0, false));
    // Unlike the primitive reads, readString is given no current value. When tag 1 is missing, the
    // result comes from the reader alone.
    this.ugc_id = inputStream.readString(1, false);
    this.content = inputStream.readString(2, false);
    // this.time is passed as the fallback. If tag 3 is missing, time keeps whatever value it held
    // before, for example 0 on a freshly built instance.
    this.time = inputStream.read(this.time, 3, false);
    this.privinix_mid = inputStream.readString(4, false);
    this.vid = inputStream.readString(5, false);
    // The same fallback rule applies to the boolean: a stream without tag 6 leaves is_anonymous
    // unchanged.
    this.is_anonymous = inputStream.read(this.is_anonymous, 6, false);
    // The list template gives the string element type. The result is cast to ArrayList to match
    // the declared field type of photos.
    this.photos = ((ArrayList)inputStream.read(cache_photos, 7, false));
    this.cover = inputStream.readString(8, false);
    this.score = inputStream.read(this.score, 9, false);
    this.client_key = inputStream.readString(10, false);
    // Decodes tag 11 as an LBS struct using the shared template. Any lbs value set before the call
    // is not passed in.
    this.lbs = ((LBS)inputStream.read(cache_lbs, 11, false));
    this.comment_num = inputStream.read(this.comment_num, 12, false);
    // When an instance is reused, fallbacks can carry old data forward. If play_num was 50 and the
    // new stream lacks tag 13, play_num stays 50 after this call.
    this.play_num = inputStream.read(this.play_num, 13, false);
    this.gift_num = inputStream.read(this.gift_num, 14, false);
    this.share_id = inputStream.readString(15, false);
    // Tag 16 is decoded against the SongInfo template. The cast relies on the reader returning an
    // object of the template's type.
    this.song_info = ((SongInfo)inputStream.read(cache_song_info, 16, false));
    this.activity_id = inputStream.read(this.activity_id, 17, false);
    this.level = inputStream.read(this.level, 18, false);
    this.beat_percent = inputStream.read(this.beat_percent, 19, false);
    this.scoreRank = inputStream.read(this.scoreRank, 20, false);
    // ugc_mask is read as a long with its current value as the fallback, just like the other
    // counters.
    this.ugc_mask = inputStream.read(this.ugc_mask, 21, false);
    this.mobile_tail = inputStream.readString(22, false);
    this.gift_type = inputStream.read(this.gift_type, 23, false);
    this.gift_template = inputStream.read(this.gift_template, 24, false);
    this.gift_cover_url = inputStream.readString(25, false);
    // Tag 26 uses the HcExtraInfo template; the same pattern repeats below for tags 37 and 40.
    this.hc_extra_info = ((HcExtraInfo)inputStream.read(cache_hc_extra_info, 26, false));
    this.share_desc = inputStream.readString(27, false);
    // The map template supplies Integer keys and String values for tag 28. The raw cast to Map is
    // unchecked, so the generic types rest on the template alone.
    this.mapHcContentVersion = ((Map)inputStream.read(cache_mapHcContentVersion, 28, false));
    this.fb_cover = inputStream.readString(29, false);
    this.act_name = inputStream.readString(30, false);
    this.act_url = inputStream.readString(31, false);
    // act_rank and act_rest_days are ints read with their current values as fallbacks, so missing
    // tags 32 and 33 leave them unchanged.
    this.act_rank = inputStream.read(this.act_rank, 32, false);
    this.act_rest_days = inputStream.read(this.act_rest_days, 33, false);
    this.iForbidChorus = inputStream.read(this.iForbidChorus, 34, false);
    this.iJoinChorusSource = inputStream.read(this.iJoinChorusSource, 35, false);
    // Tag 36 is decoded as an Integer-to-FileInfo map, shaped by the FileInfo sample entry in the
    // template.
    this.mapMultiFile = ((Map)inputStream.read(cache_mapMultiFile, 36, false));
    this.stAudioToVideoInfo = ((AudioToVideoInfo)inputStream.read(cache_stAudioToVideoInfo, 37, false));
    this.strKtvRoomId = inputStream.readString(38, false);
    this.strNoteUrl = inputStream.readString(39, false);
    // Tag 40 is decoded as a Heat struct from the shared template, then cast to the field type.
    this.stHeat = ((Heat)inputStream.read(cache_stHeat, 40, false));
    // Tag 41 is the last tag read. Any tags above 41 in the stream are not read by this method.
    this.ugc_mask_ext = inputStream.read(this.ugc_mask_ext, 41, false);
  }
  
  /**
   * Encodes the fields in ascending tag order from 0 to 41. Each of the 18 primitive fields is
   * written unconditionally. Each of the 24 reference fields is written only when it is not null,
   * which leaves its tag absent for readFrom to treat as optional.
   */
  @Override
  public void writeTo(JceOutputStream outputStream)
  {
    // Skipping a null user leaves tag 0 absent, so a struct built by the no-argument constructor
    // starts its encoding at tag 1.
    if (this.user != null) {
      outputStream.write(this.user, 0);
    }
    // An empty ugc_id is not null and is therefore written. Only an explicit null drops tag 1.
    if (this.ugc_id != null) {
      outputStream.write(this.ugc_id, 1);
    }
    if (this.content != null) {
      outputStream.write(this.content, 2);
    }
    // time has no null check. A value of 0 still produces tag 3 in the output.
    outputStream.write(this.time, 3);
    if (this.privinix_mid != null) {
      outputStream.write(this.privinix_mid, 4);
    }
    if (this.vid != null) {
      outputStream.write(this.vid, 5);
    }
    // Written regardless of value, so a decoder always finds tag 6 in the output of this method.
    outputStream.write(this.is_anonymous, 6);
    // A null photos list drops tag 7. An empty ArrayList is written, as a list of zero elements.
    if (this.photos != null) {
      outputStream.write(this.photos, 7);
    }
    if (this.cover != null) {
      outputStream.write(this.cover, 8);
    }
    outputStream.write(this.score, 9);
    if (this.client_key != null) {
      outputStream.write(this.client_key, 10);
    }
    // lbs is written only when set; the constructors with fewer than 12 arguments leave it null.
    if (this.lbs != null) {
      outputStream.write(this.lbs, 11);
    }
    // The three long counters at tags 12, 13 and 14 are written back to back with no condition,
    // even when zero.
    outputStream.write(this.comment_num, 12);
    outputStream.write(this.play_num, 13);
    outputStream.write(this.gift_num, 14);
    if (this.share_id != null) {
      outputStream.write(this.share_id, 15);
    }
    if (this.song_info != null) {
      outputStream.write(this.song_info, 16);
    }
    // Tags 17 to 21 are all primitives, so this run of five writes never skips a tag.
    outputStream.write(this.activity_id, 17);
    outputStream.write(this.level, 18);
    outputStream.write(this.beat_percent, 19);
    outputStream.write(this.scoreRank, 20);
    // ugc_mask goes out as the raw long stored in the field, without any masking or change.
    outputStream.write(this.ugc_mask, 21);
    if (this.mobile_tail != null) {
      outputStream.write(this.mobile_tail, 22);
    }
    outputStream.write(this.gift_type, 23);
    outputStream.write(this.gift_template, 24);
    if (this.gift_cover_url != null) {
      outputStream.write(this.gift_cover_url, 25);
    }
    // Like the other nested structs, hc_extra_info is delegated to the stream only when present,
    // and the stream encodes it under tag 26.
    if (this.hc_extra_info != null) {
      outputStream.write(this.hc_extra_info, 26);
    }
    if (this.share_desc != null) {
      outputStream.write(this.share_desc, 27);
    }
    // The map at tag 28 is written whole when it is not null; an empty map still produces the tag.
    if (this.mapHcContentVersion != null) {
      outputStream.write(this.mapHcContentVersion, 28);
    }
    if (this.fb_cover != null) {
      outputStream.write(this.fb_cover, 29);
    }
    if (this.act_name != null) {
      outputStream.write(this.act_name, 30);
    }
    if (this.act_url != null) {
      outputStream.write(this.act_url, 31);
    }
    // The four int fields at tags 32 to 35 are written unconditionally, so tags 32 to 35 appear in
    // every encoding.
    outputStream.write(this.act_rank, 32);
    outputStream.write(this.act_rest_days, 33);
    outputStream.write(this.iForbidChorus, 34);
    outputStream.write(this.iJoinChorusSource, 35);
    // mapMultiFile is written only when set, and readFrom decodes it back using the FileInfo
    // template.
    if (this.mapMultiFile != null) {
      outputStream.write(this.mapMultiFile, 36);
    }
    if (this.stAudioToVideoInfo != null) {
      outputStream.write(this.stAudioToVideoInfo, 37);
    }
    if (this.strKtvRoomId != null) {
      outputStream.write(this.strKtvRoomId, 38);
    }
    if (this.strNoteUrl != null) {
      outputStream.write(this.strNoteUrl, 39);
    }
    // stHeat is null for every constructor with fewer than 41 arguments, so tag 40 appears only
    // when a caller sets it.
    if (this.stHeat != null) {
      outputStream.write(this.stHeat, 40);
    }
    // Tag 41 is the final tag and is always written. Adding a field would mean giving it a new tag
    // in both this method and readFrom.
    outputStream.write(this.ugc_mask_ext, 41);
  }
}
