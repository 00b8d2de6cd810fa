/*
 * Shows a language picker whose radio buttons are preselected from the stored locale index or,
 * when that is empty, from the device locale. A new choice records its index, sends a click report
 * and calls setLanguageMode. That method clears recommendation and red-dot data on the
 * single-thread pool, then applies the language through the language service. The progress bar and
 * handler are shared with the task callbacks, which post back to show the bar when clearing starts
 * and to hide it and switch language when clearing ends. Every method except the constructor skips
 * its body when a SwordProxy switch bit is set and the proxy reports the call supported.
 */
package app.ralroza.loginpresenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.module.loginbusiness.report.LoginViewReporter;
import com.belrinor.singpal.R;

import app.audio.GlobalRuntime;
import app.device.LanguageUtil;
import app.feedrequest.AppBootstrap;
import app.recommend.cache.RecCacheCallback;
import app.reddot.RedDotService;
import service.ServiceLocator;
import taskpool.TaskExecutor;
import taskpool.TaskFuture;
import taskpool.TaskListener;

public class LoginLanSetDialog extends AlertDialog implements View.OnClickListener {
    public static String TAG = "LoginLanSetDialogFragment";
    public RadioGroup languageGroup;
    public ProgressBar progressBar;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the dialog. The pool task callbacks use it to change the progress bar there rather than on
     * the thread that delivers the callback.
     */
    public Handler handler = new Handler();
    /**
     * sourceType, sceneId and extraInfo are only stored here and passed unchanged to the dialog
     * report sent from onCreate.
     */
    public int sourceType;
    public int sceneId;
    public String extraInfo;
    /**
     * Index of the language shown as selected. It is set from the stored or device locale at
     * creation and overwritten by every radio choice handled in onLanguageChecked.
     */
    public String languageCode;

    public LoginLanSetDialog(@NonNull Context context, int themeResId, int sourceType, int sceneId, String extraInfo) {
        super(context, themeResId);
        this.sourceType = sourceType;
        this.sceneId = sceneId;
        this.extraInfo = extraInfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches = SwordSwitches.switches14;
        if (switches == null || ((switches[147] >> 3) & 1) <= 0 || !SwordProxy.proxyOneArg(savedInstanceState, this, 32380).isSupported) {
            super.onCreate(savedInstanceState);
            // The layout must be in place before the init methods below call findViewById, which
            // would otherwise find no views.
            setContentView(R.layout.login_set_lan_dialog_layout);
            initProgressBar();
            // Runs before bindListeners, so setChecked happens while the group has no change
            // listener yet. The preselection therefore does not start a language switch or send a
            // click report.
            initLanguageSelection();
            // Depends on initLanguageSelection having filled languageGroup, and calling it earlier
            // would dereference a null group.
            bindListeners();
            LoginViewReporter.INSTANCE.reportClick(LoginViewReporter.INSTANCE.createDialogClickReport(sourceType, sceneId, extraInfo));
        }
    }

    public final void initProgressBar() {
        byte[] switches = SwordSwitches.switches14;
        if (switches == null || ((switches[148] >> 5) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 32390).isSupported) {
            // Kept in a field because the onStart and onFinish callbacks in setLanguageMode show
            // and hide it. Those callbacks rely on this lookup having run in onCreate.
            progressBar = findViewById(R.id.myProgressBar);
        }
    }

