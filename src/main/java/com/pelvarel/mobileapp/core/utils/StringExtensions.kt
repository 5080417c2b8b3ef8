package com.pelvarel.mobileapp.core.utils

import android.content.Context
import java.util.Locale

/*
 * Text helpers the screens format with. Most are called both as extensions (value.f()) and as
 * plain functions (f(value)); the plain form carries its own JVM name.
 */

fun String?.isNotNullOrBlank(): Boolean = !this.isNullOrBlank()

@JvmName("isNotNullOrBlankOf")
fun isNotNullOrBlank(value: String?): Boolean = value.isNotNullOrBlank()

fun String?.isBlankOrNull(): Boolean = this.isNullOrBlank()

/** A missing text becomes the empty string. */
fun String?.ifNull(): String = this ?: ""

@JvmName("ifNullOf")
fun ifNull(value: String?): String = value.ifNull()

/**
 * Fills each "#{name}" or "{name}" placeholder (the code writes the first, as in
 * "event43=#{searchResultCount}", the widget strings the second) with the value the map gives for
 * name; a null value is written as "null". Placeholders without an entry stay as they are.
 */
fun String.formatWithMap(values: Map<String, Any?>): String {
    var result = this
    for ((key, value) in values) {
        result = result.replace("#{$key}", value.toString()).replace("{$key}", value.toString())
    }
    return result
}

@JvmName("formatWithMapOf")
fun formatWithMap(template: String, values: Map<String, Any?>): String = template.formatWithMap(values)

fun String.formatWithParameters(values: Map<String, Any?>): String = formatWithMap(values)

fun String.replacePlaceholdersOnString(placeholder: String, value: String): String = formatWithMap(mapOf(placeholder to value))

/** Each word starts with a capital and goes on in lower case: "NEW YORK" gives "New York". */
fun String?.toTitleCase(): String {
    if (this == null) return ""
    return split(" ").joinToString(" ") { word ->
        word.lowercase(Locale.getDefault()).replaceFirstChar { it.titlecase(Locale.getDefault()) }
    }
}

@JvmName("toTitleCaseOf")
fun toTitleCase(value: String?): String = value.toTitleCase()

/** Spaces out the characters so a screen reader reads digits one by one: "4242" gives "4 2 4 2". */
fun String?.formatSpacingNumbers(): String = this?.toCharArray()?.joinToString(" ") ?: ""

@JvmName("formatSpacingNumbersOf")
fun formatSpacingNumbers(value: String?): String = value.formatSpacingNumbers()

/** Drops a zero cent part: "$120.00" gives "$120", "120,00 €" gives "120 €"; "$120.50" stays. */
fun String.priceRemoveTrailingZeros(): String = replace(Regex("[.,]00(?!\\d)"), "")

@JvmName("priceRemoveTrailingZerosOf")
fun priceRemoveTrailingZeros(price: String): String = price.priceRemoveTrailingZeros()

/**
 * Splits a product title "name - category" at its last " - ": "Air Max 90 - Men's" gives
 * ("Air Max 90", "Men's"). A title without the separator is all name.
 */
fun String?.separateNameAndCategory(): Pair<String?, String?> {
    if (this == null) return Pair(null, null)
    val index = lastIndexOf(" - ")
    return if (index < 0) Pair(this, null) else Pair(substring(0, index), substring(index + 3))
}

@JvmName("separateNameAndCategoryOf")
fun separateNameAndCategory(title: String?): Pair<String?, String?> = title.separateNameAndCategory()

/** A two-digit card expiry year is a year of this century: "27" gives "2027". */
fun String?.formatCreditCardExpiryYear(): String = when {
    this == null -> ""
    length == 2 -> "20$this"
    else -> this
}

@JvmName("formatCreditCardExpiryYearOf")
fun formatCreditCardExpiryYear(year: String?): String = year.formatCreditCardExpiryYear()

/** The product's sku is the last path segment without its extension: "D9032101.html" gives "D9032101". */
fun String?.skuFromLastPathSegment(): String? = this?.substringBefore('.')

/** The text of a file in the app's assets. */
fun readStringFromFile(context: Context, assetPath: String): String =
    context.assets.open(assetPath).bufferedReader().use { it.readText() }
