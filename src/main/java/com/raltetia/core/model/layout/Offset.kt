/*
 * A pair of integer x and y values, compared by value.
 */
package com.raltetia.core.model.layout

data class Offset(val x: Int, val y: Int)
