/*
 * Bottom-aligned sheet offering two ways to share a coupon: as an image through
 * ShareCouponActivity, or as a URL through a share intent. The coupon id travels in the arguments
 * under COUPON_ID and goes to the presenter. Each click asks the presenter, which calls back
 * shareCouponByImage or shareCouponByUrl, and the sheet then dismisses. Showing and dismissing
 * both slide the clickable layout vertically over 300 ms. The fragment is only removed once the
 * slide-out animation stops.
 */
package pl.lorlalio.screen.common.dialogs.sharecoupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.github.florent37.viewanimator.ViewAnimator
import javax.inject.Inject
import pl.lorlalio.base.BaseMVPDialogFragment
import pl.lorlalio.common.extension.alignToBottom
import pl.lorlalio.common.helper.BundleBuilder
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.common.utils.IntentUtils
import pl.lorlalio.communication.CouponProvider
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.databinding.LayoutShareCouponBinding
import pl.lorlalio.di.ComponentsProvider
import pl.lorlalio.screen.coupondetails.couponshare.ShareCouponActivity

class ShareCouponDialog : BaseMVPDialogFragment<ShareCouponPresenter, ShareCouponView>(), ShareCouponView {

    @Inject
    lateinit var couponProvider: CouponProvider
    @Inject
    lateinit var eventsBroadcaster: EventsBroadcaster
    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    lateinit var binding: LayoutShareCouponBinding

    private fun initListeners() {
        binding.couponShareAsImageTv.setOnClickListener {
            onShareByImageClick(it)
        }
        binding.couponShareAsUrlTv.setOnClickListener {
            onShareByUrlClick(it)
        }
    }

    /**
     * Calls DialogFragment's own dismiss and bypasses the animated override; calling dismiss here
     * would start another slide-out instead of closing.
     */
    private fun dismissAfterAnimation() {
        super.dismiss()
    }

    /**
     * The presenter call comes before dismiss so the share screen starts while the fragment is
     * still attached; removal waits for the animation anyway.
     */
    private fun onShareByImageClick(view: View) {
        presenter.onShareByImageClicked()
        dismiss()
    }

    private fun onShareByUrlClick(view: View) {
        presenter.onShareByUrlClicked()
        dismiss()
    }

    /**
     * Starts 1000 px below its resting place and slides up to 0, so the sheet enters from the
     * bottom.
     */
    private fun showLayout() {
        ViewAnimator
            .animate(binding.shareCouponClickableLayout)
            .translationY(1000f, 0f)
            .duration(300 )
            .start()
    }

    override fun dismiss() {
        ViewAnimator
            .animate(binding.shareCouponClickableLayout)
            .translationY(0f, view?.height?.toFloat() ?: 0f)
            .duration(300 )
            .onStop{ dismissAfterAnimation() }
            .start()
    }

    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        binding = LayoutShareCouponBinding.inflate(layoutInflater)
        return binding
    }

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        alignToBottom()
        showLayout()
    }

    override fun shareCouponByImage(couponId: Long) {
        context?.startActivity(
            ShareCouponActivity.getStartingIntent(requireContext(), couponId)
        )
    }

    override fun shareCouponByUrl(url: String) {
        startActivity(IntentUtils.shareUrlIntent(url))
    }

    override fun providePresenter(): ShareCouponPresenter {
        return ShareCouponPresenter(
            arguments?.getLong(COUPON_ID) ?: 0L,
            resourcesProvider
        )
    }

    companion object {

        private const val COUPON_ID = "COUPON_ID"

        fun getInstance(couponId: Long) : ShareCouponDialog {
            val instance = ShareCouponDialog()
            instance.arguments = BundleBuilder()
                .putLong(COUPON_ID, couponId).build()
            return instance
        }
    }
}
