package com.raltetia.data.impl.repository.mapper

import com.ralrelix.sdk.g.a
import com.raltetia.core.model.layout.BorderPropertiesModel
import com.raltetia.core.model.layout.ContainerPropertiesModel
import com.raltetia.core.model.layout.ContainerPropertiesStateless
import com.raltetia.core.model.layout.ContainerShadowModel
import com.raltetia.core.model.layout.Height
import com.raltetia.core.model.layout.Offset
import com.raltetia.core.model.layout.ThemeColorModel
import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.FlexAlignment
import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.FlexJustification
import com.raltetia.network.model.NetworkGeneralProperties
import com.raltetia.network.model.Overflow
import com.raltetia.network.model.Shadow
import com.raltetia.network.model.SpacingStylingProperties
import com.raltetia.network.model.StatelessStylingBlock
import com.raltetia.network.model.TextStylingProperties
import com.raltetia.network.model.additiveDeepCopy
import io.realm.rx.`RealmObservableFactory$16`
import org.soltavik.runtime.BridgeCallback

internal fun transformContainerStatelessStyle(
    breakpointMap: Map<*, *>? = null,
    children: List<LayoutSchemeChildModel> = emptyList(),
    size: Int,
    containerStyles: ArrayList<StatelessStylingBlock<ContainerStylingProperties>>?,
    backgroundStyles: ArrayList<StatelessStylingBlock<BackgroundStylingProperties>>?,
    borderStyles: ArrayList<StatelessStylingBlock<BorderStylingProperties>>? = null,
    dimensionStyles: ArrayList<StatelessStylingBlock<DimensionStylingProperties>>? = null,
    flexChildStyles: ArrayList<StatelessStylingBlock<FlexChildStylingProperties>>? = null,
    spacingStyles: ArrayList<StatelessStylingBlock<SpacingStylingProperties>>? = null,
): `RealmObservableFactory$16` {
    val alignItemsList = ArrayList<StatelessStylingBlock<FlexAlignment?>>()
    val justifyContentList = ArrayList<StatelessStylingBlock<FlexJustification?>>()
    val borderPropertiesList = ArrayList<StatelessStylingBlock<BorderStylingProperties?>>()
    val overflowPropertyList = ArrayList<StatelessStylingBlock<Overflow?>>()
    val shadowPropertyList = ArrayList<StatelessStylingBlock<Shadow?>>()
    val gapProperty = ArrayList<StatelessStylingBlock<Float?>>()
    val blurProperty = ArrayList<StatelessStylingBlock<Float?>>()
    val networkPropertiesList = ArrayList<StatelessStylingBlock<NetworkGeneralProperties>>()

    // A non-positive size still yields one breakpoint slot, so every per-breakpoint list below
    // holds at least one entry and index 0 always exists.
    val effectiveSize = if (size <= 0) 1 else size

    // Slot i takes style block i; a missing or shorter style list gives null for that slot, which
    // the passes below fill from the previous slot.
    for (i in 0 until effectiveSize) {
        val containerProps = containerStyles?.getOrNull(i)?.default
        justifyContentList.add(StatelessStylingBlock(containerProps?.justifyContent))
        alignItemsList.add(StatelessStylingBlock(containerProps?.alignItems))
        val borderProps = borderStyles?.getOrNull(i)?.default
        borderPropertiesList.add(StatelessStylingBlock(borderProps))
        overflowPropertyList.add(StatelessStylingBlock(containerProps?.overflow))
        shadowPropertyList.add(StatelessStylingBlock(containerProps?.shadow))
        gapProperty.add(StatelessStylingBlock(containerProps?.gap))
        blurProperty.add(StatelessStylingBlock(containerProps?.blur))
        val networkProperties = NetworkGeneralProperties(
            dimensionStyles?.getOrNull(i)?.default,
            spacingStyles?.getOrNull(i)?.default,
            flexChildStyles?.getOrNull(i)?.default,
            backgroundStyles?.getOrNull(i)?.default,
        )
        networkPropertiesList.add(StatelessStylingBlock(networkProperties))
    }

    val justifyContentStatelessBlock = run {
        var previous: FlexJustification? = null
        // Carry-forward: a breakpoint with no justifyContent reuses the last one set, so [Center,
        // null, End] becomes [Center, Center, End]. A leading null stays null until a value
        // appears.
        justifyContentList
            .map { it.default }
            .map {
                val item = it
                    ?: previous
                previous = item
                com.raltetia.core.model.layout.StatelessStylingBlock(getFlexJustificationPosition(item))
            }.takeIf { it.isNotEmpty() }
    } ?: listOf(com.raltetia.core.model.layout.StatelessStylingBlock(getFlexJustificationPosition(FlexJustification.FlexStart)))

    val alignItemsStatelessBlock = run {
        var previous: FlexAlignment? = null
        // Same carry-forward as justifyContent: a null alignment repeats the previous breakpoint's
        // value.
        alignItemsList
            .map { it.default }
            .map {
                val item = it
                    ?: previous
                previous = item
                com.raltetia.core.model.layout.StatelessStylingBlock(getFlexAlignmentPosition(item))
            }.takeIf { it.isNotEmpty() }
    } ?: listOf(com.raltetia.core.model.layout.StatelessStylingBlock(getFlexAlignmentPosition(FlexAlignment.FlexStart)))

    val borderPropertiesStatelessBlock = run {
        var previous: BorderStylingProperties? = null
        borderPropertiesList
            .map { it.default }
            .map {
                // The merged result, not the raw entry, becomes previous, so a field set at
                // breakpoint 0 keeps flowing through later breakpoints until one overrides it
                // field by field.
                it.additiveDeepCopy(previous)
                    .also { merged -> previous = merged }
            }.map {
                // A breakpoint with no border at any earlier slot gets a zero-width, zero-radius
                // border rather than null.
                com.raltetia.core.model.layout.StatelessStylingBlock(
                    it?.let { item -> toBorderPropertiesModel(item, false) }
                        ?: BorderPropertiesModel(
                            0.0f,
                            ThemeColorModel(null, null),
                            listOf(0.0f, 0.0f, 0.0f, 0.0f),
                            Height.FillContent,
                            false,
                        ),
                )
            }
    }

    val shadowPropertyBlock = run {
        var previous: Shadow? = null
        shadowPropertyList
            .map { it.default }
            .map {
                // Shadows merge the same way as borders: the accumulated shadow carries forward
                // and later fields override.
                additiveDeepCopy(it, previous)
                    .also { merged -> previous = merged }
            }.map {
                com.raltetia.core.model.layout.StatelessStylingBlock(
                    it?.let { item -> toContainerShadow(item) }
                        ?: ContainerShadowModel(Offset(0, 0), ThemeColorModel(null, null), 0f, 0f),
                )
            }
    }

    // Overflow carries the last non-null value forward; before any is set, Visible is used.
    val overflowPropertyBlock = run {
        var previous: Overflow? = null
        overflowPropertyList
            .map { it.default }
            .map {
                (
                    it
                        ?.also { previous = it }
                        ?: previous
                    )
            }.map {
                com.raltetia.core.model.layout.StatelessStylingBlock(getOverflowProperty(it ?: Overflow.Visible))
            }
    }

    val gapPropertyBlock = gapProperty.toContainerFloatStatelessStyle()

    val blurPropertyBlock = blurProperty.toContainerFloatStatelessStyle()

    val containerProperties = buildList {
        // All per-breakpoint lists were built in the same loop, so they share this length;
        // alignItems and justifyContent are indexed directly because their lengths match.
        val remainingSize = networkPropertiesList.size
        (0 until remainingSize).forEach { index ->
            val alignItems = alignItemsStatelessBlock[index]
            val justifyContent = justifyContentStatelessBlock[index]
            // getOrNull keeps these lookups from throwing; with equal lengths they return a value
            // for every index.
            val borderProperty = borderPropertiesStatelessBlock.getOrNull(index)
            val shadowProperty = shadowPropertyBlock.getOrNull(index)
            val overflowProperty = overflowPropertyBlock.getOrNull(index)
            val gapPropertyItem = gapPropertyBlock.getOrNull(index)
            val blurPropertyItem = blurPropertyBlock.getOrNull(index)

            add(
                ContainerPropertiesStateless(
                    alignItems, justifyContent, borderProperty,
                    shadowProperty, overflowProperty, gapPropertyItem,
                    blurPropertyItem,
                ),
            )
        }
    }

    val generalPropertiesStateless = run {
        var previousItem: NetworkGeneralProperties? = null
        networkPropertiesList.map { statelessStyle ->
            val properties = statelessStyle.default
            // Each group merges with the accumulated previous groups, so a breakpoint inherits
            // every dimension, spacing, flex-child and background field it leaves unset.
            val dimension = additiveDeepCopy(properties.dimension, previousItem?.dimension)
            val spacing = additiveDeepCopy(properties.spacing, previousItem?.spacing)
            val flexChild = additiveDeepCopy(properties.flexChild, previousItem?.flexChild)
            val background = additiveDeepCopy(properties.background, previousItem?.background)
            // Previous holds the merged groups, not the raw input, so inheritance chains across
            // all earlier breakpoints rather than only the one before.
            previousItem = NetworkGeneralProperties(
                dimension, spacing, flexChild, background,
            )

            com.raltetia.core.model.layout.StatelessStylingBlock(
                toGeneralPropertiesModel(
                    dimension,
                    spacing,
                    flexChild,
                    background,
                ),
            )
        }
    }
    val breakpoint = breakpointMap.getBreakpoint()
    // Children are returned in sorted order; the input list is left as given.
    val childrenSorted = children.sortedWith(a(22))

    return `RealmObservableFactory$16`(
        generalPropertiesStateless,
        breakpoint,
        containerProperties,
        childrenSorted,
        9,
    )
}

