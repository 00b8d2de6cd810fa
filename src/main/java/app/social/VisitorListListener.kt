package app.social

import base.ErrorListener

/** Handed to UserPageView.loadVisitorList; its request reports failures through ErrorListener. */
interface VisitorListListener : ErrorListener
