package com.lordaren.rif.init.service.log

import android.content.Context
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.util.CacheFileUtil
import com.lordaren.base.util.ToastUtils
import com.lordaren.rif.service.BaseService2 as BaseService
import com.lordaren.rif.service.log.LogService
import com.lordaren.rif.service.thread.runOnBgThread2
import com.belrinor.singpal.R
import app.account.AccountFacade
import app.report.KaraokeConfig
import logging.LogWriter

class RifLogServiceImpl(context: Context): BaseService<LogService>(context), LogService {

    companion object {
        private const val TAG = "RifLogServiceImpl"
    }

    override fun clear() {
        LogUtil.i(TAG, "clear()")
        // Log files are deleted on a background thread, so clear() returns before the files are
        // gone.
        runOnBgThread2 {
            LogWriter.clearWnsLog()
            LogWriter.clearAppLog()
        }
    }

    /**
     * {@link LogUtil#d(String, String)}
     *
     * @param tag the log's tag
     * @param message the log's message
     */
    override fun d(tag: String?, message: String?) {
        LogUtil.d(tag, message)
    }

    /**
     * {@link LogUtil#d(String, String, Throwable)}
     *
     * @param tag the log's tag
     * @param message the log's message
     * @param throwable the error
     */
    override fun d(tag: String?, message: String?, throwable: Throwable?) {
        LogUtil.d(tag, message, throwable)
    }

    /**
     * {@link LogUtil#e(String, String)}
     *
     * @param tag the log's tag
     * @param message the log's message
     */
    override fun e(tag: String?, message: String?) {
        LogUtil.e(tag, message)
    }

    /**
     * {@link LogUtil#e(String, String, Throwable)}
     *
     * @param tag the log's tag
     * @param message the log's message
     * @param throwable the error
     */
    override fun e(tag: String?, message: String?, throwable: Throwable?) {
        LogUtil.e(tag, message, throwable)
    }

    /**
     * {@link LogUtil#i(String, String)}
     *
     * @param tag the log's tag
     * @param message the log's message
     */
    override fun i(tag: String?, message: String?) {
        LogUtil.i(tag, message)
    }

    /**
     * {@link LogUtil#i(String, String, Throwable)} 
     *
     * @param tag the log's tag
     * @param message the log's message
     * @param throwable the error
     */
    override fun i(tag: String?, message: String?, throwable: Throwable?) {
        LogUtil.i(tag, message, throwable)
    }

    /**
     * Not implemented here; only logs the call.
     *
     */
    override fun mergeLog() {
        LogUtil.i(TAG, "mergeLog(), no implement")
    }

    /**
     * {@link ReportHelper.reportLogWithTag}
     *
     * @param duration unused; a fixed five-day range is reported
     * @param onResult the result function
     */
    override fun report(duration: Long, onResult: (Boolean) -> Unit) {
        LogUtil.i(TAG, "report()")
        // The trailing null makes this lambda a Callable, which picks the Callable overload of
        // submit.
        KaraokeProvider.getIoThreadPool().submit {
            ToastUtils.showShortRes(R.string.sending_log)
            val uId = AccountFacade.instance.getAccountName()
            // The tag is "AutoReport-<versionName>-<accountName>". For example, version 1.2.0 and
            // account 1001 give "AutoReport-1.2.0-1001".
            val tag = ("AutoReport" + "-" + KaraokeConfig.getInstance().getVersionName()
                    + "-" + uId)
            // five days of logs
            val file = CacheFileUtil.createDefaultFile(432000000L)
            // Result 0 means the upload succeeded: only then does the success toast appear, and
            // onResult hears whether it did.
            KaraokeProvider.getReportHelper().reportLogWithTag(432000000L, tag, "引导用户长按上传", file) { result, _ ->
                if (result == 0) ToastUtils.showShortRes(R.string.succeed_to_send_log)
                onResult(result == 0)
            }
            null
        }
    }

    /**
     * {@link LogUtil#v(String, String)}
     *
     * @param tag the log's tag
     * @param message the log's message
     */
    override fun v(tag: String?, message: String?) {
        LogUtil.v(tag, message)
    }

    /**
     * {@link LogUtil#v(String, String, Throwable)}
     *
     * @param tag the log's tag
     * @param message the log's message
     * @param throwable the error
     */
    override fun v(tag: String?, message: String?, throwable: Throwable?) {
        LogUtil.v(tag, message, throwable)
    }

    /**
     * {@link LogUtil#w(String, String)}
     *
     * @param tag the log's tag
     * @param message the log's message
     */
    override fun w(tag: String?, message: String?) {
        LogUtil.w(tag, message)
    }

    /**
     * {@link LogUtil#w(String, String, Throwable)}
     *
     * @param tag the log's tag
     * @param message the log's message
     * @param throwable the error
     */
    override fun w(tag: String?, message: String?, throwable: Throwable?) {
        LogUtil.w(tag, message, throwable)
    }
}
