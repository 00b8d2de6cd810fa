/*
 * Wraps one live-room operation: an operating type code at JCE tag 0 plus optional show info and
 * CDN info structs at tags 1 and 2. writeTo always writes the type and skips null structs.
 * readFrom decodes the three tags in ascending order, using the static instances for the two
 * nested types.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class LiveData extends JceStruct
{
  public static int cache_eLiveOperatingType;
  private static final long serialVersionUID = 0L;
  public static LiveShowInfo cache_stLiveShowInfo;
  public static LiveCDNInfo cache_stLiveCDNInfo;
  public int eLiveOperatingType = 0;
  public LiveShowInfo stLiveShowInfo = null;
  public LiveCDNInfo stLiveCDNInfo = null;

  public LiveData()
  {
  }

  public LiveData(int eLiveOperatingType)
  {
    this.eLiveOperatingType = eLiveOperatingType;
  }

  public LiveData(int eLiveOperatingType, LiveShowInfo stLiveShowInfo)
  {
    this.eLiveOperatingType = eLiveOperatingType;
    this.stLiveShowInfo = stLiveShowInfo;
  }

  public LiveData(int eLiveOperatingType, LiveShowInfo stLiveShowInfo, LiveCDNInfo stLiveCDNInfo)
  {
    this.eLiveOperatingType = eLiveOperatingType;
    this.stLiveShowInfo = stLiveShowInfo;
    this.stLiveCDNInfo = stLiveCDNInfo;
  }

  @Override
  public void readFrom(JceInputStream jceInputStream)
  {
    // The current type is passed as the default, so an absent tag 0 leaves it unchanged, which is
    // 0 on a new object.
    this.eLiveOperatingType = jceInputStream.read(this.eLiveOperatingType, 0, false);
    this.stLiveShowInfo = ((LiveShowInfo)jceInputStream.read(cache_stLiveShowInfo, 1, false));
    this.stLiveCDNInfo = ((LiveCDNInfo)jceInputStream.read(cache_stLiveCDNInfo, 2, false));
  }

  /**
   * This block runs once at class load, so the instances readFrom passes for tags 1 and 2 already
   * exist on first use.
   */
  static
  {
    cache_stLiveShowInfo = new LiveShowInfo();
    cache_stLiveCDNInfo = new LiveCDNInfo();
  }

  @Override
  public void writeTo(JceOutputStream jceOutputStream)
  {
    // The type is an int and is always written, so tag 0 is present in every encoded LiveData.
    jceOutputStream.write(this.eLiveOperatingType, 0);
    if (this.stLiveShowInfo != null)
    {
      jceOutputStream.write(this.stLiveShowInfo, 1);
    }
    if (this.stLiveCDNInfo != null)
    {
      jceOutputStream.write(this.stLiveCDNInfo, 2);
    }
  }
}
