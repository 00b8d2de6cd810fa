/*
 * Pairs a user id with whether that user is followed.
 */
package app.live.model

class UserFollowInfo(val uid: Long, val followed: Boolean)
