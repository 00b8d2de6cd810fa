package state2;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import state2.StateController.StateConfig;
import state2.StateViewManager.ViewRequest;

/**
 * The state view of a request's StateConfig: loading (1), error with retry (3), empty (4) and
 * processing (5); any other status hides it.
 */
public class PreferenceDelegate extends LinearLayout {
    public final ViewRequest request;
    public final ImageView iconView;
    public final TextView textView;
    public final TextView retryView;
    public final ProgressBar progressBar;

    public PreferenceDelegate(ViewRequest request) {
        this(request, VERTICAL);
    }

    protected PreferenceDelegate(ViewRequest request, int orientation) {
        super(request.getContext());
        this.request = request;
        setOrientation(orientation);
        setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(getContext());
        iconView = new ImageView(getContext());
        textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        retryView = new TextView(getContext());
        retryView.setGravity(Gravity.CENTER);
        addView(progressBar);
        addView(iconView);
        addView(textView);
        addView(retryView);
        OnClickListener retry = new OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferenceDelegate.this.request.retry();
            }
        };
        retryView.setOnClickListener(retry);
    }

    public void setStatus(int status) {
        StateConfig config = request.getConfig() instanceof StateConfig ? (StateConfig) request.getConfig() : null;
        boolean error = status == 3;
        boolean empty = status == 4;
        boolean loading = status == 1 || status == 5;
        if (!error && !empty && !loading) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        progressBar.setVisibility(loading ? VISIBLE : GONE);
        int text = config == null ? 0 : (error ? config.errorText : empty ? config.emptyText : 0);
        int icon = config == null ? 0 : (error ? config.errorIcon : empty ? config.icon : 0);
        textView.setVisibility(text != 0 ? VISIBLE : GONE);
        if (text != 0) {
            textView.setText(text);
        }
        if (config != null && config.textColor != 0) {
            textView.setTextColor(getResources().getColor(config.textColor));
        }
        iconView.setVisibility(icon != 0 && !config.hideIcon ? VISIBLE : GONE);
        if (icon != 0) {
            iconView.setImageResource(icon);
        }
        boolean showRetry = error && config != null && config.showButton && config.retryText != 0;
        // An empty view's own button (buttonText) takes the retry action too; the page tells the
        // two apart by its state.
        boolean showAction = empty && config != null && config.showButton && config.buttonText != 0;
        retryView.setVisibility(showRetry || showAction ? VISIBLE : GONE);
        if (showRetry) {
            retryView.setText(config.retryText);
        } else if (showAction) {
            retryView.setText(config.buttonText);
        }
        if (error && !showRetry) {
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    request.retry();
                }
            });
        } else {
            textView.setOnClickListener(null);
            textView.setClickable(false);
        }
    }
}
