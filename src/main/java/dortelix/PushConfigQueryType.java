/*
 * Holds one int constant, 1, for _E_PUSH_CONFIG_QUERY_TYPE_ALL.
 */
package dortelix;

import java.io.Serializable;

public class PushConfigQueryType
  implements Serializable
{
  public static final int _E_PUSH_CONFIG_QUERY_TYPE_ALL = 1;
  private static final long serialVersionUID = 0L;
}
