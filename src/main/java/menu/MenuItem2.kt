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
}
