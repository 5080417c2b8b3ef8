package com.raltetia.common.api

/**
 * Handed out by CommonProvider.getRoktLifeCycleObserver; resume handlers run once, on the next
 * resume.
 */
interface RoktLifeCycleObserver {
    fun addResumeLifecycleHandler(handler: ResumeLifecycleHandler)
}
