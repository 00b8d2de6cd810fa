/*
 * Holds one operation feed card as seven strings at tags 0 to 6 plus two longs at tags 7 and 8,
 * and converts it to and from JCE. Constructors set a leading run of fields in tag order, readFrom
 * decodes all nine tags as optional, and writeTo sends them back out. There is no static state, so
 * instances share nothing.
 */
package torlevex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class cell_operation_feed
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  /**
   * Declared long despite the i prefix, and encoded as a long at tag 7; a change of type here
   * would have to match on every peer.
   */
  public long iExpireAt = 0L;
  public long iFeedId = 0L;
  public String strBtnJumpUrl = "";
  public String strBtnText = "";
  public String strDesc1 = "";
  public String strDesc2 = "";
  public String strFeedPicUrl = "";
  public String strJumpUrl = "";
  public String strRightTopText = "";
  
  /**
   * Keeps all defaults: the seven strings empty and both longs 0. This is the usual starting point
   * before readFrom.
   */
  public cell_operation_feed() {}
  
  /**
   * Each longer constructor extends the previous one by the next field in tag order, from
   * strFeedPicUrl (tag 0) to iFeedId (tag 8).
   */
  public cell_operation_feed(String strFeedPicUrl)
  {
    this.strFeedPicUrl = strFeedPicUrl;
  }
  
  public cell_operation_feed(String strFeedPicUrl, String strJumpUrl)
  {
    this.strFeedPicUrl = strFeedPicUrl;
    this.strJumpUrl = strJumpUrl;
  }
  
  public cell_operation_feed(String strFeedPicUrl, String strJumpUrl, String strDesc1)
  {
    this.strFeedPicUrl = strFeedPicUrl;
    this.strJumpUrl = strJumpUrl;
    this.strDesc1 = strDesc1;
  }
  
  public cell_operation_feed(String strFeedPicUrl, String strJumpUrl, String strDesc1, String strDesc2)
  {
    this.strFeedPicUrl = strFeedPicUrl;
    this.strJumpUrl = strJumpUrl;
    this.strDesc1 = strDesc1;
    this.strDesc2 = strDesc2;
  }
  
  public cell_operation_feed(String strFeedPicUrl, String strJumpUrl, String strDesc1, String strDesc2, String strBtnText)
  {
    this.strFeedPicUrl = strFeedPicUrl;
    this.strJumpUrl = strJumpUrl;
    this.strDesc1 = strDesc1;
    this.strDesc2 = strDesc2;
    this.strBtnText = strBtnText;
  }
  
  public cell_operation_feed(String strFeedPicUrl, String strJumpUrl, String strDesc1, String strDesc2, String strBtnText, String strBtnJumpUrl)
  {
    this.strFeedPicUrl = strFeedPicUrl;
    this.strJumpUrl = strJumpUrl;
    this.strDesc1 = strDesc1;
    this.strDesc2 = strDesc2;
    this.strBtnText = strBtnText;
    this.strBtnJumpUrl = strBtnJumpUrl;
  }
  
  public cell_operation_feed(String strFeedPicUrl, String strJumpUrl, String strDesc1, String strDesc2, String strBtnText, String strBtnJumpUrl, String strRightTopText)
  {
    this.strFeedPicUrl = strFeedPicUrl;
    this.strJumpUrl = strJumpUrl;
    this.strDesc1 = strDesc1;
    this.strDesc2 = strDesc2;
    this.strBtnText = strBtnText;
    this.strBtnJumpUrl = strBtnJumpUrl;
    this.strRightTopText = strRightTopText;
  }
  
  public cell_operation_feed(String strFeedPicUrl, String strJumpUrl, String strDesc1, String strDesc2, String strBtnText, String strBtnJumpUrl, String strRightTopText, long iExpireAt)
  {
    this.strFeedPicUrl = strFeedPicUrl;
    this.strJumpUrl = strJumpUrl;
    this.strDesc1 = strDesc1;
    this.strDesc2 = strDesc2;
    this.strBtnText = strBtnText;
    this.strBtnJumpUrl = strBtnJumpUrl;
    this.strRightTopText = strRightTopText;
    this.iExpireAt = iExpireAt;
  }
  
  /**
   * The only constructor that sets all nine encoded fields.
   */
  public cell_operation_feed(String strFeedPicUrl, String strJumpUrl, String strDesc1, String strDesc2, String strBtnText, String strBtnJumpUrl, String strRightTopText, long iExpireAt, long iFeedId)
  {
    this.strFeedPicUrl = strFeedPicUrl;
    this.strJumpUrl = strJumpUrl;
    this.strDesc1 = strDesc1;
    this.strDesc2 = strDesc2;
    this.strBtnText = strBtnText;
    this.strBtnJumpUrl = strBtnJumpUrl;
    this.strRightTopText = strRightTopText;
    this.iExpireAt = iExpireAt;
    this.iFeedId = iFeedId;
  }
  
  /**
   * Reads tags 0 to 8 in order, all optional. The two longs pass their current values as the
   * fallback, so a missing tag 7 or 8 keeps what the object already held.
   */
  @Override
  public void readFrom(JceInputStream inputStream)
  {
    this.strFeedPicUrl = inputStream.readString(0, false);
    this.strJumpUrl = inputStream.readString(1, false);
    this.strDesc1 = inputStream.readString(2, false);
    this.strDesc2 = inputStream.readString(3, false);
    this.strBtnText = inputStream.readString(4, false);
    this.strBtnJumpUrl = inputStream.readString(5, false);
    this.strRightTopText = inputStream.readString(6, false);
    this.iExpireAt = inputStream.read(this.iExpireAt, 7, false);
    this.iFeedId = inputStream.read(this.iFeedId, 8, false);
  }
  
  /**
   * Skips any string field that is null, so that tag is left out of the output. The two longs at
   * tags 7 and 8 are always written, including when they are 0.
   */
  @Override
  public void writeTo(JceOutputStream outputStream)
  {
    String str = this.strFeedPicUrl;
    if (str != null) {
      outputStream.write(str, 0);
    }
    str = this.strJumpUrl;
    if (str != null) {
      outputStream.write(str, 1);
    }
    str = this.strDesc1;
    if (str != null) {
      outputStream.write(str, 2);
    }
    str = this.strDesc2;
    if (str != null) {
      outputStream.write(str, 3);
    }
    str = this.strBtnText;
    if (str != null) {
      outputStream.write(str, 4);
    }
    str = this.strBtnJumpUrl;
    if (str != null) {
      outputStream.write(str, 5);
    }
    str = this.strRightTopText;
    if (str != null) {
      outputStream.write(str, 6);
    }
    // Written last and in order to preserve ascending tags; these must match the tags that
    // readFrom expects.
    outputStream.write(this.iExpireAt, 7);
    outputStream.write(this.iFeedId, 8);
  }
}
