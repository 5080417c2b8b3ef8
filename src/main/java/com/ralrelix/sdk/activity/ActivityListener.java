/*
 * Marker type with no methods; ScreenActivityNotifier treats each of its entries as one.
 */
package com.ralrelix.sdk.activity;

public interface ActivityListener
{
}
