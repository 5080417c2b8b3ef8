/*
 * Handles a tap on a communication notification, then closes at once. It reads the communication
 * IDs from the launch intent and records a click event for each stored communication. Each
 * distinct content URL marked for web view display is opened in a view intent. All registered
 * click listeners are then notified, and the fallback handler runs only if there were no listeners
 * and no URL was opened. onStart and onStop report the activity's lifecycle to the application
 * state monitor.
 */
package com.ralrelix.internal.communication;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.ralrelix.sdk.analytics.AnalyticsTracker;
import com.ralrelix.sdk.communication.CommunicationListener;
import com.ralrelix.sdk.communication.CommunicationManager;
import com.ralrelix.sdk.core.DependencyContainer;
import com.ralrelix.sdk.core.SdkInitializer;
import com.ralrelix.sdk.core.Services;
import com.ralrelix.sdk.events.EventRecorder;
import com.ralrelix.sdk.logging.LoggerWrapper;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.qsl.faar.protocol.analytics.ClientEvent;
import com.qsl.faar.protocol.analytics.EventType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@Instrumented
public class CommunicateNotificationActivity extends Activity implements TraceFieldInterface {

    public static final LoggerWrapper logger = new LoggerWrapper(CommunicateNotificationActivity.class.getName());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Tracing starts here and onCreate is entered as a traced method; the matching exitMethod
        // call after finish() closes it.
        TraceMachine.startTracing("CommunicateNotificationActivity");
        TraceMachine.enterMethod(null, "CommunicateNotificationActivity#onCreate", null);
        super.onCreate(savedInstanceState);
        // The SDK is initialized first because the dependency container and its communication
        // manager are read right after.
        SdkInitializer.initialize(getApplication().getApplicationContext());

        DependencyContainer gimbalDIC = DependencyContainer.getInstance();
        CommunicationManager communicationManager = gimbalDIC.communicationManager;

        Intent launchIntent = getIntent();
        // A null array skips all click handling and goes straight to finish().
        final String[] communicationIds =
                launchIntent.getExtras().getStringArray("COMMUNICATION_IDS_KEY");

        if (communicationIds != null) {
            List<String> ids = Arrays.asList(communicationIds);
            HashSet<String> openedUrls = new HashSet<>();
            List<InternalCommunication> communications = new ArrayList<>();
            // Becomes true once a URL launch is attempted, even if that launch throws.
            boolean openedAnyUrl = false;
            for (String id : ids) {
                InternalCommunication communication =
                        (InternalCommunication) Services.getInstance().communicationStore.get(id);
                communications.add(communication);
                AnalyticsTracker analyticsTracker = communicationManager.analyticsTracker;
                // One CONTENT_CLICKED event is created and recorded for every ID, including IDs
                // that share a URL.
                ClientEvent event = analyticsTracker.createEvent(communication, EventType.CONTENT.CONTENT_CLICKED.name());
                ((EventRecorder) analyticsTracker.eventSink).record(event);
                String contentUrl = communication.getContentUrl();
                // Each web view URL is opened only once, even if several communications share it
                if (contentUrl != null && communication.isRenderWebview() && !openedUrls.contains(contentUrl)) {
                    openedUrls.add(contentUrl);
                    DependencyContainer.getInstance();
                    // The application context is used rather than this activity, which is about to
                    // finish.
                    Context context = DependencyContainer.appContext;
                    try {
                        Uri uri = Uri.parse(contentUrl);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        // A non-activity context can only start an activity in a new task, so this
                        // flag is required.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } catch (Exception e) {
                        // the URL could not be opened; the click still counts as handled
                    }
                    // Set after the catch block, so a failed launch still counts as handled and
                    // keeps the fallback from running.
                    openedAnyUrl = true;
                }
            }
            // Becomes true as soon as one listener exists, whether or not its callback throws.
            boolean notifiedListener = false;
            for (CommunicationListener listener : communicationManager.listeners) {
                try {
                    listener.onCommunicationClicked();
                } catch (Exception e) {
                    // a failing listener must not keep the others from being notified
                }
                notifiedListener = true;
            }
            // Nobody handled the click, so fall back to the default behaviour
            if (!notifiedListener && !openedAnyUrl) {
                try {
                    communicationManager.fallbackHandler.handle();
                } catch (Exception e) {
                    // ignored
                }
            }
        } else {
            getIntent();
        }

        // Runs on both branches, so the activity never stays on screen.
        finish();
        TraceMachine.exitMethod();
    }

    @Override
    public final void onStart() {
        super.onStart();
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public final void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
