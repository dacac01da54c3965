/*
 * Shows the current coupon as a list and shares a PNG screenshot of it through a send intent. On
 * attach the presenter builds the rows and calls displayCouponDetails, which fills the adapter. A
 * tap on share logs an analytics event and swaps the toolbar for the share header. After a short
 * delay it draws shareContainer to a bitmap, writes it to the cache folder and sends its content
 * URI with ACTION_SEND. The toolbar then comes back.
 */
package pl.lorlalio.screen.coupondetails.betslipshare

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
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CouponProvider
import pl.lorlalio.communication.analytics.AnalyticsService
import pl.lorlalio.communication.persistence.PersistenceStore
import pl.lorlalio.databinding.ActivityCouponShareBinding
import pl.lorlalio.di.ComponentsProvider
import pl.lorlalio.screen.coupondetails.CouponsAdapter
import pl.lorlalio.screen.coupondetails.coupondetailsitems.CouponSectionItem

class BetslipShareActivity : BaseMVPActivity<BetslipSharePresenter, BetslipShareView>(), BetslipShareView {

    companion object {
        /**
         * The same name is used for every share, so each screenshot overwrites the previous one.
         */
        const val COUPON_IMAGE_FILE_NAME = "shared_coupon.png"
        /**
         * Milliseconds between showing the share header and capturing the screenshot.
         */
        const val CHANGE_HEADER_VISIBILITY_DELAY = 200L

        fun getStartingIntent(context: Context): Intent {
            return Intent(context, BetslipShareActivity::class.java)
        }
    }

    @Inject
    lateinit var persistenceStore: PersistenceStore

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var couponProvider: CouponProvider

    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    /**
     * Lazy, so resourcesProvider is read only on first use and not at construction, when the
     * injected lateinit fields are still unset.
     */
    private val couponsAdapter by lazy {
        CouponsAdapter(
            resourcesProvider = resourcesProvider
        )
    }

    lateinit var binding: ActivityCouponShareBinding

    /**
     * The binding field is assigned here, so every later use of binding relies on this having run
     * first.
     */
    override fun initBiding(inflater: LayoutInflater): ViewBinding {
        return ActivityCouponShareBinding.inflate(inflater).also { binding = it }
    }

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    override fun providePresenter(): BetslipSharePresenter {
        return BetslipSharePresenter(
            couponProvider,
            persistenceStore,
            analyticsService,
            resourcesProvider
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupRecyclerView()
        setupClickListeners()
    }

    private fun setupRecyclerView() {
        binding.couponRv.layoutManager = LinearLayoutManager(this)
        binding.couponRv.isNestedScrollingEnabled = false
        binding.couponRv.adapter = couponsAdapter
    }

    private fun setupClickListeners() {
        binding.cancelCouponTv.setOnClickListener {
            finish()
        }
        binding.shareCouponTv.setOnClickListener {
            startSharing()
        }
    }

    private fun startSharing() {
        presenter.onShareContentIconClick()
        updateHeaderVisibility(true)
        // Give the share header time to show before the screenshot is taken
        Handler().postDelayed({ captureAndShare() }, CHANGE_HEADER_VISIBILITY_DELAY)
    }

    private fun updateHeaderVisibility(isShareHeaderVisible: Boolean) {
        // Exactly one of the two is visible: true shows the share header and hides the toolbar,
        // false does the reverse.
        binding.toolbar.setVisibleGone(!isShareHeaderVisible)
        binding.headerContainer.setVisibleGone(isShareHeaderVisible)
    }

    /**
     * Runs on the main looper after the delay, while the share header is still shown, so the
     * header appears in the image.
     */
    private fun captureAndShare() {
        val bitmap = binding.shareContainer.drawToBitmap()
        val sharingImageUri = saveBitmapToUri(bitmap)
        // If saving fails the URI is null and no intent starts, but the bitmap is still recycled
        // and the toolbar restored.
        sharingImageUri?.let { shareImage(it) }
        // The PNG is already written to the file, so the bitmap's memory can be released.
        bitmap.recycle()
        updateHeaderVisibility(false)
    }

    private fun saveBitmapToUri(image: Bitmap): Uri? {
        return try {
            val imagesFolder = File(cacheDir, "images")
            // mkdirs returns false when the folder already exists, and its result is ignored. A
            // folder that could not be made shows up as an IOException when the stream opens.
            imagesFolder.mkdirs()
            val file = File(imagesFolder, COUPON_IMAGE_FILE_NAME)
            val stream = FileOutputStream(file)
            // use closes the stream even if compress throws. The quality value has no effect on
            // PNG, which is lossless.
            stream.use {
                image.compress(Bitmap.CompressFormat.PNG, 100, it)
                it.flush()
            }
            // Turns the cache file into a content URI under this authority, which the receiving
            // app can open because of the read grant in shareImage.
            FileProvider.getUriForFile(this, "pl.lorlalio.file_provider", file)
        } catch (e: IOException) {
            Log.d("Error while sharing", "IOException while trying to write file for sharing: ${e.message}")
            null
        }
    }

    private fun shareImage(uri: Uri) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        // Without this flag the receiving app could not read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.type = "image/png"
        startActivity(intent)
    }

    override fun displayCouponDetails(couponDetailsItemList: List<CouponSectionItem>) {
        couponsAdapter.setItems(couponDetailsItemList)
    }
}
