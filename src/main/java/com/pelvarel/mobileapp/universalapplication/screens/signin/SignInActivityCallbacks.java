/*
 * Adds to the base activity callbacks a finish hook with a result code and one without.
 */
package com.pelvarel.mobileapp.universalapplication.screens.signin;

import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivityCallbacks;

public interface SignInActivityCallbacks extends BaseActivityCallbacks {
    void onFinish(int resultCode);
    void onFinish();
}
