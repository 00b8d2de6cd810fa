package app.social

import base.ErrorListener

/** Handed to UserPageView.loadRecommendationList; its request reports failures through ErrorListener. */
interface RecommendationListListener : ErrorListener
