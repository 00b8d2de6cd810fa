/*
 * Names sub-command codes as int constants rather than a Java enum, so callers compare raw ints
 * against these fields. The eighteen values run from 11 to 28 with no gaps and no repeats. A new
 * command needs a value outside that range to avoid clashing with an existing one.
 */
package OBVITRA;

import java.io.Serializable;

public class emSubCmd implements Serializable
{
   /**
    * Declared ahead of the value 11 below. Only the numeric values matter to callers, not the
    * order in which they are declared.
    */
   public static final int _ENUM_CMD_REGISTER_USER = 12;
   public static final int _ENUM_CMD_CHECK_AVAILABLE_USER = 11;
   public static final int _ENUM_CMD_GET_OPENID_BY_UID = 13;
   public static final int _ENUM_CMD_GET_UID_BY_OPENID = 14;
   public static final int _ENUM_CMD_GET_CURR_MAX_UID = 15;
   public static final int _ENUM_CMD_CANCLE_REGISTER = 16;
   public static final int _ENUM_CMD_CONVERTUID2UIN = 17;
   public static final int _ENUM_CMD_GET_ANONYMOUSUID = 18;
   public static final int _ENUM_CMD_GET_CURR_MAX_ANONYMOUSUID = 19;
   public static final int _ENUM_CMD_GET_ANONYMOUS_UDID = 20;
   public static final int _ENUM_CMD_GET_COUNTRY_CALLING_CODES = 21;
   public static final int _ENUM_CMD_BUILD_PHONE_NUM_TO_UID_CACHE = 22;
   public static final int _ENUM_CMD_GET_CODE_PHONE_NUMBER_BY_UID = 23;
   public static final int _ENUM_CMD_GET_UID_BY_PHONE_NUMBER = 24;
   public static final int _ENUM_CMD_GET_UID_BY_CODE_PHONE_NUMBER = 25;
   public static final int _ENUM_CMD_GET_UID_BY_OPENID_v2 = 26;
   public static final int _ENUM_CMD_BIND_OPENID_UID = 27;
   public static final int _ENUM_CMD_BATCH_GET_UID_BY_IDENTIFIER = 28;
   private static final long serialVersionUID = 0L;
}
