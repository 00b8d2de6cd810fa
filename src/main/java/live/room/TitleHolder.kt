/*
 * Holds a title that starts null and changes only through updateTitle.
 */
package live.room

class TitleHolder {
    var title: String? = null
        private set

    fun updateTitle(title: String) {
        this.title = title
    }
}
