/*
 * Declares an empty interface with no methods to implement.
 */
package com.ralrelix.sdk.callback;

public interface Callback2
{

}
