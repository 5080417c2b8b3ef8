/*
 * Shows a barcode image and its number on a full-brightness screen. newInstance compresses the
 * bitmap to PNG bytes and stores them with the number in the arguments. onCreate decodes them
 * back, onViewCreated saves the window brightness, raises it to full and fills the views, and
 * onDestroy writes the saved brightness back. The binding is usable only between onCreateView and
 * onDestroyView.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productdetailpage

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentPdpBarcodeBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.widgets.ViewUtil
import com.ralrelix.sdk.bootstrap.SdkBootstrap
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.ByteArrayOutputStream

@Instrumented
class PDPBarcodeFragment : BaseFragment() {

    private var barcodeBitmap: Bitmap? = null
    /**
     * PNG bytes read from the arguments; an empty array means no bitmap was passed, and
     * barcodeBitmap then stays null.
     */
    private var byteArray: ByteArray = byteArrayOf()
    private var barcodeNumber: String = ""

    /**
     * Throws if read outside onCreateView to onDestroyView, because _binding is null there.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentPdpBarcodeBinding? = null

    companion object {
        private const val PDP_BAR_BITMAP = "PDP_BAR_BITMAP"
        private const val PDP_BAR_CODE_NUMBER = "PDP_BAR_CODE_NUMBER"
        /**
         * BRIGHTNESS_OVERRIDE_FULL asks the window for maximum screen brightness while this
         * fragment is shown.
         */
        private const val MAX_BRIGHTNESS =
            WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL

        /**
         * A null bitmap writes nothing to the stream, so an empty array is stored and onCreate
         * skips decoding; a null number is stored as null and later read back as an empty string.
         */
        fun newInstance(bitmap: Bitmap?, barcodeNumber: String?): PDPBarcodeFragment {
            val stream = ByteArrayOutputStream()
            bitmap?.compress(Bitmap.CompressFormat.PNG, 100, stream)
            val byteArray = stream.toByteArray()
            val pdpBarcodeFragment = PDPBarcodeFragment()
            val bundle = Bundle()
            bundle.putByteArray(PDP_BAR_BITMAP, byteArray)
            bundle.putString(PDP_BAR_CODE_NUMBER, barcodeNumber)
            pdpBarcodeFragment.arguments = bundle
            return pdpBarcodeFragment
        }
    }

    /**
     * Replaced in onViewCreated by the window's current brightness before it is raised, so
     * onDestroy can put that value back.
     */
    private var previousBrightness = MAX_BRIGHTNESS


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        barcodeNumber = arguments?.getString(PDP_BAR_CODE_NUMBER) ?: ""
        // Missing arguments fall back to empty values, leaving the number text blank and the image
        // unset.
        byteArray = arguments?.getByteArray(PDP_BAR_BITMAP) ?: byteArrayOf()

        if (byteArray.isNotEmpty())
            barcodeBitmap =
                BitmapFactoryInstrumentation.decodeByteArray(byteArray, 0, byteArray.size)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPdpBarcodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Restore the screen brightness saved in onViewCreated
        val validatedActivity = validatedActivity
        if (validatedActivity != null) {
            val layoutParams = validatedActivity.window.attributes
            layoutParams.screenBrightness = previousBrightness
            validatedActivity.window.attributes = layoutParams
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Dropping the view binding here releases view references while the fragment instance may
        // still live on.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The current brightness must be read before it is overridden; saving it afterwards would
        // store full brightness and onDestroy could not restore it.
        activity?.let {
            val currentLayoutParams = it.window.attributes
            previousBrightness = currentLayoutParams.screenBrightness
            currentLayoutParams.screenBrightness = MAX_BRIGHTNESS
            it.window.attributes = currentLayoutParams
        }
        setupToolbarAndStatusBar()
        // A null barcodeBitmap leaves the image view empty.
        binding.imageViewBarcode.setImageBitmap(barcodeBitmap)
        binding.tvBarcodeNumber.text = barcodeNumber
    }

    private fun setupToolbarAndStatusBar() {
        // Without a validated activity, the whole toolbar and status bar setup is skipped.
        val validatedActivity = validatedActivity ?: return
        val toolbar = binding.includeAppBar.toolbar.toolbar
        setHasOptionsMenu(true)
        baseActivity?.setupToolbar(toolbar, true)
        // Alpha 0 hides the toolbar title while the back arrow set below stays visible.
        ViewUtil.setAlphaToolbarTitle(toolbar, 0)
        baseActivity?.supportActionBar?.setHomeAsUpIndicator(
            SdkBootstrap.getDrawable(
                validatedActivity,
                R.drawable.ic_arrow_back_pdp_aux_24dp
            )
        )
        baseActivity?.resources?.getColor(R.color.main_black)?.let {
            toolbar.setBackgroundColor(
                it
            )
        }
        // A transparent status bar lets the black toolbar background show behind it.
        baseActivity?.window?.statusBarColor = Color.TRANSPARENT
    }
}
