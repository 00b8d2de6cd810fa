/*
 * Checks and requests Android runtime permissions by numeric request code, and shows a
 * go-to-settings dialog when a request is refused with no rationale left. Each code maps to a
 * permission set in getPermissionsForRequest and again in checkAndQuestPermissionFlow. That method
 * asks through requestPermissionFlow, merges the per-permission results with mergeGrantResult and,
 * on a refusal with no rationale, calls handlePermissionDenied, which opens the dialog through
 * showPermissionDialog. The dialog kept in currentDialog is shared state: while it is showing, new
 * requests return false and no second dialog opens, and its dismiss listener clears it. Both the
 * callback and the suspend entry points run on this object's main-thread scope.
 */
package com.tencent.karaoke.permission

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.ContactsContract
import android.provider.Settings
import android.text.Html
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.account.module.report.PermissionReporter
import com.tencent.karaoke.permission.flowpermission.PermissionResult
import com.tencent.karaoke.permission.flowpermission.requestPermissionFlow
import com.tencent.karaoke.util.AppLabelUtils
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import exempt.ExemptActivity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import app.audio.GlobalRuntime
import app.audio.PrefsUtil

object RalroZaPermissionUtilK : CoroutineScope {
    private const val TAG = "RalroZaPermissionUtilK"
    /**
     * Only the request flow for code 1 asks for both of these; checkPermissionGranted(1) checks
     * the coarse one alone, through getPermissionsForRequest.
     */
    private val LOCATION_PERMISSIONS = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    /**
     * Uses the Main dispatcher, so the launch in checkAndQuestPermission collects results and
     * shows dialogs on the UI thread.
     */
    val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Set by showPermissionDialog and cleared by dismissDialog or by the dialog's dismiss
     * listener; while it is showing, new requests and new dialogs are blocked.
     */
    private var currentDialog: KaraCommonDialog? = null
    /**
     * Holds the codes whose settings dialog is open: a code is added when the dialog is shown and
     * removed when either button is clicked.
     */
    private val pendingRequestCodes = ArrayList<Int>()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext


    /**
     * @return 获取弹窗
     */
    fun getDialog(): KaraCommonDialog? {
        return currentDialog
    }

    /**
     * Maps a request code to the value sent in the "know" click report: 1 gives 5, 4 gives 2 and 3
     * stays 3, while 2, 5, 6, 7 and any other code give 1.
     */
    fun toReportType(requestCode: Int): Int {
        return when (requestCode) {
            1 -> {
                5
            }

            3 -> {
                3
            }

            4 -> {
                2
            }

            else -> 1
        }
    }


    // Request codes: 1 location, 2 camera, 3 microphone, 4/5 camera + microphone, 6 storage, 7 contacts
    fun getPermissionsForRequest(requestCode: Int): Array<String> {
        // An unknown code yields a one-entry placeholder array rather than an empty one, so the
        // check loop always has an entry to test.
        return when (requestCode) {
            1 -> arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION)
            2 -> arrayOf(Manifest.permission.CAMERA)
            3 -> arrayOf(Manifest.permission.RECORD_AUDIO)
            4,
            5 -> arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
            )

