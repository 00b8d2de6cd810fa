package photo.reorder

import androidx.recyclerview.widget.DefaultItemAnimator

/** The item animator of the selected photos' row: RecyclerView's default moves and fades. */
class ActionRegistry : DefaultItemAnimator()
