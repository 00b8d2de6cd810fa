/*
 * Exposes one long constant through an interface field named value.
 */
package OBVITRA.cnst;

public interface REGISTER_UID_BEGIN_NUMBER
{
   public static final long value = 2100000001;
}
