package com.google.mlkit.md.camera

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.mlkit.vision.barcode.common.Barcode
import java.util.HashSet

/**
 * View model for handling application workflow based on camera preview.
 */
class WorkflowModel(application: Application) : AndroidViewModel(application) {

  /*
   * State of the application.
   */
  val workflowState: MutableLiveData<WorkflowState> = MutableLiveData()

  /** Ids of the detected objects that are to be searched. */
  val objectIdsToSearch: HashSet<Int> = HashSet()

  /**
   * The detected barcode.
   * */
  val detectedBarcode = MutableLiveData<Barcode?>()

  /**
   * Indicates whether camera source is live and sending images for processing.
   */
  var isCameraLive: Boolean = false

  /**
   * States of the application. After each state update the LiveData broadcasts the new value to its observers.
   */
  enum class WorkflowState {
    DETECTING,
    CONFIRMING,
    DETECTED
  }

}
