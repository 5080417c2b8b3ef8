/*
 * Airship action that answers any invocation with the store ID saved under the SP_GIMBAL_STORE_ID
 * preference, wrapped as a JSON value; perform never reads its arguments and acceptsArguments
 * accepts everything.
 */
package com.pelvarel.mobileapp.universalapplication.utils

import android.content.Context
import com.pelvarel.mobileapp.core.storage.PrefManager
import com.urbanairship.actions.Action
import com.urbanairship.actions.ActionArguments
import com.urbanairship.actions.ActionResult
import com.urbanairship.actions.ActionValue
import com.urbanairship.json.JsonValue
import timber.log.Timber

class GimbalAction(val context: Context) : Action() {

    override fun perform(arguments: ActionArguments): ActionResult {
        Timber.d("Action is performing! storeID = %s", PrefManager.getStringPreference(context, "SP_GIMBAL_STORE_ID"))
        val storeID = PrefManager.getStringPreference(context, "SP_GIMBAL_STORE_ID")
        // wrapOpt gives a JSON null instead of throwing when the stored value is null.
        return ActionResult.newResult(ActionValue(JsonValue.wrapOpt(storeID)))
    }

    override fun acceptsArguments(arguments: ActionArguments): Boolean {
        return true
    }
}
