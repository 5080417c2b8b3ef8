package com.ralrelix.sdk.battery;

/**
 * Maps the three battery consumption names to the ints 1, 2 and 3; the mapping is fixed by the
 * order of the checks below.
 */
public abstract class BatteryConsumption {
  /**
   * Converts the {@link String} representation of a {@code BatteryConsumption} to the
   * {@code int} representation.
   *
   * @param name the name of the battery consumption
   * @return the {@code int} representation of battery consumption
   * @throws NullPointerException if {@code name} is {@code null}
   * @throws IllegalArgumentException if {@code name} is not a member of the
   * {@code BatteryConsumption}
   */
  public static int fromString(String name) {
    if (name == null) {
      throw new NullPointerException("Name is null");
    }
    if (name.equals(ULTRA_LOW_BATTERY_CONSUMPTION)) {
      return 1;
    }
    if (name.equals(LOW_BATTERY_CONSUMPTION)) {
      return 2;
    }
    if (name.equals(HIGH_BATTERY_CONSUMPTION)) {
      return 3;
    }
    // Any unmatched name, including an empty string or a different case, ends here rather than
    // falling back to a default.
    throw new IllegalArgumentException(
            "No enum constant com.qsl.faar.service.location.privateapi.AllowableLocationBatteryConsumptionInternal."
                    .concat(name));
  }

  private static final String ULTRA_LOW_BATTERY_CONSUMPTION = "ULTRA_LOW_BATTERY_CONSUMPTION";

  private static final String LOW_BATTERY_CONSUMPTION = "LOW_BATTERY_CONSUMPTION";

  private static final String HIGH_BATTERY_CONSUMPTION = "HIGH_BATTERY_CONSUMPTION";
}
