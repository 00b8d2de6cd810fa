/*
 * Joins the appearance, color and button setters into one view contract.
 */
package live.actionbar

interface ActionBarView : ActionBarAppearance, ActionBarColors, ActionButtonView {
}
