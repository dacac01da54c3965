/*
 * Base activity for MVP screens: it injects dependencies, sets the layout from a subclass binding,
 * and implements the view callbacks with dialogs, toasts and intents. The app update flow starts
 * in downloadAppUpdate. If storage access is available, the flow goes to the presenter. If not, it
 * requests the permission through EasyPermissions. The system result comes back through
 * onRequestPermissionsResult to onPermissionsGranted, which calls downloadAppUpdate again, and
 * this time the presenter branch runs.
 */
package pl.lorlalio.base

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import com.afollestad.materialdialogs.MaterialDialog
import net.grandcentrix.thirtyinch.TiActivity
import pl.lorlalio.ForbetApplication
import pl.lorlalio.R
import pl.lorlalio.common.DialogsManager
import pl.lorlalio.di.ComponentsProvider
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest

abstract class BaseMVPActivity<P : BaseMVPPresenter<V>, V : BaseMVPView> : TiActivity<P, V>(), BaseMVPView,
    EasyPermissions.PermissionCallbacks {

  private val dialogsManager = DialogsManager(this)

  val dialogManager: DialogsManager
    get() = dialogsManager

  abstract fun initInjects(componentsProvider: ComponentsProvider)
  abstract fun initBiding(layoutInflater: LayoutInflater): ViewBinding?

  protected override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before super.onCreate, so injected members are already set when the base
    // activity's own creation steps run.
    initInjects(ForbetApplication.Factory.getInstance(this).componentsProvider)
    super.onCreate(savedInstanceState)

    // A null binding means this method sets no content view, and the subclass has to set one
    // itself.
    val binding = initBiding(layoutInflater)
    binding?.let {
      setContentView(it.root)
    }
  }

  fun downloadAppUpdate() {
    when {
      // On API 33 (TIRAMISU) and above the storage permission is not checked at all. The call only
      // reaches a presenter that is a BaseMVPActivityPresenter; for any other presenter nothing
      // happens.
      EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
        (presenter as? BaseMVPActivityPresenter<*>)?.onDownloadAppUpdateClick()
      }

      else -> {
        // Shows the rationale and asks for the permission. If it is granted, onPermissionsGranted
        // receives code 7658 and calls downloadAppUpdate again, which then takes the first branch.
        EasyPermissions.requestPermissions(
          PermissionRequest.Builder(
            this,
            REQUEST_PERMISSION_STORAGE_APP_UPDATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
          )
            .setTheme(R.style.Theme_MaterialComponents_Dialog_MinWidth_Bridge)
            .setRationale(R.string.app_update_permission_dialog)
            .build()
        )
      }
    }
  }

  override fun showLoading() {
    dialogsManager.showLoadingDialog()
  }

  override fun hideLoading() {
    dialogsManager.hideLoadingDialog()
  }

  override fun showErrorDialog(message: String) {
    // Blank or whitespace-only messages show no dialog.
    if (message.isNotBlank()) {
      MaterialDialog(this).show {
        message(text = message)
        positiveButton(R.string.common_button_ok)
      }
    }
  }

  override fun close() {
    finish()
  }

  override fun showCoupon() {
  }

  override fun showInstallAppView(appPath: String) {
    val intent = Intent(Intent.ACTION_VIEW)
    // setting data alone would clear the type, so both are set together
    intent.setDataAndType(Uri.parse(appPath), "application/vnd.android.package-archive")
    // Lets the activity that handles the package-archive intent read the file behind the URI.
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startActivity(intent)
  }

  override fun showQuickInfo(textRes: Int) {
    val text = getString(textRes)
    showQuickInfo(text)
  }

  override fun showQuickInfo(text: String) {
    if (text.isNotBlank()) {
      Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }
  }

  override fun showUpdateDownloadFailureDialog() {
    MaterialDialog(this).show {
      title(R.string.common_error_title)
      message(R.string.dialog_message_app_update_failure)
      positiveButton(R.string.common_button_ok)
    }
  }

  override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
    //ignore
  }

  override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
    // Only the app update request code triggers anything, and any other code is ignored.
    when (requestCode) {
      REQUEST_PERMISSION_STORAGE_APP_UPDATE -> {
        downloadAppUpdate()
      }
    }
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray,
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Hands the result to EasyPermissions, which calls back onPermissionsGranted or
    // onPermissionsDenied on this activity.
    EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
  }

  companion object {
    const val NO_LAYOUT_RES_ID = -1
    /**
     * Request code for the storage permission, matched in onPermissionsGranted.
     */
    const val REQUEST_PERMISSION_STORAGE_APP_UPDATE = 7658
  }

}
