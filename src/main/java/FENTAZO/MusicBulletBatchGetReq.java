/*
 * Encodes a list of song id strings at tag 0 and a long total at tag 1. Both are required, and
 * readFrom and writeTo handle them in the same tag order.
 */
package FENTAZO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class MusicBulletBatchGetReq extends JceStruct
{
  private static final long serialVersionUID = 0L;
  /**
   * Built in the static block with one empty string, so readObject knows the list at tag 0 holds
   * strings.
   */
  public static ArrayList<String> cache_strSongids;

  public ArrayList<String> strSongids = null;

  public long uTotal = 0L;

  public MusicBulletBatchGetReq()
  {
  }

  public MusicBulletBatchGetReq(ArrayList<String> strSongids)
  {
    this.strSongids = strSongids;
  }

  public MusicBulletBatchGetReq(ArrayList<String> strSongids, long uTotal)
  {
    this.strSongids = strSongids;
    this.uTotal = uTotal;
  }

  public void readFrom(JceInputStream _is) {
    this.strSongids = ((ArrayList)_is.readObject(cache_strSongids, 0, true));

    this.uTotal = _is.readLong(this.uTotal, 1, true);
  }

  public void writeTo(JceOutputStream _os) {
    _os.writeCollection(this.strSongids, 0);
    _os.writeLong(this.uTotal, 1);
  }

  static
  {
    cache_strSongids = new ArrayList();

    cache_strSongids.add("");
  }
}
