/*
 * Data class extending User2; equals and hashCode compare only uid.
 */
package user

data class User(
    val uid: Long,
) : User2()

