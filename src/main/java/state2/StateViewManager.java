package state2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows the state view that a ViewFactory builds in place of a target view. A request numbers its
 * commands as StateController records them: 1 stop (loading), 2 cancel (content again),
 * 3 resume or seek (error), 4 pause (empty), 5 release (processing).
 */
public class StateViewManager {

    public static ViewRequest create(ViewFactory factory) {
        return new ViewRequest(factory);
    }

    public interface ViewFactory {
        View createView(ViewRequest request, View convertView, int status);
    }

    public static class ViewRequest implements state.LoadState.Content {
        private final ViewFactory factory;
        private View target;
        private Object config;
        private Runnable retryAction;
        private int options;
        private StateController.StatusListener statusListener;
        private StateController.RetryListener retryListener;
        private View stateView;
        private int status;
        private android.widget.FrameLayout holder;

        ViewRequest(ViewFactory factory) {
            this.factory = factory;
        }

        /**
         * The view that stands where the target stood: a holder of the target and its state view,
         * which a page hands to its refresh layout as that layout's content.
         */
        @Override
        public View getContent() {
            if (holder == null && target != null && target.getParent() instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) target.getParent();
                ViewGroup.LayoutParams params = target.getLayoutParams();
                int index = parent.indexOfChild(target);
                parent.removeView(target);
                holder = new android.widget.FrameLayout(target.getContext());
                holder.addView(target, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                if (parent instanceof com.scwang.smart.refresh.layout.api.RefreshLayout) {
                    ((com.scwang.smart.refresh.layout.api.RefreshLayout) parent).setRefreshContent(holder);
                } else {
                    parent.addView(holder, index, params);
                }
            }
            return holder != null ? holder : target;
        }

        public ViewRequest view(View view) {
            this.target = view;
            return this;
        }

        public ViewRequest payload(Object payload) {
            this.config = payload;
            return this;
        }

        public ViewRequest retryAction(Runnable retryAction) {
            this.retryAction = retryAction;
            return this;
        }

        public ViewRequest options(int options) {
            this.options = options;
            return this;
        }

        public ViewRequest statusListener(StateController.StatusListener listener) {
            this.statusListener = listener;
            return this;
        }

        public Object getConfig() {
            return config;
        }

        public Context getContext() {
            return target.getContext();
        }

        public void stop() {
            show(1);
        }

        public void cancel() {
            hide();
            notifyStatus(2);
        }

        public void resume() {
            show(3);
        }

        public void seek(StateController.RetryListener listener) {
            this.retryListener = listener;
            show(3);
        }

        public void pause() {
            show(4);
        }

        public void release() {
            show(5);
        }

        /** Runs the retry of the error view: the seek listener if one was given, else the action. */
        void retry() {
            if (retryListener != null) {
                retryListener.onRetry();
            } else if (retryAction != null) {
                retryAction.run();
            }
        }

        private void show(int newStatus) {
            if (factory == null || target == null) {
                notifyStatus(newStatus);
                return;
            }
            View created = factory.createView(this, stateView, newStatus);
            if (created != stateView) {
                hide();
                stateView = created;
            }
            if (target.getParent() instanceof com.scwang.smart.refresh.layout.api.RefreshLayout) {
                getContent(); // a refresh layout lays out its content alone
            }
            if (stateView != null && stateView.getParent() == null) {
                ViewGroup parent = target.getParent() instanceof ViewGroup ? (ViewGroup) target.getParent() : null;
                if (parent == null && target instanceof ViewGroup) {
                    // A footer holder: the state view goes inside it.
                    ((ViewGroup) target).addView(stateView, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                } else if (parent != null) {
                    ViewGroup.LayoutParams params = target.getLayoutParams();
                    parent.addView(stateView, parent.indexOfChild(target) + 1, params);
                }
            }
            if (stateView != null && stateView.getParent() == target.getParent() && stateView.getParent() != null) {
                target.setVisibility(View.GONE);
            }
            if (stateView != null) {
                stateView.setVisibility(View.VISIBLE);
            }
            notifyStatus(newStatus);
        }

        private void hide() {
            if (stateView != null && stateView.getParent() instanceof ViewGroup) {
                ((ViewGroup) stateView.getParent()).removeView(stateView);
            }
            stateView = null;
            if (target != null) {
                target.setVisibility(View.VISIBLE);
            }
        }

        private void notifyStatus(int newStatus) {
            status = newStatus;
            if (statusListener != null) {
                statusListener.onStatus(newStatus);
            }
        }
    }
}
