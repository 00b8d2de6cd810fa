/*
 * Checks that PictureListAdapter.appendPictures reports an inserted range that covers only the
 * newly appended items.
 */
package app.picture2

import android.app.Application
import androidx.recyclerview.widget.RecyclerView
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.UserDialogReporter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The gallery's adapter as a list watching it hears of appended pictures.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PictureListAdapterTest {

    @Test
    fun appendingToShownPicturesSignalsThemInserted() {
        val context = RuntimeEnvironment.getApplication()
        val adapter = PictureListAdapter(context, UserDialogReporter("test") { }, RecyclerView(context))
        // Three pictures are loaded before the observer is registered, so this initial load is not
        // recorded.
        adapter.appendPictures(listOf("a", "b", "c"), false)
        val inserted = ArrayList<Pair<Int, Int>>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                inserted.add(positionStart to itemCount)
            }
        })

        adapter.appendPictures(listOf("d", "e"), false)

        // Start 3 and count 2: the two new pictures follow the three existing ones at positions 3
        // and 4, giving 5 items in all.
        assertEquals(listOf(3 to 2), inserted)
        assertEquals(5, adapter.itemCount)
    }
}