internal fun transformTransitionContainerStylingModel(
    containerStylingModel: ContainerStylingProperties?,
    containerBackgroundStylingModel: BackgroundStylingProperties?,
    containerBorderStylingModel: BorderStylingProperties?,
    containerDimensionStylingModel: DimensionStylingProperties?,
    containerFlexChildStylingModel: FlexChildStylingProperties?,
    containerSpacingStylingModel: SpacingStylingProperties?,
): BridgeCallback = run {
    // When all four general styling groups are absent, the general model is null rather than built
    // from nulls.
    val generalPropertiesModel = if (
        containerDimensionStylingModel == null &&
        containerSpacingStylingModel == null &&
        containerFlexChildStylingModel == null &&
        containerBackgroundStylingModel == null
    ) {
        null
    } else {
        toGeneralPropertiesModel(
            containerDimensionStylingModel,
            containerSpacingStylingModel,
            containerFlexChildStylingModel,
            containerBackgroundStylingModel,
        )
    }
    val alignItemsProperty = containerStylingModel?.alignItems?.let { getFlexAlignmentPosition(it) }
    val justifyContentProperty = containerStylingModel?.justifyContent?.let { getFlexJustificationPosition(it) }
    val shadowProperty = containerStylingModel?.shadow?.let { toContainerShadow(it) }
    // Transition borders pass true to toBorderPropertiesModel, while the stateless path passes
    // false.
    val borderProperty = containerBorderStylingModel?.let { toBorderPropertiesModel(it, true) }
    val gapProperty = containerStylingModel?.gap
    val blurProperty = containerStylingModel?.blur
    // Overflow is null unless the container styling and its overflow are both present; no Visible
    // default here, unlike the stateless path.
    val overflowProperty = containerStylingModel?.let {
        it.overflow?.let { overflow -> getOverflowProperty(overflow) }
    }

    BridgeCallback(
        3,
        generalPropertiesModel,
        ContainerPropertiesModel(
            alignItemsProperty, justifyContentProperty, borderProperty,
            shadowProperty, overflowProperty, gapProperty, blurProperty,
        ),
    )
}

