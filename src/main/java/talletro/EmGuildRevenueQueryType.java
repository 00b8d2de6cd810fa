/*
 * Int constants named date (1) and month (2); the class has no instance state and only groups the
 * two values.
 */
package talletro;

import java.io.Serializable;

public final class EmGuildRevenueQueryType
  implements Serializable
{
  public static final int _ENUM_GUILD_REVENUE_QUERY_TYPE_DATE = 1;
  public static final int _ENUM_GUILD_REVENUE_QUERY_TYPE_MONTH = 2;
}
