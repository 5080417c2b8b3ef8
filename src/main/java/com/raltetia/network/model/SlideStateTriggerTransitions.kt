/*
 * Bundles nested style sets for the trigger itself, its thumb, label and fill.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * All four default to null, so input may omit any of them.
 */
@Serializable
data class SlideStateTriggerTransitions(
    val own: SlideStateTriggerOwnStyles? = null,
    val thumb: SlideStateTriggerThumbStyles? = null,
    val label: SlideStateTriggerLabelStyles? = null,
    val fill: SlideStateTriggerFillStyles? = null,
)
