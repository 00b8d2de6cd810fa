package feed.user

/** The avatar type of a feed's user, as a function of the user data (the extension's form). */
fun getAvatarType(data: FeedUserData?): Int = data.getAvatarType()
