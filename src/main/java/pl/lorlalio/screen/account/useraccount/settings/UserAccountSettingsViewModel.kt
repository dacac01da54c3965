/*
 * Holds the presenter's loaded state and builds the settings option list from it.
 */
package pl.lorlalio.screen.account.useraccount.settings

import io.reactivex.rxjava3.disposables.Disposable
import pl.lorlalio.R
import pl.lorlalio.base.BaseViewModel
import pl.lorlalio.communication.model.UserInfo
import pl.lorlalio.screen.account.useraccount.items.OptionBaseItem
import pl.lorlalio.screen.account.useraccount.items.OptionItem

class UserAccountSettingsViewModel(
        var userInfo: UserInfo? = null,
        var isAddedGiifType: Boolean = false,
        var userInfoRequest: Disposable? = null
) : BaseViewModel() {


    /**
     * Limits, game suspension and marketing options always come first in that order; upload
     * documents is added only for a temporary account and the GIIF formula only while no GIIF type
     * is added. For example, a temporary account with no GIIF type gives five items, while a
     * regular account with one added gives three.
     */
    fun getPropertiesSection(): List<OptionBaseItem> {
        val properties = ArrayList<OptionBaseItem>()
        properties.add(
                OptionItem(
                        R.string.account_settings_limits_option_title,
                        OptionItem.EventType.LIMITS
                )
        )

        properties.add(
                OptionItem(   R.string.self_exlusion_title,
                        OptionItem.EventType.GAME_SUSPENSION
                        )
        )

        properties.add(
            OptionItem(   R.string.marketing_consents_title,
                OptionItem.EventType.MARKETING_CONTENTS
            )
        )

        // A null userInfo compares unequal to true, so before user info loads the upload option is
        // left out.
        if (userInfo?.isTemporaryAccount() == true) {
            properties.add(
                    OptionItem(
                            R.string.send_documents_title,
                            OptionItem.EventType.UPLOAD_DOCUMENTS
                    )
            )
        }

        if (!isAddedGiifType) {
            properties.add(
                    OptionItem(
                            R.string.giif_formula_title,
                            OptionItem.EventType.GIIF_FORMULA
                    )
            )
        }

        return properties
    }
}
