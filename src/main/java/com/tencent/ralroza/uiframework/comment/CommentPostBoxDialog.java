package com.tencent.ralroza.uiframework.comment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.belrinor.singpal.R;
import com.tencent.component.utils.LogUtil;
import com.tencent.ralroza.lib_common_ui.widget.comment.component.CommentHornView;
import com.tencent.ralroza.lib_common_ui.widget.richtext.MentionEditText;

import commentaction.CommentActionListener;
import level2.SimpleKeyboardHeightProvider;
import shortcut.ShortcutAdapterHolder;

/**
 * The comment input box as a dialog at the bottom of the activity: a text field that keeps one
 * mention, a send button, and, while a HornListener is set, the horn switch. It tells its
 * CommentActionListener of sends, keyboard changes and its closing, its HeightListener of the
 * keyboard's height (saved through CommentPostBoxController), and its HornListener of a tap on
 * the horn. The horn is switched on by activateHorn once the listener has allowed it, and off
 * by the tap itself, as in CommentPostBoxFragment.
 */
public class CommentPostBoxDialog extends Dialog {
    private static final String TAG = "CommentPostBoxDialog";

    /** Told the keyboard's height in px whenever it changes, 0 when it hides. */
    public interface HeightListener {
        void onHeightChanged(int height);
    }

    /** Told of a tap on the horn switch: true asks to turn the horn on, false tells it went off. */
    public interface HornListener {
        void onHornToggled(boolean show);
    }

    /** The input as a send reads it: the text without surrounding blanks, and its mention. */
    public static class TrimmedInput {
        private final String text;
        private final MentionEditText.MentionInfo mentionInfo;

        public TrimmedInput(String text, MentionEditText.MentionInfo mentionInfo) {
            this.text = text;
            this.mentionInfo = mentionInfo;
        }

        public String getText() {
            return text;
        }

        public MentionEditText.MentionInfo getMentionInfo() {
            return mentionInfo;
        }
    }

    private final Activity activity;
    private MentionEditText input;
    private CommentHornView hornView;
    private View shortcutBar;

    private CommentActionListener actionListener;
    private HeightListener heightListener;
    private HornListener hornListener;
    private ShortcutAdapterHolder shortcutAdapter;
    private SimpleKeyboardHeightProvider keyboardProvider;

    private int maxWordLength = 140;
    private boolean hornActive;
    private boolean shortcutEnabled;
    private int shortcutPage;
    private int lastHeight;
    // Kept until the views exist, for calls made before the first show.
    private CharSequence pendingText = "";
    private CharSequence hintText;
    private MentionEditText.MentionInfo pendingMention;

