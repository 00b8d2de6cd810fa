/*
 * Holds a show id and a room id as JCE string fields at tags 0 and 1. They are read back in the
 * same tag order and written only when not null.
 */
package talneto;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ShowGiftRankReq extends JceStruct {
  private static final long serialVersionUID = 0L;
  public String strShowid;//showid
  public String strRoomid;//房间号

  /**
   * Both strings default to empty rather than null, so a default request still writes both tags.
   */
  public ShowGiftRankReq(){
    this.strShowid = "";
    this.strRoomid = "";
  }

  public ShowGiftRankReq(String strShowid){
    this.strShowid = strShowid;
    this.strRoomid = "";
  }

  public ShowGiftRankReq(String strShowid, String strRoomid) {
    this.strShowid = strShowid;
    this.strRoomid = strRoomid;
  }

  @Override
  public void readFrom(JceInputStream ceis) {
    this.strShowid = ceis.readString(0, false);
    this.strRoomid = ceis.readString(1, false);
  }

  @Override
  public void writeTo(JceOutputStream cos) {
    if (this.strShowid != null) {
      cos.write(this.strShowid, 0);
    }
    if (this.strRoomid != null) {
      cos.write(this.strRoomid, 1);
    }
  }
}
