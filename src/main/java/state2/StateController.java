/*
 * Lazily builds and drives a state-view request for one target view, with the view factory chosen
 * by an integer type. Each command except cancel, and hideEmptyView which uses it, first calls
 * startLoad. startLoad builds the request once from the view, payload, retry action, options and
 * status listener, and reports it to the RequestListener2 if one is set. Each command then records
 * its code in status for getStatus to return. For types 3 and 2 the constructor may swap the
 * target for a container added as a footer to a ListView or KRecyclerView, so state views go into
 * the list footer.
 */
package state2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import app.audio.GlobalRuntime;

import com.tencent.ralroza.lib_common_ui.widget.recyclerview.KRecyclerView;
import com.belrinor.singpal.R;

import state2.StateViewManager.ViewFactory;
import state2.StateViewManager.ViewRequest;

/**
 * Holds one state view request for a target view, built lazily on first use. status records the
 * last command: 1 stop, 2 cancel, 3 resume or seek, 4 pause or empty view, 5 release.
 */
public class StateController {
    /**
     * The target handed to the request; the constructor may replace the caller's view with a
     * footer container.
     */
    public View view;
    public int type;
    /**
     * Any object; left null, startLoad fills it with createEmptyConfig before passing it to the
     * request.
     */
    public Object payload;
    public int status;
    public Runnable retryAction;
    public StatusListener progressListener;
    public int options;
    /**
     * Built once by startLoad and then kept; null until the first command other than cancel.
     */
    public ViewRequest request;
    /**
     * Only told about the request when startLoad builds it, so it must be set before the first
     * command.
     */
    public RequestListener2 listener;

    public StateController(View view, int type, StateConfig payload, Runnable retryAction){
        this(view,type,retryAction,null);
        // Set after delegation, so startLoad finds a payload and does not put the empty config in
        // its place.
        withPayload(payload);
    }

    public StateController(View view, int type, Runnable retryAction) {
        this(view, type, retryAction, null);
    }

    public StateController(View view, int type, Runnable retryAction, StatusListener listener) {
        this(view, type, retryAction, listener,0);
    }

    public StateController(View view, int type, Runnable retryAction, StatusListener listener, int options) {
        this.type = type;
        this.retryAction = retryAction;
        this.view = view;
        this.progressListener = listener;
        this.options = options;
        // Type 3 on a ListView: an inner layout sits in an outer layout added as the list footer,
        // and the inner one becomes the target; the outer one gets AbsListView params because a
        // ListView's children use that type.
        if (type == 3 && this.view instanceof ListView) {
            LinearLayout content = createFooterLayout(GlobalRuntime.getContext());
            LinearLayout header = createFooterLayout(GlobalRuntime.getContext());
            header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            content.setLayoutParams(new AbsListView.LayoutParams(ListView.LayoutParams.MATCH_PARENT, ListView.LayoutParams.WRAP_CONTENT));
            content.addView(header);
            ((ListView) this.view).addFooterView(content);
            this.view = header;

        } else if(type == 2 && this.view instanceof KRecyclerView){
            LinearLayout content = createFooterLayout(GlobalRuntime.getContext());
            content.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ((KRecyclerView) this.view).addFooterView(content);
            this.view = content;
        }
    }

    public static class StateAdapterFactory {
        /**
         * Maps types 0 to 7 to factories; 4 and 5 share ProgressBarStateAdapter with style 0 and
         * 1. Any other type returns null.
         */
        public static ViewFactory create(int type) {
            switch (type) {
                case 0:
                    return new EmptyStateAdapter();
                case 1:
                    return new LoadingStateAdapter();
                case 2:
                    return new ErrorStateAdapter();
                case 3:
                    return new ProgressStateAdapter();
                case 4:
                    return new ProgressBarStateAdapter(0);
                case 5:
                    return new ProgressBarStateAdapter(1);
                case 6:
                    return new LottieStateAdapter();
                case 7:
                    return new PartyLoadingStateAdapter();
            }
            return null;
        }

    }

    /** createEmptyConfig under the name the stranger mail list calls it. */
    public static StateConfig obtainConfig() {
        return createEmptyConfig();
    }

