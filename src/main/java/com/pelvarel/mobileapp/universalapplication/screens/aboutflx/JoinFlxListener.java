/*
 * Single callback with no arguments; implementers react in hasJoinedFlx, which carries no data.
 */
package com.pelvarel.mobileapp.universalapplication.screens.aboutflx;

public interface JoinFlxListener {

    void hasJoinedFlx();

}
