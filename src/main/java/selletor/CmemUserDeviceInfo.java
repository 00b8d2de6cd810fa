/*
 * Wraps one list of strings, vctUdid, which is read and written under number 0. writeTo skips it
 * when null. readFrom hands the input the static cache_vctUdid, which the static block fills with
 * a single element.
 */
package selletor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class CmemUserDeviceInfo
  extends JceStruct
{
  public static ArrayList<String> cache_vctUdid;
  private static final long serialVersionUID=0L;
  public ArrayList<String> vctUdid;
  
  public CmemUserDeviceInfo(){vctUdid = null;}public CmemUserDeviceInfo(ArrayList<String> vctUdid) {this.vctUdid = vctUdid;}
  @Override
  public void readFrom(c_2 input) {
    vctUdid = ((ArrayList)input.h(cache_vctUdid, 0, false));
  }
  @Override
  public void writeTo(d_2 output) {
    if (vctUdid != null) {
      output.n(vctUdid, 0);
    }
  }
  static{
	  cache_vctUdid = new ArrayList<>();
	  String emptyUdid = "";
	  cache_vctUdid.add(emptyUdid);
	  }}
