/*
 * Wraps one map of MusicBulletItemInMem keyed by long and moves it to and from a JCE stream as tag
 * 0, using JceInputStream and JceOutputStream directly.
 */
package FENTAZO;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class MusicBulletInMem extends JceStruct
{
  public static Map<Long, MusicBulletItemInMem> cache_mapBullet = new HashMap<>();
  private static final long serialVersionUID = 0L;
  public Map<Long, MusicBulletItemInMem> mapBullet;

  public MusicBulletInMem()
  {
    this.mapBullet = null;
  }

  public MusicBulletInMem(Map<Long, MusicBulletItemInMem> mapBullet)
  {
    this.mapBullet = mapBullet;
  }

  @Override
  public void readFrom(JceInputStream inputStream)
  {
    // The final true marks tag 0 as required, and the cache map's single entry gives the JCE
    // reader the key and value types.
    this.mapBullet = ((Map)inputStream.read(cache_mapBullet, 0, true));
  }

  @Override
  public void writeTo(JceOutputStream outputStream)
  {
    outputStream.write(this.mapBullet, 0);
  }

  static
  {
    long l = 0;
    MusicBulletItemInMem item = new MusicBulletItemInMem();
    cache_mapBullet.put(Long.valueOf(l), item);
  }
}
