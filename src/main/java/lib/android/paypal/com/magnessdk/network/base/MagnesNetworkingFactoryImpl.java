/*
 * Picks a MagnesNetworking implementation by mapping the flag through a generated switch-map
 * table.
 */
package lib.android.paypal.com.magnessdk.network.base;

public final class MagnesNetworkingFactoryImpl {
    // httpFlag is a 1-based enum value; zero is not a valid flag.
    public final MagnesNetworking createHttpClient(int httpFlag) throws Exception {
        int[] caseIndexes = MagnesNetworkingFactoryImpl$SwitchMap.caseIndexes;
        if (httpFlag == 0) {
            // throw null raises a NullPointerException; a flag beyond the table's length fails
            // with ArrayIndexOutOfBoundsException at the lookup.
            throw null;
        }
        // A table entry of 1 gives AlternateMagnesNetworking, and every other entry gives
        // DefaultMagnesNetworking.
        switch (caseIndexes[httpFlag - 1]) {
            case 1:
                return new AlternateMagnesNetworking();
            case 2:
                return new DefaultMagnesNetworking();
            default:
                return new DefaultMagnesNetworking();
        }
    }
}
