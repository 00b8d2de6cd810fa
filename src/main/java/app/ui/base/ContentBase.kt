/*
 * Declares ContentBase, a BaseController subclass with no members of its own.
 */
package app.ui.base

import live.controller.BaseController

class ContentBase : BaseController() {

}
