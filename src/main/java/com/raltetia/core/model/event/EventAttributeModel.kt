/*
 * Pairs a name with a value and is attached to an event as an attribute.
 */
package com.raltetia.core.model.event

data class EventAttributeModel(val name: String, val value: String)
