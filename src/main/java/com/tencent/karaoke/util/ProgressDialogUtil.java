/*
 * Creates an indeterminate ProgressDialog for the given context, without showing it, and returns
 * it typed as its AlertDialog parent, so callers must show and dismiss it.
 */
package com.tencent.karaoke.util;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;

public class ProgressDialogUtil {
    public static AlertDialog createProgressDialog(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setIndeterminate(true);
        return progressDialog;
    }
}
