package app.callback

/** Handed to UserPageView.getVipInfoForCurrentUserWithResult for the current user's VIP answer. */
interface GetVipCallback
