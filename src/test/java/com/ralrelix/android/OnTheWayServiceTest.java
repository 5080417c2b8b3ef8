/*
 * Hands an InternalPickup to OnTheWayService.emit and checks which service intent was started and
 * what it carries. AppPickupService, an empty subclass registered with the shadow package manager,
 * stands for the service an app declares. The intent is written to a Parcel and read back, as
 * delivery to another process would, so every field checked must survive parceling.
 */
package com.ralrelix.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Parcel;

import com.ralrelix.internal.orders.InternalPickup;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// a plain application hosts the SDK alone (MyApplication starts it too, with the app's key and settings)
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OnTheWayServiceTest {
    /** The app's service for pickup updates, declared as an app's manifest declares it. */
    public static class AppPickupService extends OnTheWayService {
        /**
         * The body is empty because the tests only look at the intent that starts this service,
         * not at its handling.
         */
        @Override
        protected void onHandleWork(Intent intent) {
        }
    }

    @Test
    public void pickupHandedToTheAppServiceSurvivesAParcel() {
        Application app = RuntimeEnvironment.getApplication();
        // Registering the component with the shadow package manager is what lets emit resolve it
        // as the app's service.
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(new ComponentName(app, AppPickupService.class));
        InternalPickup pickup = new InternalPickup();
        pickup.setPickupUuid("P-1");
        pickup.setPlaceUuid("store-7");
        pickup.setAttributes(Collections.singletonMap("customer", "Ann"));
        // setAndEnqueueState records a pending state change as well as the state; the last
        // assertion checks that it survives the Parcel.
        pickup.setAndEnqueueState(Pickup.State.ON_THE_WAY);

        OnTheWayService.emit(app, pickup, null);

        // getNextStartedService removes and returns the oldest started-service intent.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AppPickupService.class.getName(), started.getComponent().getClassName());
        Parcel parcel = Parcel.obtain();
        started.writeToParcel(parcel, 0);
        // The read position must go back to 0, or reading would start after the data just written.
        parcel.setDataPosition(0);
        Intent delivered = Intent.CREATOR.createFromParcel(parcel);
        // Without this class loader the parceled InternalPickup extra could not be unmarshalled.
        delivered.setExtrasClassLoader(InternalPickup.class.getClassLoader());
        InternalPickup copy = delivered.getParcelableExtra("extraPickup");
        assertEquals("P-1", copy.getPickupUuid());
        assertEquals("store-7", copy.getPlaceUuid());
        assertEquals("Ann", copy.getAttributes().get("customer"));
        assertEquals(Pickup.State.ON_THE_WAY, copy.getState());
        assertEquals(pickup.peekPendingStateChange(), copy.peekPendingStateChange());
    }
}
