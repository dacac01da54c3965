/*
 * Bottom dialog that copies a serialized list of coupon items into the current coupon, either
 * added to it or replacing it. It slides in when created and slides out before it really closes.
 * Button clicks call CopyCouponPresenter.addItemsToCoupon, which can call
 * showCopyingOutcomesErrorDialog back synchronously. The copyErrorShown flag depends on that
 * synchronous callback to keep this dialog open behind the error. The caller sets onCouponChanged
 * and onCouponCopiedSucceed to react to changes and successful copies.
 */
package pl.lorlalio.screen.common.dialogs.copycoupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.github.florent37.viewanimator.ViewAnimator
import javax.inject.Inject
import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPDialogFragment
import pl.lorlalio.common.extension.alignToBottom
import pl.lorlalio.common.helper.BundleBuilder
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CouponProvider
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.model.CouponItem
import pl.lorlalio.databinding.LayoutCopyCouponBinding
import pl.lorlalio.di.ComponentsProvider

/**
 * Dialog used for copying items to coupon
 */

typealias OnCouponChangedListener = () -> Unit
typealias OnCouponCopiedListener = () -> Unit

class CopyCouponDialog : BaseMVPDialogFragment<CopyCouponPresenter, CopyCouponView>(), CopyCouponView {

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    /**
     * These are filled by initInjects, and providePresenter reads them, so injection must run
     * before the presenter is built.
     */
    @Inject
    lateinit var couponProvider: CouponProvider
    @Inject
    lateinit var resourcesProvider: ResourcesProvider
    @Inject
    lateinit var eventsBroadcaster: EventsBroadcaster

    /**
     * Assigned in initBiding, and reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: LayoutCopyCouponBinding

    /**
     * Defaults are no-ops, so callers may leave either listener unset.
     */
    var onCouponChanged: OnCouponChangedListener = {}
    var onCouponCopiedSucceed: OnCouponCopiedListener = {}

    /**
     * Set by showCopyingOutcomesErrorDialog during the presenter call, and reset before each add
     * attempt.
     */
    private var copyErrorShown = false

    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        binding = LayoutCopyCouponBinding.inflate(layoutInflater)
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        alignToBottom()
        showLayout()
    }

    private fun initListeners() {
        binding.couponAddTv.setOnClickListener { addItemsAndDismiss(it) }
        binding.couponReplaceTv.setOnClickListener { replaceItemsAndDismiss(it) }
    }

    /**
     * onCouponChanged fires right after the presenter call unless an error dialog was shown; then
     * this dialog stays open until the user picks replace or cancel.
     */
    private fun addItemsAndDismiss(view: View) {
        copyErrorShown = false
        presenter.addItemsToCoupon(false)
        // Example: the limit is 10, 8 items are checked and 3 are copied, so the presenter reports
        // the limit and sets the flag, and the dialog stays open.
        if (copyErrorShown) return
        onCouponChanged.invoke()

        dismiss()
    }

    private fun replaceItemsAndDismiss(view: View) {
        // Replace clears the coupon first and has no flag check, so the listener fires and the
        // dialog closes even if an error was shown.
        presenter.addItemsToCoupon(true)
        onCouponChanged.invoke()

        dismiss()
    }

    private fun showLayout() {
        // Slides up from 1000 pixels below its resting spot to 0.
        ViewAnimator.animate(binding.copyCouponClickableLayout)
                .translationY(COUPON_HEIGHT_TO_SHOW, 0f)
                .duration(CLOSE_SHOW_ANIMATION_DURATION)
                .start()
    }

    /**
     * The real dismissal waits for the slide-out to end, and with no view the height is 0, so
     * nothing moves.
     */
    override fun dismiss() {
        // Slide the layout down by the dialog's height before closing
        ViewAnimator.animate(binding.copyCouponClickableLayout)
                .translationY(0f, view?.height?.toFloat() ?: 0f)
                .duration(CLOSE_SHOW_ANIMATION_DURATION)
                .onStop { super.dismiss() }
                .start()
    }

    /**
     * [CopyCouponView] impl
     */

    override fun showCopyCouponSucceedInfo() {
        // Only forwards to the caller's listener, and the dialog itself shows nothing.
        onCouponCopiedSucceed.invoke()
    }

    override fun showCopyingOutcomesErrorDialog(errorContent: String) {
        copyErrorShown = true
        MaterialDialog(requireContext()).show {
            message(text = errorContent)
            // Retries as a replace, which clears the coupon, then notifies and animates this outer
            // dialog closed.
            positiveButton(R.string.betting_history_replace_coupon_in_case_of_error) {
                presenter.addItemsToCoupon(true)
                onCouponChanged.invoke()
                this@CopyCouponDialog.dismiss()
            }
            negativeButton(R.string.common_button_cancel) {
                // The first dismiss closes the error dialog, and the qualified call closes this
                // one.
                dismiss()
                this@CopyCouponDialog.dismiss()
            }
            // Without it, tapping outside would close only the error and leave this dialog open.
            cancelable(false)
        }
    }

    override fun providePresenter(): CopyCouponPresenter {
        // Missing arguments or a failed cast give null items, which the presenter treats as an
        // empty copy.
        return CopyCouponPresenter(arguments?.getSerializable(COUPON_ITEMS_KEY) as? ArrayList<CouponItem>, couponProvider, resourcesProvider, eventsBroadcaster)
    }

    companion object {

        private const val COUPON_HEIGHT_TO_SHOW = 1000f
        private const val CLOSE_SHOW_ANIMATION_DURATION = 300L

        private const val COUPON_ITEMS_KEY = "COUPON_ITEMS_KEY"

        fun getInstance(couponItems: List<CouponItem>): CopyCouponDialog {
            val bottomSheetDialogFragment = CopyCouponDialog()
            // Copied into an ArrayList so the list is Serializable for the Bundle.
            bottomSheetDialogFragment.arguments = BundleBuilder().apply { putSerializable(COUPON_ITEMS_KEY, ArrayList(couponItems)) }.build()

            return bottomSheetDialogFragment
        }
    }
}
