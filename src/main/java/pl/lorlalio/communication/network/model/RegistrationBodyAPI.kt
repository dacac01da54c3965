/*
 * Assembles the account registration request body from the three registration step input models
 * into one flat object, and Gson uses its property names as the JSON keys. Only userCashSource is
 * renamed on the wire, to giifTypeOther. The companion factory maps each step's fields into this
 * object and needs every step filled in before it runs.
 */
package pl.lorlalio.communication.network.model

import com.google.gson.annotations.SerializedName

import pl.lorlalio.common.extension.formatRegistration
import pl.lorlalio.communication.model.Nationality
import pl.lorlalio.screen.registration.stepone.RegistrationFirstStepInputModel
import pl.lorlalio.screen.registration.stepthree.RegistrationThirdStepInputModel
import pl.lorlalio.screen.registration.steptwo.RegistrationSecondStepInputModel

/**
 * The four id file name and image fields are the only nullable ones; with Gson's default settings
 * a null value is left out of the JSON rather than sent as null.
 */
class RegistrationBodyAPI(
    val gender: Int,
    val firstName: String,
    val lastName: String,
    val address: String,
    val city: String,
    val countryCode: String,
    val languageCode: String,
    val loginName: String,
    val email: String,
    val dateOfBirth: String,
    val currencyCode: String,
    val password: String,
    val phoneNumber: String,
    val documentId: String,
    val postalCode: String,
    val promotionCode: String,
    val receiveEmail: Boolean,
    val receiveTradeInformation: Boolean,
    val registrationOffer: Boolean,
    val idType: Int,
    val customerIdentificationNumber: String,
    val bankAccountNumber: String,
    val idFrontFileName: String?,
    val idBackFileName: String?,
    val idFrontImage: String?,
    val idBackImage: String?,
    val pepAccepted: Boolean,
    val giifType: Int,
    @SerializedName("giifTypeOther")
    val userCashSource: String
) {

    companion object {
        /**
         * Throws NullPointerException if nationality, birthDay, identityDocument or
         * selectedCashSource is still null, so call it only after those inputs are set. Gender is
         * always 1. The language and currency codes come from fixed Nationality constants,
         * whatever nationality was picked. The file names are fixed, while the image data comes
         * from the scans. A missing userCashSource is sent as an empty string.
         */
        fun createFromRegistrationInput(
            firstStep: RegistrationFirstStepInputModel,
            secondStep: RegistrationSecondStepInputModel,
            thirdStep: RegistrationThirdStepInputModel
        ) = RegistrationBodyAPI(
            gender = 1,
            firstName = secondStep.firstName,
            lastName = secondStep.lastName,
            address = secondStep.street,
            city = secondStep.city,
            countryCode = secondStep.nationality!!.countryCode,
            languageCode = Nationality.POLAND_LANGUAGE_CODE,
            loginName = firstStep.username,
            email = firstStep.email,
            dateOfBirth = secondStep.birthDay!!.formatRegistration(),
            currencyCode = Nationality.POLAND_CURRENCY_CODE,
            password = firstStep.password,
            phoneNumber = secondStep.phoneNumber,
            documentId = secondStep.documentNumber,
            postalCode = secondStep.postalCode,
            promotionCode = firstStep.promotionCode,
            receiveEmail = thirdStep.emailConfirmed,
            receiveTradeInformation = thirdStep.marketingOffersConfirmed,
            registrationOffer = firstStep.registrationBonus,
            idType = secondStep.identityDocument!!.id,
            customerIdentificationNumber = secondStep.peselNumber,
            bankAccountNumber = secondStep.bankAccountNumber,
            idFrontFileName = "front.jpg",
            idBackFileName = "back.jpg",
            idFrontImage = secondStep.documentFrontScan,
            idBackImage = secondStep.documentBackScan,
            pepAccepted = thirdStep.pepAccepted,
            giifType = thirdStep.selectedCashSource!!,
            userCashSource = thirdStep.userCashSource ?: ""
        )
    }
}
