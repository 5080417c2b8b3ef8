/*
 * Offers a join button that opens a web page and a later button that asks whether to leave, and
 * moves on to the entry submission screen once the user has loyalty status. The presenter is
 * created in onCreate and hands itself back through setPresenter. On every resume it subscribes
 * and fetches the user. It then calls navigateToEntrySubmission, which replaces this fragment with
 * EntrySubmissionFragment carrying the same arguments. The host activity must implement
 * EntrySubmissionCallbacks, which receives the toolbar changes.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.entrysubmission.flxlaunch

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentFlxLaunchReservationBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.entrysubmission.EntrySubmissionCallbacks
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.entrysubmission.EntrySubmissionFragment
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB
import com.pelvarel.mobileapp.universalapplication.utils.getJoinFLXURL
import com.pelvarel.mobileapp.universalapplication.utils.showWebView

class FlxLaunchReservationFragment : BaseFragment(),
    FlxLaunchReservationContract.View {

    /**
     * Holds the view binding only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentFlxLaunchReservationBinding? = null
    /**
     * Must be assigned before onResume runs, because onResume calls into it.
     */
    private lateinit var presenter: FlxLaunchReservationContract.Presenter
    private var entrySubmissionCallbacks: EntrySubmissionCallbacks? = null

    /**
     * Throws if read while the view does not exist.
     */
    private val binding get() = _binding!!

    /**
     * If the activity is unavailable it returns early, and neither button gets a listener.
     */
    fun initView() {
        val validatedActivity = validatedActivity ?: return
        with(binding) {
            btnJoin.setOnClickListener {
                showWebView(
                    validatedActivity,
                    getJoinFLXURL(validatedActivity),
                    getString(R.string.generic_flx_join),
                    false,
                    true,
                    null
                )
            }
            btnLater.setOnClickListener {
                leaveEntryPrompt()
            }
        }
    }

    /**
     * The toolbar home button also uses this prompt, so both exits ask the same question; Yes
     * triggers the activity's back handling and No only closes the dialog.
     */
    private fun leaveEntryPrompt() {
        showAlert(
            getString(R.string.flx_launch_res_prompt_title),
            getString(R.string.flx_launch_res_prompt_desc),
            getString(R.string.generic_yes), { _, _ ->
                validatedActivity?.onBackPressed()
            },
            getString(R.string.generic_no), { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
        )
    }

    /**
     * Navigation happens only when the user's loyalty status is true after nullSafe; in any other
     * case the user stays on this screen.
     */
    override fun navigateToEntrySubmission(userDB: UserDB?) {
        if (userDB?.loyaltyStatus.nullSafe()) {
            val entrySubmissionFragment = EntrySubmissionFragment()
            // Forwards this fragment's own arguments, as given to newInstance, so the next screen
            // gets the same bundle.
            entrySubmissionFragment.arguments = arguments
            baseActivity?.replaceFragment(entrySubmissionFragment, R.id.frame_layout_content, false)
            entrySubmissionCallbacks?.updateToolbarAfterJoinFlx()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast with ClassCastException when the host does not implement
        // EntrySubmissionCallbacks.
        entrySubmissionCallbacks =
            context as? EntrySubmissionCallbacks ?: throw ClassCastException("$context must implement EntrySubmissionCallbacks")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter attaches itself to this view on creation.
        application?.let { FlxLaunchReservationPresenter(it, this) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this, onOptionsItemSelected would not receive the home item, and the leave
        // prompt would be skipped.
        setHasOptionsMenu(true)
        _binding = FragmentFlxLaunchReservationBinding.inflate(inflater, container, false)
        entrySubmissionCallbacks?.updateToolbarToBlack()
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Consumes the home press so the prompt decides whether to go back; every other item goes
        // to the superclass.
        return if (item.itemId == android.R.id.home) {
            leaveEntryPrompt()
            return true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the user is fetched again each time the screen comes back into
        // view, and a newly gained loyalty status can trigger navigation.
        presenter.subscribe()
        presenter.getUserInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        // Throws ClassCastException if handed a presenter of another contract.
        this.presenter = presenter as FlxLaunchReservationContract.Presenter
    }

    companion object {
        fun newInstance(arguments: Bundle?): FlxLaunchReservationFragment {
            return FlxLaunchReservationFragment().apply {
                this.arguments = arguments
            }
        }

    }

}
