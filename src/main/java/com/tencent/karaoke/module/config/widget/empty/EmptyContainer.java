package com.tencent.karaoke.module.config.widget.empty;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds a list's empty-state views, one per class (the default one, the no-data one), and shows
 * the one asked for.
 */
public class EmptyContainer extends FrameLayout {

    private final Map<Class<? extends View>, View> views = new LinkedHashMap<>();
    private Class<? extends View> shown;

    public EmptyContainer(Context context) {
        super(context);
    }

    /** A container for the empty views of anchor's list; attach adds it to anchor. */
    public static EmptyContainer create(View anchor, boolean attach) {
        EmptyContainer container = new EmptyContainer(anchor.getContext());
        if (attach && anchor instanceof ViewGroup) {
            ((ViewGroup) anchor).addView(container);
        }
        return container;
    }

    public View getView(Class<? extends View> type) {
        return views.get(type);
    }

    /** Puts view in as the one of type, or takes that one out when view is null. */
    public void setView(Class<? extends View> type, View view) {
        View old = views.remove(type);
        if (old != null) {
            removeView(old);
        }
        if (view != null) {
            views.put(type, view);
            addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        show(shown);
    }

    /** Shows the view of type (if it is held) and hides the others. */
    public void show(Class<? extends View> type) {
        shown = type;
        for (Map.Entry<Class<? extends View>, View> entry : views.entrySet()) {
            entry.getValue().setVisibility(entry.getKey() == type ? VISIBLE : GONE);
        }
    }
}
