/*
 * Sends a list of Long anchor ids as field 0, mirrored in readFrom and writeTo, and a null list is
 * not written.
 */
package pellefen;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class LastRoomInfoReq
  extends JceStruct
{
  /**
   * Static sample with one Long 0, handed to the reader for field 0 and shared by all instances.
   */
  public static ArrayList<Long> cache_vctAnchorId;
  public ArrayList<Long> vctAnchorId = null;
  
  static
  {
    cache_vctAnchorId = new ArrayList();
    cache_vctAnchorId.add(Long.valueOf(0L));
  }
  
  public LastRoomInfoReq() {}
  
  public LastRoomInfoReq(ArrayList<Long> vctAnchorId)
  {
    this.vctAnchorId = vctAnchorId;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    this.vctAnchorId = ((ArrayList)input.h(cache_vctAnchorId, 0, false));
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    if (this.vctAnchorId != null) {
      output.n(this.vctAnchorId, 0);
    }
  }
}
