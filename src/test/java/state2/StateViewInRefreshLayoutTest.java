package state2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.belrinor.singpal.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StateViewInRefreshLayoutTest {

    /** A refresh layout lays out its content alone: the empty view of its list shows in the list's place. */
    @Test
    public void emptyViewOfAListInARefreshLayoutIsLaidOut() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.mail_list_fragment);
        View list = activity.findViewById(R.id.mail_list_content);
        StateController controller = new StateController(list, 0, null);
        controller.showEmptyView();
        // A page hands the request's content to its refresh layout, as FeedFragment does.
        ((RefreshLayout) activity.findViewById(R.id.mail_list_fresh_layout)).setRefreshContent(controller.request.getContent());
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 320, 480);
        ViewGroup parent = (ViewGroup) list.getParent();
        View stateView = parent.getChildAt(parent.indexOfChild(list) + 1);
        assertTrue(stateView.isShown());
        assertTrue(stateView.getWidth() > 0 && stateView.getHeight() > 0);
    }

    /** The empty view of a list shows its empty text, not the network error, and reads as the empty state (4). */
    @Test
    public void emptyViewShowsTheEmptyText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.mail_list_fragment);
        View list = activity.findViewById(R.id.mail_list_content);
        StateController controller = new StateController(list, 0, StateController.createEmptyConfig(), null);
        controller.showEmptyView();
        ViewGroup parent = (ViewGroup) list.getParent();
        PreferenceDelegate stateView = (PreferenceDelegate) parent.getChildAt(parent.indexOfChild(list) + 1);
        assertEquals(activity.getString(R.string.content_empty), stateView.textView.getText().toString());
        assertEquals(4, controller.getPageErrorType());
    }
}
