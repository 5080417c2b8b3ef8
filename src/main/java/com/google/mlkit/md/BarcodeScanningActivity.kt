package com.google.mlkit.md

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.mlkit.md.camera.CameraSource
import com.google.mlkit.md.camera.GraphicOverlay
import com.google.mlkit.md.camera.WorkflowModel
import com.google.mlkit.md.camera.WorkflowModel.WorkflowState
import com.google.mlkit.md.utils.PreferenceUtils
import com.google.mlkit.vision.barcode.common.Barcode

/**
 * Live camera preview that reads barcodes. While the camera is live, every barcode found that is
 * large enough in the reticle is handed to processBarcode as its raw value.
 */
open class BarcodeScanningActivity : AppCompatActivity() {

    private lateinit var graphicOverlay: GraphicOverlay
    private lateinit var workflowModel: WorkflowModel
    private lateinit var cameraSource: CameraSource

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        graphicOverlay = GraphicOverlay(this)
        setContentView(FrameLayout(this).apply {
            addView(graphicOverlay, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        })
        cameraSource = CameraSource()
        workflowModel = WorkflowModel(application)
        workflowModel.detectedBarcode.observe(this) { barcode -> processBarcode(barcode?.rawValue) }
    }

    override fun onResume() {
        super.onResume()
        workflowModel.workflowState.value = WorkflowState.DETECTING
        workflowModel.isCameraLive = true
        cameraSource.start { barcodes -> onBarcodes(barcodes) }
    }

    override fun onPause() {
        cameraSource.stop()
        workflowModel.isCameraLive = false
        super.onPause()
    }

    /** Called with the raw value of each barcode read while the camera is live. */
    open fun processBarcode(barcode: String?) {
    }

    private fun onBarcodes(barcodes: List<Barcode>) {
        if (!workflowModel.isCameraLive) return
        val barcode = barcodes.firstOrNull() ?: return
        // A barcode still too small in the reticle is only being confirmed; the user moves closer.
        if (PreferenceUtils.getProgressToMeetBarcodeSizeRequirement(graphicOverlay, barcode) < 1f) {
            workflowModel.workflowState.value = WorkflowState.CONFIRMING
        } else {
            workflowModel.workflowState.value = WorkflowState.DETECTED
            workflowModel.detectedBarcode.value = barcode
        }
    }
}
