/*
 * Shows the cash-out completed screen, whose close button acts as a back press on the host
 * activity.
 */
package pl.lorlalio.screen.cashout.complete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import pl.lorlalio.databinding.FragmentCashoutCompletedBinding

class CashoutCompletedFragment : Fragment() {

    /**
     * Assigned in onCreateView, so onViewCreated can use it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentCashoutCompletedBinding

    private fun setupCloseButton() = binding.closeTv.setOnClickListener {
        // Does nothing when the fragment is detached, since activity is then null.
        activity?.onBackPressed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without the container, so the root's layout parameters are not resolved against
        // a parent.
        binding = FragmentCashoutCompletedBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCloseButton()
    }

}
