/*
 * Gives implementers one read-only Long user level.
 */
package exposure

public interface UserLevelProvider {
    public val userLevel: Long
}