            6 -> arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )

            7 -> arrayOf(
                Manifest.permission.READ_CONTACTS,
            )

            else -> arrayOf("UnKnow")
        }
    }

    /**
     * True from API 23 on, where permissions are granted at run time; below that level, the checks
     * in this object pass without asking.
     */
    fun isAboveApi22(): Boolean {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1
    }

    /**
     * Used below API 23: a successful contacts query counts as access and any exception as none,
     * and the cursor is closed either way.
     */
    fun hasContactsAccess(): Boolean {
        var cursor: Cursor? = null
        return try {
            cursor = GlobalRuntime.getContentResolver().query(
                ContactsContract.Contacts.CONTENT_URI, arrayOf(
                    ContactsContract.Contacts._ID,
                    ContactsContract.Contacts.DISPLAY_NAME
                ), null, null, null
            )
            true
        } catch (e: Exception) {
            false
        } finally {
            cursor?.close()
        }
    }

    /**
     * 检查联系人权限：API level > 22 时检查是否给予了READ_CONTACTS授权并保存结果，否则只检查是否允许访问联系人
     */
    fun checkAndRequestContacts(): Boolean {
        val hasAccess: Boolean
        // From API 23 the READ_CONTACTS grant (code 7) is checked and stored under "contacts" in
        // the default prefs; older versions try a query and show a toast when it fails.
        if (isAboveApi22()) {
            hasAccess = checkPermissionGranted(7)
            val preferences = PrefsUtil.getDefaultPrefs()
            preferences.edit().putBoolean("contacts", hasAccess).apply()
        } else {
            if (!hasContactsAccess()) {
                ToastUtils.showShortRes(R.string.contacts_access_forbidden)
            }
            hasAccess = hasContactsAccess()
        }
        return hasAccess
    }

    /**
     * Checks every permission for the code and stops at the first one not granted. A missing
     * context or an exception gives false, and below API 23 the result stays true without any
     * check.
     */
    fun checkPermissionGranted(requestCode: Int): Boolean {
        val requestPermissions: Array<String> = getPermissionsForRequest(requestCode)
        var result = true
        if (GlobalRuntime.getContext() != null) {
            try {
                if (isAboveApi22()) {
                    for (permission in requestPermissions) {
                        val permissionResult: Int = ContextCompat.checkSelfPermission(
                            GlobalRuntime.getContext(), permission
                        )
                        if (permissionResult != PackageManager.PERMISSION_GRANTED) {
                            result = false
                            break
                        }
                    }
                }
            } catch (e: Exception) {
                result = false
                StringBuilder("checkPermissionGranted Exception ").append(e)
            }
        } else {
            result = false
        }
        return result
    }

    /**
     * Below API 23 nothing is shown and true is returned. Otherwise the settings dialog is shown
     * with a message chosen by code, and false is returned, also when showing throws, which is
     * only logged.
     */
    fun handlePermissionDenied(
        activity: Activity,
        requestCode: Int,
        isShowPermissionKnow: Boolean,
        finishTopActivity: Boolean = true,
        finishTopActivityOnClickSetting: Boolean = false
    ): Boolean {
        try {
            if (!isAboveApi22()) {
                return true
            }
            var message: Int
            // Codes 4 and 5 share one message; 7 and unknown codes fall through to the generic
            // one.
            message = when (requestCode) {
                1 -> R.string.permission_location_setting_description
                2 -> R.string.permission_camera_setting_description
                3 -> R.string.permission_micphone_setting_description
                4,
                5 -> R.string.permission_record_settting_desciption
                6 -> R.string.permission_base_desciption_new
                else -> R.string.permission_setting_desciption
            }

            showPermissionDialog(
                activity, message, requestCode, isShowPermissionKnow, finishTopActivity, finishTopActivityOnClickSetting
            )
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.i(TAG, "processPermissionsResult: eror occur")
        }
        return false
    }


    /**
     * checkAndQuestPermission, under the name the web and feed screens call.
     */
    fun requestPermission(requestCode: Int, activity: Activity, flowCallBack: PermissionCallback) =
        checkAndQuestPermission(requestCode, activity, flowCallBack)

    /**
     * Asks for requestCode's permissions over the top activity and waits for the answer: true when
     * granted, false when refused or when no activity is there to ask over.
     */
    suspend fun requestPermission(requestCode: Int): Boolean {
        // With no top activity, or one that is not a FragmentActivity, the answer is false at
        // once; first() is enough because every path yields a one-value flow.
        val activity = com.lordaren.base.util.ActivityUtil.getTopActivity() as? FragmentActivity ?: return false
        return checkAndQuestPermissionFlow(requestCode, activity).first()
    }

    /**
     * 检查并申请权限
     */
    fun checkAndQuestPermission(
        requestCode: Int,
        activity: Activity,
        flowCallBack: PermissionCallback,
    ) {
        // Runs without waiting, on the main scope; the activity must be a FragmentActivity because
        // it is cast to one, and the single result reaches the callback through
        // FlowResultCollector.
        launch {
            checkAndQuestPermissionFlow(
                requestCode,
                activity as FragmentActivity
            ).collect(FlowResultCollector(flowCallBack))
        }
    }

    /**
     * 检查并申请权限
     */
    suspend fun checkAndQuestPermissionFlow(
        requestCode: Int,
        activity: FragmentActivity,
        isShowNotTintDialog: Boolean = true

    ): Flow<Boolean> {
        // When this check reports that no runtime permission is needed, true is returned without
        // asking.
        if (!RalroZaPermissionUtil.needsRuntimePermission()) {

            return flowOf(true)

        }

        val hasPermissionDialog = getDialog()

        // A settings dialog already on screen makes the request return false without asking.
        if (hasPermissionDialog?.isShowing == true) {

            return flowOf(false)
        }

        var permissionsResultForLog = ""
        var arrayListOf: Flow<PermissionResult>?

        when (requestCode) {

            2 -> {
                arrayListOf = activity.requestPermissionFlow(Manifest.permission.CAMERA)
            }

            3 -> {
                arrayListOf = activity.requestPermissionFlow(Manifest.permission.RECORD_AUDIO)
            }


            // Codes 4 and 5 ask for the same pair; they differ only in the messages and reports
            // chosen elsewhere.
            5 -> {
                arrayListOf =
                    activity.requestPermissionFlow(
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO
                    )
            }

            4 -> {
                arrayListOf =
                    activity.requestPermissionFlow(
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO
                    )
            }

            6 -> {
                arrayListOf = activity.requestPermissionFlow(Manifest.permission.WRITE_EXTERNAL_STORAGE)



            }

            7 -> {
                arrayListOf = activity.requestPermissionFlow(Manifest.permission.READ_CONTACTS)


            }

            // Location asks for coarse and fine together; mergeGrantResult accepts either one.
            1 -> {
                arrayListOf =
                    activity.requestPermissionFlow(*LOCATION_PERMISSIONS)
            }

            else -> {
                // Unknown codes are refused without asking.
                return flowOf(false)

            }
        }

        var shouldShowRequestPermissionRationale = true
        // Waits until the request flow completes and gathers every PermissionResult it emits.
        val toList = arrayListOf.toList()

        // Seeded from the first result, which the loop then merges with itself; that changes
        // nothing for AND or OR, and an empty list stays false.
        var permissionsResult = toList.getOrNull(0)?.isGranted ?: false

        toList.forEach {


            permissionsResult =
                mergeGrantResult(permissionsResult, it.isGranted, requestCode)
            // Stays true only while every result still allows a rationale; one false is enough to
            // open the settings dialog below.
            shouldShowRequestPermissionRationale =
                shouldShowRequestPermissionRationale && it.shouldShowRational
            permissionsResultForLog += it.permission


        }

        LogUtil.d(
            TAG, "permissions : " + permissionsResultForLog +
                    " , granted : " + permissionsResult +
                    ", shouldShowRequestPermissionRationale : " + shouldShowRequestPermissionRationale
        )
        // For code 4, a granted camera and a refused mic with no rationale give true && false =
        // false and a rationale of false. The settings dialog then opens unless
        // isShowNotTintDialog is false, and the flow still yields false.
        if (permissionsResult) {

            return flowOf(true)

        } else if (!shouldShowRequestPermissionRationale && isShowNotTintDialog) {
            // With isShowPermissionKnow false the dialog has no "know" button, so
            // finishTopActivity has no effect and only the settings button closes the dialog.
            handlePermissionDenied(activity, requestCode, false)
        }


        return flowOf(false)


    }


    // Location is granted if any of its permissions is granted; other requests need all of them
    fun mergeGrantResult(
        oldResult: Boolean,
        newGranted: Boolean,
        requestCode: Int
    ): Boolean {
        // For location, coarse refused and fine granted give false || true = true; for code 5,
        // true followed by false gives false.
        return if (requestCode == 1) {
            oldResult || newGranted
        } else {
            oldResult && newGranted
        }
    }


    @Throws(PackageManager.NameNotFoundException::class)
    fun showPermissionDialog(
        activity: Activity,
        msgId: Int,
        requestCode: Int,
        isShowPermissionKnow: Boolean,
        finishTopActivity: Boolean,
        finishTopActivityOnClickSetting: Boolean
    ) {
        // Allows at most one dialog at a time: if one is showing, this returns before a code is
        // added or a new dialog is built.
        val dialog = getDialog()
        if (dialog?.isShowing == true) {
            return
        }
        val builder: KaraCommonDialog.Builder = KaraCommonDialog.Builder(activity)
        builder.setTitle(R.string.permission_request)
        // The message resource has the app name replaced and is then parsed as HTML.
        builder.setMessage(
            Html.fromHtml(
                AppLabelUtils.replaceAppName(
                    activity,
                    GlobalRuntime.getResources().getString(msgId)
                )
            )
        )

        builder.setPositiveButton(
            Html.fromHtml(GlobalRuntime.getResources().getString(R.string.permission_to_go_setting))
        ) { di, i -> goToAppSettings(requestCode, activity, finishTopActivityOnClickSetting, di, i) }
        // The "know" button is added only when requested; with setCancelable(false) below, the
        // buttons are the way to close the dialog.
        if (isShowPermissionKnow) builder.setNegativeButton(
            R.string.permission_know
        ) { di, i -> onKnowClicked(requestCode, finishTopActivity, activity, di, i) }
        builder.setCancelable(false)
        pendingRequestCodes.add(requestCode)
        currentDialog = builder.create()
        currentDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Clearing currentDialog on dismiss lets the next request or dialog go ahead.
        currentDialog?.setOnDismissListener { di ->
            onDialogDismissed(di)
        }
        currentDialog?.show() // 显示对话框

    }

    fun isDialogShowing(): Boolean {
        val dialog = getDialog()
        // A null dialog and a hidden one both count as not showing.
        return dialog?.isShowing ?: false
    }


    /**
     * Dismisses the dialog and then drops the reference, so later requests are not blocked.
     */
    fun dismissDialog() {
        val dialog = getDialog()
        dialog?.dismiss()
        currentDialog = null // 释放引用
    }

    /**
     * Sends the report type for the code, then finishes the activity when finishTopActivity is
     * set, unless the activity is an ExemptActivity.
     */
    private fun onKnowClicked(
        requestCode: Int,
        finishTopActivity: Boolean,
        activity: Activity,
        di: DialogInterface,
        i: Int
    ) {
        pendingRequestCodes.remove(requestCode)
        PermissionReporter.instance.report(PermissionReporter.permissionReport248072008._setFieldsInt1(
            toReportType(requestCode).toLong()))
        if (finishTopActivity && activity !is ExemptActivity) {
            activity.finish()
        }
    }

    /**
     * Opens this app's details page in system settings as a new task and reports the code. The
     * activity is finished only when finishActivity is set, which the defaults leave false.
     */
    private fun goToAppSettings(
        requestCode: Int,
        activity: Activity,
        finishActivity: Boolean,
        di: DialogInterface,
        i: Int
    ) {
        pendingRequestCodes.remove(requestCode)
        val packageURI = Uri.parse("package:" + activity.packageName)
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(intent)
        reportPermissionResult(requestCode)
        if (finishActivity) {
            activity.finish()
        }
    }

    private fun onDialogDismissed(di: DialogInterface) {
        currentDialog = null
    }

    fun reportPermissionResult(requestCode: Int) {
        // Codes 2, 7 and unknown codes send no report.
        when (requestCode) {
            1 -> {
                PermissionReporter.instance.report(PermissionReporter.permissionReport248072007)
            }

            6 -> {
                PermissionReporter.instance.report(PermissionReporter.permissionReport248062005)
            }

            4 -> {
                PermissionReporter.instance.report(PermissionReporter.permissionReport248063005)
            }

            3 -> {
                PermissionReporter.instance.report(PermissionReporter.permissionReport248064003)
            }

            5 -> {
                PermissionReporter.instance.report(PermissionReporter.permissionReport248200008)
            }
        }
    }


}
