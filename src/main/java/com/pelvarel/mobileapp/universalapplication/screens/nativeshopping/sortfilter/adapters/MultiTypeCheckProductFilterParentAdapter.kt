/*
 * Drives an expandable, checkable product-filter list on top of the multi-type expandable
 * RecyclerView adapter. Groups are bound with one parent holder, and each child is shown in one of
 * two ways, chosen by its isSizeFilter flag: as a checkable line row or as a size layout built
 * from the matching entry in the size filter list. A check on a line row goes through
 * onChildCheckChanged: first to ChildCheckController, which asks for the affected rows to be
 * refreshed, and then to the outside click listener, after which an accessibility announcement may
 * be sent. Rating rows store their announcement text while they are bound and read it back when
 * checked, so a rating row must be bound before its check can be announced. Check state is saved
 * to and restored from a Bundle as the list of groups.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.adapters

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.ExpandableListView

import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.core.content.ContextCompat

import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ListItemFilterParentBinding
import com.pelvarel.mobileapp.universalapplication.databinding.ListItemMulticheckLineChildrenBinding
import com.pelvarel.mobileapp.universalapplication.databinding.ListItemMulticheckSizeChildrenBinding
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.adaptermodels.ExpandableSizeFilterParentAM
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.adaptermodels.ProductFilterChildrenAM
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.listeners.OnSizeFilterChildSelectedListener
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.viewholders.MultiCheckLineProductFilterChildrenViewHolder
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.viewholders.MultiCheckProductFilterParentViewHolder
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.viewholders.MultiCheckSizeProductFilterChildrenViewHolder
import com.pelvarel.mobileapp.webservice.models.FilterType
import com.pelvarel.mobileapp.universalapplication.R.color as mlkitColor
import com.thoughtbot.expandablecheckrecyclerview.ChildCheckController
import com.thoughtbot.expandablecheckrecyclerview.listeners.OnCheckChildClickListener
import com.thoughtbot.expandablecheckrecyclerview.listeners.OnChildCheckChangedListener
import com.thoughtbot.expandablecheckrecyclerview.listeners.OnChildrenCheckStateChangedListener
import com.thoughtbot.expandablecheckrecyclerview.models.CheckedExpandableGroup
import com.thoughtbot.expandablerecyclerview.MultiTypeExpandableRecyclerViewAdapter
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import com.thoughtbot.expandablerecyclerview.models.ExpandableListPosition
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder

import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MultiTypeCheckProductFilterParentAdapter(
    expandableLineList: List<ExpandableGroup<*>>?,
    private val expandableSizeFilterList: List<ExpandableSizeFilterParentAM>?,
    context: Context,
    private val childClickListener: OnCheckChildClickListener?,
    private val sizeFilterChildSelectedListener: OnSizeFilterChildSelectedListener
) :
    MultiTypeExpandableRecyclerViewAdapter<MultiCheckProductFilterParentViewHolder, ChildViewHolder>(
        expandableLineList
    ),
    OnChildCheckChangedListener,
    OnChildrenCheckStateChangedListener {
    private val expandableLineGroup: List<ExpandableGroup<*>>? = expandableLineList
    /**
     * Holds the check state of every CheckedExpandableGroup and reports range changes back through
     * updateChildrenCheckState.
     */
    private val childCheckController: ChildCheckController
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Maps the displayed text of a rating row, for example "★★★★ (12)", to the text announced when
     * that row is checked. Entries are written during binding and read in onChildCheckChanged, and
     * a later bind with the same text overwrites the earlier entry.
     */
    private val ratingsTextToFilterSelectedContentDesc: MutableMap<String, String> = HashMap()

    /**
     * Colour for the count suffix "(n)" on body rows.
     */
    val color: Int = ContextCompat.getColor(context, R.color.color_secondary_inactive_dark)
    /**
     * Colour for header rows.
     */
    val headerColor: Int = ContextCompat.getColor(context, mlkitColor.dark)

    init {
        childCheckController =
            ChildCheckController(expandableList, this)

        // Collects the flattened adapter index of each child that is already checked. Only groups
        // that are CheckedExpandableGroup are scanned.
        val mapOfCheckedChildren = ArrayList<Int>()
        for (i in 0 until childCheckController.expandableList.groups.size) {
            if (childCheckController.expandableList.groups[i] is CheckedExpandableGroup) {
                val expandableGroup =
                    childCheckController.expandableList.groups[i] as CheckedExpandableGroup
                for (j in 0 until expandableGroup.itemCount) {
                    if (expandableGroup.isChildChecked(j)) {
                        // Packs (group i, child j) the way ExpandableListView does, unpacks it
                        // into an ExpandableListPosition and flattens that. If the unpack returns
                        // null, nothing is added.
                        val flatPos =
                            ExpandableListPosition.unpackPackedPosition(
                                ExpandableListView.getPackedPositionForChild(i, j)
                            )?.let {
                                childCheckController.expandableList.getFlattenedChildIndex(
                                    it
                                )
                            }
                        flatPos?.let { mapOfCheckedChildren.add(it) }
                    }
                }
            }
        }

    }

    override fun onCreateGroupViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MultiCheckProductFilterParentViewHolder {
        val binding: ListItemFilterParentBinding =
            ListItemFilterParentBinding.inflate(inflater, parent, false)
        return MultiCheckProductFilterParentViewHolder(binding)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): ChildViewHolder {
        return when (viewType) {
            LINE_VIEW_TYPE -> {
                val binding =
                    ListItemMulticheckLineChildrenBinding.inflate(inflater, parent, false)
                val lineViewHolder = MultiCheckLineProductFilterChildrenViewHolder(binding)
                // Only line rows report checks back to this adapter. Size rows report to
                // sizeFilterChildSelectedListener instead, so they never reach
                // onChildCheckChanged.
                lineViewHolder.setOnChildCheckedListener(this)
                lineViewHolder

            }
            SIZE_VIEW_TYPE -> {
                val context = parent.context
                val binding =
                    ListItemMulticheckSizeChildrenBinding.inflate(inflater, parent, false)
                MultiCheckSizeProductFilterChildrenViewHolder(
                    context,
                    binding,
                    this@MultiTypeCheckProductFilterParentAdapter.sizeFilterChildSelectedListener
                )
            }

            else -> throw IllegalArgumentException("$viewType is an Invalid viewType")
        }
    }

    override fun isChild(viewType: Int): Boolean {
        // Any view type other than these two is treated as a group row.
        return viewType == LINE_VIEW_TYPE || viewType == SIZE_VIEW_TYPE
    }

    override fun onBindChildViewHolder(
        holder: ChildViewHolder,
        flatPosition: Int,
        group: ExpandableGroup<*>,
        childIndex: Int
    ) {
        var sizePos = 0
        // With a null size list, line rows are still bound and size rows are left unbound.
        if (expandableSizeFilterList != null || getItemViewType(flatPosition) == LINE_VIEW_TYPE) {
            // Every child item must be a ProductFilterChildrenAM, or this cast throws.
            val childAboutModel = group.items[childIndex] as ProductFilterChildrenAM
            when (getItemViewType(flatPosition)) {
                LINE_VIEW_TYPE -> {
                    // Turns the flat adapter position back into a group index and a child index,
                    // so the check state can be read from the controller's group.
                    val expandableList = this.expandableList.getUnflattenedPosition(flatPosition)
                    val checkedExpandableGroup = this.childCheckController.expandableList.groups[
                            expandableList.groupPos
                    ] as CheckedExpandableGroup
                    val childHolder =
                        holder as MultiCheckLineProductFilterChildrenViewHolder
                    childHolder.onBindViewHolder(
                        flatPosition,
                        checkedExpandableGroup.isChildChecked(
                            expandableList.childPos
                        )
                    )
                    val spanColorBody = ForegroundColorSpan(color)
                    val spanColorHeader = ForegroundColorSpan(headerColor)
                    // Header rows get the header colour and cannot be clicked, so they cannot be
                    // checked.
                    if (childAboutModel.filterType == FilterType.HEADER) {
                        val checkedTextView =
                            SpannableStringBuilder(childAboutModel.name)
                        checkedTextView.setSpan(
                            spanColorHeader,
                            1,
                            childAboutModel.name.length,
                            0
                        )
                        childHolder.setFilterChildName(checkedTextView)
                        childHolder.setContentDescription(childAboutModel.contentDesc)
                        childHolder.setClickable(false)
                    } else if (childAboutModel.name.contains("Size")) {
                        // Worked example: the name "Size M" with 8 products gives "Size M (8)".
                        // indexOf("(") is 7, so "(8)" is coloured. If the name itself contains
                        // "(", the colour starts at that first bracket.
                        val size = childAboutModel.name + " (" + childAboutModel.numProductAvailable + ")"
                        val checkedTextView = SpannableStringBuilder(size)
                        checkedTextView.setSpan(
                            spanColorBody,
                            size.indexOf("("),
                            size.length,
                            0
                        )//end index matches the length of the string displayed
                        childHolder.setFilterChildName(checkedTextView)
                        childHolder.setContentDescription(childAboutModel.contentDesc)
                    } else if (childAboutModel.code.contains("Size")) {
                        val sizeDesc = "${childAboutModel.name} (${childAboutModel.numProductAvailable})"
                        val sizeSpan = SpannableStringBuilder(sizeDesc)
                        sizeSpan.setSpan(ForegroundColorSpan(color), sizeDesc.indexOf("("), sizeDesc.length, 0)
                        childHolder.setFilterChildName(sizeSpan)
                    } else {
                        // Names "1" to "5" become that many star characters, and the row's content
                        // description is set from the count. Any other name is shown unchanged.
                        // For example, name "4" with 12 products displays "★★★★ (12)".
                        val rating = when (childAboutModel.name) {
                            "5" -> {
                                holder.itemView.contentDescription = holder.itemView.context.getString(R.string.ratings_content_description, childAboutModel.name,childAboutModel.numProductAvailable.toString())
                                "\u2605".repeat(5)
                            }
                            "4" -> {
                                holder.itemView.contentDescription = holder.itemView.context.getString(R.string.ratings_content_description, childAboutModel.name,childAboutModel.numProductAvailable.toString())
                                "\u2605".repeat(4)
                            }
                            "3" -> {
                                holder.itemView.contentDescription = holder.itemView.context.getString(R.string.ratings_content_description, childAboutModel.name,childAboutModel.numProductAvailable.toString())
                                "\u2605".repeat(3)
                            }
                            "2" -> {
                                holder.itemView.contentDescription = holder.itemView.context.getString(R.string.ratings_content_description, childAboutModel.name,childAboutModel.numProductAvailable.toString())
                                "\u2605".repeat(2)
                            }
                            "1" -> {
                                holder.itemView.contentDescription = holder.itemView.context.getString(R.string.ratings_content_description, childAboutModel.name,childAboutModel.numProductAvailable.toString())
                                "\u2605".repeat(1)
                            }
                            else -> {
                                childAboutModel.name
                            }
                        }
                        val sizeDesc = "$rating (${childAboutModel.numProductAvailable})"

                        val sizeSpan = SpannableStringBuilder(sizeDesc)
                        sizeSpan.setSpan(ForegroundColorSpan(color), sizeDesc.indexOf("("), sizeDesc.length, 0)
                        // Stores the announcement under the exact displayed text, because
                        // onChildCheckChanged looks it up by the checked view's text. Non-rating
                        // names are stored too.
                        ratingsTextToFilterSelectedContentDesc[sizeSpan.toString()] = holder.itemView.context.getString(
                            R.string.ratings_chip_added, childAboutModel.name)

                        // Shows the logo only when the name equals that string resource. Otherwise
                        // the logo is hidden, which clears it from a recycled holder.
                        when (childAboutModel.name) {
                            holder.itemView.context.getString(R.string.generic_flx_filter_member_xclusive_sale) -> {
                                childHolder.setImage(R.drawable.ic_filter_flx)
                                childHolder.binding.ivChildrenLogo.visibility = View.VISIBLE
                            }
                            else -> {
                                childHolder.binding.ivChildrenLogo.visibility = View.GONE
                            }
                        }
                        childHolder.setFilterChildName(sizeSpan)
                    }
                }

                SIZE_VIEW_TYPE -> if (expandableSizeFilterList != null) {
                    // Picks the last size entry whose groupTitle equals this group's title. If
                    // none matches, sizePos stays 0 and the first entry is used. An empty list
                    // makes get(0) throw.
                    for (i in expandableSizeFilterList.indices) {
                        if (expandableSizeFilterList[i].groupTitle == group.title) {
                            sizePos = i
                        }
                    }
                    val sizeHolder =
                        holder as MultiCheckSizeProductFilterChildrenViewHolder

                    sizeHolder.createSizeChildLayout(
                        expandableSizeFilterList.get(sizePos).sizeFilterList
                    )
                }

            }
        }
    }


    override fun onBindGroupViewHolder(
        holder: MultiCheckProductFilterParentViewHolder,
        flatPosition: Int,
        group: ExpandableGroup<*>
    ) {
       holder.setFilterGroupName(group)
    }

    /**
     * Returns the size type (4) or the line type (3), which isChild recognises and
     * onCreateChildViewHolder inflates.
     */
    override fun getChildViewType(groupIndex: Int, group: ExpandableGroup<*>, childIndex: Int): Int {
        return if((group.items[childIndex] as ProductFilterChildrenAM).isSizeFilter) SIZE_VIEW_TYPE else LINE_VIEW_TYPE
    }

    /**
     * Called when a child element has its checked state changed
     * @param flatPosition - flat position in list - use it to get packed position using ExpandableListView.getPackedPositionForChild
     * @param isChecked - value of isChecked
     * @param view - The view who's click is being handled
     */
    override fun onChildCheckChanged(view: View, isChecked: Boolean, flatPosition: Int) {
        val flatItemPos: Int = flatPosition
        // Updates the controller before the listener is called, so the group passed on already
        // holds the new check state.
        val expandablePosition = expandableList.getUnflattenedPosition(flatItemPos)
        childCheckController.onChildClicked(expandablePosition, isChecked)
        childClickListener?.onCheckChildCLick(
            view,
            isChecked,
            this.expandableList.groups[expandablePosition.groupPos] as CheckedExpandableGroup,
            expandablePosition.childPos
        )
        // Announcements are only made when the clicked view is a checked text view. They fire on
        // both check and uncheck, because isChecked is not tested.
        var checkedTextView: AppCompatCheckedTextView?
         when(view){
             is AppCompatCheckedTextView -> {
                 checkedTextView = view
             }
             else -> {
                 checkedTextView = null
             }
         }

        if (checkedTextView != null) {
            // Star text means a rating row. The announcement is the one stored for this exact text
            // at bind time, and nothing is said if no entry exists.
            if(checkedTextView.text.contains("\u2605")){
                val accessibilityString = ratingsTextToFilterSelectedContentDesc[checkedTextView.text.toString()]
                accessibilityString?.let {
                    announceAdaText(view.context,it)
                }

            }
            // A null content description is treated as empty. If the view also shows stars, both
            // announcements are sent.
            if ((checkedTextView.contentDescription ?: "").contains("Size")) {
                val accessibilityString: String =
                    checkedTextView.contentDescription.toString() + view.context.getString(R.string.size_filter_selected)
                announceAdaText(view.context,accessibilityString)
            }
        }


    }

    override fun updateChildrenCheckState(start: Int, length: Int) {
        // Called by ChildCheckController when check states in the range [start, start + length)
        // change, so that those rows rebind.
        this.notifyItemRangeChanged(start, length)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        // Without the saved key, nothing is restored and super is not called either.
        if (savedInstanceState != null
            && savedInstanceState.containsKey(CHECKED_STATE_MAP)
        ) {
            // Replaces the groups with the saved ones, which carry their checked children, before
            // super restores the base state.
            expandableList.groups =
                savedInstanceState.getParcelableArrayList(CHECKED_STATE_MAP)
            super.onRestoreInstanceState(savedInstanceState)
        }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the groups as parcelables, so their check state survives with the Bundle.
        outState.putParcelableArrayList(
            CHECKED_STATE_MAP,
            ArrayList(expandableList.groups)
        )
        super.onSaveInstanceState(outState)
    }

    companion object {
        /**
         * Sends an accessibility announcement from the main thread one second after the call.
         * Nothing is sent if accessibility is turned off at that moment.
         */
        fun announceAdaText(context:Context,text:String){
            CoroutineScope(Dispatchers.Main).launch {
                delay(1000)
                val accessibilityManager: AccessibilityManager =
                    context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (!accessibilityManager.isEnabled) {
                    return@launch
                }

                val accessibilityEvent = AccessibilityEvent.obtain()
                accessibilityEvent.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                accessibilityEvent.className = accessibilityEvent.javaClass.name
                accessibilityEvent.packageName = context.packageName
                accessibilityEvent.text.add(text)
                accessibilityManager.sendAccessibilityEvent(accessibilityEvent)
            }
        }
        /**
         * Bundle key under which the groups and their check state are saved and restored.
         */
        private const val CHECKED_STATE_MAP =
            "child_check_controller_checked_state_map"
        /**
         * View type for size children, and must differ from LINE_VIEW_TYPE.
         */
        private const val SIZE_VIEW_TYPE = 4
        private const val LINE_VIEW_TYPE = 3
    }
}
