package userpage

/** The user page's side of the record flow: told when a recording (a new opus) is under way. */
interface IUserPageView {
    fun setIsAdd(isAdd: Boolean)
}
