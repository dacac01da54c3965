/*
 * Inflates the layout through view binding in onCreateView and wires the close click in
 * onViewCreated, which depends on onCreateView having already set the binding.
 */
package pl.lorlalio.screen.common.dialogs.blik

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import pl.lorlalio.databinding.DialogBlikInfoBinding

/**
 * Static dialog explaining BLIK payments (texts and logo come from its layout); the cancel icon
 * closes it.
 */
class BlikInfoDialog : AppCompatDialogFragment() {

    /**
     * Set in onCreateView; reading it before then throws, so anything that touches the views must
     * run from onViewCreated onward.
     */
    private lateinit var binding: DialogBlikInfoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // A transparent window background lets the layout's own background show instead of the
        // dialog window's default one.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DialogBlikInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cancelIv.setOnClickListener { dismiss() }
    }
}
