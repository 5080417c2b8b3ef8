/*
 * Fetches a page experience from the network data source and maps the response into domain models.
 * getExperience takes the privacy flags and the page-init timing out of the caller's attributes
 * and adds a default color mode. It then sends the request with the current session and, based on
 * the experience type header, builds either a layout experience from plugins or a placement
 * experience from placements. The result is written back to the session store and kept in a
 * mutable field. getSavedPlacement replays that field, so it gives null until a getExperience flow
 * has been collected.
 */
package com.raltetia.data.impl.repository

import com.raltetia.core.model.layout.ExperienceModel
import com.raltetia.core.model.layout.LAYOUT_VARIANT
import com.raltetia.core.model.layout.OUTER_LAYOUT
import com.raltetia.core.model.layout.RootModel
import com.raltetia.core.model.placement.Creative
import com.raltetia.core.model.placement.CreativeIcon
import com.raltetia.core.model.placement.CreativeImage
import com.raltetia.core.model.placement.CreativeLayout
import com.raltetia.core.model.placement.CreativeLink
import com.raltetia.core.model.placement.LayoutVariantModel
import com.raltetia.core.model.placement.Offer
import com.raltetia.core.model.placement.OfferLayout
import com.raltetia.core.model.placement.Placement
import com.raltetia.core.model.placement.PlacementContext
import com.raltetia.core.model.placement.PlacementLayoutCode
import com.raltetia.core.model.placement.Slot
import com.raltetia.core.model.placement.SlotLayout
import com.raltetia.core.model.plugin.PluginModel
import com.raltetia.data.api.RoktLayoutRepository
import com.raltetia.data.api.RoktTimingsRepository
import com.raltetia.data.impl.repository.mapper.DomainMapper
import com.raltetia.data.impl.repository.mapper.toModel
import com.raltetia.network.RoktNetworkDataSource
import com.raltetia.network.api.LayoutRequest
import com.raltetia.network.api.PrivacyControl
import com.raltetia.network.model.NetworkPlacementLayoutCode
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class RoktLayoutRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val datasource: RoktNetworkDataSource,
    private val domainMapper: DomainMapper,
    private val sessionStore: SessionStore,
    private val timingsRepository: RoktTimingsRepository
) : RoktLayoutRepository {

    /**
     * Holds the last result of getExperience, whichever model type it is, and null after a missing
     * or unmapped response; getSavedPlacement reads it.
     */
    private var layoutSchemaModel: ExperienceModel? = null

    /**
     * The flow is cold: the request is sent, and the saved model and session are updated, each
     * time the flow is collected, not when this function is called.
     */
    override fun getExperience(
        attributes: Map<String, String>?,
        viewName: String,
        colorMode: String
    ): Flow<ExperienceModel?> = flow {
        val privacyKeys = listOf("noFunctional", "noTargeting", "doNotShareOrSell", "gpcEnabled")
        // A PrivacyControl is built only if at least one of the four keys is present, otherwise it
        // is null. toBooleanStrictOrNull accepts only exactly "true" or "false", so "TRUE" or "1"
        // gives null for that field; for example {"noTargeting":"true"} yields noTargeting=true
        // and the other three null.
        val privacyControl = if (attributes?.keys?.intersect(privacyKeys)?.isNotEmpty() == true) {
            PrivacyControl(
                noFunctional = attributes["noFunctional"]?.toBooleanStrictOrNull(),
                noTargeting = attributes["noTargeting"]?.toBooleanStrictOrNull(),
                doNotShareOrSell = attributes["doNotShareOrSell"]?.toBooleanStrictOrNull(),
                gpcEnabled = attributes["gpcEnabled"]?.toBooleanStrictOrNull()
            )
        } else {
            null
        }

        // A missing or non-numeric pageinit value skips setPageInit without any error.
        attributes?.get("pageinit")?.toLongOrNull()?.let { timingsRepository.setPageInit(it) }

        // Privacy and timing keys are sent separately, not as plain attributes
        val constants = listOf("noFunctional", "noTargeting", "doNotShareOrSell", "gpcEnabled", "pageinit")
        // This shadows the parameter; a null attributes map becomes an empty map here, so the
        // request still carries at least the colormode entry.
        var attributes = attributes?.filterKeys { it !in constants }.orEmpty()
        // A colormode the caller supplies wins over the colorMode argument, e.g.
        // {"colormode":"dark"} with colorMode "LIGHT" keeps "dark"; only this exact lowercase key
        // is checked.
        if (!attributes.containsKey("colormode")) {
            attributes = attributes.plus("colormode" to colorMode)
        }
        val request = LayoutRequest(
            pageIdentifier = viewName,
            attributes = attributes,
            privacyControl = privacyControl
        )
        val currentSession = sessionStore.currentSessionFlow()

        // When the data source returns null, experienceModel is null, and that null is still saved
        // and emitted below.
        val experienceModel = datasource.getExperience(request, currentSession)?.let { response ->
            if (response.experienceTypeHeader == "layouts") {
                // Only the exact header value "layouts" selects this branch; any other value takes
                // the placements branch.
                response.plugins?.map { pluginContainer ->
                    val pagePluginContainer = pluginContainer.plugin
                    val layoutSchemaModel = pagePluginContainer.config.outerLayoutSchema.layout
                    // Breakpoint values go through toFloat and then toInt, which drops any
                    // fraction, so 767.9 becomes 767.
                    val breakpoints = pagePluginContainer.config.outerLayoutSchema
                        .breakpoints.mapValues { it.value.toFloat().toInt() }
                    // The outer layout is mapped with a null layout because it belongs to no slot;
                    // offer data is supplied only to the slot variants.
                    val rootNode =
                        layoutSchemaModel.toModel(
                            breakpoints = breakpoints,
                            layout = null,
                            dataBinding = domainMapper.dataBinding,
                            layoutType = OUTER_LAYOUT
                        )
                    // closeOnComplete defaults to true when the settings object or its flag is
                    // absent.
                    val rootModel =
                        RootModel(layout = rootNode, closeOnComplete = pagePluginContainer.config.outerLayoutSchema.settings?.closeOnComplete ?: true)

                    // Each slot's OfferLayout is built first because the same object is passed as
                    // the layout when that slot's variant schema is mapped below.
                    val slots = pagePluginContainer.config.slots.map { slot ->
                        val creativeLayout = slot.offer?.let { offer ->
                            OfferLayout(
                                campaignId = offer.campaignId,
                                creative = CreativeLayout(
                                    referralCreativeId = offer.creative.referralCreativeId,
                                    instanceGuid = offer.creative.instanceGuid,
                                    token = offer.creative.token,
                                    responseOptions = offer.creative.responseOptions.mapValues {
                                        // Response options keep their map keys; each value is
                                        // converted through DomainMapper's toModel.
                                        DomainMapper.run { it.value.toModel() }
                                    },
                                    copy = offer.creative.copy,
                                    images = offer.creative.images.mapValues {
                                        CreativeImage(
                                            light = it.value.light,
                                            dark = it.value.dark,
                                            alt = it.value.alt,
                                            title = it.value.title
                                        )
                                    },
                                    links = offer.creative.links.mapValues {
                                        CreativeLink(
                                            url = it.value.url,
                                            title = it.value.title
                                        )
                                    },
                                    icons = offer.creative.icons.mapValues {
                                        CreativeIcon(
                                            name = it.value.name
                                        )
                                    }
                                )
                            )
                        }
                        // A slot without a layoutVariant gets a null model here and adds nothing
                        // to the container node later.
                        val layoutVariantModel =
                            slot.layoutVariant?.let { layVar ->
                                LayoutVariantModel(
                                    layoutVariantId = layVar.layoutVariantId,
                                    moduleName = layVar.moduleName,
                                    layoutVariantSchema = layVar.layoutVariantSchema.toModel(
                                        layout = creativeLayout,
                                        breakpoints = breakpoints,
                                        dataBinding = domainMapper.dataBinding,
                                        layoutType = LAYOUT_VARIANT
                                    )
                                )
                            }

                        SlotLayout(
                            instanceGuid = slot.instanceGuid,
                            token = slot.token,
                            offer = creativeLayout,
                            layoutVariant = layoutVariantModel
                        )
                    }
                    // rootModel holds the same rootNode instance that the next step mutates, so
                    // the appended variants also show up through this PluginModel.
                    val layoutModel = PluginModel(
                        id = pagePluginContainer.id,
                        name = pagePluginContainer.name,
                        targetElementSelector = pagePluginContainer.targetElementSelector,
                        instanceGuid = pagePluginContainer.config.instanceGuid,
                        token = pagePluginContainer.config.token,
                        outerLayoutSchema = rootModel,
                        slots = slots
                    )

                    // The variant schemas are appended to the container node in slot order. If the
                    // outer tree has no such node, the variants stay only in the slots and are not
                    // attached to the tree.
                    domainMapper.findLayoutVariantContainerNode(rootModel.layout)?.let { node ->
                        val layoutVariants = slots.mapNotNull { it.layoutVariant?.layoutVariantSchema }
                        node.children.addAll(layoutVariants)
                    }

                    layoutModel
                }?.let {
                    // A null plugins list makes the whole result null, while an empty list still
                    // yields a model with no plugins.
                    ExperienceModel.LayoutExperienceModel(
                        sessionId = response.sessionId,
                        token = response.token,
                        pageId = response.page?.pageId,
                        placementContext = PlacementContext(
                            response.placementContext.roktTagId,
                            response.placementContext.pageInstanceGuid,
                            response.placementContext.token,
                        ),
                        plugins = it
                    )
                }
            } else {
                // As in the layout branch, a null placements list makes the result null, and an
                // empty list gives a model with no placements.
                response.placements?.map { placement ->
                    Placement(
                        id = placement.id,
                        instanceGuid = placement.instanceGuid,
                        token = placement.token,
                        placementLayoutCode = placement.placementLayoutCode?.let {
                            // Exhaustive over the network enum; each code maps to the layout of the
                            // same name.
                            when (it) {
                                NetworkPlacementLayoutCode.LightBoxLayout -> PlacementLayoutCode.LightBoxLayout
                                NetworkPlacementLayoutCode.EmbeddedLayout -> PlacementLayoutCode.EmbeddedLayout
                                NetworkPlacementLayoutCode.OverlayLayout -> PlacementLayoutCode.OverlayLayout
                                NetworkPlacementLayoutCode.BottomSheetLayout -> PlacementLayoutCode.BottomSheetLayout
                            }
                        },
                        offerLayoutCode = placement.offerLayoutCode,
                        targetElementSelector = placement.targetElementSelector,
                        placementConfigurables = placement.placementConfigurables,
                        slots = placement.slots.map { slot ->
                            Slot(
                                instanceGuid = slot.instanceGuid,
                                token = slot.token,
                                offer = slot.offer?.let { offer ->
                                    Offer(
                                        campaignId = offer.campaignId,
                                        creative = Creative(
                                            referralCreativeId = offer.creative.referralCreativeId,
                                            instanceGuid = offer.creative.instanceGuid,
                                            token = offer.creative.token,
                                            responseOptions = offer.creative.responseOptions.map {
                                                // Here responseOptions is a list mapped element by
                                                // element, unlike the keyed map built in the layouts
                                                // branch.
                                                DomainMapper.run { it.toModel() }
                                            },
                                            copy = offer.creative.copy
                                        )
                                    )
                                }
                            )
                        }
                    )
                }?.let {
                    // The session id, token, page id and placement context are copied the same way
                    // as in the layout model; only the payload differs.
                    ExperienceModel.PlacementExperienceModel(
                        sessionId = response.sessionId,
                        token = response.token,
                        pageId = response.page?.pageId,
                        placementContext = PlacementContext(
                            response.placementContext.roktTagId,
                            response.placementContext.pageInstanceGuid,
                            response.placementContext.token,
                        ),
                        placements = it
                    )
                }
            }
        }
        // The session store is updated only when a model was produced, so a null response leaves
        // the current session unchanged.
        experienceModel?.let {
            sessionStore.updateCurrentSession(it.sessionId, true)
        }
        // This assignment also happens on a null result, which clears any earlier saved
        // experience.
        layoutSchemaModel = experienceModel

        emit(experienceModel)
    }.flowOn(ioDispatcher)

    /**
     * The field is read when the flow is collected, not when this function is called, so it
     * reflects the latest getExperience run completed by then.
     */
    override fun getSavedPlacement(): Flow<ExperienceModel?> = flow {
        emit(layoutSchemaModel)
    }.flowOn(ioDispatcher)
}
