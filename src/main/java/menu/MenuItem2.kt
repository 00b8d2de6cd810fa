package menu

import quaridor.menu.MenuItem2 as MenuItem

data class MenuItem2(
    val id: Int,
    val itemView: MenuItem,
    val stringId: Int,
    val drawableId: Int,
    val tipStr: String? = null,
    val isNew: Boolean = false,
    val showForwardIcon: Boolean = false
) {
    /**
     * Prints the class as MenuItem, not MenuItem2, so logs show that name.
     */
    override fun toString(): String =
        "MenuItem(id=$id, itemView=$itemView, stringId=$stringId, drawableId=$drawableId, tipStr=$tipStr" +
            ", isNew=$isNew, showForwardIcon=$showForwardIcon)"

    companion object {
        /**
         * The item under the names the room's manage menu builds it by: menuId, the item view, the
         * title and icon, a description, the new mark and the forward arrow.
         */
        operator fun invoke(
            menuId: Int,
            view: MenuItem,
            title: Int,
            imgSrc: Int,
            textDesc: String? = null,
            showNew: Boolean = false,
            showArrow: Boolean = false
        ): MenuItem2 = MenuItem2(menuId, view, title, imgSrc, textDesc, showNew, showArrow)
    }
}
