/*
 * Wraps one MusicBullet together with a song id string at tag 0 and an optional pass-back string
 * at tag 2. The nested bullet at tag 1 is required. readFrom and writeTo mirror each other, and
 * writeTo skips the pass-back when it is null.
 */
package FENTAZO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class MusicBulletAddReq extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public String strSongid = "";

  public MusicBullet stBulletItem = null;

  public String strPassBack = "";

  public MusicBulletAddReq()
  {
  }

  public MusicBulletAddReq(String strSongid)
  {
    this.strSongid = strSongid;
  }

  public MusicBulletAddReq(String strSongid, MusicBullet stBulletItem)
  {
    this.strSongid = strSongid;
    this.stBulletItem = stBulletItem;
  }

  public MusicBulletAddReq(String strSongid, MusicBullet stBulletItem, String strPassBack) {
    this.strSongid = strSongid;
    this.stBulletItem = stBulletItem;
    this.strPassBack = strPassBack;
  }

  public void readFrom(JceInputStream _is) {
    this.strSongid = _is.readString(0, true);

    // The static prototype tells readStruct which struct type to decode at tag 1.
    this.stBulletItem = ((MusicBullet)_is.readStruct(cache_stBulletItem, 1, true));

    this.strPassBack = _is.readString(2, false);
  }

  public void writeTo(JceOutputStream _os) {
    _os.writeString(this.strSongid, 0);
    _os.writeStruct(this.stBulletItem, 1);
    if (this.strPassBack != null)
      _os.writeString(this.strPassBack, 2);
  }

  /**
   * Shared empty MusicBullet, used here only as the type template for readStruct.
   */
  public static MusicBullet cache_stBulletItem = new MusicBullet();
}
