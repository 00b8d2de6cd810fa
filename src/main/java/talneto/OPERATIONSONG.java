/*
 * Groups integer codes 1 to 4 for song operations as public constants; the class holds no state.
 */
package talneto;

import java.io.Serializable;

public class OPERATIONSONG
  implements Serializable
{
  public static final int _OPER_END_SONG = 3;
  public static final int _OPER_FINISH_SONG = 4;
  public static final int _OPER_START_SONG = 1;
  public static final int _OPER_STOP_SONG = 2;
  private static final long serialVersionUID = 0L;
}
