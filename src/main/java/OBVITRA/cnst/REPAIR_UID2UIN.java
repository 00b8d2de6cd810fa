/*
 * Exposes one int constant, reachable as REPAIR_UID2UIN.value here.
 */
package OBVITRA.cnst;

public interface REPAIR_UID2UIN
{
   public static final int value = 112700293;
}
