package partyevent

/** Asks the party room to add a song to the current user's mic, as a duet or not, airborne or not. */
class AddSongEvent(val songId: String?, val isAirborne: Boolean, val isDuet: Boolean)
