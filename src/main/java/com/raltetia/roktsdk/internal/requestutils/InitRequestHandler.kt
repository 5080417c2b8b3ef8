/*
 * Runs legacy init and records the outcome in the shared InitStatus. When the newer SDK has
 * already fetched a model, it only loads that model's fonts and marks init successful, whatever
 * loadFonts returns. Otherwise it calls v1/init on the io scheduler and handles the result on the
 * main thread. There it stores the timeouts in preferences, where SessionHandler reads the session
 * timeout, and then completes.
 */
package com.raltetia.roktsdk.internal.requestutils

import android.content.Context
import com.raltetia.core.model.init.WrappedInitModel
import com.raltetia.core.utilities.PreferenceUtil
import com.raltetia.roktsdk.internal.api.RoktAPI
import com.raltetia.roktsdk.internal.util.FontManager
import com.raltetia.roktsdk.internal.util.Logger
import io.reactivex.Single

/**
 * Legacy init. With the init model the newer SDK already fetched, it only loads its fonts;
 * without one it asks v1/init for the timeouts itself.
 */
internal class InitRequestHandler(
    private val api: RoktAPI,
    private val schedulers: SchedulerProvider,
    private val preference: PreferenceUtil,
    private val logger: Logger,
    private val context: Context,
    private val diagnosticsRequestHandler: DiagnosticsRequestHandler,
    private val fontManager: FontManager,
    private val initStatus: InitStatus
) {
    fun init(initModel: WrappedInitModel?) {
        // Both flags are cleared first, so until complete runs, readers see init as neither done
        // nor failed.
        initStatus.isInitialized = false
        initStatus.isInitFailed = false
        if (initModel != null) {
            fontManager.loadFonts(initModel)
            complete(true)
            return
        }
        Single.fromCallable {
            val response = api.init().execute()
            // A null body throws here, which sends the flow to the error branch with the status
            // code in the message.
            checkNotNull(response.body()) { "init answered ${response.code()}" }
        }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.mainThread())
            .subscribe({ init ->
                preference.saveString(KEY_REQUEST_TIMEOUT, init.clientTimeoutMilliseconds.toString())
                // The session timeout is optional; when it is absent, any value stored earlier is
                // left in place.
                init.clientSessionTimeoutMilliseconds?.let {
                    preference.saveString(KEY_SESSION_TIMEOUT, it.toString())
                }
                complete(true)
            }, { error ->
                logger.logError(TAG, "Init failed", error)
                // The failure is logged and posted as an [INIT] diagnostic before the flags mark
                // init as failed.
                diagnosticsRequestHandler.postDiagnostics(CODE_INIT, error.toString())
                complete(false)
            })
    }

    /**
     * The flags are always set as opposites, so after completion exactly one of them is true.
     */
    private fun complete(success: Boolean) {
        initStatus.isInitialized = success
        initStatus.isInitFailed = !success
    }

    companion object {
        const val KEY_REQUEST_TIMEOUT = "LegacyRequestTimeout"
        const val KEY_SESSION_TIMEOUT = "LegacySessionTimeout"
        private const val TAG = "Init"
        private const val CODE_INIT = "[INIT]"
    }
}
