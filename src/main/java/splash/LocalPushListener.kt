/*
 * Presenter type for local push with no members of its own; LocalPushView uses it as its type
 * parameter.
 */
package splash

import app.ui.BasePresenter

interface LocalPushListener : BasePresenter
