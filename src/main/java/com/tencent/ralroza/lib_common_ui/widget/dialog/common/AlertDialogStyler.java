/*
 * Recolours and spaces parts of an already built AlertDialog. The positive, neutral and negative
 * buttons get color_red. Reflection then reads the dialog's private mAlert object and, through it,
 * the mTitleView and mMessageView text views. Each step has its own try block, so one failing step
 * does not stop the others. The exception is a failed read of mAlert, which ends the method early.
 */
package com.tencent.ralroza.lib_common_ui.widget.dialog.common;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.belrinor.singpal.R;

import java.lang.reflect.Field;

public class AlertDialogStyler {

    public static void styleDialog(Context context, AlertDialog dialog) {
        // Each button is styled in its own block, so an exception on one is printed and the next
        // button is still coloured.
        try {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.color_red));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(context.getResources().getColor(R.color.color_red));
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        try {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.color_red));
        } catch (Exception e2) {
            e2.printStackTrace();
        }

        Field mAlertField;
        Object mController;
        try {
            // 反射修改 AlertDialog 的样式
            mAlertField = AlertDialog.class.getDeclaredField("mAlert");
            mAlertField.setAccessible(true);
            mController = mAlertField.get(dialog);
        } catch (Exception e3) {
            e3.printStackTrace();
            return;
        }

        try {
            Field mTitleTextViewField = mController.getClass().getDeclaredField("mTitleView");
            mTitleTextViewField.setAccessible(true);
            TextView titleTextView = (TextView) mTitleTextViewField.get(mController);
            titleTextView.setTextColor(context.getResources().getColor(R.color.color_black));
            // Line spacing adds 0 and multiplies by 1.2, so a 20px line becomes 24px. The bottom
            // padding grows by spacingMico, so 10px plus 4px gives 14px.
            titleTextView.setLineSpacing(0.0f, 1.2f);
            titleTextView.setPaddingRelative(titleTextView.getPaddingLeft(), titleTextView.getPaddingTop(),
                    titleTextView.getPaddingRight(), titleTextView.getPaddingBottom() + context.getResources().getDimensionPixelSize(R.dimen.spacingMico));
        } catch (Exception e) {
        }

        try {
            // The message view gets the same treatment with color_dark and spacingTiny; the local
            // names say title but hold the message view.
            Field mTitleTextViewField = mController.getClass().getDeclaredField("mMessageView");
            mTitleTextViewField.setAccessible(true);
            TextView titleTextView = (TextView) mTitleTextViewField.get(mController);
            titleTextView.setTextColor(context.getResources().getColor(R.color.color_dark));
            titleTextView.setLineSpacing(0.0f, 1.2f);
            titleTextView.setPaddingRelative(titleTextView.getPaddingLeft(), titleTextView.getPaddingTop(),
                    titleTextView.getPaddingRight(), titleTextView.getPaddingBottom() + context.getResources().getDimensionPixelSize(R.dimen.spacingTiny));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
