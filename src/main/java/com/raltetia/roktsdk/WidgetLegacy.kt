/*
 * An embeddable FrameLayout that stays empty until populateWidget is called with an execute id.
 * That call injects the view model and animator through a component built on
 * RoktLegacy.appComponent, builds the offers, end message and footer from view-model data, and
 * animates them in. Afterwards, three observed view-model streams drive it: offer changes move to
 * the next or last view, a collapse request animates the widget shut and unloads it, and
 * configuration changes reapply styling. Registered dimension listeners get the measured height in
 * dp after the open animation, and get margins whenever background and margin are applied. Touch,
 * configuration and detach hooks forward first interaction, configuration changes and unfinished
 * loads to the view model.
 */
package com.raltetia.roktsdk

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.raltetia.legacy.roktsdk.R
import com.raltetia.roktsdk.internal.dagger.widget.DaggerWidgetComponent
import com.raltetia.roktsdk.internal.dagger.widget.WidgetModule
import com.raltetia.roktsdk.internal.util.setBackgroundColorMap
import com.raltetia.roktsdk.internal.util.setBackgroundColorMapRounded
import com.raltetia.roktsdk.internal.util.setBackgroundColorMapWithBorderAndCorner
import com.raltetia.roktsdk.internal.util.setMarginDp
import com.raltetia.roktsdk.internal.util.setPaddingDp
import com.raltetia.roktsdk.internal.util.setTextViewData
import com.raltetia.roktsdk.internal.util.measureUnspecifiedAndLayout
import com.raltetia.roktsdk.internal.util.pxToDp
import com.raltetia.roktsdk.internal.util.WidgetAnimator
import com.raltetia.roktsdk.internal.viewdata.BoundingBox
import com.raltetia.roktsdk.internal.viewdata.EndMessageViewData
import com.raltetia.roktsdk.internal.viewmodel.RoktWidgetViewModel
import com.raltetia.roktsdk.internal.views.FooterView
import com.raltetia.roktsdk.internal.views.setupOfferView

import java.lang.ref.WeakReference

