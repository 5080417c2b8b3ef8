/*
 * Init data arrives as a Flow of init responses rather than a single value.
 */
package com.raltetia.data.api

import com.raltetia.core.model.init.InitResponseModel
import kotlinx.coroutines.flow.Flow

interface RoktInitRepository {
    fun init(): Flow<InitResponseModel>
}
