// Stands in for BackHandler of androidx.activity:activity-compose (an Android-only AAR, not on
// Maven Central). Compose runs here without an Android window, so there is no back dispatcher to
// register the handler with: it is taken and never called.
package androidx.activity.compose

import androidx.compose.runtime.Composable

@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
}