    public final void initLanguageSelection() {
        byte[] switches = SwordSwitches.switches14;
        if (switches == null || ((switches[150] >> 5) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 32406).isSupported) {
            languageGroup = findViewById(R.id.change_language);
            // The stored index takes priority. Only when it comes back as an empty string is the
            // index derived from the current locale used instead.
            languageCode = LanguageUtil.getUserLocaleIndex(GlobalRuntime.getContext());
            if (languageCode.equals("")) {
                languageCode = LanguageUtil.localeToIndex(LanguageUtil.getCurrentLocale());
            }
            int languageId;
            // Maps the index to its radio button, and any index without a case, including "en",
            // falls to English. Example: "ms" checks rMY_xbox, while "fr" would check
            // english_xbox.
            switch (languageCode) {
                case "zh_Hans":
                    languageId = R.id.simple_chinese_xbox;
                    break;
                case "zh_Hant":
                    languageId = R.id.hard_chinese_xbox;
                    break;
                case "id":
                    languageId = R.id.rID_xbox;
                    break;
                case "ms":
                    languageId = R.id.rMY_xbox;
                    break;
                case "ph":
                    languageId = R.id.PH_xbox;
                    break;
                case "th":
                    languageId = R.id.rTH_xbox;
                    break;
                case "vi":
                    languageId = R.id.VI_xbox;
                    break;
                case "ar":
                    languageId = R.id.AR_xbox;
                    break;
                default:
                    languageId = R.id.english_xbox;
                    break;
            }
            ((RadioButton) findViewById(languageId)).setChecked(true);
        }
    }

    public final void bindListeners() {
        byte[] switches = SwordSwitches.switches14;
        if (switches == null || ((switches[149] >> 7) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 32400).isSupported) {
            // The lambda adapts RadioGroup's listener interface to the private onLanguageChecked,
            // so every selection change after this point goes through that method.
            languageGroup.setOnCheckedChangeListener((group, checkedId) ->
                    onLanguageChecked(group, checkedId)
            );
            // Only the cancel view gets this dialog as its click listener, and onClick checks the
            // id again before dismissing.
            findViewById(R.id.login_set_cancel).setOnClickListener(this);
        }
    }

    /**
     * Turns the checked radio id into a language index, stores it in languageCode, starts the
     * switch and sends that language's click report. The early returns mean exactly one branch
     * runs, and an id matching none of the nine buttons does nothing.
     */
    private void onLanguageChecked(RadioGroup group, int checkedId) {
        byte[] switches = SwordSwitches.switches14;
        if (switches == null || ((switches[153] >> 0) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{group, Integer.valueOf(checkedId)}, this, 32425).isSupported) {
            if (checkedId == R.id.simple_chinese_xbox) {
                languageCode = "zh_Hans";
                setLanguageMode("zh_Hans");
                LoginViewReporter.INSTANCE.reportClick(LoginViewReporter.INSTANCE.createLanSetReport001());
                return;
            }
            if (checkedId == R.id.hard_chinese_xbox) {
                languageCode = "zh_Hant";
                setLanguageMode("zh_Hant");
                LoginViewReporter.INSTANCE.reportClick(LoginViewReporter.INSTANCE.createLanSetReport002());
                return;
            }
            if (checkedId == R.id.english_xbox) {
                languageCode = "en";
                setLanguageMode("en");
                LoginViewReporter.INSTANCE.reportClick(LoginViewReporter.INSTANCE.createLanSetReport003());
                return;
            }
            if (checkedId == R.id.rID_xbox) {
                languageCode = "id";
                setLanguageMode("id");
                LoginViewReporter.INSTANCE.reportClick(LoginViewReporter.INSTANCE.createLanSetReport004());
                return;
            }
            if (checkedId == R.id.rMY_xbox) {
                languageCode = "ms";
                setLanguageMode("ms");
                LoginViewReporter.INSTANCE.reportClick(LoginViewReporter.INSTANCE.createLanSetReport005());
                return;
            }
            if (checkedId == R.id.rTH_xbox) {
                languageCode = "th";
                setLanguageMode("th");
                LoginViewReporter.INSTANCE.reportClick(LoginViewReporter.INSTANCE.createLanSetReport006());
                return;
            }
            if (checkedId == R.id.PH_xbox) {
                languageCode = "ph";
                setLanguageMode("ph");
                LoginViewReporter.INSTANCE.reportClick(LoginViewReporter.INSTANCE.createLanSetReport007());
                return;
            }
            if (checkedId == R.id.VI_xbox) {
                languageCode = "vi";
                setLanguageMode("vi");
                LoginViewReporter.INSTANCE.reportClick(LoginViewReporter.INSTANCE.createLanSetReport013());
            } else if (checkedId == R.id.AR_xbox) {
                languageCode = "ar";
                setLanguageMode("ar");
                LoginViewReporter.INSTANCE.reportClick(LoginViewReporter.INSTANCE.createLanSetReport013());
            }
        }
    }

