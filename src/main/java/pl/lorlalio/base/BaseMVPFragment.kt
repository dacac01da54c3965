/*
 * Base fragment for MVP screens inside a host activity. Loading, coupon and toolbar requests go to
 * the host as FragmentAction values through communicationListener, not to local UI. onCreate
 * creates the DialogsManager and injects dependencies before super.onCreate. onCreateView first
 * sends the toolbar title or logo, then returns the root of the subclass binding. Error dialogs
 * and toasts are shown directly by the fragment.
 */
package pl.lorlalio.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import com.afollestad.materialdialogs.MaterialDialog
import net.grandcentrix.thirtyinch.TiFragment
import pl.lorlalio.ForbetApplication
import pl.lorlalio.R
import pl.lorlalio.common.DialogsManager
import pl.lorlalio.common.IntentConstants
import pl.lorlalio.common.helper.BundleBuilder
import pl.lorlalio.di.ComponentsProvider

abstract class BaseMVPFragment<P : BaseMVPPresenter<V>, V : BaseMVPView>(
  var communicationListener: (fragmentAction: FragmentAction, bundle: Bundle?) -> Unit = { _, _ -> },
) : TiFragment<P, V>(), BaseMVPView {

  //region Fields

  protected lateinit var dialogManager: DialogsManager

  //endregion

  //region Methods
  abstract fun initInjects(componentsProvider: ComponentsProvider)
  abstract fun initBiding(layoutInflater: LayoutInflater): ViewBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    // Created for subclasses; this class's own loading methods go through the listener instead.
    dialogManager = DialogsManager(requireContext())

    initInjects(ForbetApplication.Factory.getInstance(requireContext()).componentsProvider)
    super.onCreate(savedInstanceState)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    super.onCreateView(inflater, container, savedInstanceState)
    // Runs on every view creation, so the host gets the title again each time this fragment's view
    // is rebuilt.
    updateToolbarName()

    val binding = initBiding(inflater)
    return binding.root
  }

  open fun getToolbarName(): String? {
    return null
  }

  override fun showLoading() {
    // The host decides how loading is shown, based on SHOW_LOADING and HIDE_LOADING.
    communicationListener.invoke(FragmentAction.SHOW_LOADING, null)
  }

  override fun hideLoading() {
    communicationListener.invoke(FragmentAction.HIDE_LOADING, null)
  }

  override fun showErrorDialog(message: String) {
    // Blank or whitespace-only messages show no dialog.
    if (message.isNotBlank()) {
      MaterialDialog(requireContext()).show {
        message(text = message)
        positiveButton(R.string.common_button_ok)
      }
    }
  }

  override fun close() {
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
    // isNotEmpty lets whitespace-only text through to the toast.
    if (text.isNotEmpty()) {
      Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()
    }
  }

  // For example, if getToolbarName returns "Settings", the host gets SHOW_TITLE with a bundle
  // holding TITLE = "Settings". If it returns null, the host gets SHOW_LOGO with no bundle. An
  // empty string is not null, so it still sends SHOW_TITLE.
  protected fun updateToolbarName() {
    val toolbarName = getToolbarName()
    if (null != toolbarName) {
      communicationListener.invoke(
        FragmentAction.SHOW_TITLE,
        BundleBuilder()
          .putString(IntentConstants.TITLE, toolbarName)
          .build()
      )
    } else {
      communicationListener.invoke(FragmentAction.SHOW_LOGO, null)
    }
  }

  // A hook that receives only the request code; the base implementation does nothing.
  open fun onRequestPermissionsResult(requestCode: Int) {
  }

  open fun isAuthorizationRequired() = false

  //endregion
}
