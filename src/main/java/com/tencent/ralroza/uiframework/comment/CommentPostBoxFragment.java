package com.tencent.ralroza.uiframework.comment;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.MainThread;

import app.audio.GlobalRuntime;
import app.audio.PrefsUtil;
import app.ralroza.switches.NetworkUtil;
import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil;
import com.tencent.wesing.lib_common_ui.widget.InputEditText;
import com.tencent.ralroza.lib_common_ui.widget.comment.component.CommentHornView;
import com.tencent.ralroza.lib_common_ui.widget.comment.component.EmoView;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.util.CollectionsUtil;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;
import displayutil.DisplayUtil;
import level2.KeyboardHeightObserver;
import level2.SimpleKeyboardHeightProvider;
import commentaction.CommentActionListener;
import richtext.RichTextUtil;
import emotion.EmojiPatterns;

import java.lang.ref.WeakReference;
import java.util.regex.Matcher;

/**
 * Acts as the click listener for every button it wires up, and as the KeyboardHeightObserver
 * handed to keyboardHelper in addKeyboardListener.
 */
public class CommentPostBoxFragment extends KtvBaseFragment implements View.OnClickListener, KeyboardHeightObserver {

    private static final String TAG = "CommentPostBoxFragment";
    /**
     * onGlobalLayoutChanged writes the measured keyboard height under this key and initView reads
     * it back, so the emoji popup gets a plausible height before the keyboard has been measured in
     * this run.
     */
    private static final String PREFS_KEY_KEYBOARD_HEIGHT = "GroupSoftKeyboardHeight";

    /**
     * Read only in initView, so it must be set before the view is created; when true, the text
     * field's back key goes to onBackKeyPressed.
     */
    public boolean backListenerEnabled = false;
    /**
     * Decides what the emoji button does: when true, the next click opens the keyboard instead of
     * the popup. hideSoftKeyboard also sets it true, and closePostBar clears it again 50 ms later
     * through resetEmojiButton.
     */
    public boolean emoPanelShown = false;
    public boolean keyboardVisible; // true 代表键盘弹起了

    /**
     * When true, initGlobalLayoutListener registers nothing and keyboard heights come only from
     * keyboardHelper; setBottomMargin also sets it, but only initKeyboardObserver creates the
     * provider.
     */
    public boolean adjustNothing; // 键盘弹出不占用空间
    public View adjustView;
    /**
     * Applied once in initView; showOpusButton and hideOpusButton only change this field, so
     * calling them on a built view has no visible effect.
     */
    public int opusButtonVisibility = View.GONE;

    /**
     * Read in initView to show or hide the horn view, so it must be set before the view is
     * created.
     */
    public boolean hornEnabled = false;
    public boolean hornActive = false;
    /**
     * Limit in counted characters, where countInputLength counts each emoji match as one; the
     * length watcher reads it on every edit, so it can change at any time.
     */
    public int maxInputLength = 140;

    public boolean viewInitialized = false;
    /**
     * pendingFocus and pendingHint are replayed in onViewCreated for callers that ask before the
     * text field exists, since requestInputFocus and setHint do nothing while textInput is null.
     */
    public boolean pendingFocus = false;
    public String pendingHint = "";

    public Object extra;

    /**
     * Bottom edge of the visible frame recorded by onGlobalLayoutChanged; it is reset to 0 once a
     * later pass reports the edge further down, so the next pass records it again.
     */
    public double lastBoardBottom = 0;
    /**
     * Last positive margin given to setBottomMargin; when nonzero, getPopupHeight uses it instead
     * of softKeyboardHeight. A zero margin does not clear it.
     */
    public int pendingBottomMargin;

    /**
     * False from initView until the runnable posted to the root view runs enablePopupShow;
     * View.post holds that runnable until the view is attached, and showPopupWindow refuses to
     * show while this is false.
     */
    public volatile boolean canShowPopup = false;

    public LinearLayout postBox;
    public View bottomMenu;
    public InputEditText textInput;
    public ImageButton emotionButton;
    public ImageView postButton;
    public ImageButton opusButton;
    public CommentHornView hornView;
    public EmoView emoView;
    /**
     * Built in initView with the height known at that moment; showPopupWindow sets its height
     * again before each show.
     */
    public PopupWindow popupWindow;
    /**
     * Gets the popup's height in updateEmoPanelHeight; showPopupWindow makes it visible only when
     * no keyboard is up, and the popup's dismiss listener hides it.
     */
    public LinearLayout emoPanelHolder;
    public View emoPanelView;
    /**
     * Assigned at the end of initView and set to null in onDestroy; both hide methods skip the IME
     * call while it is null.
     */
    public InputMethodManager inputMethodManager;
    public View rootView;

    public PanelListener panelListener;
    public MenuListener menuListener;
    public ActionListener actionListener;
    public FocusListener focusListener;

    /**
     * Baseline visible height for keyboard detection. It is only updated when no keyboard is
     * detected, so while the keyboard is up it still holds the height from before the keyboard
     * opened.
     */
    public int lastWindowHeight; // 上一次 根布局的可视高度
    /**
     * Static, so every instance shares it; initView loads it from preferences (250 dp when nothing
     * is stored) and each new measurement in onGlobalLayoutChanged overwrites it.
     */
    public static int softKeyboardHeight; // 键盘实际高度

    /**
     * Text as last seen by inputWatcher, so it can tell a change between empty and non-empty from
     * an ordinary edit.
     */
    public String inputText = "";

    /**
     * Set by displayPost and cleared by unDisplayPost; the handler checks it so each animation
     * starts only from the opposite state.
     */
    public boolean postDisplayed = false;

    public ValueAnimator animator = null;

    public boolean activityCreated = false;

    /**
     * Opened in onCreate; the one editor is reused for every keyboard height write and committed
     * with apply, which does not block the UI thread.
     */
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;

