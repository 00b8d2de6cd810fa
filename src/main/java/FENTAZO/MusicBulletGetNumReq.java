/*
 * Encodes a single song id string at tag 0, which is required on read and always written.
 */
package FENTAZO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class MusicBulletGetNumReq extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public String strSongid = "";

  public MusicBulletGetNumReq()
  {
  }

  public MusicBulletGetNumReq(String strSongid)
  {
    this.strSongid = strSongid;
  }

  /**
   * A stream without tag 0 fails to decode.
   */
  public void readFrom(JceInputStream _is) {
    this.strSongid = _is.readString(0, true);
  }

  public void writeTo(JceOutputStream _os) {
    _os.writeString(this.strSongid, 0);
  }
}
