/*
 * Groups three int codes for a verify-code result: 0 for no reply, 1 for OK and 2 for failure.
 */
package QzoneShare;

import java.io.Serializable;

public class VerifyCodeFlag
  implements Serializable
{
  private static final long serialVersionUID = 0L;
  public static final int _VERIFY_CODE_FAIL = 2;
  public static final int _VERIFY_CODE_NOREPLY = 0;
  public static final int _VERIFY_CODE_OK = 1;
}
