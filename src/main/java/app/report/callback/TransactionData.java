package app.report.callback;

import android.os.Bundle;

/**
 * One report handed to a ReportCallback: its values travel in the bundle, and the handler is chosen
 * by the report's class.
 */
public class TransactionData {
    public final Bundle bundle = new Bundle();
    /** The same bundle, under the name the push reports fill it by. */
    public final Bundle extras = bundle;
}
