package userpage

import services.BasePresenter
import user.page.UserRelationView

/**
 * The user page's side of the record flow: told when a recording (a new opus) is under way. The
 * user info service (UserInfoServiceImpl, the user page's view) implements it.
 */
interface IUserPageView : BasePresenter<UserRelationView> {
    fun setIsAdd(isAdd: Boolean)
}
