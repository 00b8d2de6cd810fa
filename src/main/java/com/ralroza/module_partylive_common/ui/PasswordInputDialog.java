/*
 * Dialog that collects a password through a PasswordEditText and mirrors each typed character into
 * the child TextViews of passwordGroup. Title, confirm text and notify text are stored first and
 * copied into the views only once, by findViews during onCreate. PasswordEditText reports changes
 * through onNumberChange. When every slot is filled, the sure button is enabled and
 * notifyInputListener may submit automatically, limited by maxInputCount. Tapping sure calls
 * submitPassword, which needs exactly four characters and then dismisses, while cancel runs
 * cancelListener and dismisses. Every submit passes the clear-audience flag as true only if that
 * box is visible and checked. Each non-trivial method may be replaced by SwordProxy when its bit
 * in SwordSwitches.switches13 is set.
 */
package com.ralroza.module_partylive_common.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonBaseDialog;
import com.lordaren.base.util.SearchPartyAdapter;
import com.lordaren.base.util.ToastUtils;
import com.lordaren.base.util.ViewUtils;
import com.ralroza.module_partylive_common.ui.view.PasswordEditText;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;

import app.audio.GlobalRuntime;

/**
 * 输入密码
 */
public class PasswordInputDialog extends KaraCommonBaseDialog implements PasswordEditText.OnNumberChangeListener {

  /**
   * Caps automatic submits from notifyInputListener. At the default 0, filling the slots never
   * submits by itself and only the sure button does.
   */
  public int maxInputCount = 0;
  /**
   * Counts automatic submits. Nothing in this class resets it, so after maxInputCount of them,
   * finishing the input only updates the slots.
   */
  public int inputCount = 0;
  @Nullable
  public String title;
  @Nullable
  public String confirmText;
  /**
   * Read once in findViews, so setNotifyText must be called before onCreate to appear.
   */
  @Nullable
  public String notifyMessage;
  @Nullable
  public OnPasswordInputListener inputListener;

  public TextView titleText;
  public TextView sureText;
  public TextView cancelText;
  public TextView notifyText;
  public ViewGroup passwordGroup;
  public PasswordEditText passwordEditText;
  public CheckedTextView clearAudienceCheck;
  /**
   * Runs before dismiss when cancel is tapped; it may be null.
   */
  public View.OnClickListener cancelListener;

  /**
   * Resolves the title through GlobalRuntime resources, not through the given context.
   */
  public PasswordInputDialog(@NonNull Context context, @StringRes int titleRes) {
    this(context, GlobalRuntime.getResources().getString(titleRes));
  }

  public PasswordInputDialog(@NonNull Context context, @Nullable String title) {
    super(context, R.style.common_dialog);
    this.title = title;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    byte[] switches13 = SwordSwitches.switches13;
    if (switches13 != null && (switches13[272] >> 6 & 1) > 0
        && SwordProxy.proxyOneArg(savedInstanceState, this, 30983).isSupported) {
      return;
    }
    // The layout must be set before findViews, and findViews must run before bindClickListeners,
    // which dereferences the views it found.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_set_password_layout);
    setupWindow();
    findViews();
    bindClickListeners();
  }

  /**
   * Acts on a view found in onCreate, so call it afterwards. Hiding uses GONE, which frees the
   * layout space, whereas setNotifyVisible uses INVISIBLE and keeps it.
   */
  public void setClearAudienceVisible(boolean visible) {
    byte[] switches13 = SwordSwitches.switches13;
    if (switches13 != null && (switches13[281] >> 1 & 1) > 0
        && SwordProxy.proxyOneArg(visible, this, 31050).isSupported) {
      return;
    }
    ViewUtils.setVisibleOrGone(clearAudienceCheck, visible);
  }

  public void setNotifyVisible(boolean visible) {
    byte[] switches13 = SwordSwitches.switches13;
    if (switches13 != null && (switches13[280] >> 6 & 1) > 0
        && SwordProxy.proxyOneArg(visible, this, 31047).isSupported) {
      return;
    }
    ViewUtils.setVisibleOrInvisible(notifyText, visible);
  }

  public void setMaxInputCount(int maxInputCount) {
    this.maxInputCount = maxInputCount;
  }

  public void setNotifyText(@StringRes int notifyTextRes) {
    byte[] switches13 = SwordSwitches.switches13;
    if (switches13 != null && (switches13[282] >> 1 & 1) > 0
        && SwordProxy.proxyOneArg(notifyTextRes, this, 31058).isSupported) {
      return;
    }
    // Only stores the text. It reaches notifyText in findViews, so a call after onCreate does not
    // change the shown view.
    notifyMessage = GlobalRuntime.getResources().getString(notifyTextRes);
  }

