package com.twilio.verify.networking;

// Values are 1-based: 1 is form-urlencoded, 2 is JSON.
public final class MediaTypeValues {
  /**
   * Any value other than 1 or 2 throws a NullPointerException.
   */
  public static String getType(int $enum) {
    switch ($enum) {
      case 1: return "application/x-www-form-urlencoded";
      case 2: return "application/json";
      default: throw null;
    }
  }
}
