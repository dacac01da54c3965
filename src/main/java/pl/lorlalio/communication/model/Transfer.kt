package pl.lorlalio.communication.model

import java.time.ZonedDateTime

/**
 * @property [transactionId] ID transakcji
 * @property [regDate] Data i czas transakcji
 * @property [type] Typ transakcji
 * @property [amount] Kwota transakcji
 * @property [currencyCode] Symbol waluty
 * @property [status] 	Status funduszy po transakcji
 * @property [responseText] Opcjonalny parametr – komunikat systemu dla użytkownika
 * @property [referenceId] Id zlecenia tworzonego przez system płatności
 */
class Transfer(
    val transactionId: Long,
    val regDate: ZonedDateTime,
    val type: TransfersType,
    val amount: Double,
    val currencyCode: String,
    val status: TransfersStatusType,
    val responseText: String?,
    val referenceId: Long?
)
