/*
 * Groups seven optional styling property sets for an indicator into one serializable value, each
 * defaulting to null so keys missing from the input decode as null. Equality, hashing and the text
 * form all cover the same seven fields in the same order, so two instances are equal exactly when
 * every group is equal, nulls included.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
class IndicatorStyles(
        val container: ContainerStylingProperties? = null,
        val background: BackgroundStylingProperties? = null,
        val border: BorderStylingProperties? = null,
        val dimension: DimensionStylingProperties? = null,
        val flexChild: FlexChildStylingProperties? = null,
        val spacing: SpacingStylingProperties? = null,
        val text: TextStylingProperties? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IndicatorStyles) return false

        if (container != other.container) return false
        if (background != other.background) return false
        if (border != other.border) return false
        if (dimension != other.dimension) return false
        if (flexChild != other.flexChild) return false
        if (spacing != other.spacing) return false
        if (text != other.text) return false

        return true
    }

    /**
     * Folds the fields with the multiply-by-31 scheme, counting a null group as 0; for example,
     * only text set with hash 5 gives 5, while only container set with hash 5 gives 5 times 31 to
     * the sixth power.
     */
    override fun hashCode(): Int {
        var result = container?.hashCode() ?: 0
        result = 31 * result + (background?.hashCode() ?: 0)
        result = 31 * result + (border?.hashCode() ?: 0)
        result = 31 * result + (dimension?.hashCode() ?: 0)
        result = 31 * result + (flexChild?.hashCode() ?: 0)
        result = 31 * result + (spacing?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "IndicatorStyles(container=$container, background=$background, border=$border, dimension=$dimension, flexChild=$flexChild, spacing=$spacing, text=$text)"
    }
}
