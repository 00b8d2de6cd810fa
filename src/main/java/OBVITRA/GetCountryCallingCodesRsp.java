/*
 * Returns a list of CountryCallingCode entries plus one separate stDefaultCode, numbered 0 and 1.
 * Each is written only when non-null, and each is read through a static cache field of its own
 * type.
 */
package OBVITRA;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import ralrotro.CountryCallingCode;

public class GetCountryCallingCodesRsp extends JceStruct {
  private static final long serialVersionUID = 0L;

  /**
   * Both cache fields are static and filled in the static block, with the list holding one default
   * CountryCallingCode. Every readFrom shares them.
   */
  public static ArrayList<CountryCallingCode> cache_vctCode = new ArrayList<>();

  public static CountryCallingCode cache_stDefaultCode;

  public ArrayList<CountryCallingCode> vctCode = null;

  public CountryCallingCode stDefaultCode = null;

  public GetCountryCallingCodesRsp() {
  }

  /**
   * stDefaultCode stays null here, so writeTo sends only the list.
   */
  public GetCountryCallingCodesRsp(ArrayList<CountryCallingCode> vctCode) {
    this.vctCode = vctCode;
  }

  public GetCountryCallingCodesRsp(ArrayList<CountryCallingCode> vctCode, CountryCallingCode stDefaultCode) {
    this.vctCode = vctCode;
    this.stDefaultCode = stDefaultCode;
  }

  @Override
  public void readFrom(c_2 jceInputStream) {
    this.vctCode = ((ArrayList)jceInputStream.h(cache_vctCode, 0, false));
    this.stDefaultCode = ((CountryCallingCode)jceInputStream.g(cache_stDefaultCode, 1, false));
  }

  @Override
  public void writeTo(d_2 jceOutputStream) {
    if (this.vctCode != null)
      jceOutputStream.n(this.vctCode, 0);
    if (this.stDefaultCode != null)
      jceOutputStream.k(this.stDefaultCode, 1);
  }

  static {
    cache_vctCode.add(new CountryCallingCode());
    cache_stDefaultCode = new CountryCallingCode();
  }
}
