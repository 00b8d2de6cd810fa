/*
 * Holds nine int constants and no methods. The request carries the raw number on tag 6, so
 * renaming a constant is harmless but changing its value changes what is sent.
 */
package lantenix;

import java.io.Serializable;

/**
 * Request source codes. 0, _SOURCE_UNKNOWN, equals the default of GetRalrozaSongRecReq.source.
 */
public class ReqSource
  implements Serializable
{
  public static final int _SOURCE_BUBBLE = 6;
  public static final int _SOURCE_PAGE_KTV = 1;
  public static final int _SOURCE_PAGE_KTV_ROOM_DUET = 9;
  public static final int _SOURCE_PAGE_REC_DETAIL = 2;
  public static final int _SOURCE_PAGE_ROOM = 3;
  public static final int _SOURCE_PRIVATE_LETTER = 7;
  public static final int _SOURCE_PUSH = 8;
  public static final int _SOURCE_UNKNOWN = 0;
  public static final int _SOURCE_VISITOR_PUSH = 5;
  private static final long serialVersionUID = 0L;
}
