/*
 * Registers a new account through the three registration steps, starting RegistrationActivity
 * directly. Step one must refuse an email that is already registered before it accepts a new one.
 * Step two fills personal, address, birthday, document and bank fields and attaches two photos
 * through the gallery picker and the crop screen. Step three picks a cash source and ticks the
 * adult confirmation. A single shared next button advances every step, and the finished screen
 * plus a username that is now taken show the account exists.
 */
package pl.lorlalio.screen.registration

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.Spinner
import android.widget.TextView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pl.lorlalio.R
import pl.lorlalio.common.customview.datepicker.DatePickerLayout
import pl.lorlalio.common.customview.inputfield.ForbetInputField
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.login.LoginSteps
import pl.lorlalio.screen.registration.complete.RegistrationFinishedFragment
import pl.lorlalio.screen.registration.stepone.RegistrationFirstStepFragment
import pl.lorlalio.screen.registration.stepthree.RegistrationThirdStepFragment
import pl.lorlalio.screen.registration.steptwo.RegistrationSecondStepFragment
import java.io.File
import javax.imageio.ImageIO
import java.awt.image.BufferedImage

/**
 * Nothing in the app starts RegistrationActivity (every register link opens register_url), so the
 * test starts it as its manifest entry allows.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    @Test
    fun threeStepsRegisterANewAccountAfterRefusingATakenEmail() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // The cast fails if the intent resolves to a different activity.
        val screen = AppHost.start(Intent(app, RegistrationActivity::class.java)) as RegistrationActivity
        val next = screen.binding.nextStepButton

        // step is reassigned for each step, and the type helper looks fields up inside it.
        var step: View = LoginSteps.shown<RegistrationFirstStepFragment>(screen).requireView()
        type(step, R.id.emailInputField, "demo@example.com")
        type(step, R.id.usernameInputField, "nowygracz")
        type(step, R.id.passwordInputField, "Haslo12345x")
        AppHost.tap(next)
        val taken = screen.getString(R.string.form_message_email_taken)
        // The refusal text is expected inside the step's own view once the backend has answered.
        assertTrue(LoginSteps.runUntil { taken in AppHost.texts(step) })
        type(step, R.id.emailInputField, "nowy.gracz@example.com")
        AppHost.tap(next)

        step = LoginSteps.shown<RegistrationSecondStepFragment>(screen).requireView()
        type(step, R.id.firstNameInputField, "Adam")
        type(step, R.id.lastNameInputField, "Nowicki")
        type(step, R.id.phoneNumberInputField, "500600700")
        type(step, R.id.streetInputField, "Polna 3")
        type(step, R.id.cityInputField, "Poznań")
        // The nationality field is filled in by its text rather than by a selection.
        step.requireViewById<AutoCompleteTextView>(R.id.nationalitySpinner).setText("Polska")
        type(step, R.id.postCodeInputField, "60-101")
        // born 5 March 1992: each field takes the entry its list offers, the day as "5"
        val birthday = step.requireViewById<DatePickerLayout>(R.id.birthdayInputContainer).binding
        // Index 4 picks the fifth day, index 2 the third month, and 1992 - 1920 = 72 picks the
        // year, given a year list that starts at 1920.
        listOf(birthday.daySpinner to 4, birthday.monthSpinner to 2, birthday.yearSpinner to 1992 - 1920)
            .forEach { (field, at) -> field.setText(field.adapter.getItem(at).toString(), false) }
        type(step, R.id.peselNumberInputField, "92030556783")
        type(step, R.id.bankAccountNumberInputField, "81109010140000071219812999")
        // The first document type in the list is chosen.
        step.requireViewById<Spinner>(R.id.identityDocumentSpinner).setSelection(0)
        type(step, R.id.documentNumberInputField, "ABA300000")
        // Both sides of the document need a photo before the step can be left.
        pickPhoto(screen, step.requireViewById(R.id.firstSidePhoto))
        pickPhoto(screen, step.requireViewById(R.id.secondSidePhoto))
        AppHost.tap(next)

        step = LoginSteps.shown<RegistrationThirdStepFragment>(screen).requireView()
        val sources = step.requireViewById<Spinner>(R.id.cashSourceSpinner)
        // The cash sources come from the backend, so the wait ends once more than one entry is
        // present.
        assertTrue(LoginSteps.runUntil { (sources.adapter?.count ?: 0) > 1 })
        val other = step.requireViewById<ForbetInputField>(R.id.cashSourceInputField)
        sources.setSelection(1)
        // The source at index 1 keeps the free-text field hidden, while index 4 shows it.
        assertTrue(LoginSteps.runUntil { !other.isShown })
        sources.setSelection(4) // "Inne": the source is described in words, at least 5 letters
        assertTrue(LoginSteps.runUntil { other.isShown })
        AppHost.tap(step.requireViewById<CheckBox>(R.id.confirmAdultCb))
        LoginSteps.idle()
        // The button is enabled even though the description is still empty; its length is checked
        // only when next is tapped.
        assertTrue(next.isEnabled)
        // Three letters is fewer than the five required, so the step shows the too-short message
        // and stays open.
        other.setText("Wyg")
        AppHost.tap(next)
        assertTrue(screen.getString(R.string.form_message_field_too_short) in AppHost.texts(step))
        other.setText("Wygrana w loterii")
        AppHost.tap(next)

        LoginSteps.shown<RegistrationFinishedFragment>(screen)
        // The username is no longer unique, which shows the account was created.
        assertFalse(screen.communicationService.checkUsernameUnique("nowygracz").blockingGet())
    }

    /**
     * Fields are looked up by id within the given step's view, so ids only need to be unique
     * within a step.
     */
    private fun type(step: View, field: Int, text: String) = step.requireViewById<ForbetInputField>(field).setText(text)

    /** Add photo → "from gallery" → the picker answers with an image → the crop screen's ✓. */
    private fun pickPhoto(screen: Activity, photo: View) {
        // Scrolls the photo box into view before it is tapped.
        photo.requestRectangleOnScreen(Rect(0, 0, photo.width, photo.height), true)
        LoginSteps.idle()
        AppHost.tap(photo.requireViewById(R.id.addPhotoLayout))
        // Index 1 of the pick options is the gallery entry, which is then matched by its text in
        // the dialog.
        val gallery = screen.resources.getStringArray(R.array.photo_pick_options)[1]
        assertTrue(LoginSteps.runUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        LoginSteps.tapText(ShadowDialog.getLatestDialog().window!!.decorView, gallery)
        // The picker was started for a result, and its intent is needed to answer it.
        val picker = shadowOf(screen).nextStartedActivityForResult
        // A blank 400 by 300 PNG is written to a temp file with ImageIO and used as the picked
        // image.
        val image = File.createTempFile("scan", ".png").apply {
            ImageIO.write(BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "png", this)
        }
        // Answers the picker with RESULT_OK and the file Uri, which leads on to the crop screen.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        val crop = LoginSteps.next(screen)
        LoginSteps.tapText(crop.window.decorView, "\u2713")
        // The crop result is returned to the registration activity that started the crop screen.
        LoginSteps.returnResult(crop, screen)
    }
}
