/*
 * Holds a single int in value, a compile-time constant that the compiler inlines into callers.
 */
package brilalin.cnst;

public interface ROBOT_V2_GET_CACHE_IF_ID {

    int value = 129990288;

}
