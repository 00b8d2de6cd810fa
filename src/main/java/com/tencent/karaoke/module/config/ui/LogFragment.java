/*
 * Shows one of two on-device logs, the WNS log (key 0) or the app log (key 1), in a
 * pull-to-refresh list whose menu can switch logs, clear them, merge them, send them or rotate the
 * screen. Each LogTab pairs a LogSource, which opens a reader for a numbered file, with a
 * LogBuffer that collects colour-coded lines. Loading runs on the shared single-thread pool and
 * appends to the buffer. The UI thread then copies a snapshot of the buffer into LogAdapter.
 * onCreate must build logTabs before onCreateView, which creates the list and adapter and then
 * shows the current tab.
 */
package com.tencent.karaoke.module.config.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.module.config.widget.listview.KaraokePullToRefreshListView;
import com.tencent.karaoke.util.CacheFileUtil;
import com.tencent.karaoke.util.ProgressDialogUtil;
import com.tencent.wesing.lib_common_ui.widget.scrollview.pulltorefresh.PullToRefreshBase;
import com.tencent.wesing.lib_common_ui.widget.scrollview.pulltorefresh.PullToRefreshListView;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import com.tencent.base.Global;
import logging.LogWriter;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/**
 * The numeric menu item ids 1, 3, 4, 5, 6 and 7 are shared by onCreateOptionsMenu,
 * onPrepareOptionsMenu and onOptionsItemSelected, so they must stay in step.
 */
public class LogFragment extends KtvBaseFragment {
    private PullToRefreshListView listView;
    private LogAdapter logAdapter;

    /**
     * Holds the tabs keyed by log type, filled once in initLogSources; logType picks which one is
     * shown.
     */
    SparseArray<LogTab> logTabs = new SparseArray<>();
    int logType = 1;

    private boolean landscape = false;

    /**
     * Opens a reader for the log file at the given index; a null result means that file could not
     * be opened, and loadMoreLogs then leaves the tab's position unchanged.
     */
    interface LogSource {
        BufferedReader openReader(int position);
    }

    static {
        // Registers LogContainerActivity as the host for this fragment when the class is first
        // loaded.
        bindActivity(LogFragment.class, LogContainerActivity.class);
    }

    static class KaraokeLogSource implements LogSource {

        @Override
        public BufferedReader openReader(int position) {
            return LogWriter.readAppLog(position);
        }

    }

    static class WnsLogSource implements LogSource {

        @Override
        public BufferedReader openReader(int position) {
            return LogWriter.readWnsLog(position);
        }

    }

    private Dialog mailDialog;


    /**
     * Buffer methods are synchronized because background loads add lines while the UI thread
     * copies or counts them.
     */
    static class LogBuffer {
        final List<CharSequence> lines = new LinkedList<>();
        final boolean prepend;

        LogBuffer(boolean prepend) {
            this.prepend = prepend;
        }

        synchronized void addLines(List<CharSequence> lines) {
            if (lines == null || lines.size() == 0) {
                return;
            }
            // With prepend set, each new batch goes to the front: if file 0 gives [c, d] and file
            // 1 later gives [a, b], the buffer becomes [a, b, c, d].
            int position = prepend ? 0 : this.lines.size();
            this.lines.addAll(position, lines);
        }

        /**
         * Clears the target and fills it with the current lines; a null target gets a new
         * ArrayList, so callers should use the return value.
         */
        synchronized Collection<CharSequence> copyLinesTo(Collection<CharSequence> buffer) {
            if (buffer == null) {
                buffer = new ArrayList<>();
            }
            buffer.clear();
            buffer.addAll(lines);
            return buffer;
        }

        synchronized int lineCount() {
            return lines.size();
        }

        synchronized void clearLines() {
            lines.clear();
        }

    }

    static class LogTab {

        LogTab(LogSource source, LogBuffer buffer, String title) {
            this.source = source;
            this.buffer = buffer;
            this.title = title;
            // A position of -1 means no file has been read yet, so the next load opens index 0.
            this.position = -1;
        }

        final String title;

        final LogSource source;
        final LogBuffer buffer;

        int position;

        void reset() {
            buffer.clearLines();
            position = -1;
        }

    }

