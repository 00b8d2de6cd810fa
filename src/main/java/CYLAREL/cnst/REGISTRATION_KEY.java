/*
 * Holds one shared string constant, STABLE_, exposed through an interface.
 */
package CYLAREL.cnst;

public interface REGISTRATION_KEY
{
    String value = "STABLE_";
}
