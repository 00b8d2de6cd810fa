/*
 * Exposes one int identifier as value; interface fields are implicitly public, static and final.
 */
package brilalin.cnst;

public interface ROBOT_V2_CACHE_MOD_ID {

    int value = 229990104;

}
