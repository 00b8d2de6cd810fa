/*
 * Models one bullet item and encodes it in JCE wire form, with fields tagged 0 to 9. Tags 0
 * through 6 are required in both directions. The nickname, head URL and expand strings at tags 7
 * to 9 are optional: writeTo skips them when null and readFrom accepts their absence. Each
 * telescoping constructor sets a prefix of the fields in tag order and leaves the rest at zero or
 * empty string. MusicBulletAddReq nests one of these at its tag 1.
 */
package FENTAZO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class MusicBullet extends JceStruct
{
  public static int cache_uType;
  private static final long serialVersionUID = 0L;
  public String uId = "";

  public long uUin = 0L;

  public long uOffset = 0L;

  public long uHot = 0L;

  public long uTimeStamp = 0L;

  public String strContent = "";

  public int uType = 0;

  public String strNick = "";

  public String strHeadUrl = "";

  public String strExpand = "";

  public MusicBullet()
  {
  }

  public MusicBullet(String uId)
  {
    this.uId = uId;
  }

  public MusicBullet(String uId, long uUin)
  {
    this.uId = uId;
    this.uUin = uUin;
  }

  public MusicBullet(String uId, long uUin, long uOffset) {
    this.uId = uId;
    this.uUin = uUin;
    this.uOffset = uOffset;
  }

  public MusicBullet(String uId, long uUin, long uOffset, long uHot) {
    this.uId = uId;
    this.uUin = uUin;
    this.uOffset = uOffset;
    this.uHot = uHot;
  }

  public MusicBullet(String uId, long uUin, long uOffset, long uHot, long uTimeStamp) {
    this.uId = uId;
    this.uUin = uUin;
    this.uOffset = uOffset;
    this.uHot = uHot;
    this.uTimeStamp = uTimeStamp;
  }

  public MusicBullet(String uId, long uUin, long uOffset, long uHot, long uTimeStamp, String strContent) {
    this.uId = uId;
    this.uUin = uUin;
    this.uOffset = uOffset;
    this.uHot = uHot;
    this.uTimeStamp = uTimeStamp;
    this.strContent = strContent;
  }

  public MusicBullet(String uId, long uUin, long uOffset, long uHot, long uTimeStamp, String strContent, int uType) {
    this.uId = uId;
    this.uUin = uUin;
    this.uOffset = uOffset;
    this.uHot = uHot;
    this.uTimeStamp = uTimeStamp;
    this.strContent = strContent;
    this.uType = uType;
  }

  public MusicBullet(String uId, long uUin, long uOffset, long uHot, long uTimeStamp, String strContent, int uType, String strNick) {
    this.uId = uId;
    this.uUin = uUin;
    this.uOffset = uOffset;
    this.uHot = uHot;
    this.uTimeStamp = uTimeStamp;
    this.strContent = strContent;
    this.uType = uType;
    this.strNick = strNick;
  }

  public MusicBullet(String uId, long uUin, long uOffset, long uHot, long uTimeStamp, String strContent, int uType, String strNick, String strHeadUrl) {
    this.uId = uId;
    this.uUin = uUin;
    this.uOffset = uOffset;
    this.uHot = uHot;
    this.uTimeStamp = uTimeStamp;
    this.strContent = strContent;
    this.uType = uType;
    this.strNick = strNick;
    this.strHeadUrl = strHeadUrl;
  }

  public MusicBullet(String uId, long uUin, long uOffset, long uHot, long uTimeStamp, String strContent, int uType, String strNick, String strHeadUrl, String strExpand)
  {
    this.uId = uId;
    this.uUin = uUin;
    this.uOffset = uOffset;
    this.uHot = uHot;
    this.uTimeStamp = uTimeStamp;
    this.strContent = strContent;
    this.uType = uType;
    this.strNick = strNick;
    this.strHeadUrl = strHeadUrl;
    this.strExpand = strExpand;
  }

  /**
   * Reads in ascending tag order, 0 to 9. The long and int reads pass the current field value as
   * the default. Because tags 0 to 6 are marked required, a stream that lacks any of them fails
   * the decode rather than falling back to that default.
   */
  public void readFrom(JceInputStream _is) {
    this.uId = _is.readString(0, true);

    this.uUin = _is.readLong(this.uUin, 1, true);

    this.uOffset = _is.readLong(this.uOffset, 2, true);

    this.uHot = _is.readLong(this.uHot, 3, true);

    this.uTimeStamp = _is.readLong(this.uTimeStamp, 4, true);

    this.strContent = _is.readString(5, true);

    this.uType = _is.readInt(this.uType, 6, true);

    // Tags 7 to 9 are read as optional, so a message that ends after tag 6 still decodes.
    this.strNick = _is.readString(7, false);

    this.strHeadUrl = _is.readString(8, false);

    this.strExpand = _is.readString(9, false);
  }

  /**
   * Writes tags 0 to 6 unconditionally and in the same order that readFrom expects, matching the
   * required reads.
   */
  public void writeTo(JceOutputStream _os) {
    _os.writeString(this.uId, 0);
    _os.writeLong(this.uUin, 1);
    _os.writeLong(this.uOffset, 2);
    _os.writeLong(this.uHot, 3);
    _os.writeLong(this.uTimeStamp, 4);
    _os.writeString(this.strContent, 5);
    _os.writeInt(this.uType, 6);
    // A null optional string is left out of the output entirely, which the optional reads at tags
    // 7 to 9 accept.
    if (this.strNick != null) {
      _os.writeString(this.strNick, 7);
    }
    if (this.strHeadUrl != null) {
      _os.writeString(this.strHeadUrl, 8);
    }
    if (this.strExpand != null)
      _os.writeString(this.strExpand, 9);
  }
}
