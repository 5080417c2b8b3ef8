/*
 * Binds the line items of one order group, one row per item, showing product name, product number,
 * unit price, image, and a combined size and quantity line. Each optional text field is hidden
 * when its value is null or blank and shown otherwise, so visibility is reset on every bind of a
 * recycled row. Tapping a row's product details area opens the product page for that item's sku.
 * That tap handler is attached only when the item has a quantity.
 */
package com.pelvarel.mobileapp.universalapplication.screens.myorders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.core.utils.formatSpacingNumbers
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.RecyclerViewMyOrderGroupingItemBinding
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productcorepdp.ProductCorePDPActivity
import com.pelvarel.mobileapp.universalapplication.utils.ProductImageUtils
import com.pelvarel.mobileapp.webservice.models.LineItemWS

class MyOrdersDetailsGroupItemAdapter(
    context: Context,
    private val myOrderList: MutableList<LineItemWS>,
) : RecyclerView.Adapter<MyOrdersDetailsGroupItemAdapter.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    override fun getItemCount() = myOrderList.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = RecyclerViewMyOrderGroupingItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val myOrder = myOrderList[position]
        holder.binding.apply {
            if (myOrder.productDescription.isNotNullOrBlank()) {
                tvMyOrderDetailsProductName.visibility = View.VISIBLE
                tvMyOrderDetailsProductName.text = myOrder.productDescription
            } else {
                tvMyOrderDetailsProductName.visibility = View.GONE
            }

            if (myOrder.productNumber.isNotNullOrBlank()) {
                tvMyOrderDetailsNumber.visibility = View.VISIBLE
                tvMyOrderDetailsNumber.text =
                    holder.itemView.context.getString(R.string.my_orders_product_number).formatWithMap(
                        mapOf(Pair("productNumber", myOrder.productNumber))
                    )
                // The screen-reader text fills the same template but passes the number through
                // formatSpacingNumbers, while the visible text shows the number unchanged.
                tvMyOrderDetailsNumber.contentDescription =
                    holder.itemView.context.getString(R.string.my_orders_product_number).formatWithMap(
                        mapOf(Pair("productNumber", myOrder.productNumber.formatSpacingNumbers()))
                    )
            } else {
                tvMyOrderDetailsNumber.visibility = View.GONE
            }

            if (myOrder.unitPriceFormatted.isNotNullOrBlank()) {
                tvMyOrderDetailsProductPrice.visibility = View.VISIBLE
                tvMyOrderDetailsProductPrice.text = myOrder.unitPriceFormatted
            } else {
                tvMyOrderDetailsProductPrice.visibility = View.GONE
            }
            // The image is loaded by sku on every bind, whatever the text fields hold.
            ProductImageUtils.loadImage(
                holder.itemView.context,
                ivMyOrderDetailsProductImage,
                myOrder.sku
            )
            // Everything below, including the click handler, needs a non-blank quantity. Without
            // one, this bind leaves the size/quantity text and the click handler untouched.
            if (myOrder.orderQuantity.isNotNullOrBlank()) {
                // With a size, the prefix is the filled size template, two spaces, the bullet
                // string and two spaces. For example, size "M" and quantity "2" give the filled
                // size template, then the spaced bullet, then the filled quantity template.
                // Without a size the prefix is empty.
                val sizeText: String = if (myOrder.size.isNotNullOrBlank()) {
                    holder.itemView.context.getString(R.string.generic_size_selection).let {
                        StringBuilder()
                            .append(it.formatWithMap(mapOf(Pair("cartItemSize", myOrder.size))))
                            .append("  ")
                            .append(
                                holder.itemView.context.getString(
                                    R.string.divider_item_bullet
                                )
                            )
                            .append("  ")
                            .toString()
                    }
                } else {
                    ""
                }
                val data = sizeText + holder.itemView.context.getString(R.string.checkout_review_quantity_text)
                    .let {
                        it.formatWithMap(mapOf(Pair("cartItemQuantity", "${myOrder.orderQuantity}")))
                    }
                tvMyOrderDetailsProductQtySize.text = data

                // Unlike the visible text, the content description always fills the size template,
                // even when size is blank, adds no bullet divider, and uses cart_qty_a11y with the
                // key quantity for the count.
                tvMyOrderDetailsProductQtySize.contentDescription =
                    holder.itemView.context.getString(R.string.generic_size_selection)
                        .formatWithMap(mapOf(Pair("cartItemSize", myOrder.size))) +
                    holder.itemView.context.getString(R.string.cart_qty_a11y).formatWithMap(
                        mapOf(Pair("quantity", "${myOrder.orderQuantity}"))
                    )

                // Opens ProductCorePDPActivity for this item's sku using the row's context. A null
                // sku makes the tap do nothing.
                clMyOrderDetailsProductDetails.setOnClickListener {
                    myOrder.let { item ->
                        item.sku?.let { skuValue ->
                            holder.itemView.context.startActivity(
                                ProductCorePDPActivity.newIntent(
                                    context = holder.itemView.context,
                                    sku = skuValue
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Holds the inflated row binding that onBindViewHolder fills.
     */
    class ViewHolder(val binding: RecyclerViewMyOrderGroupingItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
