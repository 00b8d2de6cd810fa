package app.social

import base.ErrorListener

/** Handed to UserPageView.loadRankList; its request reports failures through ErrorListener. */
interface RankListListener : ErrorListener
