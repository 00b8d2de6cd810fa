package WelmeRel;

import java.io.Serializable;

/**
 * WelmeRelQueryReq.reqType defaults to 0, the value of _ManuModelReq.
 */
public class WelmeRelReqType implements Serializable {

  private static final long serialVersionUID = 0;
  public static final int _ManuModelReq = 0;
  public static final int _TailNameReq = 1;

}
