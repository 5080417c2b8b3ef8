/*
 * Pairs a name with a value and is carried as event metadata.
 */
package com.raltetia.core.model.event

data class EventMetadataModel(val name: String, val value: String)
