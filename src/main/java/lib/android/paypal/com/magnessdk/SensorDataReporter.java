/*
 * Singleton holder sharing SensorBase behaviour; it declares no members of its own.
 */
package lib.android.paypal.com.magnessdk;

public final class SensorDataReporter extends SensorBase {
    public static SensorDataReporter sharedInstance;
}
