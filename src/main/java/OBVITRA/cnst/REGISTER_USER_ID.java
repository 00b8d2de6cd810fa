/*
 * Exposes one int constant through an interface field named value.
 */
package OBVITRA.cnst;

public interface REGISTER_USER_ID
{
   public static final int value = 105101326;
}
