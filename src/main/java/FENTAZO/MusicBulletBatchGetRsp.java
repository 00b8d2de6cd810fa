/*
 * Encodes two maps from string keys to MusicBulletWithOffset values, a general map at tag 0 and a
 * VIP map at tag 1. Both are required on read and are written unconditionally in tag order. The
 * static prototype maps supply the key and value types that readObject needs to decode each map.
 */
package FENTAZO;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class MusicBulletBatchGetRsp extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public Map<String, MusicBulletWithOffset> mapBullet = null;

  public Map<String, MusicBulletWithOffset> mapVipBullet = null;

  public MusicBulletBatchGetRsp()
  {
  }

  public MusicBulletBatchGetRsp(Map<String, MusicBulletWithOffset> mapBullet)
  {
    this.mapBullet = mapBullet;
  }

  public MusicBulletBatchGetRsp(Map<String, MusicBulletWithOffset> mapBullet, Map<String, MusicBulletWithOffset> mapVipBullet) {
    this.mapBullet = mapBullet;
    this.mapVipBullet = mapVipBullet;
  }

  public void readFrom(JceInputStream _is) {
    this.mapBullet = ((Map)_is.readObject(cache_mapBullet, 0, true));

    this.mapVipBullet = ((Map)_is.readObject(cache_mapVipBullet, 1, true));
  }

  public void writeTo(JceOutputStream _os) {
    _os.writeMap(this.mapBullet, 0);
    _os.writeMap(this.mapVipBullet, 1);
  }

  /**
   * Each prototype holds a single entry, an empty-string key mapped to a fresh default value,
   * which gives the decoder both types. The two maps get separate value instances.
   */
  static
  {
    cache_mapBullet = new HashMap();

    MusicBulletWithOffset cache_mapBullet_value_0 = new MusicBulletWithOffset();

    MusicBulletBatchGetRsp.cache_mapBullet.put("", cache_mapBullet_value_0);

    cache_mapVipBullet = new HashMap();

    MusicBulletWithOffset cache_mapVipBullet_value_0 = new MusicBulletWithOffset();

    MusicBulletBatchGetRsp.cache_mapVipBullet.put("", cache_mapVipBullet_value_0);
  }

  public static Map<String, MusicBulletWithOffset> cache_mapBullet;

  public static Map<String, MusicBulletWithOffset> cache_mapVipBullet;
}
