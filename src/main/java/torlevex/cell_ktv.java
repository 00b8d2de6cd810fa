/*
 * Holds fourteen public fields as a JCE struct and converts them to and from the tagged binary
 * form, with one tag per field from 0 to 13. Instances come either from a ladder of constructors,
 * each taking one more leading field in tag order, or from readFrom filling them from a stream.
 * writeTo emits the same tags that readFrom expects, so the two methods must be changed together
 * whenever a field is added or renumbered. Strings default to empty, numbers to zero and both
 * flags to true.
 */
package torlevex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class cell_ktv
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public static int cache_eGamestatus;
  /**
   * Tag 11. Every constructor that does not take this flag sets it to true, so a freshly built
   * object reports it as set until it is changed or read.
   */
  public boolean bHasPassword;
  /**
   * Tag 9. Like bHasPassword, it defaults to true rather than false in every shorter constructor.
   */
  public boolean bOfficial;
  /**
   * Tag 6, read and written as a 64-bit long.
   */
  public long lAnchorUid;
  public String strCurSongName;
  public String strFaceUrl;
  public String strKtvTitle;
  public String strName;
  public String strRoomId;
  public String strShowId;
  public String strTheme;
  /**
   * Tag 13, the highest tag in the struct, read and written as a plain int.
   */
  public int eGamestatus;
  public int iGameType;
  /**
   * Tag 7, held as an int, so it stays within 32-bit range.
   */
  public int iShowStartTime;
  /**
   * Tag 8, held as a long.
   */
  public long uOnlineNum;
  
  /**
   * Every string starts empty rather than null, so writeTo on an untouched instance emits all
   * fourteen tags.
   */
  public cell_ktv()
  {
    this.strRoomId = "";
    
    this.strShowId = "";
    
    this.iGameType = 0;
    
    this.strName = "";
    
    this.strFaceUrl = "";
    
    this.strKtvTitle = "";
    
    this.lAnchorUid = 0L;
    
    this.iShowStartTime = 0;
    
    this.uOnlineNum = 0L;
    
    this.bOfficial = true;
    
    this.strTheme = "";
    
    this.bHasPassword = true;
    
    this.strCurSongName = "";
    
    this.eGamestatus = 0;
  }
  
  /**
   * From here each constructor takes the first N fields in tag order (strRoomId, strShowId,
   * iGameType, strName, and so on). Fields it does not take get the same defaults as the
   * no-argument constructor. For example, new cell_ktv("r", "s", 3) leaves strName empty,
   * lAnchorUid at 0 and bOfficial true.
   */
  public cell_ktv(String strRoomId)
  {
    this.strShowId = "";
    
    this.iGameType = 0;
    
    this.strName = "";
    
    this.strFaceUrl = "";
    
    this.strKtvTitle = "";
    
    this.lAnchorUid = 0L;
    
    this.iShowStartTime = 0;
    
    this.uOnlineNum = 0L;
    
    this.bOfficial = true;
    
    this.strTheme = "";
    
    this.bHasPassword = true;
    
    this.strCurSongName = "";
    
    this.eGamestatus = 0;
    
    // A null argument is stored as is, and writeTo then skips tag 0 because it writes only
    // non-null strings.
    this.strRoomId = strRoomId;
  }
  
  public cell_ktv(String strRoomId, String strShowId)
  {
    this.iGameType = 0;
    
    this.strName = "";
    
    this.strFaceUrl = "";
    
    this.strKtvTitle = "";
    
    this.lAnchorUid = 0L;
    
    this.iShowStartTime = 0;
    
    this.uOnlineNum = 0L;
    
    this.bOfficial = true;
    
    this.strTheme = "";
    
    this.bHasPassword = true;
    
    this.strCurSongName = "";
    
    this.eGamestatus = 0;
    
    this.strRoomId = strRoomId;
    this.strShowId = strShowId;
  }
  
  public cell_ktv(String strRoomId, String strShowId, int iGameType)
  {
    this.strName = "";
    
    this.strFaceUrl = "";
    
    this.strKtvTitle = "";
    
    this.lAnchorUid = 0L;
    
    this.iShowStartTime = 0;
    
    this.uOnlineNum = 0L;
    
    this.bOfficial = true;
    
    this.strTheme = "";
    
    this.bHasPassword = true;
    
    this.strCurSongName = "";
    
    this.eGamestatus = 0;
    
    this.strRoomId = strRoomId;
    this.strShowId = strShowId;
    this.iGameType = iGameType;
  }
  
  public cell_ktv(String strRoomId, String strShowId, int iGameType, String strName)
  {
    this.strFaceUrl = "";
    
    this.strKtvTitle = "";
    
    this.lAnchorUid = 0L;
    
    this.iShowStartTime = 0;
    
    this.uOnlineNum = 0L;
    
    this.bOfficial = true;
    
    this.strTheme = "";
    
    this.bHasPassword = true;
    
    this.strCurSongName = "";
    
    this.eGamestatus = 0;
    
    this.strRoomId = strRoomId;
    this.strShowId = strShowId;
    this.iGameType = iGameType;
    this.strName = strName;
  }
  
  public cell_ktv(String strRoomId, String strShowId, int iGameType, String strName, String strFaceUrl)
  {
    this.strKtvTitle = "";
    
    this.lAnchorUid = 0L;
    
    this.iShowStartTime = 0;
    
    this.uOnlineNum = 0L;
    
    this.bOfficial = true;
    
    this.strTheme = "";
    
    this.bHasPassword = true;
    
    this.strCurSongName = "";
    
    this.eGamestatus = 0;
    
    this.strRoomId = strRoomId;
    this.strShowId = strShowId;
    this.iGameType = iGameType;
    this.strName = strName;
    this.strFaceUrl = strFaceUrl;
  }
  
  public cell_ktv(String strRoomId, String strShowId, int iGameType, String strName, String strFaceUrl, String strKtvTitle)
  {
    this.lAnchorUid = 0L;
    
    this.iShowStartTime = 0;
    
    this.uOnlineNum = 0L;
    
    this.bOfficial = true;
    
    this.strTheme = "";
    
    this.bHasPassword = true;
    
    this.strCurSongName = "";
    
    this.eGamestatus = 0;
    
    this.strRoomId = strRoomId;
    this.strShowId = strShowId;
    this.iGameType = iGameType;
    this.strName = strName;
    this.strFaceUrl = strFaceUrl;
    this.strKtvTitle = strKtvTitle;
  }
  
  public cell_ktv(String strRoomId, String strShowId, int iGameType, String strName, String strFaceUrl, String strKtvTitle, long lAnchorUid)
  {
    this.iShowStartTime = 0;
    
    this.uOnlineNum = 0L;
    
    this.bOfficial = true;
    
    this.strTheme = "";
    
    this.bHasPassword = true;
    
    this.strCurSongName = "";
    
    this.eGamestatus = 0;
    
    this.strRoomId = strRoomId;
    this.strShowId = strShowId;
    this.iGameType = iGameType;
    this.strName = strName;
    this.strFaceUrl = strFaceUrl;
    this.strKtvTitle = strKtvTitle;
    this.lAnchorUid = lAnchorUid;
  }
  
  public cell_ktv(String strRoomId, String strShowId, int iGameType, String strName, String strFaceUrl, String strKtvTitle, long lAnchorUid, int iShowStartTime)
  {
    this.uOnlineNum = 0L;
    
    this.bOfficial = true;
    
    this.strTheme = "";
    
    this.bHasPassword = true;
    
    this.strCurSongName = "";
    
    this.eGamestatus = 0;
    
    this.strRoomId = strRoomId;
    this.strShowId = strShowId;
    this.iGameType = iGameType;
    this.strName = strName;
    this.strFaceUrl = strFaceUrl;
    this.strKtvTitle = strKtvTitle;
    this.lAnchorUid = lAnchorUid;
    this.iShowStartTime = iShowStartTime;
  }
  
  public cell_ktv(String strRoomId, String strShowId, int iGameType, String strName, String strFaceUrl, String strKtvTitle, long lAnchorUid, int iShowStartTime, long uOnlineNum)
  {
    this.bOfficial = true;
    
    this.strTheme = "";
    
    this.bHasPassword = true;
    
    this.strCurSongName = "";
    
    this.eGamestatus = 0;
    
    this.strRoomId = strRoomId;
    this.strShowId = strShowId;
    this.iGameType = iGameType;
    this.strName = strName;
    this.strFaceUrl = strFaceUrl;
    this.strKtvTitle = strKtvTitle;
    this.lAnchorUid = lAnchorUid;
    this.iShowStartTime = iShowStartTime;
    this.uOnlineNum = uOnlineNum;
  }
  
  public cell_ktv(String strRoomId, String strShowId, int iGameType, String strName, String strFaceUrl, String strKtvTitle, long lAnchorUid, int iShowStartTime, long uOnlineNum, boolean bOfficial)
  {
    this.strTheme = "";
    
    this.bHasPassword = true;
    
    this.strCurSongName = "";
    
    this.eGamestatus = 0;
    
    this.strRoomId = strRoomId;
    this.strShowId = strShowId;
    this.iGameType = iGameType;
    this.strName = strName;
    this.strFaceUrl = strFaceUrl;
    this.strKtvTitle = strKtvTitle;
    this.lAnchorUid = lAnchorUid;
    this.iShowStartTime = iShowStartTime;
    this.uOnlineNum = uOnlineNum;
    this.bOfficial = bOfficial;
  }
  
  public cell_ktv(String strRoomId, String strShowId, int iGameType, String strName, String strFaceUrl, String strKtvTitle, long lAnchorUid, int iShowStartTime, long uOnlineNum, boolean bOfficial, String strTheme)
  {
    this.bHasPassword = true;
    
    this.strCurSongName = "";
    
    this.eGamestatus = 0;
    
    this.strRoomId = strRoomId;
    this.strShowId = strShowId;
    this.iGameType = iGameType;
    this.strName = strName;
    this.strFaceUrl = strFaceUrl;
    this.strKtvTitle = strKtvTitle;
    this.lAnchorUid = lAnchorUid;
    this.iShowStartTime = iShowStartTime;
    this.uOnlineNum = uOnlineNum;
    this.bOfficial = bOfficial;
    this.strTheme = strTheme;
  }
  
  public cell_ktv(String strRoomId, String strShowId, int iGameType, String strName, String strFaceUrl, String strKtvTitle, long lAnchorUid, int iShowStartTime, long uOnlineNum, boolean bOfficial, String strTheme, boolean bHasPassword)
  {
    this.strCurSongName = "";
    
    this.eGamestatus = 0;
    
    this.strRoomId = strRoomId;
    this.strShowId = strShowId;
    this.iGameType = iGameType;
    this.strName = strName;
    this.strFaceUrl = strFaceUrl;
    this.strKtvTitle = strKtvTitle;
    this.lAnchorUid = lAnchorUid;
    this.iShowStartTime = iShowStartTime;
    this.uOnlineNum = uOnlineNum;
    this.bOfficial = bOfficial;
    this.strTheme = strTheme;
    this.bHasPassword = bHasPassword;
  }
  
  public cell_ktv(String strRoomId, String strShowId, int iGameType, String strName, String strFaceUrl, String strKtvTitle, long lAnchorUid, int iShowStartTime, long uOnlineNum, boolean bOfficial, String strTheme, boolean bHasPassword, String strCurSongName)
  {
    this.eGamestatus = 0;
    
    this.strRoomId = strRoomId;
    this.strShowId = strShowId;
    this.iGameType = iGameType;
    this.strName = strName;
    this.strFaceUrl = strFaceUrl;
    this.strKtvTitle = strKtvTitle;
    this.lAnchorUid = lAnchorUid;
    this.iShowStartTime = iShowStartTime;
    this.uOnlineNum = uOnlineNum;
    this.bOfficial = bOfficial;
    this.strTheme = strTheme;
    this.bHasPassword = bHasPassword;
    this.strCurSongName = strCurSongName;
  }
  
  /**
   * Sets every field from its arguments with no defaults, so any null string passed here is left
   * out of the output by writeTo.
   */
  public cell_ktv(String strRoomId, String strShowId, int iGameType, String strName, String strFaceUrl, String strKtvTitle, long lAnchorUid, int iShowStartTime, long uOnlineNum, boolean bOfficial, String strTheme, boolean bHasPassword, String strCurSongName, int eGamestatus)
  {
    this.strRoomId = strRoomId;
    this.strShowId = strShowId;
    this.iGameType = iGameType;
    this.strName = strName;
    this.strFaceUrl = strFaceUrl;
    this.strKtvTitle = strKtvTitle;
    this.lAnchorUid = lAnchorUid;
    this.iShowStartTime = iShowStartTime;
    this.uOnlineNum = uOnlineNum;
    this.bOfficial = bOfficial;
    this.strTheme = strTheme;
    this.bHasPassword = bHasPassword;
    this.strCurSongName = strCurSongName;
    this.eGamestatus = eGamestatus;
  }
  
  /**
   * Reads each field by its tag, and the false argument marks every tag as optional. Int, long and
   * boolean reads pass the field's current value as the fallback, so a tag absent from the stream
   * keeps whatever the constructor set. String reads take no fallback argument.
   */
  @Override
  public void readFrom(JceInputStream inputStream)
  {
    this.strRoomId = inputStream.readString(0, false);
    this.strShowId = inputStream.readString(1, false);
    // Passing this.iGameType keeps the prior value, 0 for a default instance, when tag 2 is
    // missing.
    this.iGameType = inputStream.readInt(this.iGameType, 2, false);
    this.strName = inputStream.readString(3, false);
    this.strFaceUrl = inputStream.readString(4, false);
    this.strKtvTitle = inputStream.readString(5, false);
    this.lAnchorUid = inputStream.readLong(this.lAnchorUid, 6, false);
    this.iShowStartTime = inputStream.readInt(this.iShowStartTime, 7, false);
    this.uOnlineNum = inputStream.readLong(this.uOnlineNum, 8, false);
    // A missing tag 9 keeps the current value, which is true on any instance built by a
    // constructor that does not take bOfficial.
    this.bOfficial = inputStream.readBoolean(this.bOfficial, 9, false);
    this.strTheme = inputStream.readString(10, false);
    // Same fallback rule as bOfficial, so an absent tag 11 leaves bHasPassword true on a default
    // instance.
    this.bHasPassword = inputStream.readBoolean(this.bHasPassword, 11, false);
    this.strCurSongName = inputStream.readString(12, false);
    this.eGamestatus = inputStream.readInt(this.eGamestatus, 13, false);
  }
  
  /**
   * Writes the fields in ascending tag order, 0 through 13, matching readFrom. Strings are written
   * only when non-null, so a null field has no tag in the output. Ints, longs and booleans are
   * always written, even at 0 or false.
   */
  @Override
  public void writeTo(JceOutputStream outputStream)
  {
    // One local is reused for each string field. It reads the field once before the null check and
    // the write.
    String str = this.strRoomId;
    if (str != null) {
      outputStream.writeString(str, 0);
    }
    str = this.strShowId;
    if (str != null) {
      outputStream.writeString(str, 1);
    }
    // Written unconditionally, so tag 2 is present even when the value is 0.
    outputStream.writeInt(this.iGameType, 2);
    str = this.strName;
    if (str != null) {
      outputStream.writeString(str, 3);
    }
    str = this.strFaceUrl;
    if (str != null) {
      outputStream.writeString(str, 4);
    }
    str = this.strKtvTitle;
    if (str != null) {
      outputStream.writeString(str, 5);
    }
    outputStream.writeLong(this.lAnchorUid, 6);
    outputStream.writeInt(this.iShowStartTime, 7);
    outputStream.writeLong(this.uOnlineNum, 8);
    // Always written, so a false value reaches the reader instead of falling back to its default
    // of true.
    outputStream.writeBoolean(this.bOfficial, 9);
    str = this.strTheme;
    if (str != null) {
      outputStream.writeString(str, 10);
    }
    outputStream.writeBoolean(this.bHasPassword, 11);
    str = this.strCurSongName;
    if (str != null) {
      outputStream.writeString(str, 12);
    }
    // Last tag written. Its position must stay 13 to match the read side.
    outputStream.writeInt(this.eGamestatus, 13);
  }
}
