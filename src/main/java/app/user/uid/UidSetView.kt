/*
 * View side of UidSetPresenter, adding nothing to Service2.
 */
package app.user.uid

import services.Service2

interface UidSetView : Service2
