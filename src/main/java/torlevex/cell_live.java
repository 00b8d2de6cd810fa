/*
 * Holds one live-room feed entry and converts it to and from the tagged JCE binary format. Fields
 * are filled either by a constructor or by readFrom, which decodes tags 0 through 13. writeTo
 * emits those same tags in the same order, so the two methods must stay in step. The static
 * gift_rank_info list is built once when the class loads, is shared by every instance, and is only
 * passed to the decoder so it knows what element type the top-pay list holds.
 */
package torlevex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class cell_live
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  /**
   * One-element template list handed to readFrom for tag 4; the stream uses its element to learn
   * what to decode, so its contents are never the decoded data.
   */
  public static ArrayList<gift_rank_info> cache_vecTopPay;
  public static int cache_eGamestatus;
  public long lAnchorUid = 0L;
  public long lPVNum = 0L;
  public long lRelationId = 0L;
  public String strAnchorMuid = "";
  public String strCoverUrl = "";
  public long uOnlineNum = 0L;
  /**
   * Starts as null, so writeTo leaves tag 4 out entirely until a list is assigned.
   */
  public ArrayList<gift_rank_info> vecTopPay = null;
  public int iUsePVNum = 0;
  public String strCurSongName = "";
  /**
   * Sent as a plain int at tag 13 and always written, even when it is 0.
   */
  public int eGamestatus = 0;
  public String strShowId = "";
  public String strGroupId = "";
  public String strLiveTitle = "";
  public String strRoomId = "";
  
  /**
   * Runs once per class load. The template must hold exactly one element, because an empty list
   * would give the JCE reader no element type for tag 4.
   */
  static
  {
    cache_vecTopPay = new ArrayList();
    cache_vecTopPay.add(new gift_rank_info());
    cache_eGamestatus = 0;
  }
  
  /**
   * Leaves every field at its default; used when an instance is created empty and then filled by
   * readFrom.
   */
  public cell_live() {}
  
  /**
   * Each longer constructor repeats the previous one and adds the next field in tag order (tag 0
   * uOnlineNum, 1 strLiveTitle, up to 13 eGamestatus). Fields not passed keep their declared
   * defaults.
   */
  public cell_live(long uOnlineNum)
  {
    this.uOnlineNum = uOnlineNum;
  }
  
  public cell_live(long uOnlineNum, String strLiveTitle)
  {
    this.uOnlineNum = uOnlineNum;
    this.strLiveTitle = strLiveTitle;
  }
  
  public cell_live(long uOnlineNum, String strLiveTitle, String strRoomId)
  {
    this.uOnlineNum = uOnlineNum;
    this.strLiveTitle = strLiveTitle;
    this.strRoomId = strRoomId;
  }
  
  public cell_live(long uOnlineNum, String strLiveTitle, String strRoomId, String strCoverUrl)
  {
    this.uOnlineNum = uOnlineNum;
    this.strLiveTitle = strLiveTitle;
    this.strRoomId = strRoomId;
    this.strCoverUrl = strCoverUrl;
  }
  
  /**
   * The caller's list is stored by reference rather than copied, so later changes the caller makes
   * to it show up in this object and in what writeTo sends.
   */
  public cell_live(long uOnlineNum, String strLiveTitle, String strRoomId, String strCoverUrl, ArrayList<gift_rank_info> vecTopPay)
  {
    this.uOnlineNum = uOnlineNum;
    this.strLiveTitle = strLiveTitle;
    this.strRoomId = strRoomId;
    this.strCoverUrl = strCoverUrl;
    this.vecTopPay = vecTopPay;
  }
  
  public cell_live(long uOnlineNum, String strLiveTitle, String strRoomId, String strCoverUrl, ArrayList<gift_rank_info> vecTopPay, String strShowId)
  {
    this.uOnlineNum = uOnlineNum;
    this.strLiveTitle = strLiveTitle;
    this.strRoomId = strRoomId;
    this.strCoverUrl = strCoverUrl;
    this.vecTopPay = vecTopPay;
    this.strShowId = strShowId;
  }
  
  public cell_live(long uOnlineNum, String strLiveTitle, String strRoomId, String strCoverUrl, ArrayList<gift_rank_info> vecTopPay, String strShowId, String strGroupId)
  {
    this.uOnlineNum = uOnlineNum;
    this.strLiveTitle = strLiveTitle;
    this.strRoomId = strRoomId;
    this.strCoverUrl = strCoverUrl;
    this.vecTopPay = vecTopPay;
    this.strShowId = strShowId;
    this.strGroupId = strGroupId;
  }
  
  public cell_live(long uOnlineNum, String strLiveTitle, String strRoomId, String strCoverUrl, ArrayList<gift_rank_info> vecTopPay, String strShowId, String strGroupId, long lRelationId)
  {
    this.uOnlineNum = uOnlineNum;
    this.strLiveTitle = strLiveTitle;
    this.strRoomId = strRoomId;
    this.strCoverUrl = strCoverUrl;
    this.vecTopPay = vecTopPay;
    this.strShowId = strShowId;
    this.strGroupId = strGroupId;
    this.lRelationId = lRelationId;
  }
  
  public cell_live(long uOnlineNum, String strLiveTitle, String strRoomId, String strCoverUrl, ArrayList<gift_rank_info> vecTopPay, String strShowId, String strGroupId, long lRelationId, String strAnchorMuid)
  {
    this.uOnlineNum = uOnlineNum;
    this.strLiveTitle = strLiveTitle;
    this.strRoomId = strRoomId;
    this.strCoverUrl = strCoverUrl;
    this.vecTopPay = vecTopPay;
    this.strShowId = strShowId;
    this.strGroupId = strGroupId;
    this.lRelationId = lRelationId;
    this.strAnchorMuid = strAnchorMuid;
  }
  
  public cell_live(long uOnlineNum, String strLiveTitle, String strRoomId, String strCoverUrl, ArrayList<gift_rank_info> vecTopPay, String strShowId, String strGroupId, long lRelationId, String strAnchorMuid, long lAnchorUid)
  {
    this.uOnlineNum = uOnlineNum;
    this.strLiveTitle = strLiveTitle;
    this.strRoomId = strRoomId;
    this.strCoverUrl = strCoverUrl;
    this.vecTopPay = vecTopPay;
    this.strShowId = strShowId;
    this.strGroupId = strGroupId;
    this.lRelationId = lRelationId;
    this.strAnchorMuid = strAnchorMuid;
    this.lAnchorUid = lAnchorUid;
  }
  
  public cell_live(long uOnlineNum, String strLiveTitle, String strRoomId, String strCoverUrl, ArrayList<gift_rank_info> vecTopPay, String strShowId, String strGroupId, long lRelationId, String strAnchorMuid, long lAnchorUid, long lPVNum)
  {
    this.uOnlineNum = uOnlineNum;
    this.strLiveTitle = strLiveTitle;
    this.strRoomId = strRoomId;
    this.strCoverUrl = strCoverUrl;
    this.vecTopPay = vecTopPay;
    this.strShowId = strShowId;
    this.strGroupId = strGroupId;
    this.lRelationId = lRelationId;
    this.strAnchorMuid = strAnchorMuid;
    this.lAnchorUid = lAnchorUid;
    this.lPVNum = lPVNum;
  }
  
  public cell_live(long uOnlineNum, String strLiveTitle, String strRoomId, String strCoverUrl, ArrayList<gift_rank_info> vecTopPay, String strShowId, String strGroupId, long lRelationId, String strAnchorMuid, long lAnchorUid, long lPVNum, int iUsePVNum)
  {
    this.uOnlineNum = uOnlineNum;
    this.strLiveTitle = strLiveTitle;
    this.strRoomId = strRoomId;
    this.strCoverUrl = strCoverUrl;
    this.vecTopPay = vecTopPay;
    this.strShowId = strShowId;
    this.strGroupId = strGroupId;
    this.lRelationId = lRelationId;
    this.strAnchorMuid = strAnchorMuid;
    this.lAnchorUid = lAnchorUid;
    this.lPVNum = lPVNum;
    this.iUsePVNum = iUsePVNum;
  }
  
  public cell_live(long uOnlineNum, String strLiveTitle, String strRoomId, String strCoverUrl, ArrayList<gift_rank_info> vecTopPay, String strShowId, String strGroupId, long lRelationId, String strAnchorMuid, long lAnchorUid, long lPVNum, int iUsePVNum, String strCurSongName)
  {
    this.uOnlineNum = uOnlineNum;
    this.strLiveTitle = strLiveTitle;
    this.strRoomId = strRoomId;
    this.strCoverUrl = strCoverUrl;
    this.vecTopPay = vecTopPay;
    this.strShowId = strShowId;
    this.strGroupId = strGroupId;
    this.lRelationId = lRelationId;
    this.strAnchorMuid = strAnchorMuid;
    this.lAnchorUid = lAnchorUid;
    this.lPVNum = lPVNum;
    this.iUsePVNum = iUsePVNum;
    this.strCurSongName = strCurSongName;
  }
  
  /**
   * The only constructor that sets all fourteen wire fields; its parameter order matches tags 0
   * through 13 exactly.
   */
  public cell_live(long uOnlineNum, String strLiveTitle, String strRoomId, String strCoverUrl, ArrayList<gift_rank_info> vecTopPay, String strShowId, String strGroupId, long lRelationId, String strAnchorMuid, long lAnchorUid, long lPVNum, int iUsePVNum, String strCurSongName, int eGamestatus)
  {
    this.uOnlineNum = uOnlineNum;
    this.strLiveTitle = strLiveTitle;
    this.strRoomId = strRoomId;
    this.strCoverUrl = strCoverUrl;
    this.vecTopPay = vecTopPay;
    this.strShowId = strShowId;
    this.strGroupId = strGroupId;
    this.lRelationId = lRelationId;
    this.strAnchorMuid = strAnchorMuid;
    this.lAnchorUid = lAnchorUid;
    this.lPVNum = lPVNum;
    this.iUsePVNum = iUsePVNum;
    this.strCurSongName = strCurSongName;
    this.eGamestatus = eGamestatus;
  }
  
  /**
   * Reads each field as optional (the false flag), in ascending tag order. For the numeric fields,
   * the current value is passed as the fallback, so a tag missing from the stream leaves that
   * field unchanged; on a fresh object, for example, lPVNum stays 0.
   */
  @Override
  public void readFrom(JceInputStream inputStream)
  {
    this.uOnlineNum = inputStream.read(this.uOnlineNum, 0, false);
    this.strLiveTitle = inputStream.readString(1, false);
    this.strRoomId = inputStream.readString(2, false);
    this.strCoverUrl = inputStream.readString(3, false);
    // Reads the list using the shared template and casts the raw result back to ArrayList; the
    // decoded list then replaces vecTopPay.
    this.vecTopPay = ((ArrayList)inputStream.read(cache_vecTopPay, 4, false));
    this.strShowId = inputStream.readString(5, false);
    this.strGroupId = inputStream.readString(6, false);
    this.lRelationId = inputStream.read(this.lRelationId, 7, false);
    this.strAnchorMuid = inputStream.readString(8, false);
    this.lAnchorUid = inputStream.read(this.lAnchorUid, 9, false);
    this.lPVNum = inputStream.read(this.lPVNum, 10, false);
    this.iUsePVNum = inputStream.read(this.iUsePVNum, 11, false);
    this.strCurSongName = inputStream.readString(12, false);
    this.eGamestatus = inputStream.read(this.eGamestatus, 13, false);
  }
  
  /**
   * Writes numeric fields unconditionally and writes strings and the list only when non-null, so a
   * null field is absent from the output rather than encoded as empty. The tag numbers here must
   * match readFrom, or a peer will decode values into the wrong fields.
   */
  @Override
  public void writeTo(JceOutputStream outputStream)
  {
    outputStream.write(this.uOnlineNum, 0);
    // A single local variable is reused for each string field, so every null check tests the field
    // that is about to be written.
    String str = this.strLiveTitle;
    if (str != null) {
      outputStream.write(str, 1);
    }
    str = this.strRoomId;
    if (str != null) {
      outputStream.write(str, 2);
    }
    str = this.strCoverUrl;
    if (str != null) {
      outputStream.write(str, 3);
    }
    // Same null rule as the strings: a null vecTopPay omits tag 4, while an empty list is still
    // written.
    ArrayList topPay = this.vecTopPay;
    if (topPay != null) {
      outputStream.write(topPay, 4);
    }
    str = this.strShowId;
    if (str != null) {
      outputStream.write(str, 5);
    }
    str = this.strGroupId;
    if (str != null) {
      outputStream.write(str, 6);
    }
    // Numeric tags 7, 9, 10, 11 and 13 are interleaved with the string tags so that the output
    // stays in strictly ascending tag order.
    outputStream.write(this.lRelationId, 7);
    str = this.strAnchorMuid;
    if (str != null) {
      outputStream.write(str, 8);
    }
    outputStream.write(this.lAnchorUid, 9);
    outputStream.write(this.lPVNum, 10);
    outputStream.write(this.iUsePVNum, 11);
    str = this.strCurSongName;
    if (str != null) {
      outputStream.write(str, 12);
    }
    outputStream.write(this.eGamestatus, 13);
  }
}
