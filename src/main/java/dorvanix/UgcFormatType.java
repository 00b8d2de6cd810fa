/*
 * Declares int codes for a UGC format type: 0 for unknown, 1 for MV and 2 for audio.
 */
package dorvanix;

import java.io.Serializable;

public class UgcFormatType implements Serializable {
  public static final int _E_UGC_FORMAT_TYPE_UNKNOWN = 0;
  public static final int _E_UGC_FORMAT_TYPE_MV = 1;
  public static final int _E_UGC_FORMAT_TYPE_AUDIO = 2;
  private static final long serialVersionUID = 0L;
}
