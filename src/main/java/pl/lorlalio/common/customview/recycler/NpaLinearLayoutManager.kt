/*
 * Keeps LinearLayoutManager's layout as it is and only reports false for
 * supportsPredictiveItemAnimations, so RecyclerView skips the predictive pre-layout pass.
 */
package pl.lorlalio.common.customview.recycler

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * No predictive animations linear layout manager
 */
class NpaLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
