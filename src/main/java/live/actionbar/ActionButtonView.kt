/*
 * Declares setters for a button's type and its content with a nullable click callback.
 */
package live.actionbar

interface ActionButtonView {
    fun setActionBtnType(type: String?)

    fun setActionBtnContent(content: String?, callback: (() -> Unit)?)
}
