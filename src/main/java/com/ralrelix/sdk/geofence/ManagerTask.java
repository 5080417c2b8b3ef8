/*
 * Base for geofence tasks that decides how a failed Play services call is reported, using a flag
 * fixed at construction.
 */
package com.ralrelix.sdk.geofence;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.zzw;

public abstract class ManagerTask extends LocationTask {
  public final LocationClientManager manager;
  public final boolean fromStatusCode;

  /**
   * The one-argument form turns status-code handling on, and the int form turns it off whatever
   * the int's value.
   */
  public ManagerTask(LocationClientManager param1) {
    this(param1, true);
  }

  public ManagerTask(LocationClientManager param1, int marker) {
    this(param1, false);
  }

  ManagerTask(LocationClientManager param1, boolean fromStatusCode) {
    super(param1, fromStatusCode);
    this.manager = param1;
    this.fromStatusCode = fromStatusCode;
  }

  @Override
  public final zzw handleFailure(RuntimeExecutionException e) {
    boolean isApi = e.getCause() instanceof ApiException;
    LocationClientManager manager = this.manager;
    if (isApi) {
      ApiException apiException = (ApiException) e.getCause();
      if (this.fromStatusCode) {
        return manager.handleErrorCode(apiException.mStatus.zzb);
      }
      return Tasks.forException(apiException);
    }
    FusedLocationClientHelper.permissionGranted = false;
    Exception cause = e.getCause() instanceof Exception
        ? (Exception) e.getCause() : e;
    return Tasks.forException(cause);
  }
}
