/*
 * Encodes one long total at tag 0, which is required on read and always written.
 */
package FENTAZO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class MusicBulletGetNumRsp extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public long uTotal = 0L;

  public MusicBulletGetNumRsp()
  {
  }

  public MusicBulletGetNumRsp(long uTotal)
  {
    this.uTotal = uTotal;
  }

  /**
   * Tag 0 is required, so the passed-in uTotal default does not cover a missing value.
   */
  public void readFrom(JceInputStream _is) {
    this.uTotal = _is.readLong(this.uTotal, 0, true);
  }

  public void writeTo(JceOutputStream _os) {
    _os.writeLong(this.uTotal, 0);
  }
}
