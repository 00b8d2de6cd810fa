package user

data class User(
    val uid: Long,
) {
    /**
     * Starts at 0 and lives only in memory, unlike CurrentUser's stored count.
     */
    var opusCount = 0
}
