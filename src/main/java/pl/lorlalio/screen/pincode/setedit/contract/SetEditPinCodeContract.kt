/*
 * Bridges the PIN set/edit screen into the Activity Result API: the launch mode becomes that
 * activity's starting intent, and its returned result code becomes a SetEditPinCodeResult.
 */
package pl.lorlalio.screen.pincode.setedit.contract

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import pl.lorlalio.screen.pincode.setedit.SetEditPinCodeActivity

class SetEditPinCodeContract : ActivityResultContract<SetEditPinCodeInput,SetEditPinCodeResult>(){

    override fun createIntent(context: Context, input: SetEditPinCodeInput): Intent =
        SetEditPinCodeActivity.getStartingIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): SetEditPinCodeResult {
        // Only the result code is read and the intent is ignored, so a cancelled activity
        // (RESULT_CANCELED, 0) reads as GO_BACK.
        return SetEditPinCodeResult.fromId(resultCode)
    }
}
