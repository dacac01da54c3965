/*
 * Hosts the support chat screen. After injection it builds a CustomerChatPresenter, which fetches
 * the customer's details and calls back initLiveChat to configure and open the chat window. The
 * activity also relays the chat widget's file-picker results and closes when the chat window
 * hides. A logo tap returns a flag to the caller.
 */
package pl.lorlalio.screen.account.customerchat

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.livechatinc.inappchat.ChatWindowConfiguration
import com.livechatinc.inappchat.ChatWindowView
import com.livechatinc.inappchat.models.NewMessageModel
import javax.inject.Inject
import pl.lorlalio.base.BaseMVPActivity
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.databinding.FragmentCustomerChatBinding
import pl.lorlalio.di.ComponentsProvider

class CustomerChatActivity : BaseMVPActivity<CustomerChatPresenter, CustomerChatView>(), CustomerChatView, ChatWindowView.ChatWindowEventsListener {

	companion object {
		const val LOGO_CLICK_KEY = "logo_click"
		const val LICENCE_NUMBER = "YOUR_LIVECHAT_LICENCE_NUMBER"
		const val GROUP_ID = "0"
	}

	@Inject
	lateinit var communicationService: CommunicationService

	lateinit var binding: FragmentCustomerChatBinding


	/**
	 * communicationService is lateinit and filled in by initInjects, so injection must happen
	 * before this call or the access throws.
	 */
	override fun providePresenter(): CustomerChatPresenter = CustomerChatPresenter(communicationService)

	override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
		binding = FragmentCustomerChatBinding.inflate(layoutInflater)
		return binding
	}

	override fun initInjects(componentsProvider: ComponentsProvider) {
		componentsProvider.applicationComponent.inject(this)
	}

	/**
	 * Called by the presenter. The name and email are null when the customer lookup failed.
	 */
	override fun initLiveChat(userName: String?, mailAddress: String?) {
		val chatWindowConfiguration = ChatWindowConfiguration(
			LICENCE_NUMBER,
			GROUP_ID,
			userName,
			mailAddress,
			HashMap()
		)

		// The configuration is applied before initialize, and the listener is attached before
		// showChatWindow, so visibility and file-picker callbacks reach this activity.
		binding.chatWindowView.apply {
			setUpWindow(chatWindowConfiguration)
			initialize()
			setUpListener(this@CustomerChatActivity)
			showChatWindow()
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// setupToolbar reads the lateinit binding, so it must run only after initBiding has
		// assigned it.
		setupToolbar()
	}

	private fun setupToolbar() {
		binding.toolbar.setLeftAction {
			onBackPressed()
		}
		binding.toolbar.setTitle(pl.lorlalio.R.string.support_chat_button)
		// A logo tap sets LOGO_CLICK_KEY to true on the activity's own launch intent and returns
		// it as an OK result, so the caller can tell this exit from a back press.
		binding.toolbar.logoClickListener = {
			with(intent) {
				putExtra(LOGO_CLICK_KEY, true)
				setResult(Activity.RESULT_OK, intent)
				finish()
			}
		}
	}

	override fun onNewMessage(model: NewMessageModel?, flag: Boolean) {

	}

	/**
	 * The chat window launches its file picker through this method, and the result comes back in
	 * onActivityResult.
	 */
	override fun onStartFilePickerActivity(intent: Intent, requestCode: Int) {
		startActivityForResult(intent, requestCode)
	}

	override fun handleUri(uri: Uri?): Boolean {
		return false
	}

	/**
	 * Hiding the chat window leaves the screen the same way as the back button.
	 */
	override fun onChatWindowVisibilityChanged(visible: Boolean) {
		if (!visible) {
			this.onBackPressed()
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		binding.chatWindowView.apply {
			// Results go to the chat window only once it is initialized. Inside apply, super still
			// means the activity's base class, so the base handling always runs.
			if (isInitialized) {
				onActivityResult_2(requestCode, resultCode, data)
			}
			super.onActivityResult(requestCode, resultCode, data)
		}
	}
}