    public CommentPostBoxDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.comment_post_box_dialog);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        input = findViewById(R.id.comment_input);
        hornView = findViewById(R.id.comment_horn);
        shortcutBar = findViewById(R.id.comment_shortcut_bar);
        input.setText(pendingText);
        input.setHint(hintText);
        if (pendingMention != null) {
            input.setMentionSpan(pendingMention);
            pendingMention = null;
        }
        input.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                if (actionListener != null) {
                    actionListener.onCommentConfirm();
                }
                return true;
            }
            return false;
        });
        findViewById(R.id.comment_send).setOnClickListener(v -> {
            if (actionListener != null) {
                actionListener.sendComment(hornActive);
            }
        });
        hornView.setOnClickListener(v -> onHornClick());
        setOnDismissListener(d -> {
            stopKeyboardProvider();
            if (actionListener != null) {
                actionListener.onCommentHide();
            }
        });
        refreshHornView();
        refreshShortcutBar();
    }

    @Override
    public void show() {
        super.show();
        startKeyboardProvider();
        focusAndShowKeyboard();
    }

    /** Shows the box with the given mention put in front of the input; null shows it plain. */
    public void showWithMentionInfo(MentionEditText.MentionInfo mentionInfo) {
        if (input == null) {
            pendingMention = mentionInfo;
        } else if (mentionInfo != null) {
            input.setMentionSpan(mentionInfo);
        }
        show();
    }

    /** Hides the keyboard and closes the box; the listener is told through onCommentHide. */
    public void dismissDialog() {
        if (input != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
            }
        }
        if (isShowing()) {
            dismiss();
        }
    }

    public void focusAndShowKeyboard() {
        if (input == null) {
            return;
        }
        input.requestFocus();
        input.setSelection(input.length());
        input.post(() -> {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    public TrimmedInput getTrimmedInput() {
        if (input == null) {
            return new TrimmedInput(pendingText.toString().trim(), pendingMention);
        }
        CharSequence text = input.getText();
        return new TrimmedInput(text == null ? "" : text.toString().trim(), input.getMentionInfo());
    }

    public void setText(String text) {
        pendingText = text == null ? "" : text;
        if (input != null) {
            input.setText(pendingText);
            input.setSelection(input.length());
        }
    }

    /** Sets the hint; null brings back the field's own (none). */
    public void setHintText(String hint) {
        hintText = hint;
        if (input != null) {
            input.setHint(hint);
        }
    }

    /** The longest text a send accepts; the caller checks it when it sends. */
    public void setMaxWordLength(int maxWordLength) {
        this.maxWordLength = maxWordLength;
    }

    public int getMaxWordLength() {
        return maxWordLength;
    }

    public void setActionListener(CommentActionListener listener) {
        this.actionListener = listener;
    }

    public void setHeightListener(HeightListener listener) {
        this.heightListener = listener;
    }

    /** A horn listener shows the horn switch; null hides it. */
    public void setHornListener(HornListener listener) {
        this.hornListener = listener;
        refreshHornView();
    }

    public boolean isHornActive() {
        return hornActive;
    }

    /** Turns the horn on, showing the free horns left. */
    public void activateHorn(int freeCount) {
        hornActive = true;
        if (hornView != null) {
            hornView.updateHornState(true, freeCount);
        }
    }

    public void setShortcutAdapter(ShortcutAdapterHolder shortcutAdapter) {
        this.shortcutAdapter = shortcutAdapter;
    }

    public ShortcutAdapterHolder getShortcutAdapter() {
        return shortcutAdapter;
    }

    public void setShortcutEnabled(boolean enabled) {
        this.shortcutEnabled = enabled;
        refreshShortcutBar();
    }

    public void setShortcutPage(int page) {
        this.shortcutPage = page;
    }

    public int getShortcutPage() {
        return shortcutPage;
    }

    private void onHornClick() {
        LogUtil.d(TAG, "click horn -> " + hornActive);
        if (hornActive) {
            hornActive = false;
            hornView.updateHornState(false, 0);
            if (hornListener != null) {
                hornListener.onHornToggled(false);
            }
        } else if (hornListener != null) {
            hornListener.onHornToggled(true);
        }
    }

    private void refreshHornView() {
        if (hornView != null) {
            hornView.setVisibility(hornListener != null ? View.VISIBLE : View.GONE);
            hornView.updateHornState(hornActive, 0);
        }
    }

    private void refreshShortcutBar() {
        if (shortcutBar != null) {
            shortcutBar.setVisibility(shortcutEnabled ? View.VISIBLE : View.GONE);
        }
    }

    private void startKeyboardProvider() {
        if (keyboardProvider != null || activity.isFinishing()) {
            return;
        }
        SimpleKeyboardHeightProvider provider = new SimpleKeyboardHeightProvider(activity);
        provider.setKeyboardHeightListener((height, orientation) -> onKeyboardHeight(height));
        keyboardProvider = provider;
        activity.getWindow().getDecorView().post(() -> {
            if (keyboardProvider == provider) {
                provider.start();
            }
        });
    }

    private void stopKeyboardProvider() {
        if (keyboardProvider != null) {
            keyboardProvider.close();
            keyboardProvider = null;
        }
        onKeyboardHeight(0);
    }

    private void onKeyboardHeight(int height) {
        if (height == lastHeight) {
            return;
        }
        lastHeight = height;
        if (height > 0) {
            CommentPostBoxController.Companion.saveHeight(height);
        }
        if (heightListener != null) {
            heightListener.onHeightChanged(height);
        }
        if (actionListener != null) {
            actionListener.onInputStateChanged(height > 0);
        }
    }
}
