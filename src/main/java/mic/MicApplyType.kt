package mic

/**
 * The room's mike apply types (its eApplyMikeType): 1 a normal apply, 2 an apply that picks a song
 * for the sing mike (as the party data manager's isSingMikeApplyEnabled reads 2).
 */
object MicApplyType {
    const val APPLY_NORMAL = 1
    const val APPLY_SELECT_SONG = 2
}
