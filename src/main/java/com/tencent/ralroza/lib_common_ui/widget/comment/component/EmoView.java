/*
 * Shows a grid of emoji with a delete button and writes the chosen emoji into a bound EditText.
 * The constructor inflates the layout and finds the grid and the button. bind or bindWithMaxLength
 * then stores the target field, limit, listener and context and builds the adapter, so it has to
 * run after construction and before any click. Grid taps come back through onEmojiClick(int, int),
 * which maps the position to an emoji and hands it to defaultListener, whose appendEmoji and
 * insertEmoji place the text at the cursor. Delete taps try the bound listener first and fall back
 * to defaultListener. While the grid scrolls, updateEmojiAlpha fades the items that reach the
 * delete button.
 */
package com.tencent.ralroza.lib_common_ui.widget.comment.component;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.emoji.EmojiAdapter;
import app.emoji.OnEmojiClickListener;
import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.comment.business.EmoWindowLayoutManager;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import emojitable.EmojiTable;
import emotion.EmojiPatterns;

public class EmoView extends LinearLayout implements OnEmojiClickListener {

    /**
     * Number of emoji the adapter indexes, taken from EmojiAdapter.emojiIndex; it is passed to the
     * adapter as its count and also feeds the position-to-column formula in onEmojiClick.
     */
    public static final int EMOJI_COUNT = EmojiAdapter.emojiIndex.length;
    public int dotIcon = R.drawable.karaoke_ic_dot;
    public int dotIconAlt = R.drawable.karaoke_ic_dot;

    public EditText editText;
    public Context context;
    public Context baseContext;

    /**
     * -1, or any value that is not positive, turns the length check in defaultListener off,
     * because that check only runs when maxLength is above zero.
     */
    public int maxLength = -1;
    public EmojiListener listener;

    public RecyclerView emojiGrid = null;
    public ImageView deleteButton = null;

    /**
     * Built-in handling for both actions; grid emoji taps are sent here by onEmojiClick, while
     * delete taps reach it only when the bound listener is null or returns false.
     */
    public EmojiListener defaultListener = new EmojiListener() {
        @Override
        public boolean onEmojiClick(String code, String name) {
            // If bit 7 of switches21[134] is set and the proxy reports the call as supported, the
            // proxy's result is returned instead of running the code below; most methods in this
            // file open with the same kind of gate on their own bit and id.
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[134] >> 7 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{code, name}, this, 49080);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
            }

            if (editText == null) {
                return false;
            }

            // Refuses the emoji when the current length plus 13 would pass the limit: with
            // maxLength 100, a 90-character text gives 103, so a toast is shown and nothing is
            // inserted, while at 87 characters the sum is exactly 100 and the emoji goes in.
            if (maxLength > 0 && editText.getText().length() + 13 > maxLength) {
                ToastUtils.showShortRes(R.string.emoji_length_out_of_limit);
                return false;
            }

