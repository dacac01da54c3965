/*
 * Holds a divider row inflated from a fixed layout; there is no bind step because the row shows no
 * data.
 */
package pl.lorlalio.screen.account.details.viewholders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R
import pl.lorlalio.common.extension.inflate

class UserAccountSeparatorViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(parent.inflate(R.layout.cell_user_account_details_separator))