    /**
     * Sets all fields but processingText and buttonText, which stay 0.
     */
    public static StateConfig createEmptyConfig() {
        StateConfig empty = new StateConfig();
        empty.emptyText = R.string.content_empty;
        empty.offset = 0;
        empty.icon = R.drawable.empty_content;
        empty.textColor = R.color.gload_empty_text_color;
        empty.errorText = R.string.internet_error;
        empty.retryText = R.string.click_screen_retry;
        empty.errorIcon = R.drawable.no_network;
        empty.hideIcon = false;
        empty.showButton = true;
        empty.showProgress = false;
        empty.fullscreen = false;
        empty.iconPadding = 0;
        empty.topMargin = 0;
        // 0x4D000000 is black with alpha 0x4D, 77 of 255, about 30 percent opaque.
        empty.backgroundColor = 0x4D000000;
        empty.bottomMargin = 0;
        empty.animationPath = "lottie/redLoading/data.json";
        empty.animationRepeat = -1;
        return empty;
    }
    /**
     * Sets the texts, icons, offset and the hideIcon and showButton flags; textColor, margins,
     * background colour, animation path and the rest stay at 0, false or null.
     */
    public static StateConfig createNetworkErrorConfig() {
        StateConfig errorConfig = new StateConfig();
        errorConfig.emptyText = R.string.message_empty;
        errorConfig.offset = 0;
        errorConfig.icon = R.drawable.empty_message;
        errorConfig.errorText = R.string.internet_error;
        errorConfig.retryText = R.string.click_screen_retry;
        errorConfig.errorIcon = R.drawable.no_network;
        errorConfig.hideIcon = false;
        errorConfig.showButton = true;
        return errorConfig;
    }

    public static LinearLayout createFooterLayout(Context context) {
        LinearLayout listview_footer = new LinearLayout(context);
        // The footer draws nothing of its own, so the framework can skip its onDraw.
        listview_footer.setWillNotDraw(true);
        return listview_footer;
    }

    public final void startLoad() {
        // Runs its body once; later calls return at once, so a payload, listener or options
        // changed afterwards do not reach the built request.
        if (request == null) {

            if (payload == null) payload = createEmptyConfig();

            request = StateViewManager.create(StateAdapterFactory.create(type)).view(view).payload(payload).retryAction(retryAction).options(options);
            request.statusListener(progressListener);
            if (null != listener){
                listener.onRequest(request);
            }
        }
    }
    public int getStatus() {
        return status;
    }

    /** getStatus under the name the song lists read the page's state by (4: the empty view). */
    public int getPageErrorType() {
        return getStatus();
    }
    public StateController withPayload(Object payload) {
        this.payload = payload;
        return this;
    }
    public void setListener(RequestListener2 listener) {
        this.listener = listener;
    }

    public static class StateConfig {
        public String animationPath;
        public int animationRepeat;

        public int topMargin;
        public int bottomMargin;
        ///文本
        public int emptyText;
        public int offset;
        //图标
        public int icon;

        public int textColor;
        public int errorText;
        public int retryText;
        public int errorIcon;
        public boolean hideIcon;
        public boolean showButton;

        public boolean showProgress;
        public boolean fullscreen;
        public int iconPadding;
        ///背景色
        public int backgroundColor;
        /** The text shown while the content is being prepared (loading). */
        public int processingText;
        /** The button of the empty view (shown with showButton); it takes the retry action. */
        public int buttonText;
    }

    public void pause() {
        startLoad();
        // request is non-null here, because startLoad built it if needed.
        request.pause();
        status = 4;
    }

    public void resume() {
        startLoad();
        request.resume();
        status = 3;
    }

    public void seek(RetryListener listener) {
        startLoad();
        request.seek(listener);
        status = 3;
    }
    /**
     * The only command that does not build the request: with none built yet it just sets status to
     * 2.
     */
    public void cancel() {
        if(request!= null)
            request.cancel();
        status = 2;
    }

    public void stop() {
        startLoad();
        request.stop();
        status = 1;
    }

    public void release() {
        startLoad();
        request.release();
        status = 5;
    }

    /** Shows this controller's empty view (status 4, as pause does) in place of its view. */
    public void showEmptyView() {
        pause();
    }

    /** Takes the state view away and shows the view again. */
    public void hideEmptyView() {
        cancel();
    }


    public interface RequestListener2 {
        void onRequest(ViewRequest request);
    }
    public interface StatusListener {
        void onStatus(int status);
    }
    public interface RetryListener {
        void onRetry();
    }
}
