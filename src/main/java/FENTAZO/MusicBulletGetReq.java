/*
 * Encodes a song id plus three optional settings: a long start time, a byte VIP flag and an int
 * network value at tags 1 to 3. Only the song id at tag 0 is required on read. writeTo still emits
 * all four tags, so its output carries the zero defaults for any setting that was never changed.
 */
package FENTAZO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class MusicBulletGetReq extends JceStruct
{
  public static int cache_stNetwork;
  private static final long serialVersionUID = 0L;
  public String strSongid = "";

  public long uStartTime = 0L;

  public byte bNeed_vip = 0;

  public int stNetwork = 0;

  public MusicBulletGetReq()
  {
  }

  public MusicBulletGetReq(String strSongid)
  {
    this.strSongid = strSongid;
  }

  public MusicBulletGetReq(String strSongid, long uStartTime)
  {
    this.strSongid = strSongid;
    this.uStartTime = uStartTime;
  }

  public MusicBulletGetReq(String strSongid, long uStartTime, byte bNeed_vip) {
    this.strSongid = strSongid;
    this.uStartTime = uStartTime;
    this.bNeed_vip = bNeed_vip;
  }

  public MusicBulletGetReq(String strSongid, long uStartTime, byte bNeed_vip, int stNetwork) {
    this.strSongid = strSongid;
    this.uStartTime = uStartTime;
    this.bNeed_vip = bNeed_vip;
    this.stNetwork = stNetwork;
  }

  /**
   * For tags 1 to 3 the current field value is the default. A message holding only tag 0 therefore
   * decodes with those fields unchanged, for example 0 on a fresh instance.
   */
  public void readFrom(JceInputStream _is) {
    this.strSongid = _is.readString(0, true);

    this.uStartTime = _is.readLong(this.uStartTime, 1, false);

    this.bNeed_vip = _is.readByte(this.bNeed_vip, 2, false);

    this.stNetwork = _is.readInt(this.stNetwork, 3, false);
  }

  /**
   * All four tags are written unconditionally, even though the reads of tags 1 to 3 treat them as
   * optional.
   */
  public void writeTo(JceOutputStream _os) {
    _os.writeString(this.strSongid, 0);
    _os.writeLong(this.uStartTime, 1);
    _os.writeByte(this.bNeed_vip, 2);
    _os.writeInt(this.stNetwork, 3);
  }
}
