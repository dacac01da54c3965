/*
 * Runs the contact screen. The presenter pushes contact entries into a two-column grid that never
 * scrolls itself, and pushes customer-service text into a panel it reveals. Icon taps open
 * external pages; where a deep link may fail, a web URL is the fallback. The support button opens
 * the customer chat for a result. An OK result carrying the logo_click flag asks the host to show
 * the home fragment.
 */
package pl.lorlalio.screen.contact

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import androidx.recyclerview.widget.GridLayoutManager
import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPFragment
import pl.lorlalio.base.FragmentAction
import pl.lorlalio.common.extension.openEmail
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.RealTimeCommunicationService
import pl.lorlalio.databinding.FragmentContactBinding
import pl.lorlalio.di.ComponentsProvider
import pl.lorlalio.screen.account.customerchat.CustomerChatActivity
import javax.inject.Inject

class ContactFragment : BaseMVPFragment<ContactPresenter, ContactView>(), ContactView {
    companion object {
        /**
         * Tried first by openYoutube; URL_YOUTUBE is used only if starting this one throws.
         */
        const val URL_YOUTUBE = "https://www.youtube.com/channel/UCexampleChannel0000000"
        const val URL_YOUTUBE_INAPP = "vnd.youtube.com/channel/UCexampleChannel0000000"
        const val NUMBER_OF_CONTACT_COLUMNS = 2
        /**
         * Ties the chat launched in openSupportChat to the result check in onActivityResult.
         */
        const val CHAT_REQUEST_CODE = 1004
    }

    /**
     * Assigned in initBiding; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentContactBinding

    @Inject
    lateinit var realTimeCommunicationService: RealTimeCommunicationService

    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    /**
     * Created with the fragment, so the email listener set in initListeners and the items set in
     * showContactInfo land on the same instance.
     */
    private val adapter = ContactAdapter()

    override fun getToolbarName() = resources.getString(R.string.contact_title)

    /**
     * Reads both lateinit injected fields, so it relies on initInjects having run first.
     */
    override fun providePresenter() = ContactPresenter(resourcesProvider, realTimeCommunicationService)

    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        binding = FragmentContactBinding.inflate(layoutInflater)
        return binding
    }

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the OK result and the chat request code are required; any other result is ignored.
        if(resultCode == Activity.RESULT_OK && requestCode == CHAT_REQUEST_CODE){
            handleLogoClick(data?.extras)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        binding.contactRv.adapter = adapter
        // Overrides canScrollVertically to return false, so the RecyclerView itself never scrolls
        // vertically.
        binding.contactRv.layoutManager = object : GridLayoutManager(context, NUMBER_OF_CONTACT_COLUMNS)
        {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
    }

    private fun initListeners(){
        // Each handler takes a View, so its method reference fits View.OnClickListener directly.
        binding.facebookIv.setOnClickListener(::onFacebookClick)
        binding.twitterIv.setOnClickListener(::onTwitterClick)
        binding.youtubeIv.setOnClickListener(::onYoutubeClick)
        binding.supportChatBt.setOnClickListener(::onSupportChatClick)
        adapter.setOnEmailClickListener(::openEmailApp)
    }

    private fun handleLogoClick(extras: Bundle?){
        // A missing bundle or missing key both give false, so no navigation happens.
        val logoClick = extras?.getBoolean("logo_click") ?: false
        if(logoClick){
            communicationListener(FragmentAction.SHOW_HOME_FRAGMENT, null)
        }
    }

    private fun openEmailApp(email: String){
        requireActivity().openEmail(resources.getString(R.string.contact_email_title), email)
    }

    /**
     * Open Facebook app
     */
    private fun onFacebookClick(view: View) {
        openFacebook()
    }

    private fun openFacebook() {
        // Used both in the app deep link and in the web fallback URL.
        val page = "100000000000000"
        try {
            // getPackageInfo throws when the package is not installed, which sends control to the
            // catch block and its web URL. A failure from the first startActivity also lands
            // there.
            requireContext().packageManager.getPackageInfo("com.facebook.katana", 0)
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/$page")))
        } catch (e: Exception) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://m.facebook.com/$page/")))
        }
    }

    /**
     * Open Twitter app
     */
    private fun onTwitterClick(view: View) {
        openTwitter()
    }

    private fun openTwitter() {
        val user = "examplecompany"
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://mobile.twitter.com/$user")))
    }

    /**
     * Open Youtube app
     */
    private fun onYoutubeClick(view: View) {
        openYoutube()
    }

    private fun openYoutube() {
        // If no activity can handle this URI, startActivity throws and the web URL is opened
        // instead.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(URL_YOUTUBE_INAPP)))
        } catch (e: Exception) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(URL_YOUTUBE)))
        }
    }

    private fun onSupportChatClick(view: View) {
        openSupportChat()
    }

    private fun openSupportChat() {
        startActivityForResult(Intent(context, CustomerChatActivity::class.java), CHAT_REQUEST_CODE)
    }

    override fun showContactInfo(contactItems: List<ContactItem>){
        // Replaces the whole list and refreshes every row, with no item-level diffing.
        adapter.contactItems = contactItems
        adapter.notifyDataSetChanged()
    }

    override fun showCustomerInfo(content: String){
        // The panel is only ever made visible here; nothing in this screen hides it again.
        binding.customerInfoContainer.visibility = View.VISIBLE
        binding.customerInfoTv.text = content
    }
}
