/*
 * Names a single creative icon, compared by value on that name.
 */
package com.raltetia.core.model.placement

data class CreativeIcon(val name: String)
