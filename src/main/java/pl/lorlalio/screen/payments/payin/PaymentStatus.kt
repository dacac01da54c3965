package pl.lorlalio.screen.payments.payin

/**
 * Three plain outcomes a pay-in attempt can end with, carrying no data.
 */
enum class PaymentStatus {

    WEB_VIEW_SUCCESS,

    BLIK_SUCCESS,

    TEAR_DOWN
}
