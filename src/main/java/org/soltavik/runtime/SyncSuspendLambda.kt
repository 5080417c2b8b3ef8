/*
 * Stores the log entry in the uploader, then sends the event's level.
 */
package org.soltavik.runtime

public class SyncSuspendLambda(
  private val uploader: TelemetryUploader,
  private val entry: LogEntry,
  private val event: AnalyticsEvent,
) {
  public suspend operator fun invoke() {
    uploader.store.addItem(entry)
    uploader.trySend(event.level)
  }
}