    /**
     * Only stores the values. The provider is created in initKeyboardObserver during onCreateView,
     * which also reads adjustNothing through initGlobalLayoutListener, so calling this after the
     * view exists does not change how the keyboard is detected. The listener receives every height
     * that onKeyboardHeightChanged forwards.
     */
    public void setAdjustNothing(
            boolean adjustNothing,
            View adjustView,
            KeyboardHeightObserver keyboardListener) {
        // If the bit tested here is set and SwordProxy reports the call as supported, the proxy
        // has handled it and the body is skipped; every guarded method below opens the same way,
        // each with its own bit and id.
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[154] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{adjustNothing, adjustView, keyboardListener}, this, 39639).isSupported) {
            return;
        }
        LogUtil.d(TAG, "setAdjustNothing -> adjustNothing=" + adjustNothing);
        this.adjustNothing = adjustNothing;
        this.adjustView = adjustView;
        this.adjustKeyboardListener = keyboardListener;
    }

    @Override
    public boolean isAttachable() {
        return false;
    }

    /**
     * Sets adjustNothing even when postBox is still null, then uses the value as the post box's
     * bottom margin; the cast requires postBox to sit in a LinearLayout. Example:
     * setBottomMargin(600) stores 600, so the popup opens 600 px tall; a later setBottomMargin(0)
     * removes the margin and marks the keyboard hidden, but the popup still uses 600.
     */
    public void setBottomMargin(int bottomMargin) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[154] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(bottomMargin, this, 39635).isSupported) {
            return;
        }
        LogUtil.d(TAG, "setBottomMargin height = " + bottomMargin);
        this.adjustNothing = true;
        if (postBox == null) {
            return;
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) postBox.getLayoutParams();
        layoutParams.bottomMargin = bottomMargin;
        postBox.setLayoutParams(layoutParams);
        postBox.requestLayout();
        if (bottomMargin > 0) {
            pendingBottomMargin = bottomMargin;
        } else {
            keyboardVisible = false;
        }
    }

    /**
     * Only stores the visibility; initView applies it, so this has to be called before the view is
     * created.
     */
    public void showOpusButton() {
        opusButtonVisibility = View.VISIBLE;
    }

    /** Like showOpusButton, so it must be called before the view is created. */
    public void hideOpusButton() {
        opusButtonVisibility = View.GONE;
    }

    /** setInputText, under the name the mail screen calls it. */
    public void setEditorText(String text) {
        setInputText(text);
    }

    /** setAdjustNothing for a plain keyboard height listener. */
    public void setAdjustNothing(boolean adjustNothing, View adjustView, level2.KeyboardHeightListener keyboardListener) {
        // Inside this class the simple name KeyboardHeightListener means the nested interface, so
        // the parameter is written as level2.KeyboardHeightListener. The method reference adapts
        // it to KeyboardHeightObserver, and a null listener stays null so nothing is forwarded.
        setAdjustNothing(adjustNothing, adjustView,
                keyboardListener == null ? null : (KeyboardHeightObserver) keyboardListener::onKeyboardHeightChanged);
    }

    public void setPanelListener(PanelListener listener) {
        panelListener = listener;
    }

    /**
     * Does nothing before initView has found textInput; pendingHint covers that case.
     */
    public void setHint(String hint) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[149] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(hint, this, 39594).isSupported) {
            return;
        }
        if (textInput != null) {
            textInput.setHint(hint);
        }
    }

    public void setBackListenerEnabled(boolean enabled) {
        backListenerEnabled = enabled;
    }

    /**
     * Held weakly, so the caller has to keep its own reference: once the listener has been
     * collected, send clicks and the close notice are dropped without error. Every use checks
     * get() for null first.
     */
    public WeakReference<CommentActionListener> commentCallbackRef;

    public void setCommentCallback(CommentActionListener listener) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[153] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(listener, this, 39627).isSupported) {
            return;
        }
        commentCallbackRef = new WeakReference<>(listener);
    }

    /**
     * Does nothing until the view is built; onViewCreated calls it when pendingFocus is set.
     */
    public void requestInputFocus() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[152] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 39618).isSupported) {
            return;
        }
        if (textInput != null) {
            textInput.requestFocus();
            showKeyboard();
        }
    }

    public void setActionListener(ActionListener listener) {
        actionListener = listener;
    }

    public void setMenuListener(MenuListener listener) {
        menuListener = listener;
    }

    public void setFocusListener(FocusListener listener) {
        focusListener = listener;
    }

    /**
     * setText runs both text watchers, so going from empty to non-empty schedules the post button
     * animation and applies the length limit just as typing does.
     */
    public void setInputText(String text) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[152] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(text, this, 39622).isSupported) {
            return;
        }
        if (textInput == null) {
            return;
        }
        textInput.setText(text);
    }

    public void setMaxInputLength(int length) {
        maxInputLength = length;
    }

    /**
     * Needs initView to have finished, because it uses postBox and emoPanelHolder directly.
     * hideSoftKeyboard leaves the emoji button with the keyboard icon and emoPanelShown set to
     * true, so resetEmojiButton runs 50 ms later to restore the emoji icon and clear the flag
     * after it.
     */
    @MainThread
    public void closePostBar() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[149] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 39599).isSupported) {
            return;
        }
        LogUtil.d(TAG, "closePostBar");

        if (!viewInitialized) {
            return;
        }

        postBox.setVisibility(View.GONE);
        emoPanelHolder.setVisibility(View.GONE);
        hideSoftKeyboard();
        if (popupWindow != null)
            popupWindow.dismiss();
        postDelayed(this::resetEmojiButton, 50);

        if (null != commentCallbackRef && commentCallbackRef.get() != null) {
            commentCallbackRef.get().onPostBarClosed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[127] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 39424).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        LogUtil.d(TAG, "onCreate");

        // Opened here because initView, which runs later from onCreateView, reads the stored
        // keyboard height.
        preferences = PrefsUtil.getDefaultPrefs();
        preferencesEditor = preferences.edit();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[129] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{inflater, container, savedInstanceState}, this, 39438);
            if (result.isSupported) {
                return (View) result.result;
            }
        }
        LogUtil.d(TAG, "onCreateView");
        // The order matters: initView creates popupWindow and the buttons that initEvent wires up,
        // and rootView must be set before initEvent registers the layout listener on it.
        rootView = (ViewGroup) inflater.inflate(R.layout.comment_post_box_fragment, container, false);
        initView(rootView);
        initKeyboardObserver();
        initEvent();
        return rootView;
    }

    /**
     * Acts only in adjustNothing mode with an adjustView. The provider is built now but started
     * from a runnable posted to adjustView, so it starts once that view is attached; onResume
     * later sets this fragment as its observer.
     */
    public final void initKeyboardObserver() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[130] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 39447).isSupported) {
            return;
        }
        LogUtil.d(TAG, "initKeyBoardObserverIfNeed -> isAdjustNothing=" + adjustNothing);
        if (!isFragmentActive())
            return;

        if (adjustNothing && getActivity() != null && adjustView != null) {
            keyboardHelper = new SimpleKeyboardHeightProvider(getActivity());
            adjustView.post(this::refreshKeyboardHelper);
        }
    }

    /**
     * Depends on preferences opened in onCreate, and reads opusButtonVisibility,
     * backListenerEnabled and hornEnabled only here. Without an activity it returns before the
     * popup and IME manager exist, and viewInitialized stays false, so closePostBar, showKeyboard
     * and both hide methods skip their view work.
     */
    public final void initView(View v) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[138] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(v, this, 39507).isSupported) {
            return;
        }
        postBox = v.findViewById(R.id.cot_comment_post_box);
        bottomMenu = v.findViewById(R.id.mail_bottom_menu);
        emotionButton = v.findViewById(R.id.btn_emotion);
        hornView = v.findViewById(R.id.live_horn);

        opusButton = v.findViewById(R.id.btn_opus);
        opusButton.setVisibility(opusButtonVisibility);

        v.findViewById(R.id.mail_bottom_photo).setOnClickListener(this);
        v.findViewById(R.id.mail_bottom_camera).setOnClickListener(this);
        v.findViewById(R.id.mail_bottom_opus).setOnClickListener(this);

        v.findViewById(R.id.mail_bottom_button_photo).setOnClickListener(this);
        v.findViewById(R.id.mail_bottom_button_camera).setOnClickListener(this);
        v.findViewById(R.id.mail_bottom_button_opus).setOnClickListener(this);

        textInput = v.findViewById(R.id.text_input);
        if (backListenerEnabled) {
            textInput.setBackListener(this::onBackKeyPressed);
        }
        postButton = v.findViewById(R.id.btn_post);
        emoPanelHolder = v.findViewById(R.id.emo_face_panel_holder);

        if (hornEnabled) {
            hornView.setVisibility(View.VISIBLE);
        } else {
            hornView.setVisibility(View.GONE);
        }
        softKeyboardHeight = preferences.getInt(PREFS_KEY_KEYBOARD_HEIGHT, DisplayUtil.INSTANCE.dipToPx(250f));

        // 获取可视区域的高度
        Rect rect = new Rect();
        v.getWindowVisibleDisplayFrame(rect);
        // First baseline for onGlobalLayoutChanged, taken from the window's visible frame when the
        // view is built.
        lastWindowHeight = rect.bottom - rect.top;
        textInput.addTextChangedListener(inputWatcher);

        if (getActivity() == null) {
            return;
        }

        bottomMenu.setOnClickListener(this);
        emoPanelView = getActivity().getWindow().getLayoutInflater().inflate(R.layout.emo_face_panel, null);
        // The popup is not focusable, so the text field keeps input focus while the emoji panel
        // shows, and its own soft input mode stops the keyboard from moving or resizing it.
        popupWindow = new PopupWindow(emoPanelView, WindowManager.LayoutParams.MATCH_PARENT, getPopupHeight(), false);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        canShowPopup = false;
        LogUtil.i(TAG, "initView() >>> disable show PopUpWindow");
        v.post(this::enablePopupShow);

        emoView = emoPanelView.findViewById(R.id.emo_face_panel);
        emoView.bind(getActivity(), textInput, null);
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        viewInitialized = true;
    }

    /**
     * Called by the text field's back listener when backListenerEnabled is true. With a
     * panelListener, only the keyboard goes and the bar stays; without one, the whole bar closes.
     * Returning true consumes the key.
     */
    private boolean onBackKeyPressed(TextView v) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[158] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(v, this, 39669);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        if (panelListener != null) {
            hideKeyboard();
        } else {
            closePostBar();
        }
        textInput.clearFocus();
        return true;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[152] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{keyCode, event}, this, 39624);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        // This block runs on every back key up, whether tracked or not. The method then returns
        // true only if onBackPressed does, and onBackPressed in this class returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LogUtil.d(TAG, "KeyEvent.KEYCODE_BACK");
            if (panelListener != null) {
                hideKeyboard();
            } else {
                closePostBar();
            }
        }
        if (keyCode == KeyEvent.KEYCODE_BACK && event.isTracking() && !event.isCanceled()
                && isKeyIntercept() && onBackPressed()) {
            LogUtil.i(TAG, "onBackPressed");
            return true;
        }
        return false;
    }

    /**
     * Posted from initView; only after this has run may showPopupWindow open the panel.
     */
    private void enablePopupShow() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[158] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 39667).isSupported) {
            return;
        }
        LogUtil.i(TAG, "initView() >>> run() >>> can show PopUpWindow");
        canShowPopup = true;
    }

    @Override
    public void onStop() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[136] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 39491).isSupported) {
            return;
        }
        super.onStop();
        LogUtil.d(TAG, "onStop");
        removeKeyboardListener();
    }


    @Override
    public void onResume() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[134] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 39480).isSupported) {
            return;
        }
        super.onResume();
        LogUtil.d(TAG, "onResume");
        // Paired with onStop: the provider reports heights to this fragment only between resume
        // and stop, and it stays started until onDestroy closes it.
        addKeyboardListener();
    }

    /**
     * Has no setter here, so it is assigned directly. It receives keyboard or panel heights and
     * horn requests, and when it is present, turning the horn on is left to it.
     */
    public KeyboardHeightListener keyboardHeightListener;
    /**
     * Set through setAdjustNothing; receives every height that keyboardHelper reports.
     */
    public KeyboardHeightObserver adjustKeyboardListener;

    /**
     * Created only in adjustNothing mode, otherwise null. Each method that uses it checks for
     * null, except refreshKeyboardHelper, which is only posted right after it is created.
     */
    public SimpleKeyboardHeightProvider keyboardHelper = null;

    /**
     * Kept in a field so that onDestroyView removes the same instance that
     * initGlobalLayoutListener registered.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = this::onGlobalLayoutChanged;

    private void refreshKeyboardHelper() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[158] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 39671).isSupported) {
            return;
        }
        keyboardHelper.start();
    }

    public final void initGlobalLayoutListener() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[144] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 39558).isSupported) {
            return;
        }
        // adjustNothing 时由 keyboardHelper 监听键盘
        if (adjustNothing)
            return;

        // rootView must already be set, as onCreateView does before initEvent; the listener stays
        // registered until onDestroyView.
        ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
        if (viewTreeObserver != null)
            viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener);
    }

    public final void addKeyboardListener() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[135] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 39485).isSupported) {
            return;
        }
        if (keyboardHelper != null) {
            LogUtil.d(TAG, "add the key board listener");
            keyboardHelper.setKeyboardHeightObserver(this);
        }
    }

    public final void removeKeyboardListener() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[136] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 39495).isSupported) {
            return;
        }
        if (keyboardHelper != null) {
            LogUtil.d(TAG, "remove the keyboard listener");
            keyboardHelper.setKeyboardHeightObserver(null);
        }
    }

    /**
     * Called from onDestroy; unlike removeKeyboardListener, it shuts the provider down instead of
     * only detaching the observer.
     */
    public final void closeKeyboardListener() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[155] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 39648).isSupported) {
            return;
        }
        if (keyboardHelper != null) {
            LogUtil.d(TAG, "close the keyboard listener");
            keyboardHelper.close();
        }
    }

    /**
     * Send and done actions go to the callback without the network and empty-content checks that
     * the post button makes. Both are consumed even when no callback is alive; any other action
     * returns false and gets the text field's default handling.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[156] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{v, actionId, event}, this, 39652);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        if (actionId == EditorInfo.IME_ACTION_SEND ||
                actionId == EditorInfo.IME_ACTION_DONE) {
            if (null != commentCallbackRef && commentCallbackRef.get() != null) {
                commentCallbackRef.get().onSendClick();
            }
            return true;
        }

        return false;
    }

    /**
     * Keyboard height is the drop from the baseline lastWindowHeight to the current visible frame,
     * and anything above a fifth of the screen height counts as the keyboard being up. Example: a
     * 2000 px screen, baseline 1900 and visible height 1100 give 800, which is above 400, so the
     * keyboard is up and 800 is stored. Any exception is logged and swallowed.
     */
    private void onGlobalLayoutChanged() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[156] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 39655).isSupported) {
            return;
        }
        try {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);

            int screenHeight = GlobalRuntime.getResources().getDisplayMetrics().heightPixels;
            int keyboardHeight = lastWindowHeight - (r.bottom - r.top);

            if (keyboardHeight > screenHeight / 5) {
                // Listeners hear only the change from hidden to shown, not every resize while
                // shown. With a panelListener, a showing emoji popup is dismissed because the
                // keyboard now takes its place.
                if (!keyboardVisible) {
                    if (panelListener != null) {
                        panelListener.onKeyboardStateChanged(true);
                        if (popupWindow.isShowing()) {
                            popupWindow.dismiss();
                            emoPanelHolder.setVisibility(View.GONE);
                        }
                    }

                    if (keyboardHeightListener != null) {
                        keyboardHeightListener.onPanelHeightChanged(keyboardHeight);
                    }
                }
                keyboardVisible = true;

                // Writes only when the height has changed, so repeated layout passes at the same
                // height leave preferences alone.
                if (softKeyboardHeight != keyboardHeight) {
                    softKeyboardHeight = keyboardHeight;
                    preferencesEditor.putInt(PREFS_KEY_KEYBOARD_HEIGHT, keyboardHeight);
                    preferencesEditor.apply();
                }
            } else {
                // 视为软键盘隐藏
                lastWindowHeight = r.bottom - r.top;

                // Only an exact return to the baseline counts as the keyboard closing. The
                // baseline is not moved while the keyboard is up, so closing it gives 0 here; the
                // bar then loses only the keyboard when a panelListener exists, or closes
                // completely when none does.
                if (keyboardHeight == 0) {
                    if (keyboardVisible) {
                        if (panelListener != null) {
                            hideKeyboard();
                        } else {
                            closePostBar();
                        }
                    }
                }
                keyboardVisible = false;

                if (keyboardHeightListener != null) {
                    keyboardHeightListener.onPanelHeightChanged(0);
                }
            }
            // Records the first bottom edge and clears it once the edge moves down; the only other
            // effect is the log line.
            if (lastBoardBottom == 0) {
                lastBoardBottom = r.bottom;
            } else if (r.bottom > lastBoardBottom) {
                LogUtil.d(TAG, "board hide");
                lastBoardBottom = 0;
            }
        } catch (Exception e) {
            LogUtil.i(TAG, "onGlobalLayoutListener error: " + e.toString());
        }
    }

    /**
     * Reacts only to changes between empty and non-empty. Each such change first clears every
     * pending handler message, then schedules 1001 (show the post button) or 1002 (hide it) 100 ms
     * later, so a quick type and delete leaves only the last message. Example: '' to 'a' schedules
     * 1001, 'a' to 'ab' schedules nothing, 'ab' to '' schedules 1002.
     */
    public TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            byte[] switches17 = SwordSwitches.switches17;
            if (switches17 != null && (switches17[111] >> 7 & 1) > 0
                    && SwordProxy.proxyOneArg(s, this, 39296).isSupported) {
                return;
            }
            if (TextUtils.isEmpty(s.toString())) {
                if (!inputText.isEmpty()) {
                    handler.removeCallbacksAndMessages(null);
                    handler.sendEmptyMessageDelayed(1002, 100);
                }
            } else {
                if (inputText.isEmpty()) {
                    handler.removeCallbacksAndMessages(null);
                    handler.sendEmptyMessageDelayed(1001, 100);
                }
            }
            // Stored after the checks, because the checks compare against the previous text.
            inputText = s.toString();
        }
    };

    /**
     * Needs popupWindow from initView. The dismiss listener hides emoPanelHolder whenever the
     * popup closes, by whatever path.
     */
    public final void initEvent() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[141] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 39534).isSupported) {
            return;
        }
        emotionButton.setOnClickListener(this);
        hornView.setOnClickListener(this);
        opusButton.setOnClickListener(this);
        postButton.setOnClickListener(this);

        popupWindow.setOnDismissListener(this::hideEmoPanel);
        popupWindow.setTouchable(true);

        initGlobalLayoutListener();
        initTextListeners();
    }

    /**
     * handle click event
     */
    @Override
    public void onClick(View view) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[142] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(view, this, 39540).isSupported) {
            return;
        }
        // One handler for every clickable view, branching on the view id.
        int id = view.getId();
        if (id == R.id.btn_emotion) {
            bottomMenu.setVisibility(View.GONE);
            LogUtil.d(TAG, "btn_emotion");
            // The toggle reads emoPanelShown before acting, and menuListener gets the state
            // afterwards: true once the popup has opened, and false after the keyboard is chosen
            // or when showPopupWindow declines to open.
            if (emoPanelShown) {
                showKeyboard();
            } else {
                showPopupWindow();
            }
            if (menuListener != null) {
                menuListener.onEmojiPanelToggled(emoPanelShown);
            }
        } else if (id == R.id.btn_post) {
            LogUtil.d(TAG, "btn_send");
            // The network check comes first, so with no network the toast shows even when the text
            // is empty. With a network, content that is empty after getPostContent's trim sends
            // nothing.
            if (NetworkUtil.isNetworkAvailable()) {
                if (null != commentCallbackRef && commentCallbackRef.get() != null && getPostContent().length() > 0) {
                    commentCallbackRef.get().onSendClick();
                }
            } else {
                ToastUtils.showShortRes(R.string.network_error_tips);
            }
        } else if (id == R.id.btn_opus) {
            LogUtil.d(TAG, "more menu click");
            // Toggles the bottom menu. The keyboard is hidden in both directions, and the listener
            // call is skipped when no listener is set.
            if (bottomMenu.getVisibility() == View.VISIBLE) {
                bottomMenu.setVisibility(View.GONE);
                hideKeyboard();
                if (menuListener == null) {
                    return;
                }
                menuListener.onMoreMenuToggled(Boolean.FALSE);
            } else {
                hideKeyboard();
                bottomMenu.setVisibility(View.VISIBLE);
                if (menuListener == null) {
                    return;
                }
                menuListener.onMoreMenuToggled(Boolean.TRUE);
            }
        } else if (id == R.id.mail_bottom_photo
                || id == R.id.mail_bottom_button_photo) {
            if (actionListener != null) {
                actionListener.onPhotoClick();
            }
        } else if (id == R.id.mail_bottom_camera
                || id == R.id.mail_bottom_button_camera) {
            if (actionListener != null) {
                actionListener.onCameraClick();
            }
        } else if (id == R.id.mail_bottom_opus
                || id == R.id.mail_bottom_button_opus) {
            if (actionListener != null) {
                actionListener.onOpusClick();
            }
        } else if (id == R.id.live_horn) {
            LogUtil.d(TAG, "click horn btn -> " + hornActive);
            bottomMenu.setVisibility(View.GONE);
            // Turning the horn off is done here directly. Turning it on while a
            // keyboardHeightListener exists only reports the request, leaving hornActive and the
            // view unchanged for that listener to decide.
            if (hornActive) {
                hornActive = false;
                hornView.updateHornState(false, 0);

                if (keyboardHeightListener != null) {
                    keyboardHeightListener.onHornToggled(false);
                }

            } else {
                if (keyboardHeightListener != null) {
                    keyboardHeightListener.onHornToggled(true);
                } else {
                    hornActive = true;
                    hornView.updateHornState(true, 3);
                }
            }
        }
    }

    // keyboard height listener
    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[155] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{height, orientation}, this, 39642).isSupported) {
            return;
        }
        // Only keyboardHelper calls this, in adjustNothing mode. Any nonzero height counts as
        // visible, and the height and orientation go on unchanged to adjustKeyboardListener.
        LogUtil.d(TAG, "onKeyboardHeightChanged height = " + height);

        // 高度为0时 表示键盘收起
        if (height == 0) {
            keyboardVisible = false;
        } else {
            keyboardVisible = true;
        }
        if (adjustKeyboardListener != null) {
            // 代理 Keyboard heightListener
            adjustKeyboardListener.onKeyboardHeightChanged(height, orientation);
        }
    }

    /**
     * Its listeners take each event under one of two names; the first hands it on to the second,
     * so a listener gets it under whichever one it overrides.
     */
    public interface PanelListener {
        default void onKeyboardStateChanged(boolean keyboardVisible) {
            onPanelVisibilityChanged(keyboardVisible);
        }

        default void onPanelVisibilityChanged(boolean isShow) {
        }
    }

    /**
     * The height is the measured keyboard height, 0 when the keyboard hides, or softKeyboardHeight
     * when the emoji popup opens. onHornToggled(true) is a request this listener must act on,
     * because onClick then leaves the horn state alone.
     */
    public interface KeyboardHeightListener {
        void onPanelHeightChanged(int keyboardHeight);

        void onHornToggled(boolean open);
    }

    /** Each event is handed on to its other name, as in PanelListener. */
    public interface MenuListener {
        default void onMoreMenuToggled(Boolean open) {
            onMenuToggle(open);
        }

        default void onEmojiPanelToggled(Boolean open) {
            onInputModeToggle(open);
        }

        default void onMenuToggle(Boolean isShow) {
        }

        default void onInputModeToggle(Boolean isShow) {
        }
    }

    /** Each event is handed on to its other name, as in PanelListener. */
    public interface ActionListener {
        default void onOpusClick() {
            onClickOpus();
        }

        default void onPhotoClick() {
            onClickPhoto();
        }

        default void onCameraClick() {
            onClickCamera();
        }

        default void onClickOpus() {
        }

        default void onClickPhoto() {
        }

        default void onClickCamera() {
        }
    }

    /** Each event is handed on to its other name, as in PanelListener. */
    public interface FocusListener {
        default void onInputTouched() {
            onInputFocus();
        }

        default void onInputFocus() {
        }
    }

    /**
     * Slides the post button's start margin (the end margin in RTL) from 48 dp to 8 dp over 200 ms
     * while fading the opus button out. The update call passes endValue before startValue, so
     * there start is 8 dp and end is 48 dp, and alpha is (value - 8 dp) / 40 dp: 1 on the first
     * frame, about 0.5 at 28 dp and 0 on the last.
     */
    @SuppressLint("NewApi")
    public final void displayPost() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[141] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 39529).isSupported) {
            return;
        }
        LogUtil.d(TAG, "displayPost");
        postDisplayed = true;
        int startValue = DisplayUtil.INSTANCE.dipToPx(48.0f);
        int endValue = DisplayUtil.INSTANCE.dipToPx(8f);
        animator = ValueAnimator.ofInt(startValue, endValue);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) postButton.getLayoutParams();
        params.getMarginEnd();
        animator.addUpdateListener(animation -> updatePostButtonMargin(endValue, startValue, animation));
        animator.setDuration(200);
        animator.start();
    }

    /**
     * Reverses displayPost: the margin goes from 8 dp to 48 dp and the opus alpha rises from 0 to
     * 1 by the same formula. The post button's visibility is not changed here.
     */
    @SuppressLint("NewApi")
    public final void unDisplayPost() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[140] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 39521).isSupported) {
            return;
        }
        LogUtil.d(TAG, "unDisplayPost");
        postDisplayed = false;
        int startValue = DisplayUtil.INSTANCE.dipToPx(8f);
        int endValue = DisplayUtil.INSTANCE.dipToPx(48f);
        animator = ValueAnimator.ofInt(startValue, endValue);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) postButton.getLayoutParams();
        params.getMarginEnd();
        animator.addUpdateListener(animation -> updateUnPostButtonMargin(startValue, endValue, animation));
        animator.setDuration(200);
        animator.start();
    }

    private void updatePostButtonMargin(int startValue, int endValue, ValueAnimator animation) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[157] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{startValue, endValue, animation}, this, 39661).isSupported) {
            return;
        }
        // Runs on every animation frame and skips frames without an Integer value; the post
        // button's layout params must be FrameLayout params for the cast.
        Object animatedValue = animation.getAnimatedValue();
        if (animatedValue instanceof Integer) {
            postButton.setVisibility(View.VISIBLE);
            opusButton.setAlpha((float) ((int) animatedValue - startValue) / (endValue - startValue));

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) postButton.getLayoutParams();
            if (RtlUtil.isLayoutRtl()) {
                params.setMarginEnd((int) animatedValue);
            } else {
                params.setMarginStart((int) animatedValue);
            }
            postButton.setLayoutParams(params);
        }
    }

    private void updateUnPostButtonMargin(int startValue, int endValue, ValueAnimator animation) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[157] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{startValue, endValue, animation}, this, 39664).isSupported) {
            return;
        }
        Object animatedValue = animation.getAnimatedValue();
        if (animatedValue instanceof Integer) {
            opusButton.setAlpha((float) ((int) animatedValue - startValue) / (endValue - startValue));

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) postButton.getLayoutParams();
            if (RtlUtil.isLayoutRtl()) {
                params.setMarginEnd((int) animatedValue);
            } else {
                params.setMarginStart((int) animatedValue);
            }
            postButton.setLayoutParams(params);
        }
    }


    //===== emoji panel  ========


    public final void updateEmoPanelHeight() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[147] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 39584).isSupported) {
            return;
        }
        // Both views are given the same params object, so they share one height; if the holder has
        // no params, neither view is resized.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) emoPanelHolder.getLayoutParams();
        if (lp != null) {
            lp.height = getPopupHeight();
            emoPanelHolder.setLayoutParams(lp);
            emoView.setLayoutParams(lp);
        }
    }

    /**
     * Opens only after enablePopupShow has run, while the fragment is alive, rootView has a window
     * token and the popup is not already showing; otherwise nothing changes. The popup and holder
     * are resized to getPopupHeight on each show, because the keyboard may have been measured
     * since the popup was built.
     */
    public final void showPopupWindow() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[147] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 39577).isSupported) {
            return;
        }
        LogUtil.d(TAG, "showPopupWindow");
        if (!canShowPopup) {
            LogUtil.i(TAG, "showPopupWindow() >>> can't show PopUpWindow, root view has not been attached to Activity!");
            return;
        }
        if (!popupWindow.isShowing() && isAlive() && rootView != null && rootView.getWindowToken() != null) {
            LogUtil.d(TAG, "showPopupWindow(), " + pendingBottomMargin);
            LogUtil.d(TAG, "showPopupWindow(), " + keyboardVisible);

            if (keyboardVisible) {
                emoPanelHolder.setVisibility(View.GONE);
            } else {
                emoPanelHolder.setVisibility(View.VISIBLE);
            }
            popupWindow.setHeight(getPopupHeight());
            updateEmoPanelHeight();
            popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
            emotionButton.setImageResource(R.drawable.enterbar_btn_keyboard);
            emoPanelShown = true;
            // panelListener gets the keyboard state rather than the panel state, and
            // keyboardHeightListener gets the stored keyboard height as the panel height.
            if (panelListener != null) {
                panelListener.onKeyboardStateChanged(keyboardVisible);
            }
            if (keyboardHeightListener != null) {
                keyboardHeightListener.onPanelHeightChanged(softKeyboardHeight);
            }
        }
    }

    /**
     * Uses the last positive margin from setBottomMargin when there is one, otherwise the measured
     * or stored keyboard height. Example: margin 0 with 800 measured gives 800; margin 600 gives
     * 600 whatever was measured.
     */
    public int getPopupHeight() {
        int height = pendingBottomMargin != 0 ? pendingBottomMargin : softKeyboardHeight;
        return height;
    }

    private void resetEmojiButton() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[156] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 39650).isSupported) {
            return;
        }
        emotionButton.setVisibility(View.VISIBLE);
        emotionButton.setImageResource(R.drawable.comment_icon_emoji);
        emoPanelShown = false;
    }

    private void hideEmoPanel() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[157] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 39659).isSupported) {
            return;
        }
        emoPanelHolder.setVisibility(View.GONE);
    }

    /**
     * Returns '' when there is no field or no text. Otherwise it trims the text and converts it
     * through RichTextUtil only when a '[' appears before the final character. Example: 'hi[' has
     * its '[' at index 2, which is the last index, so it comes back unchanged.
     */
    public String getPostContent() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[152] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 39619);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        if (textInput == null) {
            return "";
        }

        if (textInput.getText() == null) {
            return "";
        }

        String text = textInput.getText().toString().trim();

        int poi = text.indexOf('[');
        if (poi >= 0 && poi < text.length() - 1) {
            return RichTextUtil.convertEmojiText(text);
        }
        return text;
    }

    /**
     * Dismissing the popup also fires hideEmoPanel through its dismiss listener. In adjustNothing
     * mode the IME is always asked to show; otherwise only when no keyboard has been detected.
     * panelListener gets keyboardVisible as last recorded, which can still be false right after
     * the request.
     */
    @MainThread
    public final void showKeyboard() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[150] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 39604).isSupported) {
            return;
        }
        LogUtil.d(TAG, "showKeyboard start");
        if (!viewInitialized) {
            return;
        }

        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        if (adjustNothing) {
            if (inputMethodManager != null)
                inputMethodManager.showSoftInput(textInput, InputMethodManager.SHOW_IMPLICIT);
        } else if (!keyboardVisible) {
            LogUtil.d(TAG, "isKeyBoardVisible == false");
            if (inputMethodManager != null)
                inputMethodManager.showSoftInput(textInput, InputMethodManager.SHOW_IMPLICIT);
        }

        LogUtil.d(TAG, "change other btn");
        emotionButton.setImageResource(R.drawable.comment_icon_emoji);
        emoPanelShown = false;
        postBox.setVisibility(View.VISIBLE);

        if (panelListener != null) {
            panelListener.onKeyboardStateChanged(keyboardVisible);
        }
    }

    public final void initTextListeners() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[145] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 39564).isSupported) {
            return;
        }
        // A down event takes focus. An up event hides the bottom menu, notifies focusListener and
        // opens the keyboard. Returning false lets the text field handle the touch itself.
        textInput.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                byte[] switches17 = SwordSwitches.switches17;
                if (switches17 != null && (switches17[112] >> 2 & 1) > 0) {
                    SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{view, event}, this, 39299);
                    if (result.isSupported) {
                        return (Boolean) result.result;
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    textInput.requestFocus();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    LogUtil.d(TAG, "text_input");
                    bottomMenu.setVisibility(View.GONE);
                    if (focusListener != null) {
                        focusListener.onInputTouched();
                    }
                    showKeyboard();
                }
                return false;
            }

        });

        textInput.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> onEditorAction(v, actionId, event));

        // Second watcher, for the length limit and emoji display. onTextChanged records where the
        // last edit started and how many characters it inserted, for afterTextChanged to use.
        textInput.addTextChangedListener(new TextWatcher() {

            public int editStart = 0;    //起始位置
            public int editLength = 0;   // 添加内容的长度

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s == null)
                    return;
                editStart = start;
                editLength = count;
            }

            @Override
            public void afterTextChanged(Editable s) {
                byte[] switches17 = SwordSwitches.switches17;
                if (switches17 != null && (switches17[114] >> 0 & 1) > 0
                        && SwordProxy.proxyOneArg(s, this, 39313).isSupported) {
                    return;
                }
                if (s == null)
                    return;
                // Removed while this watcher edits s or calls setText, either of which would
                // otherwise call it again; it is added back at the end.
                textInput.removeTextChangedListener(this);  //处理过程中 去掉监听
                int inputLength = countInputLength(s.toString());
                // Over the limit: when the edit began at index 0 (and the platform is not API 23),
                // the text is cut back to maxInputLength characters; in every other case only the
                // inserted range is removed. Example: limit 140 with 138 characters and 5 pasted
                // at index 138 gives start 138, length 5 and a count of 143, so characters 138 to
                // 143 are deleted and 138 remain.
                if (inputLength > maxInputLength) {
                    ToastUtils.showShort(GlobalRuntime.getResources().getString(
                            R.string.input_exceed)
                            + maxInputLength
                            + GlobalRuntime.getResources().getString(R.string.per_word));
                    int delEnd = editStart + editLength;    //要删除时末尾的位置
                    if ((editStart == 0) && (Build.VERSION.SDK_INT != 23)) {
                        // 截掉超出上限的部分
                        s.delete(maxInputLength, inputLength);
                    } else {
                        s.delete(editStart, delEnd);
                    }
                } else {
                    // Within the limit: if the inserted text has a '[' before its last character,
                    // the whole text is rebuilt with emoji spans and set again, keeping the caret
                    // at the old selection end. If setText throws ArrayIndexOutOfBoundsException,
                    // the plain text is set instead and the caret moves to the end.
                    String str = s.toString();
                    String delStr = str.substring(editStart, editStart + editLength);
                    //处理emoji截取的样式
                    SpannableStringBuilder builder = null;
                    int poi = delStr.indexOf('[');
                    if (poi >= 0 && poi < delStr.length() - 1) {
                        builder = new SpannableStringBuilder(s.toString());
                        RichTextUtil.applyEmojiSpans(textInput.getContext(), builder);
                    }
                    if (builder != null) {
                        int pos = textInput.getSelectionEnd();
                        try {
                            textInput.setText(builder);
                        } catch (ArrayIndexOutOfBoundsException e) {
                            textInput.setText(s.toString());
                            pos = s.toString().length();
                        }
                        textInput.setSelection(pos);
                    }
                    editLength = 0;
                    editStart = 0;
                }

                textInput.addTextChangedListener(this);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });

    }

    /**
     * Starts from the raw length and, for each match of EmojiPatterns.PATTERN, subtracts all but
     * one of its characters. Example: 2 plain characters plus one 5-character match give a length
     * of 7, minus 4, which is 3. Empty or null input gives 0.
     */
    public static int countInputLength(String input) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[146] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(input, null, 39570);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        if (TextUtils.isEmpty(input)) {
            return 0;
        }
        int inputLen = input.length();
        Matcher matcher = EmojiPatterns.PATTERN.matcher(input);
        while (matcher.find()) {
            // 每个表情文字只按一个字符计算
            inputLen -= (matcher.end() - matcher.start() - 1);
        }

        return inputLen;
    }

    /**
     * Unlike hideKeyboard, this also hides the post box and leaves the emoji button showing the
     * keyboard icon with emoPanelShown set to true. The IME call comes before the viewInitialized
     * check, but inputMethodManager is only assigned in initView after textInput has been found.
     */
    @MainThread
    public final void hideSoftKeyboard() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[151] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 39609).isSupported) {
            return;
        }
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
        }

        if (!viewInitialized) {
            return;
        }
        emotionButton.setImageResource(R.drawable.enterbar_btn_keyboard);
        emoPanelShown = true;
        postBox.setVisibility(View.GONE);
    }

    /**
     * Keeps the post box open and dismisses the emoji popup. Back handling and layout detection
     * use it instead of closePostBar whenever a panelListener is set.
     */
    public void hideKeyboard() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[151] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 39612).isSupported) {
            return;
        }
        LogUtil.d(TAG, "hideKeyboard");
        if (inputMethodManager != null)
            inputMethodManager.hideSoftInputFromWindow(textInput.getWindowToken(), 0);

        if (!viewInitialized) {
            return;
        }

        popupWindow.dismiss();
        emotionButton.setImageResource(R.drawable.comment_icon_emoji);
        emoPanelShown = false;
        postBox.setVisibility(View.VISIBLE);

    }

    public void hideBottomMenu() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[151] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 39615).isSupported) {
            return;
        }
        bottomMenu.setVisibility(View.GONE);
    }


    @Override
    public boolean needExposure() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[132] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{view, savedInstanceState}, this, 39461).isSupported) {
            return;
        }
        // Replays the focus and hint requests made before the view existed; initView has already
        // run by now, so both take effect.
        super.onViewCreated(view, savedInstanceState);
        LogUtil.d(TAG, "onViewCreated");

        if (pendingFocus) {
            requestInputFocus();
        }
        if (!TextUtils.isEmpty(pendingHint))
            setHint(pendingHint);
        CollectionsUtil.attach(getActivity());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[134] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 39473).isSupported) {
            return;
        }
        super.onActivityCreated(savedInstanceState);
        activityCreated = true;
        LogUtil.d(TAG, "onActivityCreated");

    }

    @Override
    public void onDestroyView() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[137] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 39500).isSupported) {
            return;
        }
        // Removes the layout listener before the views go away; the isAlive check avoids calling a
        // ViewTreeObserver that is no longer alive, which would throw.
        if (rootView != null && rootView.getViewTreeObserver().isAlive()) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        }
        super.onDestroyView();
        LogUtil.d(TAG, "onDestroyView");

    }

    @Override
    public void onDestroy() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[155] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 39645).isSupported) {
            return;
        }
        // Clears handler messages so a pending 1001 or 1002 cannot start an animation after
        // destroy, and detaches the watcher and back listener from textInput. Setting
        // inputMethodManager to null makes any later hide call skip its IME step.
        super.onDestroy();
        closeKeyboardListener();
        handler.removeCallbacksAndMessages(null);

        if (popupWindow != null && popupWindow.isShowing()) {
            LogUtil.d(TAG, "onDestroy() >>> dismiss PopUpWindow");
            popupWindow.dismiss();
        }

        if (textInput != null) {
            textInput.removeTextChangedListener(inputWatcher);
            textInput.clearBackListener();
        }

        // 释放inputMethodManager
        inputMethodManager = null;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Built with the no-argument Handler constructor, so it uses the Looper of the thread that
     * constructs the fragment. Messages 1001 and 1002 come from inputWatcher, and the
     * postDisplayed checks stop a repeated message from starting an animation that has already
     * run.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            byte[] switches17 = SwordSwitches.switches17;
            if (switches17 != null && (switches17[111] >> 5 & 1) > 0
                    && SwordProxy.proxyOneArg(msg, this, 39294).isSupported) {
                return;
            }
            switch (msg.what) {
                case 1001:
                    if (!postDisplayed) {
                        displayPost();
                    }
                    break;
                case 1002:
                    if (postDisplayed) {
                        unDisplayPost();
                    }
                    break;
            }
        }
    };

}
