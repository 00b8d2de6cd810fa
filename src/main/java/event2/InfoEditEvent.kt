/*
 * Event carrying an edit type plus optional counts and flags that stay null unless set.
 */
package event2

data class InfoEditEvent(
    val type: Int,
    val cardAmount: Int? = null,
    val photoAmount: Int? = null,
    val hasGarviBex: Boolean? = null,
    val switchStatus: Boolean? = null
)