class WidgetLegacy @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set at the start of populateWidget. With widgetLoadingFinished it lets onDetachedFromWindow
     * tell a load that started but never finished apart from one that finished or never began.
     */
    private var widgetLoadingStarted: Boolean = false
    private var widgetLoadingFinished: Boolean = false
    /**
     * Reset to false on each populate, so each populated widget reports one first interaction.
     */
    private var alreadyNotifiedOfFirstUserInteraction: Boolean = false
    /**
     * Both lateinit fields are filled only by the injection in populateWidget, so the overrides
     * check isInitialized before using the view model.
     */
    internal lateinit var roktWidgetViewModel: RoktWidgetViewModel
    internal lateinit var widgetAnimator: WidgetAnimator
    /**
     * Inflated without attaching so populateWidget can clear this view's children, fill the
     * container, and add it afterwards.
     */
    private val container: View =
        LayoutInflater.from(context).inflate(R.layout.rokt_v_embedded_container, this, false)
    private val offersContainer: FrameLayout by lazy { container.findViewById(R.id.offers_container) }
    private val parentLayout: LinearLayout by lazy { container.findViewById(R.id.parentLayout) }
    /**
     * A set, so a callback registered twice is still notified once per event.
     */
    private val dimensionListeners: MutableSet<RoktWidgetLegacyDimensionCallBack> = mutableSetOf()

    private fun animateWidgetClose() {
        // The end action resets padding and margin to an empty BoundingBox and removes all
        // children before the unload callback, so the collapsed widget takes no space.
        widgetAnimator.animateWidgetClose(parentLayout) {
            setPaddingDp(BoundingBox())
            setMarginDp(BoundingBox())
            removeAllViews()
            roktWidgetViewModel.sendUnloadCallback()
        }
    }

    private fun animateWidgetOpen() {
        // Posted because populateWidget adds container only after this call returns.
        parentLayout.post {
            container.findViewById<FooterView>(R.id.footerView)?.let { footerView ->
                widgetAnimator.showFirstView(parentLayout, listOf(footerView)) {
                    // The measure pass is posted only when at least one listener is registered.
                    if (dimensionListeners.size > 0) {
                        post(measureAndNotifyCP)
                    }
                }
            }
        }
    }

    /**
     * Measures with unspecified size and reports the resulting height to the dimension listeners
     */
    private val measureAndNotifyCP = Runnable {
        // Measures with unspecified size so the reported height follows the content rather than
        // the parent's constraints.
        measureUnspecifiedAndLayout(this)
        dimensionListeners.forEach { dimensionListener ->
            dimensionListener.onHeightChanged(pxToDp(measuredHeight))
        }
    }

    /**
     * Follows ContextWrapper.baseContext recursively until an Activity is found. For a context
     * that is neither, it returns null and populateWidget stops.
     */
    private fun getActivity(context: Context): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> getActivity(context.baseContext)
        else -> null
    }

    private fun setModuleBackgroundAndMargin() {
        val colorMap = roktWidgetViewModel.placementBackgroundColor
        val borderRadius = roktWidgetViewModel.getEmbeddedBorderRadius()
        // A non-null embedded border radius selects the rounded background, truncated to Int. For
        // example, 8.7 becomes 8.
        if (borderRadius != null) {
            setBackgroundColorMapRounded(
                colorMap, borderRadius.toInt(), roktWidgetViewModel.errorHandler
            )
        } else {
            setBackgroundColorMap(colorMap, roktWidgetViewModel.errorHandler)
        }
        roktWidgetViewModel.placementPadding?.let {
            setPaddingDp(it)
        }
        // The embedded margin is not applied to this view. It is only passed to listeners as top,
        // bottom, start, end.
        roktWidgetViewModel.getEmbeddedMargin()?.let {
            dimensionListeners.forEach { dimensionListener ->
                dimensionListener.onMarginChanged(it.top, it.bottom, it.start, it.end)
            }
        }
    }

    private fun setupEndMessage() {
        // The inflated view is added even when getEndMessageViewData returns null, keeping the
        // layout's default text.
        if (roktWidgetViewModel.shouldShowEndMessage()) {
            val endMessageView = LayoutInflater.from(offersContainer.context)
                .inflate(R.layout.rokt_v_embedded_end_message, offersContainer, false)
            roktWidgetViewModel.getEndMessageViewData()?.let {
                setupEndMessageView(endMessageView, it)
            }
            offersContainer.addView(endMessageView)
            // Registered with the animator after the offers, so it joins the sequence that
            // showNextView and showLastView step through.
            widgetAnimator.addView(WeakReference(endMessageView))
        }
    }

    private fun setupEndMessageView(view: View, data: EndMessageViewData) {
        view.findViewById<TextView>(R.id.end_message_title)
            .setTextViewData(text = data.title, errorHandler = roktWidgetViewModel.errorHandler)
        view.findViewById<TextView>(R.id.end_message_body).setTextViewData(
            text = data.content, errorHandler = roktWidgetViewModel.errorHandler
        )
    }

    private fun setupFooterView() {
        container.findViewById<FooterView>(R.id.footerView)
            .setViewModel(roktWidgetViewModel.footerViewModel)
    }

    private fun setupOfferViews() {
        // Cleared first so repopulating does not stack offers.
        offersContainer.removeAllViews()
        for (offerViewModel in roktWidgetViewModel.offerViewModels) {
            setupOfferView(
                container = offersContainer,
                layout = R.layout.rokt_v_embedded_offer,
                offerViewModel = offerViewModel,
                errorHandler = roktWidgetViewModel.errorHandler,
                linkClickHandler = roktWidgetViewModel.linkClickHandler,
                configChangedStatus = roktWidgetViewModel.configurationChangedStatus,
                true
            )?.let {
                // When setupOfferView returns null, that offer is skipped and not registered with
                // the animator.
                widgetAnimator.addView(WeakReference(it))
            }
        }
    }

    private fun setupUpperContainerView() {
        val upperViewWithoutFooterViewData =
            roktWidgetViewModel.getUpperViewWithoutFooterViewData()
        offersContainer.setBackgroundColorMapWithBorderAndCorner(
            colorMap = upperViewWithoutFooterViewData.backgroundColor,
            radius = upperViewWithoutFooterViewData.cornerRadius,
            borderWidth = upperViewWithoutFooterViewData.borderThickness,
            borderColor = upperViewWithoutFooterViewData.borderColor,
            errorHandler = roktWidgetViewModel.errorHandler
        )
        offersContainer.setPaddingDp(upperViewWithoutFooterViewData.padding)
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        if (this::roktWidgetViewModel.isInitialized) {
            roktWidgetViewModel.onConfigurationChanged()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Reports "not showed" only when loading began and no completing layout happened before
        // detach.
        if (widgetLoadingStarted && !widgetLoadingFinished && this::roktWidgetViewModel.isInitialized) {
            roktWidgetViewModel.sendWidgetNotShowedEvent()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Fires once per populate. The interception decision is still left to super.
        if (!alreadyNotifiedOfFirstUserInteraction && this::roktWidgetViewModel.isInitialized) {
            roktWidgetViewModel.onFirstUserInteraction()
            alreadyNotifiedOfFirstUserInteraction = true
        }
        return super.onInterceptTouchEvent(ev)
    }

    internal fun populateWidget(
        executeId: String,
        stateBagId: String
    ) {
        widgetLoadingStarted = true
        // On this early return the started flag stays true, but the view model is uninitialised,
        // so a later detach sends nothing.
        val activity = getActivity(context) ?: return
        // Nothing is injected or built unless the app component exists and the execute succeeded.
        if (RoktLegacy.appComponent != null && RoktLegacy.isExecuteSuccess(executeId)) {
            DaggerWidgetComponent.builder()
                .appComponent(RoktLegacy.appComponent)
                .widgetModule(WidgetModule(activity, executeId))
                .build()
                .inject(this)
            // A widget populated while detached reports "not showed" at once.
            if (!isAttachedToWindow) {
                roktWidgetViewModel.sendWidgetNotShowedEvent()
            }
            roktWidgetViewModel.executeId = executeId
            roktWidgetViewModel.stateBagId = stateBagId
            roktWidgetViewModel.onPlacementReady()
            // Clearing comes before styling and building, and container is added last, after the
            // open animation is posted.
            removeAllViews()
            setModuleBackgroundAndMargin()
            alreadyNotifiedOfFirstUserInteraction = false
            setupUpperContainerView()
            setupOfferViews()
            setupEndMessage()
            setupFooterView()
            animateWidgetOpen()
            addView(container)
            // If the view is already laid out with no pending layout, loading completes now.
            // Otherwise a one-shot listener removes itself and completes on the first layout
            // change.
            if (isLaidOut && !isLayoutRequested) {
                widgetLoadingFinished = true
                roktWidgetViewModel.onWidgetLoaded()
            } else {
                addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        widgetLoadingFinished = true
                        roktWidgetViewModel.onWidgetLoaded()
                    }

                })
            }

            roktWidgetViewModel.offerChangedStatus.observeForever {
                // A close by negative response jumps to the last view, for example the end
                // message, instead of the next offer.
                if (roktWidgetViewModel.closedByNegativeResponse) {
                    widgetAnimator.showLastView(parentLayout)
                } else {
                    widgetAnimator.showNextView(parentLayout)
                }
            }

            roktWidgetViewModel.collapseEmbeddedStatus.observeForever {
                animateWidgetClose()
            }

            roktWidgetViewModel.configurationChangedStatus.observeForever {
                setModuleBackgroundAndMargin()
                // Looked up by id because the end message exists only when shouldShowEndMessage
                // was true.
                val view = findViewById<View>(R.id.end_message_container)
                view?.let {
                    roktWidgetViewModel.getEndMessageViewData()?.let { data ->
                        setupEndMessageView(it, data)
                    }
                }
                setupFooterView()
            }

        }

    }

    fun registerDimensionListener(dimensionCallBack: RoktWidgetLegacyDimensionCallBack) {
        dimensionListeners.add(dimensionCallBack)
    }

    fun unregisterDimensionListener(dimensionCallBack: RoktWidgetLegacyDimensionCallBack) {
        dimensionListeners.remove(dimensionCallBack)
    }

}
