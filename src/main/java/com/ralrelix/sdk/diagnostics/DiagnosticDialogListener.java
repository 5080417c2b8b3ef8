/*
 * Handles a diagnostic dialog's buttons for an activity. It reads the report text from the
 * DiagnosticReport held as the JobContext payload. The negative button copies the text to the
 * clipboard. The positive button opens a mail composer with the text as body when some app
 * resolves the mailto intent, and then replaces the clipboard with an empty clip. Cancelling, and
 * any other button, neither sends nor copies anything.
 */
package com.ralrelix.sdk.diagnostics;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.ralrelix.sdk.util.JobContext;

public final class DiagnosticDialogListener
        implements DialogInterface.OnClickListener,
        DialogInterface.OnCancelListener
{
    public final Activity activity;
    public final JobContext report;


    public DiagnosticDialogListener(Activity curActivity, JobContext reportPassed)
    {
        activity = curActivity;
        report = reportPassed;
    }


    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        JobContext reportCopy = report;
        Context activityContext = this.activity;
        // The payload cast runs before the switch, so a payload that is not a DiagnosticReport
        // throws ClassCastException for every button, including the ignored ones.
        DiagnosticReport diagReport = (DiagnosticReport) reportCopy.payload;
        switch(which)
        {
            case DialogInterface.BUTTON_NEGATIVE:
                DiagnosticTags.TAG.getClass();

                DiagnosticReport.LOG.getClass();

                diagReport.getClass();
                ClipboardManager manager = (ClipboardManager) activityContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // getSystemService may return null; the copy is then skipped without any message.
                if (manager != null)
                {
                    manager.setPrimaryClip(ClipData.newPlainText("Gimbal Diagnostic", diagReport.text));
                }
                return;

            case DialogInterface.BUTTON_POSITIVE:
                DiagnosticTags.TAG.getClass();

                diagReport.getClass();
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_SUBJECT, "Gimbal Diagnostic");
                intent.putExtra(Intent.EXTRA_TEXT, diagReport.text);
                // resolveActivity guards startActivity, which throws ActivityNotFoundException
                // when no app handles the intent. Without a handler nothing is sent, but the
                // clipboard is still overwritten below.
                if (intent.resolveActivity(activityContext.getPackageManager()) != null)
                {
                    activityContext.startActivity(intent);
                }

                diagReport.getClass();
                ClipboardManager clipboardManager = (ClipboardManager) activityContext.getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboardManager != null)
                {
                    // Runs whether or not a mail app was started, replacing any clipboard content
                    // with an empty plain-text clip.
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("", ""));
                }
                return;

            default:
        }
    }

    @Override
    public void onCancel(DialogInterface dialog)
    {
        DiagnosticTags.TAG.getClass();

        report.getClass();
    }
}