            appendEmoji(editText, code, name);
            return true;
        }

        @Override
        public boolean onDeleteClick() {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[134] >> 1 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 49074);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
            }

            if (editText == null) {
                return false;
            }
            // Sends only a key-down for key code 67 (KEYCODE_DEL), so the field deletes as if
            // backspace were pressed.
            editText.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, 67, 0, 0));
            return true;
        }
    };

    public static void insertEmoji(EditText editText, int selectionStart, String code, String name) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[146] >> 7 & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{editText, Integer.valueOf(selectionStart), code, name}, null, 49176).isSupported) {
                return;
            }
        }

        // A negative selectionStart, which getSelectionStart returns when the field has no
        // selection, leaves the text untouched.
        if (selectionStart >= 0) {
            Editable text = editText.getText();
            text.insert(selectionStart, name);
            // The cursor lands name.length() past the insert point. It is clamped to the text
            // length because setSelection throws IndexOutOfBoundsException past the end.
            int column = selectionStart + name.length();

            String allText = editText.getText().toString();
            column = column > allText.length() ? allText.length() : column;
            editText.setSelection(column);
        }
    }

    public static void appendEmoji(EditText editText, String code, String name) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[152] >> 7 & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{editText, code, name}, null, 49224).isSupported) {
                return;
            }
        }
        // When the cursor is at or past the end, the name is appended; if append throws, the
        // exception is swallowed and the insert path below is tried at the same position.
        int selectionStart = editText.getSelectionStart();
        if (selectionStart >= editText.length()) {
            try {
                editText.append(name);
                return;
            } catch (Exception e) {
            }
        }
        insertEmoji(editText, selectionStart, code, name);
    }

    /**
     * Binds with a limit of -1, so no length check applies.
     */
    public void bind(Context ctx, EditText input, EmojiListener emojiListener) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[139] >> 4 & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{ctx, input, emojiListener}, this, 49117).isSupported) {
                return;
            }
        }
        bindWithMaxLength(ctx, input, emojiListener, -1);
    }

    public void bindWithMaxLength(Context ctx, final EditText input, EmojiListener emojiListener, int limit) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[141] >> 3 & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{ctx, input, emojiListener, Integer.valueOf(limit)}, this, 49132).isSupported) {
                return;
            }
        }
        maxLength = limit;
        listener = emojiListener;
        // A null context falls back to the one given to the constructor; it must be set before
        // initRecyclerView, which hands it to the adapter.
        context = ctx == null ? baseContext : ctx;
        editText = input;

        // emojiGrid and deleteButton come from initView in the constructor, so this depends on the
        // layout already being inflated; each bind builds a new adapter and adds another scroll
        // listener.
        initRecyclerView();

        deleteButton.setOnClickListener(v -> onDeleteClicked(v));
    }

    public final void initView() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[138] >> 0 & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 49105).isSupported) {
                return;
            }
        }
        // Inflates with this view as the parent and attaches the children, so the findViewById
        // calls below search the inflated layout.
        LayoutInflater.from(baseContext).inflate(R.layout.emo_container_layout, this, true);

        emojiGrid = findViewById(R.id.emoji_gridview);
        deleteButton = findViewById(R.id.emoji_delete);
    }

    public final void initRecyclerView() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[142] >> 6 & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 49143).isSupported) {
                return;
            }
        }
        final RecyclerView grid = emojiGrid;
        grid.setOverScrollMode(OVER_SCROLL_NEVER);
        // The adapter gets this view as its click listener, so taps arrive in onEmojiClick(int,
        // int).
        EmojiAdapter adapter = new EmojiAdapter(context, 1, EMOJI_COUNT, 1, this);

        grid.setLayoutManager(new EmoWindowLayoutManager(baseContext, 7));
        grid.setAdapter(adapter);

        // The first layout of the delete button runs one alpha update, since the scroll listener
        // does nothing until the grid scrolls.
        deleteButton.addOnLayoutChangeListener(new DeleteLayoutListener(grid));
        grid.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                byte[] switches21 = SwordSwitches.switches21;
                if (switches21 != null && (switches21[134] >> 0 & 1) > 0) {
                    if (SwordProxy.proxyMoreArgs(new Object[]{recyclerView, Integer.valueOf(dx), Integer.valueOf(dy)}, this, 49073).isSupported) {
                        return;
                    }
                }
                LogUtil.d("EmoView", "onScroll dy = " + dy);
                // While the delete button's top is still 0 it has no position yet, so the fade is
                // skipped; the one-shot layout listener runs it once the button is placed.
                if (deleteButton.getTop() == 0) {
                    return;
                }
                updateEmojiAlpha(recyclerView);
            }
        });
    }

    // Updates the emoji alpha once, after the delete button has been laid out.
    class DeleteLayoutListener implements View.OnLayoutChangeListener {
        final RecyclerView grid;

        DeleteLayoutListener(RecyclerView recyclerView) {
            this.grid = recyclerView;
        }

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[133] >> 2 & 1) > 0) {
                if (SwordProxy.proxyMoreArgs(new Object[]{v, Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(right), Integer.valueOf(bottom), Integer.valueOf(oldLeft), Integer.valueOf(oldTop), Integer.valueOf(oldRight), Integer.valueOf(oldBottom)}, this, 49067).isSupported) {
                    return;
                }
            }
            updateEmojiAlpha(this.grid);
            // Removing itself makes this a single update; later updates come from the grid's
            // scroll listener.
            deleteButton.removeOnLayoutChangeListener(this);
        }
    }

    /**
     * Walks the visible positions and sets alpha and enabled state on the items in two positions
     * of each row, using the delete button's top as the line where they fade out.
     */
    public final void updateEmojiAlpha(RecyclerView recyclerView) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[144] >> 6 & 1) > 0) {
            if (SwordProxy.proxyOneArg(recyclerView, this, 49159).isSupported) {
                return;
            }
        }
        int first = ((GridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        int lastVisibleItem = ((GridLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        int deleteTop = deleteButton.getTop();
        LogUtil.d("EmoView", "onScroll dy ; first = " + first + "; lastVisibleItem = " + lastVisibleItem + "; deleteTop =" + deleteTop);
        // Fade the items of the last two grid columns as they reach the delete button.
        for (int i = first; i <= lastVisibleItem; i++) {
            // (i + 8) % 7 equals (i + 1) % 7, so index is 0 when i % 7 is 6 and 6 when i % 7 is 5;
            // for example i = 12 and i = 13 are picked, i = 11 is not.
            int index = (i + 7 + 1) % 7;
            if (index == 0 || index == 6) {
                View item = ((EmojiAdapter) recyclerView.getAdapter()).getItemView(i);
                if (item != null) {
                    // The item's bottom is measured inside its parent, so the parent's top is
                    // added before it is compared with the delete button's top.
                    int y = item.getBottom() + ((View) item.getParent()).getTop();
                    int delta = y - deleteTop;
                    if (delta <= -10) {
                        item.setEnabled(true);
                        item.setAlpha(1.0f);
                    } else if (delta < 25) {
                        if (deleteTop - y <= 0) {
                            item.setEnabled(false);
                        } else {
                            item.setEnabled(true);
                        }
                        item.setAlpha((((float) deleteTop) - ((float) y) + 25.0f) / 35.0f);
                    } else {
                        // At 25 px or more below, the item is fully transparent, and its enabled
                        // state stays as an earlier pass left it.
                        item.setAlpha(0.0f);
                    }
                }
            }
        }
    }

    /**
     * setOrientation(1) makes the layout vertical, and inflation happens here with the constructor
     * context so the grid and delete button exist before any bind call.
     */
    public EmoView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        setOrientation(1);
        baseContext = ctx;
        initView();
    }

    @Override
    public void onEmojiClick(int group, int position) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[155] >> 0 & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(group), Integer.valueOf(position)}, this, 49241).isSupported) {
                return;
            }
        }
        // Maps the adapter's group and position to one table column: with position 1 the column is
        // just the group, and each further position adds EMOJI_COUNT - 1. Columns of 105 or more
        // are ignored.
        int column = ((position - 1) * (EMOJI_COUNT - 1)) + group;
        if (column < 105) {
            int index = EmojiTable.index(column);
            String name = EmojiTable.code(index);
            String localName = EmojiTable.names[EmojiPatterns.indexOf(name)];
            // The code and its display name from EmojiTable.names go to defaultListener directly,
            // not to the bound listener.
            defaultListener.onEmojiClick(name, localName);
        }
    }

    private void onDeleteClicked(View view) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[156] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(view, this, 49254);
            if (result.isSupported) {
                return;
            }
        }
        // The bound listener gets the first chance; if it returns false, or if no listener is set,
        // the default delete runs.
        boolean handled = false;
        if (listener != null) {
            handled = listener.onDeleteClick();
        }

        if (!handled) {
            defaultListener.onDeleteClick();
        }
    }


    /**
     * Each callback returns true when it handled the action; for onDeleteClick, false makes
     * EmoView run its own delete.
     */
    public interface EmojiListener {
        boolean onDeleteClick();

        boolean onEmojiClick(String code, String name);
    }
}
