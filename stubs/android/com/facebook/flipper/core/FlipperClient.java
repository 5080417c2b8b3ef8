// Stand-in for the Flipper debugging client (com.facebook.flipper), an AAR with native code; the app only passes
// a client to a no-op handler.
package com.facebook.flipper.core;

public interface FlipperClient {
}
