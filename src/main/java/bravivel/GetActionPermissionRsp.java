/*
 * Holds a response that repeats GetActionPermissionReq's four fields at the same tags 0 to 3 and
 * adds iActionPermission at tag 4. readFrom and writeTo walk the tags in ascending order. Because
 * the shared fields keep their tag numbers, the same values land under the same tags in both
 * structs.
 */
package bravivel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetActionPermissionRsp
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public long llUserUin = 0L;
  public int iPlatAppname = 0;
  public int iPlatId = 0;
  public String strAction = "";
  public int iActionPermission = 0;
  public GetActionPermissionRsp() {}
  public GetActionPermissionRsp(long llUserUin)
  {
    this.llUserUin = llUserUin;
  }
  public GetActionPermissionRsp(long llUserUin, int iPlatAppname) {
    this.llUserUin = llUserUin;
    this.iPlatAppname = iPlatAppname;
  }
  public GetActionPermissionRsp(long llUserUin, int iPlatAppname, int iPlatId) {
    this.llUserUin = llUserUin;
    this.iPlatAppname = iPlatAppname;
    this.iPlatId = iPlatId;
  }
  public GetActionPermissionRsp(long llUserUin, int iPlatAppname, int iPlatId, String strAction) {
    this.llUserUin = llUserUin;
    this.iPlatAppname = iPlatAppname;
    this.iPlatId = iPlatId;
    this.strAction = strAction;
  }
  /**
   * Only this overload sets iActionPermission; every shorter one leaves it at 0.
   */
  public GetActionPermissionRsp(long llUserUin, int iPlatAppname, int iPlatId, String strAction, int iActionPermission) {
    this.llUserUin = llUserUin;
    this.iPlatAppname = iPlatAppname;
    this.iPlatId = iPlatId;
    this.strAction = strAction;
    this.iActionPermission = iActionPermission;
  }
  @Override
  public void readFrom(c_2 _os) {
    this.llUserUin = _os.f(this.llUserUin, 0, false);
    this.iPlatAppname = _os.e(this.iPlatAppname, 1, false);
    this.iPlatId = _os.e(this.iPlatId, 2, false);
    this.strAction = _os.y(3, false);
    // Like the other numeric tags, tag 4 passes the current value along with the tag.
    this.iActionPermission = _os.e(this.iActionPermission, 4, false);
  }
  @Override
  public void writeTo(d_2 _os) {
    _os.j(this.llUserUin, 0);
    _os.i(this.iPlatAppname, 1);
    _os.i(this.iPlatId, 2);
    if (null != this.strAction) {
      _os.m(this.strAction, 3);
    }
    // This write comes after the guarded string, so tag 4 is written whether or not strAction is
    // null.
    _os.i(this.iActionPermission, 4);
  }
}
