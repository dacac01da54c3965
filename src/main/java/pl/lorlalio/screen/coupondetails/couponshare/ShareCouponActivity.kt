/*
 * Shows a coupon's details in a list and lets the user share them as a PNG image. On creation it
 * sets up the list and buttons, then passes the slip id from its starting intent to the presenter,
 * which later pushes the loaded items back through displayCouponDetails. Sharing logs an analytics
 * event and swaps the toolbar for a share header. After a short wait it renders the share
 * container to a bitmap, writes it to the cache directory and opens a send intent with a content
 * URI, then restores the toolbar.
 */
package pl.lorlalio.screen.coupondetails.couponshare

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import androidx.core.content.FileProvider
import androidx.core.view.drawToBitmap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject
import pl.lorlalio.base.BaseMVPActivity
import pl.lorlalio.common.IntentConstants
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.analytics.AnalyticsService
import pl.lorlalio.communication.persistence.PersistenceStore
import pl.lorlalio.databinding.ActivityCouponShareBinding
import pl.lorlalio.di.ComponentsProvider
import pl.lorlalio.screen.coupondetails.CouponsAdapter
import pl.lorlalio.screen.coupondetails.coupondetailsitems.CouponSectionItem

class ShareCouponActivity : BaseMVPActivity<ShareCouponPresenter, ShareCouponView>(), ShareCouponView {

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var communicationService: CommunicationService

    @Inject
    lateinit var persistenceStore: PersistenceStore

    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    /**
     * Lazy so the adapter is not built at construction time, when the lateinit resourcesProvider
     * has not been injected yet; its first use is in setupRecyclerView.
     */
    private val couponsAdapter by lazy { CouponsAdapter(resourcesProvider = resourcesProvider) }

    lateinit var binding: ActivityCouponShareBinding

    /**
     * Stores the inflated binding in the lateinit field that every setup method reads; any access
     * before this has run throws.
     */
    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        return ActivityCouponShareBinding.inflate(layoutInflater).also {
            binding = it
        }
    }

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    override fun providePresenter(): ShareCouponPresenter {
        return ShareCouponPresenter(
            communicationService,
            persistenceStore,
            analyticsService,
            resourcesProvider
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupRecyclerView()
        setupClickListeners()
        // Runs last so the list and buttons are ready before the presenter is asked to load
        // anything.
        fetchCouponFromIntent()
    }

    private fun setupRecyclerView() {
        binding.couponRv.layoutManager = LinearLayoutManager(this)
        binding.couponRv.isNestedScrollingEnabled = false
        binding.couponRv.adapter = couponsAdapter
    }

    private fun setupClickListeners() {
        binding.cancelCouponTv.setOnClickListener { finish() }
        binding.shareCouponTv.setOnClickListener { shareCoupon() }
    }

    private fun shareCoupon() {
        startShareFlow()
    }

    private fun fetchCouponFromIntent() {
        // -1 is the fallback when the extra is absent, and in that case no id is passed to the
        // presenter.
        val slipId = intent.getLongExtra(IntentConstants.SLIP_ID, -1L)
        if (slipId != -1L) {
            presenter.onCouponIdFetched(slipId = slipId)
        }
    }

    /**
     * Writes the bitmap as images/shared_coupon.png under the app cache directory, overwriting the
     * previous share each time, and returns a content URI for it under the given FileProvider
     * authority; an IOException is logged and yields null, so the caller skips the share intent.
     */
    private fun saveBitmapForSharing(image: Bitmap): Uri? {
        try {
            val cachePath = File(cacheDir, "images")
            cachePath.mkdirs()
            val file = File(cachePath, COUPON_IMAGE_FILE_NAME)
            val fileOutputStream = FileOutputStream(file)
            try {
                // PNG is lossless, so the quality value 100 has no effect on the output.
                image.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                fileOutputStream.flush()
            } finally {
                // Closed in finally so the file handle is released even when compressing or
                // flushing throws.
                fileOutputStream.close()
            }
            return FileProvider.getUriForFile(
                this,
                "pl.lorlalio.file_provider",
                file
            )
        } catch (e: IOException) {
            Log.d("Error while sharing", "IOException while trying to write file for sharing: ${e.message}")
            return null
        }
    }

    private fun startShareFlow() {
        presenter.onShareContentIconClick()
        updateHeaderVisibility(isShareHeaderVisible = true)
        // Delay the capture so the share header is laid out before drawing
        Handler().postDelayed({
        // The Handler was created on the UI thread inside a click listener, so this block also
        // runs there and may draw and change views.
        val drawAsImage = binding.shareContainer.drawToBitmap()
        saveBitmapForSharing(drawAsImage)?.let { uri -> launchShareIntent(uri) }
        // The pixels are already in the file, so the bitmap is freed at once rather than held
        // until garbage collection.
        drawAsImage.recycle()
        // Restores the toolbar whether or not saving succeeded.
        updateHeaderVisibility(isShareHeaderVisible = false)
        }, CHANGE_HEADER_VISIBILITY_DELAY)
    }

    private fun launchShareIntent(uri: Uri) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        // Without this flag the receiving app could not open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.type = "image/png"
        startActivity(intent)
    }

    private fun updateHeaderVisibility(isShareHeaderVisible: Boolean) {
        // The two views get opposite flags, so the toolbar and the share header are always
        // switched in opposite directions.
        binding.toolbar.setVisibleGone(!isShareHeaderVisible)
        binding.headerContainer.setVisibleGone(isShareHeaderVisible)
    }

    // views
    override fun displayCouponDetails(couponDetailsItemList: List<CouponSectionItem>) {
        // Called by the presenter once a coupon is loaded, or again when stored state is replayed
        // on reattach.
        couponsAdapter.setItems(couponDetailsItemList)
    }

    companion object {
        fun getStartingIntent(context: Context, slipId: Long): Intent {
            val intent = Intent(context, ShareCouponActivity::class.java)
            // Puts the id under the same key that fetchCouponFromIntent reads back.
            intent.putExtra(IntentConstants.SLIP_ID, slipId)
            return intent
        }
        const val COUPON_IMAGE_FILE_NAME = "shared_coupon.png"
        /**
         * Milliseconds to wait between showing the share header and capturing the container.
         */
        const val CHANGE_HEADER_VISIBILITY_DELAY = 200L
    }

}
