/*
 * Encodes a song id, an item uId, a numeric uUin, an int uType and a long uOffset at tags 0 to 4.
 * Every field is required on read and always written, so both ends must agree on all five tags.
 * Each constructor fills a prefix of the fields in tag order and leaves the rest at zero or empty
 * string.
 */
package FENTAZO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class MusicBulletFavorReq extends JceStruct
{
  public static int cache_uType;
  private static final long serialVersionUID = 0L;
  public String strSongid = "";

  public String uId = "";

  public long uUin = 0L;

  public int uType = 0;

  public long uOffset = 0L;

  public MusicBulletFavorReq()
  {
  }

  public MusicBulletFavorReq(String strSongid)
  {
    this.strSongid = strSongid;
  }

  public MusicBulletFavorReq(String strSongid, String uId)
  {
    this.strSongid = strSongid;
    this.uId = uId;
  }

  public MusicBulletFavorReq(String strSongid, String uId, long uUin)
  {
    this.strSongid = strSongid;
    this.uId = uId;
    this.uUin = uUin;
  }

  public MusicBulletFavorReq(String strSongid, String uId, long uUin, int uType)
  {
    this.strSongid = strSongid;
    this.uId = uId;
    this.uUin = uUin;
    this.uType = uType;
  }

  public MusicBulletFavorReq(String strSongid, String uId, long uUin, int uType, long uOffset) {
    this.strSongid = strSongid;
    this.uId = uId;
    this.uUin = uUin;
    this.uType = uType;
    this.uOffset = uOffset;
  }

  /**
   * Reads tags strictly in order, 0 to 4. A missing tag fails decoding because each read is marked
   * required.
   */
  public void readFrom(JceInputStream _is) {
    this.strSongid = _is.readString(0, true);

    this.uId = _is.readString(1, true);

    this.uUin = _is.readLong(this.uUin, 2, true);

    this.uType = _is.readInt(this.uType, 3, true);

    this.uOffset = _is.readLong(this.uOffset, 4, true);
  }

  /**
   * The tags and their order here must stay identical to readFrom, or encoded requests will not
   * decode.
   */
  public void writeTo(JceOutputStream _os) {
    _os.writeString(this.strSongid, 0);
    _os.writeString(this.uId, 1);
    _os.writeLong(this.uUin, 2);
    _os.writeInt(this.uType, 3);
    _os.writeLong(this.uOffset, 4);
  }
}
