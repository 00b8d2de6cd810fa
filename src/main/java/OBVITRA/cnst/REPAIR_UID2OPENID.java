/*
 * Exposes one int constant, reachable as REPAIR_UID2OPENID.value here.
 */
package OBVITRA.cnst;

public interface REPAIR_UID2OPENID
{
   public static final int value = 112700292;
}
