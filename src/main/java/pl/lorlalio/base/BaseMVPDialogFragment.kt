/*
 * Base dialog fragment for MVP screens: onCreate creates the DialogsManager and injects
 * dependencies before super.onCreate, and onCreateView returns the root of the subclass binding.
 * Loading and errors are shown locally with dialogs. Coupon requests go to the host through
 * communicationListener. The update-related callbacks do nothing here.
 */
package pl.lorlalio.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import com.afollestad.materialdialogs.MaterialDialog
import net.grandcentrix.thirtyinch.TiDialogFragment
import pl.lorlalio.ForbetApplication
import pl.lorlalio.R
import pl.lorlalio.common.DialogsManager
import pl.lorlalio.di.ComponentsProvider

abstract class BaseMVPDialogFragment<P : BaseMVPPresenter<V>, V : BaseMVPView>(
  var communicationListener: (fragmentAction: FragmentAction, bundle: Bundle?) -> Unit = { _, _ -> }
) : TiDialogFragment<P, V>(), BaseMVPView {

  //region Fields

  protected lateinit var dialogManager: DialogsManager

  //endregion

  abstract fun initInjects(componentsProvider: ComponentsProvider)
  abstract fun initBiding(layoutInflater: LayoutInflater): ViewBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    // dialogManager is lateinit, so calling showLoading or hideLoading before onCreate throws.
    dialogManager = DialogsManager(requireContext())

    initInjects(ForbetApplication.Factory.getInstance(requireContext()).componentsProvider)
    super.onCreate(savedInstanceState)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    // The result of super is discarded; the returned view is always the binding root.
    super.onCreateView(inflater, container, savedInstanceState)

    val binding = initBiding(inflater)
    return binding.root
  }

  open fun getToolbarName(): String? {
    return null
  }

  open fun isAuthorizationRequired() = false

  override fun showLoading() {
    dialogManager.showLoadingDialog()
  }

  override fun hideLoading() {
    dialogManager.hideLoadingDialog()
  }

  // Unlike the activity version, there is no blank check, so a blank message still shows a dialog.
  override fun showErrorDialog(message: String) {
    MaterialDialog(requireContext()).show {
      message(text = message)
      positiveButton(R.string.common_button_ok)
    }
  }

  override fun close() {
    // Finishes the whole host activity, not just this dialog.
    activity?.finish()
  }

  override fun showInstallAppView(appPath: String) {
    // do nothing
  }

  override fun showUpdateDownloadFailureDialog() {
    // do nothing
  }

  override fun showCoupon() {
    communicationListener.invoke(FragmentAction.SHOW_COUPON, null)
  }

  override fun showQuickInfo(textRes: Int) {
    val text = getString(textRes)
    showQuickInfo(text)
  }

  override fun showQuickInfo(text: String) {
    // isNotEmpty lets whitespace-only text through, unlike the activity version, which uses
    // isNotBlank.
    if (text.isNotEmpty()) {
      Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()
    }
  }
}