    static class LogAdapter extends BaseAdapter {
        final LayoutInflater inflater;
        /**
         * Holds a copy of the buffer, so background writes to the LogBuffer do not change the list
         * while it is on screen.
         */
        List<CharSequence> lines = new ArrayList<>();

        LogAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return lines.size();
        }

        @Override
        public CharSequence getItem(int position) {
            return lines.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Reuses recycled rows and inflates a new one only when none is given.
                convertView = inflater.inflate(R.layout.karaoke_log_item, null);
            }
            CharSequence line = getItem(position);
            ((TextView) convertView.findViewById(R.id.log_text)).setText(line);
            return convertView;
        }

        /**
         * A null buffer empties the list, which is how the clear-logs task blanks the screen.
         */
        void setSource(LogBuffer buffer) {
            lines.clear();
            if (buffer != null) {
                buffer.copyLinesTo(lines);
            }
            notifyDataSetChanged();
        }

    }

    /**
     * ARGB colours, shared by all lines of the same level in formatLogLine.
     */
    static final ForegroundColorSpan verboseColor = new ForegroundColorSpan(0xff000000),
            debugColor = new ForegroundColorSpan(0xff0000ff),
            infoColor = new ForegroundColorSpan(0xff418500),
            warnColor = new ForegroundColorSpan(0xffff7f4f),
            errorColor = new ForegroundColorSpan(0xffff0000);

    private AlertDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setNavigateUpEnabled(true);
        setHasOptionsMenu(true);

        initLogSources();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        SubMenu moreMenu;
        // Every action sits inside one overflow submenu; the loop below marks the top-level entry,
        // the submenu itself, to always show in the action bar.
        moreMenu = menu.addSubMenu(Global.getResources().getString(R.string.more));
        moreMenu.setIcon(R.drawable.icon_more_white);
        // Item 1 is titled with the log it switches to: while the app log (1) is shown it offers
        // the WNS log.
        moreMenu.add(Menu.NONE, 1, 0,
                        logType == 1 ? R.string.wns_log : R.string.app_log);
        moreMenu.add(Menu.NONE, 6, 0, R.string.merge_log);
        moreMenu.add(Menu.NONE, 3, Menu.NONE, R.string.clear_log);
        moreMenu.add(Menu.NONE, 4, Menu.NONE, R.string.send_log);
        moreMenu.add(Menu.NONE, 7, Menu.NONE, R.string.send_log_by_mail);
        moreMenu.add(Menu.NONE, 5, Menu.NONE, landscape ? R.string.portrait_view
                : R.string.landscape_view);
        for (int i = 0; i < menu.size(); ++i) {
            menu.getItem(i).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: setupListView attaches listeners, initData sets the adapter, and only
        // then can showCurrentLogSource fill it and scroll.
        listView = new KaraokePullToRefreshListView(getActivity());
        setupListView();
        initData();
        showCurrentLogSource();
        return listView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 1:
                toggleLogType();
                break;
            case 3:
                reloadLogs();
                break;
            case 4:
                exportLogs();
                break;
            case 5:
                toggleOrientation();
                break;
            case 6:
                // Merges the report logs up to the current time; the toast follows straight after
                // the call returns.
                LogWriter.getReportLogs(System.currentTimeMillis(), 0L);
                ToastUtils.showShortRes(R.string.complete_to_merge_log);
                break;
            case 7:
                showMailDialog();
                break;
        }
        // The super call runs for every id, whether or not it was handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Titles are refreshed each time the menu is prepared, because logType and landscape
        // change after the menu is first built.
        if(menu.findItem(1) != null){
            menu.findItem(1).setTitle(
                    logType == 1 ? R.string.wns_log
                            : R.string.app_log);
        }
        if(menu.findItem(5) != null){
            menu.findItem(5).setTitle(
                    landscape ? R.string.portrait_view : R.string.landscape_view);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void exportLogs() {
        showProgress(null);
        // The callback may come on another thread, so the result is posted to the UI thread, and
        // resultCode 0 counts as success.
        final File outfile = CacheFileUtil.createDefaultFile(3600 * 1000L);
        KaraokeProvider.getReportHelper().sendLogFile(outfile, (resultCode, data) -> runOnUiThread(() -> onExportResult(resultCode)));
    }

    private void onExportResult(int resultCode) {
        showExportResult(resultCode == 0);
    }

    private void showProgress(CharSequence message) {
        // A second call while the dialog is showing does nothing, so overlapping tasks share one
        // spinner; the dialog is created once and reused.
        if (isProgressShowing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = ProgressDialogUtil.createProgressDialog(getActivity());
            progressDialog.setCancelable(true);
        }
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    private void dismissProgress() {
        if (isProgressShowing()) {
            progressDialog.dismiss();
        }
    }

    private boolean isProgressShowing() {
        return progressDialog != null && progressDialog.isShowing();
    }

    private void showExportResult(boolean rc) {
        // Exports can finish after the fragment is gone, so the result is dropped unless the
        // fragment is still alive.
        if (!isAlive()) {
            return;
        }
        dismissProgress();
        ToastUtils.showShortRes(rc ? R.string.succeed_to_send_log
                : R.string.fail_to_send_log);
    }

    private void showCurrentLogSource() {
        LogTab tab = logTabs.get(logType);
        if (tab == null) {
            return;
        }
        ToastUtils.showShort(Global.getResources().getString(R.string.current_show) + tab.title);
        LogBuffer buffer = tab.buffer;
        // An empty buffer is filled by reading the first file directly on the calling thread
        // before the list is updated; later files come only from pull-to-refresh.
        if (buffer.lineCount() <= 0) {
            loadMoreLogs(tab);
        }
        updateLogList(buffer);
        // Scrolls to the last line, the end of the loaded log.
        listView.getRefreshableView().setSelection(logAdapter.getCount() - 1);
    }

    private void toggleOrientation() {
        landscape = !landscape;
        getActivity().setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    private SpannableString formatLogLine(String line) {
        SpannableString spannable = new SpannableString(line);
        if (TextUtils.isEmpty(line)) {
            return spannable;
        }
        ForegroundColorSpan color;
        // The level comes from the first character, so "E/Tag: msg" is coloured red across its
        // whole length; empty lines or other first letters stay uncoloured.
        String type = line.substring(0, 1);
        if (type.equals("V")) {
            color = verboseColor;
        } else if (type.equals("D")) {
            color = debugColor;
        } else if (type.equals("I")) {
            color = infoColor;
        } else if (type.equals("W")) {
            color = warnColor;
        } else if (type.equals("E")) {
            color = errorColor;
        } else {
            return spannable;
        }
        spannable.setSpan(color, 0, line.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    private void setupListView() {
        setHasOptionsMenu(true);
        listView.setOnRefreshListener(new PullToRefreshBase.f_2<ListView>() {

            @Override
            public void D(PullToRefreshBase<ListView> refreshView) {
                // If no tab matches logType, no task starts, so the refresh indicator is stopped
                // at once instead of spinning.
                if (!loadCurrentLogsAsync()) {
                    refreshView.setRefreshComplete(true);
                }
            }

            @Override
            public void h(PullToRefreshBase<ListView> refreshView) {

            }
        });
        listView.getRefreshableView().setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                // A long press on the list opens the same options menu as the action bar.
                getActivity().openOptionsMenu();
                return true;
            }
        });
    }

    private void initData() {
        logAdapter = new LogAdapter(getActivity());
        listView.getRefreshableView().setAdapter(logAdapter);
    }

    private void initLogSources() {
        // Both buffers prepend, so each later file index loaded lands above the lines already
        // shown.
        logTabs.put(0, new LogTab(new WnsLogSource(), new LogBuffer(true), "WNS日志"));
        logTabs.put(1, new LogTab(new KaraokeLogSource(), new LogBuffer(true), "Karaoke日志"));
    }

    private void showMailDialog() {
        if (mailDialog != null && mailDialog.isShowing()) {
            return;
        }

        // The dialog is created once and reused; content and listeners are set again on every
        // show.
        if (mailDialog == null) {
            mailDialog = new Dialog(getActivity());
        }

        mailDialog.show();
        // setContentView runs after show(), so the button lookups below find the views of this
        // layout.
        mailDialog.setContentView(R.layout.karaoke_debug_mailaddressinput);
        mailDialog.setTitle(Global.getResources().getString(
                R.string.send_log_to_mail));
        mailDialog.findViewById(R.id.btn_ok).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        EditText timeEt = mailDialog
                                .findViewById(R.id.time_picker);
                        EditText addressEt = mailDialog
                                .findViewById(R.id.input);

                        EditText extraInfo = mailDialog
                                .findViewById(R.id.extra_input);

                        String address = addressEt.getText().toString();
                        String extra = extraInfo.getText().toString();
                        long timestamp = 0;
                        try {
                            timestamp = Long
                                    .parseLong(timeEt.getText().toString());
                        } catch (Exception ex) {
                        }
                        // The OK button starts the same export as the send-log menu item, then
                        // closes the dialog.
                        exportLogs();
                        mailDialog.dismiss();
                    }
                });
        mailDialog.findViewById(R.id.btn_cancel).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The null and showing checks make a repeated cancel tap harmless.
                        if (mailDialog != null && mailDialog.isShowing()) {
                            mailDialog.dismiss();
                        }
                    }
                });
    }

    private void reloadLogs() {
        // Clearing runs on the same single-thread executor as log loading, so a clear and a load
        // never run at the same time.
        new ClearLogsTask().executeOnExecutor(KaraokeProvider.getSingleThreadPool().getExecutor());
    }

    private class ClearLogsTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            showProgress(null);
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            clearAllLogs();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Runs on the UI thread after the clear; passing null empties the adapter instead of
            // showing a stale snapshot.
            updateLogList(null);
            dismissProgress();
        }
    }

    private boolean loadCurrentLogsAsync() {
        final LogTab tab = logTabs.get(logType);
        if (tab == null) {
            return false;
        }

        // Reading happens in doInBackground; the buffer snapshot, the end of the refresh and the
        // scroll to the last line are done in onPostExecute on the UI thread.
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... params) {
                loadMoreLogs(tab);
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                updateLogList(tab.buffer);
                listView.setRefreshComplete(true);
                listView.getRefreshableView().setSelection(logAdapter.getCount() - 1);
            }

        }.executeOnExecutor(KaraokeProvider.getSingleThreadPool().getExecutor());
        // True tells the refresh listener that completion will be signalled by onPostExecute.
        return true;
    }

    private void clearAllLogs() {
        // Both log stores are cleared, whichever tab is on screen.
        LogWriter.clearWnsLog();
        LogWriter.clearAppLog();
        for (int i = 0, size = logTabs.size(); i < size; ++i) {
            // Resetting sets every tab back to position -1, so the next load starts again from
            // file index 0.
            logTabs.valueAt(i).reset();
        }
    }

    private void toggleLogType() {
        // Flips between 1 (app log) and 0 (WNS log); any other value would also turn into 1.
        logType = logType == 1 ? 0 : 1;
        showCurrentLogSource();
    }

    private void updateLogList(LogBuffer buffer) {
        logAdapter.setSource(buffer);
    }

    private void loadMoreLogs(LogTab tab) {
        if (tab == null) {
            return;
        }
        // At most two files (index 0 and 1) are read per source.
        if (tab.position + 1 >= 2) {
            return;
        }
        LogSource source = tab.source;
        BufferedReader reader = source.openReader(tab.position + 1);
        if (reader != null) {
            readLogLines(tab, reader);
            // The position moves forward only when a reader was opened, so a file that fails to
            // open is tried again on the next pull.
            ++tab.position;
        }
    }

    private void readLogLines(LogTab tab, BufferedReader reader) {
        if (tab == null || reader == null) {
            return;
        }
        LogBuffer buffer = tab.buffer;
        try {
            List<CharSequence> lines = new ArrayList<>();
            // Lines are gathered into a local list and added to the buffer in one locked call, so
            // the UI never copies a half-read file.
            for (String line; (line = reader.readLine()) != null; ) {
                CharSequence sequence = formatLogLine(line);
                lines.add(sequence);
            }
            buffer.addLines(lines);
        } catch (IOException ex) {
            // If reading fails, the lines read so far are dropped, because addLines was not
            // reached, and the tab's position still moves forward in loadMoreLogs.
            LogUtil.e("Log", "fail to read more logs", ex);
        } finally {
            try {
                // The reader is closed on every path; an error while closing is ignored.
                reader.close();
            } catch (IOException ex) {
            }

        }
    }
}