/**
 * Field-wise merge where this wins over other; returns null only when both sides are null, so a
 * merge with one null side copies the non-null one.
 */
internal fun BorderStylingProperties?.additiveDeepCopy(other: BorderStylingProperties?): BorderStylingProperties? {
    return if (this != null || other != null) {
        BorderStylingProperties(
            borderRadius = this?.borderRadius ?: other?.borderRadius,
            borderColor = this?.borderColor ?: other?.borderColor,
            borderWidth = this?.borderWidth ?: other?.borderWidth,
            borderStyle = this?.borderStyle ?: other?.borderStyle,
        )
    } else {
        null
    }
}

/**
 * Same field-wise merge for text styles: each field from this if set, else from other, and null
 * only when both inputs are null.
 */
internal fun TextStylingProperties?.additiveDeepCopy(other: TextStylingProperties?): TextStylingProperties? {
    return if (this != null || other != null) {
        TextStylingProperties(
            textColor = this?.textColor ?: other?.textColor,
            fontSize = this?.fontSize ?: other?.fontSize,
            fontFamily = this?.fontFamily ?: other?.fontFamily,
            fontWeight = this?.fontWeight ?: other?.fontWeight,
            lineHeight = this?.lineHeight ?: other?.lineHeight,
            horizontalTextAlign = this?.horizontalTextAlign ?: other?.horizontalTextAlign,
            baselineTextAlign = this?.baselineTextAlign ?: other?.baselineTextAlign,
            fontStyle = this?.fontStyle ?: other?.fontStyle,
            textTransform = this?.textTransform ?: other?.textTransform,
            letterSpacing = this?.letterSpacing ?: other?.letterSpacing,
            textDecoration = this?.textDecoration ?: other?.textDecoration,
            lineLimit = this?.lineLimit ?: other?.lineLimit,
        )
    } else {
        null
    }
}
