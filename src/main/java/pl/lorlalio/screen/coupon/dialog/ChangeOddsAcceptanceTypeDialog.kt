/*
 * Shows a dialog of three radio buttons for choosing how a coupon accepts odds changes. onCreate
 * inflates the layout on an untitled, transparent window. setupViews then checks the button for
 * selectedType before it attaches the change listener. A new choice maps the checked id to a
 * CouponOddsAcceptanceType, hands it to typeSelectionListener and dismisses the dialog; the close
 * icon only dismisses.
 */
package pl.lorlalio.screen.coupon.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import pl.lorlalio.R
import pl.lorlalio.communication.model.CouponOddsAcceptanceType
import pl.lorlalio.databinding.ViewSelectOddsAcceptanceTypeBinding

class ChangeOddsAcceptanceTypeDialog(
    context: Context,
    val selectedType: CouponOddsAcceptanceType,
    val typeSelectionListener: (CouponOddsAcceptanceType) -> Unit
) : Dialog(context) {

    private lateinit var customView: View
    private lateinit var binding: ViewSelectOddsAcceptanceTypeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = ViewSelectOddsAcceptanceTypeBinding.inflate(LayoutInflater.from(context))
        customView = binding.root
        setContentView(customView)

        setupViews()
    }

    private fun setupViews() {
        // The listener is attached after this call, so pre-checking the current type neither
        // reports it nor dismisses the dialog.
        checkRadioFor(selectedType)

        // A RadioGroup reports only changes of the checked button, so tapping the type that is
        // already selected neither notifies nor closes.
        binding.oddsAcceptanceTypeRg.setOnCheckedChangeListener { group, checkedId ->
            selectTypeByButton(checkedId)
        }

        binding.closeIv.setOnClickListener { dismiss() }
    }

    private fun selectTypeByButton(checkedId: Int) {
        when (checkedId) {
            R.id.acceptAllOddsChangesRb -> notifyTypeSelected(CouponOddsAcceptanceType.ACCEPT_ALL)
            R.id.acceptHigherOddsChangesRb -> notifyTypeSelected(CouponOddsAcceptanceType.ACCEPT_HIGHER)
            R.id.doNotAcceptOddsChangesRb -> notifyTypeSelected(CouponOddsAcceptanceType.ACCEPT_NOTHING)
        }
    }

    private fun notifyTypeSelected(type: CouponOddsAcceptanceType) {
        typeSelectionListener.invoke(type)
        dismiss()
    }

    private fun checkRadioFor(type: CouponOddsAcceptanceType) {
        // Any type other than the three listed leaves every button unchecked by this call.
        when (type) {
            CouponOddsAcceptanceType.ACCEPT_ALL -> binding.acceptAllOddsChangesRb.isChecked = true
            CouponOddsAcceptanceType.ACCEPT_HIGHER -> binding.acceptHigherOddsChangesRb.isChecked = true
            CouponOddsAcceptanceType.ACCEPT_NOTHING -> binding.doNotAcceptOddsChangesRb.isChecked = true
            else -> Unit
        }
    }
}
