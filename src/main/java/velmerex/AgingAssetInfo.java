/*
 * Wraps one list of AgingAssetSubitemInfo entries as a JCE struct. readFrom fills the list from
 * tag 0 using the shared one-element template, and writeTo emits the list under that same tag only
 * when it is not null.
 */
package velmerex;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class AgingAssetInfo extends com.qq.taf.jce.JceStruct
{
  public static ArrayList<AgingAssetSubitemInfo> cache_vctSubitemList;
  private static final long serialVersionUID = 0L;
  /**
   * Stays null after the no-argument constructor, and in that case writeTo writes nothing at all.
   */
  public ArrayList<AgingAssetSubitemInfo> vctSubitemList = null;

  // Template list that tells the reader which element type to decode.
  static
  {
    cache_vctSubitemList = new ArrayList();
    AgingAssetSubitemInfo info = new AgingAssetSubitemInfo();
    cache_vctSubitemList.add(info);
  }

  public AgingAssetInfo()
  {
  }

  public AgingAssetInfo(ArrayList<AgingAssetSubitemInfo> vctSubitemList)
  {
    this.vctSubitemList = vctSubitemList;
  }

  @Override
  public void readFrom(c_2 inputStream)
  {
    this.vctSubitemList = ((ArrayList)inputStream.h(cache_vctSubitemList, 0, false));
  }

  @Override
  public void writeTo(d_2 outputStream)
  {
    if (this.vctSubitemList != null)
      outputStream.n(this.vctSubitemList, 0);
  }
}
