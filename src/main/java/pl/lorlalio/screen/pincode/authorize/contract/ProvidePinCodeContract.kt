/*
 * The input enum becomes the starting intent through
 * ProvidePinCodeToContinueActivity.getStartingIntent.
 */
package pl.lorlalio.screen.pincode.authorize.contract

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import pl.lorlalio.screen.pincode.authorize.ProvidePinCodeToContinueActivity

/**
 * ProvidePinCodeContract является контрактом на запуск ProvidePinCodeToContinueActivity и
 * получение результата из него.
 */
class ProvidePinCodeContract : ActivityResultContract<ProvidePinCodeIntentInput, ProvidePinCodeResult>() {
    override fun createIntent(context: Context, input: ProvidePinCodeIntentInput): Intent
    = ProvidePinCodeToContinueActivity.getStartingIntent(context, input)

    /**
     * Only the result code is read; the returned intent is ignored. A code of -1, the platform's
     * RESULT_OK, matches no id and yields FAILED.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) = ProvidePinCodeResult.fromId(resultCode)
}
