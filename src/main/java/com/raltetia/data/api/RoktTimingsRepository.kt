/*
 * Holds mutable timestamps for init, selection and the experience request, along with a reset hook
 * and a suspending post.
 */
package com.raltetia.data.api

interface RoktTimingsRepository {
    var initStart: Long
    var initEnd: Long
    var selectionStart: Long
    var selectionEnd: Long
    var experiencesRequestEnd: Long

    fun setPageInit(pageInit: Long)

    fun resetTimestampsOnExecute()

    suspend fun postTimings()
}