  public void setCancelListener(View.OnClickListener cancelListener) {
    this.cancelListener = cancelListener;
  }

  public void setInputListener(OnPasswordInputListener inputListener) {
    this.inputListener = inputListener;
  }

  public void setConfirmText(int textRes) {
    byte[] switches13 = SwordSwitches.switches13;
    if (switches13 != null && (switches13[281] >> 6 & 1) > 0
        && SwordProxy.proxyOneArg(textRes, this, 31055).isSupported) {
      return;
    }
    // Like setNotifyText, this only takes effect if called before onCreate runs findViews.
    confirmText = GlobalRuntime.getResources().getString(textRes);
  }

  public boolean isClearAudienceChecked() {
    byte[] switches13 = SwordSwitches.switches13;
    if (switches13 != null && (switches13[281] >> 3 & 1) > 0) {
      SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 31052);
      if (proxyResult.isSupported) {
        return (Boolean) proxyResult.result;
      }
    }
    // A hidden but checked box counts as unchecked, following the same rule the two submit paths
    // use.
    return null != clearAudienceCheck && clearAudienceCheck.getVisibility() == View.VISIBLE
        && clearAudienceCheck.isChecked();
  }

  public final void setupWindow() {
    byte[] switches13 = SwordSwitches.switches13;
    if (switches13 != null && (switches13[273] >> 5 & 1) > 0
        && SwordProxy.proxyOneArg(null, this, 30990).isSupported) {
      return;
    }
    Window window = getWindow();
    // 软键盘默认弹出，窗口不随键盘调整
    WindowManager.LayoutParams params = window.getAttributes();
    // Clearing FLAG_ALT_FOCUSABLE_IM keeps this focusable window able to use the input method,
    // which the visible-keyboard mode below depends on.
    window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    window.setAttributes(params);
  }

  public final void bindClickListeners() {
    byte[] switches13 = SwordSwitches.switches13;
    if (switches13 != null && (switches13[275] >> 7 & 1) > 0
        && SwordProxy.proxyOneArg(null, this, 31008).isSupported) {
      return;
    }
    // Both buttons go through private wrappers that each have their own proxy check.
    cancelText.setOnClickListener(this::onCancelClicked);
    sureText.setOnClickListener(this::onSureClicked);
    final int childCount = passwordGroup.getChildCount();
    // Tapping any slot refocuses the edit text and opens the keyboard, because the slots only
    // mirror the text that PasswordEditText holds.
    for (int index = 0; index < childCount; ++index) {
      passwordGroup.getChildAt(index).setOnClickListener(this::onPasswordGroupClick);
    }
  }

  public final void findViews() {
    byte[] switches13 = SwordSwitches.switches13;
    if (switches13 != null && (switches13[274] >> 6 & 1) > 0
        && SwordProxy.proxyOneArg(null, this, 30999).isSupported) {
      return;
    }
    passwordGroup = findViewById(R.id.party_password_group_layout);
    titleText = findViewById(R.id.party_password_tv_title);
    titleText.setText(title);
    cancelText = findViewById(R.id.party_set_password_cancel);
    sureText = findViewById(R.id.party_set_password_sure);
    // Custom texts replace the layout's text only when they are non-empty.
    if (!TextUtils.isEmpty(confirmText) && null != sureText) {
      sureText.setText(confirmText);
    }
    notifyText = findViewById(R.id.party_password_notify_text);
    if (!TextUtils.isEmpty(notifyMessage) && null != notifyText) {
      notifyText.setText(notifyMessage);
    }
    clearAudienceCheck = findViewById(R.id.party_clear_audience);
    clearAudienceCheck.setOnClickListener(this::onClearAudienceClicked);
    passwordEditText = findViewById(R.id.party_edit_password);
    // The edit text receives this dialog as its listener, wrapped in a WeakReference.
    passwordEditText.setOnNumberChangeListener(new WeakReference<>(this));
    // Together with SOFT_INPUT_STATE_VISIBLE, this focus brings up the keyboard for the edit text
    // when the dialog opens.
    passwordEditText.requestFocus();
  }

  @Override
  public void onNumberChange(@NonNull char[] chars) {
    byte[] switches13 = SwordSwitches.switches13;
    if (switches13 != null && (switches13[279] >> 1 & 1) > 0
        && SwordProxy.proxyOneArg(chars, this, 31034).isSupported) {
      return;
    }
    // Input counts as complete when it has one character per slot child. With 4 slots, "123"
    // leaves sure disabled, while "1234" enables it and calls notifyInputListener.
    boolean enabled = passwordGroup.getChildCount() == chars.length;
    sureText.setEnabled(enabled);
    final int childCount = passwordGroup.getChildCount();
    for (int i = 0; i < childCount; ++i) {
      // Each child is cast to TextView, so the group may hold only TextViews. Slots beyond the
      // input length are cleared with null text.
      TextView textView = (TextView) passwordGroup.getChildAt(i);
      textView.setText(i < chars.length ? String.valueOf(chars[i]) : null);
    }
    if (enabled) {
      notifyInputListener(chars);
    }
  }

  public void clearPassword() {
    byte[] switches13 = SwordSwitches.switches13;
    if (switches13 != null && (switches13[280] >> 2 & 1) > 0
        && SwordProxy.proxyOneArg(null, this, 31043).isSupported) {
      return;
    }
    // Before findViews runs, the field is null and nothing happens.
    if (null != passwordEditText) {
      passwordEditText.setText(null);
    }
  }

  public final void onCancelClick(View view) {
    byte[] switches13 = SwordSwitches.switches13;
    if (switches13 != null && (switches13[277] >> 3 & 1) > 0
        && SwordProxy.proxyOneArg(view, this, 31020).isSupported) {
      return;
    }
    if (null != cancelListener) {
      cancelListener.onClick(view);
    }
    dismiss();
  }

  public final void onPasswordGroupClick(View view) {
    byte[] switches13 = SwordSwitches.switches13;
    if (switches13 != null && (switches13[276] >> 4 & 1) > 0
        && SwordProxy.proxyOneArg(view, this, 31013).isSupported) {
      return;
    }
    passwordEditText.requestFocus();
    // Reopens the soft keyboard on the edit text through SearchPartyAdapter.
    SearchPartyAdapter.showSoftInput(passwordEditText.getContext(), passwordEditText);
  }

  private void onClearAudienceClicked(View view) {
    byte[] switches13 = SwordSwitches.switches13;
    if (switches13 != null && (switches13[282] >> 7 & 1) > 0
        && SwordProxy.proxyOneArg(view, this, 31064).isSupported) {
      return;
    }
    // CheckedTextView does not toggle itself on click, so the checked state is flipped here.
    clearAudienceCheck.setChecked(!clearAudienceCheck.isChecked());
  }

  public final void submitPassword(View view) {
    byte[] switches13 = SwordSwitches.switches13;
    if (switches13 != null && (switches13[278] >> 1 & 1) > 0
        && SwordProxy.proxyOneArg(view, this, 31026).isSupported) {
      return;
    }
    // Without an input listener, the sure button neither dismisses the dialog nor shows a toast.
    if (null != inputListener) {
      final Editable text = passwordEditText.getText();
      // Exactly 4 characters are required; any other length shows a toast and keeps the dialog
      // open.
      if (text.length() == 4) {
        inputListener.onPasswordSubmit(
            passwordEditText.getText().toString(),
            clearAudienceCheck.getVisibility() == View.VISIBLE && clearAudienceCheck.isChecked()
        );
        dismiss();
      } else {
        ToastUtils.showShortRes(R.string.party_please_input_4_number_password);
      }
    }
  }

  /**
   * Automatic submit path for a complete input. Unlike submitPassword it does not dismiss, so the
   * dialog stays open unless the listener closes it.
   */
  public final void notifyInputListener(@NonNull char[] password) {
    byte[] switches13 = SwordSwitches.switches13;
    if (switches13 != null && (switches13[280] >> 0 & 1) > 0
        && SwordProxy.proxyOneArg(password, this, 31041).isSupported) {
      return;
    }
    // With maxInputCount 2, the first two complete inputs are submitted and later ones are ignored
    // here.
    if (inputCount < maxInputCount && null != inputListener) {
      inputListener.onPasswordSubmit(
          new String(password),
          clearAudienceCheck.getVisibility() == View.VISIBLE && clearAudienceCheck.isChecked()
      );
      ++inputCount;
    }
  }

  /**
   * Target of the sure button's method reference in bindClickListeners; it delegates to
   * submitPassword.
   */
  private void onSureClicked(View view) {
    byte[] switches13 = SwordSwitches.switches13;
    if (switches13 != null && (switches13[282] >> 3 & 1) > 0
        && SwordProxy.proxyOneArg(view, this, 31060).isSupported) {
      return;
    }
    submitPassword(view);
  }

  /**
   * Target of the cancel button's method reference; it delegates to onCancelClick.
   */
  private void onCancelClicked(View view) {
    byte[] switches13 = SwordSwitches.switches13;
    if (switches13 != null && (switches13[282] >> 5 & 1) > 0
        && SwordProxy.proxyOneArg(view, this, 31062).isSupported) {
      return;
    }
    onCancelClick(view);
  }


  /**
   * Receives the password text and whether the visible clear-audience box was checked.
   */
  public interface OnPasswordInputListener {

    void onPasswordSubmit(@NonNull String password, boolean clearAudienceList);
  }
}
