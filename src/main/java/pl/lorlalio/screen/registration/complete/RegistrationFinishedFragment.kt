/*
 * Inflates the registration-finished layout and makes its button finish the hosting activity,
 * which removes this fragment along with it.
 */
package pl.lorlalio.screen.registration.complete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import pl.lorlalio.databinding.FragmentRegistrationFinishedBinding

/**
 * Shown once registration has succeeded; its button closes the registration screen.
 */
class RegistrationFinishedFragment : Fragment() {

    /**
     * lateinit: assigned in onCreateView; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentRegistrationFinishedBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentRegistrationFinishedBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe call skips finish when the fragment no longer has an activity.
        binding.registrationFinishButtonTv.setOnClickListener { activity?.finish() }
    }
}
