/*
 * Carries a list of UserInfo entries, a boolean, a string, an int total and an Integer-to-Integer
 * map at positions 0 to 4. Both containers are read through static one-element samples. The
 * containers and the string are written only when not null, while the boolean and the int are
 * always written.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

import dorlevel.UserInfo;

public final class RoomRightListRsp
  extends JceStruct
{
  public static ArrayList<UserInfo> cache_vctList;
  public static Map<Integer, Integer> cache_mapCntLimit;
  public ArrayList<UserInfo> vctList;
  public boolean bHasMore;
  public String strPassBack;
  public int iTotal;
  public Map<Integer, Integer> mapCntLimit;
  
  /**
   * Builds both samples once: a list holding one default UserInfo, and a map with a single 0 to 0
   * entry of Integer type, not Long as in the other maps here.
   */
  static
  {
    UserInfo userInfo = new UserInfo();
    ArrayList list = new ArrayList();
    cache_vctList = list;
    list.add(userInfo);
    Integer zero = Integer.valueOf(0);
    HashMap map = new HashMap();
    cache_mapCntLimit = map;
    map.put(zero, zero);
  }
  
  /**
   * Defaults are set in the constructor rather than on the fields. strPassBack starts as "" and so
   * is written by writeTo, while both containers start null and are skipped.
   */
  public RoomRightListRsp()
  {
    this.vctList = null;
    this.bHasMore = false;
    this.strPassBack = "";
    this.iTotal = 0;
    this.mapCntLimit = null;
  }
  
  public RoomRightListRsp(ArrayList<UserInfo> vctList, boolean bHasMore, String strPassBack, int iTotal, Map<Integer, Integer> mapCntLimit)
  {
    this.vctList = vctList;
    this.bHasMore = bHasMore;
    this.strPassBack = strPassBack;
    this.iTotal = iTotal;
    this.mapCntLimit = mapCntLimit;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    this.vctList = ((ArrayList)input.h(cache_vctList, 0, false));
    // The boolean is read with j and written with q, so the read and write call letters differ
    // from field to field and must be matched by position, not by letter.
    this.bHasMore = input.j(this.bHasMore, 1, false);
    this.strPassBack = input.y(2, false);
    this.iTotal = input.e(this.iTotal, 3, false);
    this.mapCntLimit = ((Map)input.h(cache_mapCntLimit, 4, false));
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    ArrayList list = this.vctList;
    if (list != null) {
      output.n(list, 0);
    }
    output.q(this.bHasMore, 1);
    String str = this.strPassBack;
    if (str != null) {
      output.m(str, 2);
    }
    output.i(this.iTotal, 3);
    Map map = this.mapCntLimit;
    if (map != null) {
      output.o(map, 4);
    }
  }
}
