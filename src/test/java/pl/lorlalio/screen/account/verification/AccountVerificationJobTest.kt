/*
 * Drives a temporary account through account verification, from the account screen's verify link
 * to a sent form, under Robolectric against a backend started once for the class. The test signs
 * in, opens the account screen from the toolbar, follows the link, fills a passport number and
 * bank account, attaches a photo and sends. It then asks the server whether the verification
 * awaits admin approval, and checks that the account screen shows a warning and no link. Screens
 * and server answers arrive asynchronously, so each step waits through await or runUntil before it
 * acts.
 */
package pl.lorlalio.screen.account.verification

import android.view.View
import android.widget.Spinner
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.lorlalio.R
import pl.lorlalio.common.customview.inputfield.ForbetInputField
import pl.lorlalio.communication.DocumentType
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.account.SignIn
import pl.lorlalio.screen.account.useraccount.UserAccountFragment

@RunWith(RobolectricTestRunner::class)
class AccountVerificationJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    /** Job 61: a temporary account's verify link → passport data, bank account and a picked, cropped photo → sent. */
    @Test
    fun temporaryAccountSendsItsDocumentAndWaitsForApproval() {
        val dashboard = SignIn.dashboard()
        SignIn.login(dashboard, "nowy", "Nowy12345")
        AppHost.tap(dashboard.getToolbar().findViewById<View>(R.id.accountIv)!!)
        val account = SignIn.await<UserAccountFragment>(dashboard)
        var verify: View? = null
        // The lambda stores the looked-up view in verify on every pass, because the layout may be
        // absent or hidden until the account data loads. It succeeds only when the view is shown.
        assertTrue(AppHost.runUntil { verify = account.view?.findViewById(R.id.verifyAccountLayout); verify?.isShown == true })
        AppHost.tap(verify!!)

        val form = SignIn.await<AccountVerificationFragment>(dashboard).requireView()
        // The position is the enum ordinal, so this holds only while the spinner lists its entries
        // in DocumentType order.
        form.findViewById<Spinner>(R.id.identityDocumentSpinner)!!.setSelection(DocumentType.PASSPORT.ordinal)
        form.findViewById<ForbetInputField>(R.id.documentNumberInputField)!!.inputEditText.setText("EA1234567")
        form.findViewById<ForbetInputField>(R.id.bankAccountNumberInputField)!!.inputEditText.setText("93102055610000310200000007")
        SignIn.pickPhoto(dashboard, form.findViewById<View>(R.id.firstSidePhoto)!!.findViewById(R.id.addPhotoLayout)!!)
        val send = form.findViewById<View>(R.id.sendButton)!!
        // The button is polled rather than tapped at once, so the tap only lands after the form
        // has enabled it.
        assertTrue(AppHost.runUntil { send.isEnabled })
        AppHost.tap(send)

        val after = SignIn.await<UserAccountFragment>(dashboard)
        // Asks the backend directly, so the status check does not depend on what the screen
        // renders.
        assertTrue(SignIn.serverGet(dashboard, "rest/customer/data/verification").contains("AWAITING_ADMIN_APPROVAL"))
        // While the documents wait for approval, the account screen offers no verify link.
        assertTrue(AppHost.runUntil { after.view?.findViewById<View>(R.id.warningFrame)?.isShown == true })
        assertTrue(after.view?.findViewById<View>(R.id.verifyAccountLayout)?.isShown != true)
    }
}
