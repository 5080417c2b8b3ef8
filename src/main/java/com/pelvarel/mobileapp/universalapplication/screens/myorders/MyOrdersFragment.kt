/*
 * Hosts order history. onViewCreated hides all four result views, wires the empty-view and guest
 * look-up buttons, then asks the presenter for the history. The presenter's answer reveals the
 * matching view through showMyOrderHistory, showEmptyView, showMyOrderStatusView or showErrorCard.
 * A row tap sends the order number to presenter.getOrderDetails, and goToOrderDetails then pushes
 * the details page along with the e-mail kept from setUserEmail.
 */
package com.pelvarel.mobileapp.universalapplication.screens.myorders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentMyOrdersBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.webservice.models.OrderActivityItemWS
import com.pelvarel.mobileapp.webservice.models.OrderDetailsWS

/**
 * Order history: the signed-in user's orders, an empty view when there are none, or for a guest
 * the look-up by order number and e-mail. A chosen order opens MyOrdersDetailsFragment.
 */
class MyOrdersFragment : BaseFragment(), MyOrdersContract.View, OnRecyclerViewItemClickListener {

    companion object {
        fun newInstance(): MyOrdersFragment = MyOrdersFragment()
    }

    private lateinit var presenter: MyOrdersContract.Presenter
    private var _binding: FragmentMyOrdersBinding? = null
    private val binding get() = _binding!!
    /**
     * Kept from setUserEmail and passed on to the details page. It is null until the presenter
     * sets it.
     */
    private var userEmail: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Not stored here; the presenter field is filled only through setPresenter. It must be set
        // before onViewCreated calls getOrderHistory.
        application?.let { MyOrdersPresenter(it, this) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMyOrdersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Every result view starts hidden, so only the ones the presenter reveals appear.
            rvMyOrders.visibility = View.GONE
            emptyViewMyOrders.root.visibility = View.GONE
            viewMyOrderStatus.root.visibility = View.GONE
            infoCardError.visibility = View.GONE
            // Start shopping closes the hosting activity instead of opening another screen.
            emptyViewMyOrders.btnStartShopping.setOnClickListener { getValidatedActivity()?.finish() }
            viewMyOrderStatus.btnCheckStatus.setOnClickListener {
                // Both inputs are trimmed; checking them is left to the presenter.
                presenter.getOrderStatus(viewMyOrderStatus.ffvOrderNumber.text.trim(), viewMyOrderStatus.ffvEmailAddress.text.trim())
            }
        }
        // Called after the listeners are wired, so a result that arrives at once finds a ready
        // view.
        presenter.getOrderHistory()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        this.presenter = presenter as MyOrdersContract.Presenter
    }

    override fun setUserEmail(email: String?) {
        userEmail = email
    }

    override fun showMyOrderHistory(orders: List<OrderActivityItemWS>) {
        getValidatedActivity()?.let {
            binding.rvMyOrders.visibility = View.VISIBLE
            binding.rvMyOrders.layoutManager = LinearLayoutManager(it)
            // A new adapter is built on each call, so a repeated history replaces the old list.
            binding.rvMyOrders.adapter = MyOrdersAdapter(it, orders, this)
        }
    }

    override fun showEmptyView() {
        if (isAttached()) binding.emptyViewMyOrders.root.visibility = View.VISIBLE
    }

    override fun showMyOrderStatusView() {
        if (isAttached()) binding.viewMyOrderStatus.root.visibility = View.VISIBLE
    }

    override fun showErrorCard(errorMessage: String, isGenericError: Boolean) {
        if (isAttached()) {
            binding.infoCardError.visibility = View.VISIBLE
            // A generic error shows the app's standard message instead of the given one.
            binding.infoCardError.setText(if (isGenericError) getString(R.string.generic_error_message) else errorMessage)
        }
    }

    override fun onItemClick(position: Int, orderNumber: String) {
        presenter.getOrderDetails(orderNumber)
    }

    override fun goToOrderDetails(orderDetails: OrderDetailsWS) {
        if (isAttached()) {
            // The details page goes into the host's contentFrame and carries the order together
            // with the stored e-mail, which may be null.
            pushFragment(MyOrdersDetailsFragment.newInstance(orderDetails, userEmail), R.id.contentFrame, true, false)
        }
    }
}
