// Stand-in for the Riskified fraud-beacon SDK (an AAR that reports to Riskified's servers, not usable here); the app
// calls its obfuscated members (a, b, e, j, k, m), so they keep those names.
package com.riskified.android_sdk;

public interface RiskifiedBeaconMainInterface {
}
