/*
 * Both calls return Flows that may emit null: one fetched by attributes, view name and colour
 * mode, and one saved.
 */
package com.raltetia.data.api

import com.raltetia.core.model.layout.ExperienceModel
import kotlinx.coroutines.flow.Flow

interface RoktLayoutRepository {
    fun getExperience(attributes: Map<String, String>?, viewName: String, colorMode: String): Flow<ExperienceModel?>

    fun getSavedPlacement(): Flow<ExperienceModel?>
}
