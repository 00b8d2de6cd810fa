/*
 * Lists OpenID type codes as plain int constants instead of a Java enum, so nothing restricts an
 * int to this set. Codes 3 and 4 are unassigned, and _TYPE_MAX lies far beyond the others.
 */
package OBVITRA;

import java.io.Serializable;

public class emOpenIDType implements Serializable
{
   public static final int _TYPE_UNKOWN = 0;
   public static final int _TYPE_QQ = 1;
   public static final int _TYPE_WX = 2;
   public static final int _TYPE_FB = 5;
   public static final int _TYPE_TWITTER = 6;
   public static final int _TYPE_GMAIL = 7;
   public static final int _TYPE_PHONE = 8;
   public static final int _TYPE_APPLE = 9;
   public static final int _TYPE_JOOX = 10;
   public static final int _TYPE_LINE = 11;
   public static final int _TYPE_TIKTOK = 12;
   public static final int _TYPE_MAX = 39321;
   private static final long serialVersionUID = 0L;
}