    /**
     * Submits clearCachedData to the single-thread pool with a listener attached. Because
     * changeLanguage is called only from onFinish, the language is applied after the clearing task
     * has finished, never before. Each selection submits a new task to the same pool.
     */
    public void setLanguageMode(String mode) {
        byte[] switches = SwordSwitches.switches14;
        if (switches == null || ((switches[149] >> 0) & 1) <= 0 || !SwordProxy.proxyOneArg(mode, this, 32393).isSupported) {
            LogUtil.i(TAG, "setModeDesc: " + mode);
            KaraokeProvider.getSingleThreadPool().submit(token -> clearCachedData(token), new TaskListener<Void>() {
                @Override
                public void onStart(@NonNull TaskFuture<Void> taskFuture) {
                    byte[] listenerSwitches = SwordSwitches.switches14;
                    if (listenerSwitches == null || ((listenerSwitches[144] >> 2) & 1) <= 0 || !SwordProxy.proxyOneArg(taskFuture, this, 32355).isSupported) {
                        // The view change is posted through the dialog's handler so it runs on
                        // that handler's looper instead of on the thread that reports the task
                        // start.
                        LoginLanSetDialog.this.handler.post(new Runnable() {
                            @Override // java.lang.Runnable
                            public void run() {
                                byte[] postSwitches = SwordSwitches.switches14;
                                if (postSwitches == null || ((postSwitches[142] >> 4) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 32341).isSupported) {
                                    LoginLanSetDialog.this.progressBar.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    }
                }

                @Override
                public void onFinish(@NonNull TaskFuture<Void> taskFuture) {
                    byte[] listenerSwitches = SwordSwitches.switches14;
                    if (listenerSwitches == null || ((listenerSwitches[145] >> 1) & 1) <= 0 || !SwordProxy.proxyOneArg(taskFuture, this, 32362).isSupported) {
                        LoginLanSetDialog.this.handler.post(new Runnable() {
                            @Override // java.lang.Runnable
                            public void run() {
                                byte[] postSwitches = SwordSwitches.switches14;
                                if (postSwitches == null || ((postSwitches[143] >> 1) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 32346).isSupported) {
                                    LoginLanSetDialog.this.progressBar.setVisibility(View.GONE);
                                    // mode is the parameter captured from setLanguageMode, and the
                                    // bar is hidden in the same posted step, just before the
                                    // language change is requested.
                                    Modular.getLanguageService().changeLanguage(mode, null);
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Body of the pool task from setLanguageMode: it drops the recommendation cache and red dots,
     * then re-runs AppBootstrap service initialisation followed by preparation. It returns null
     * because the task is typed Void. When the switch bit is set and the proxy supports the call,
     * the proxy's result is returned and nothing is cleared.
     */
    public static Void clearCachedData(TaskExecutor.Token token) {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && ((switches[155] >> 0) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(token, null, 32441);
            if (proxyResult.isSupported) {
                return (Void) proxyResult.result;
            }
        }
        ServiceLocator.getInstance().getService(RecCacheCallback.class).clearRecCache();
        ServiceLocator.getInstance().getService(RedDotService.class).deleteRedDots();
        AppBootstrap.initServices();
        AppBootstrap.prepare();
        return null;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        byte[] switches = SwordSwitches.switches14;
        // Dismissal needs both conditions: the proxy must not take the call, and the clicked view
        // must be the cancel button. Clicks on any other view are ignored.
        if ((switches == null || ((switches[152] >> 2) & 1) <= 0 || !SwordProxy.proxyOneArg(v, this, 32419).isSupported) && v.getId() == R.id.login_set_cancel) {
            dismiss();
        }
    }
}
