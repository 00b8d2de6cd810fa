/*
 * Provides one int constant named value, implicitly public static final as an interface field.
 */
package brilalin.cnst;

public interface ROBOT_V2_SET_CACHE_IF_ID {

    int value = 129990289;

}
