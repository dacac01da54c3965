/*
 * Reads two records from a Firebase Realtime Database and turns each into a model. customer_info
 * is delivered through a Maybe, while blocked_app_info is observed as a Flowable that can emit
 * again when the record changes. Each snapshot goes through its own mapper. The mapper first binds
 * the plain fields with getValue, then fills startDate and finishDate by parsing the start_date
 * and finish_date child strings with one shared pattern.
 */
package pl.lorlalio.communication

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.FirebaseDatabase
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import pl.lorlalio.common.utils.RxFirebase
import pl.lorlalio.communication.model.BlockedAppInfo
import pl.lorlalio.communication.model.CustomerServiceInfo

class FirebaseRealTimeCommunicationService: RealTimeCommunicationService {

    companion object {
        private val customerInfoPath = "customer_info"
        private val blockedAppInfoPath = "blocked_app_info"
        internal const val startDateField = "start_date"
        internal const val finishDateField = "finish_date"
        /**
         * The pattern is day.month.year, then hours and minutes on a 24-hour clock. Both mappers
         * parse both date children with it, so stored strings must match it exactly or
         * LocalDateTime.parse throws.
         */
        internal const val dateTimeFormat = "dd.MM.yyyy HH:mm"
    }

    val database: FirebaseDatabase = FirebaseDatabase.getInstance("https://FIREBASE_PROJECT_ID.firebaseio.com/")

    override fun getCustomerServiceInfo(): Maybe<CustomerServiceInfo> =
            RxFirebase
                    .observeMaybeValueEvent(database.reference.child(customerInfoPath))
                    .map(CustomerServiceInfoMapper::toCustomerServiceInfo)

    override fun observeBlockedAppInfo(): Flowable<BlockedAppInfo> =
            RxFirebase
                    .observeValueEvent(database.reference.child(blockedAppInfoPath))
                    .map(BlockedAppInfoMapper::toBlockedAppInfo)

    private object CustomerServiceInfoMapper {
        @Suppress("ObjectLiteralToLambda")
        fun toCustomerServiceInfo(it: DataSnapshot): CustomerServiceInfo {
            // Inside apply, it still names the snapshot, while inside each let it is the child
            // string. When the snapshot holds no value, getValue yields null and a default
            // CustomerServiceInfo is returned, skipping the date parsing.
            val item = it.getValue(CustomerServiceInfo::class.java)?.apply {
                it.child(startDateField).getValue(String::class.java)
                    .let { LocalDateTime.parse(it, DateTimeFormatter.ofPattern(dateTimeFormat)) }
                    .also { startDate = it }

                it.child(finishDateField).getValue(String::class.java)
                    .let { LocalDateTime.parse(it, DateTimeFormatter.ofPattern(dateTimeFormat)) }
                    .also { finishDate = it }
            } ?: CustomerServiceInfo()

            return item
        }
    }

    private object BlockedAppInfoMapper {
        @Suppress("ObjectLiteralToLambda")
        fun toBlockedAppInfo(it: DataSnapshot): BlockedAppInfo {
            // Follows the same steps as the customer mapper: bind the fields, then overwrite
            // startDate and finishDate from the parsed children. An empty snapshot gives a default
            // BlockedAppInfo.
            val item = it.getValue(BlockedAppInfo::class.java)?.apply {
                it.child(startDateField).getValue(String::class.java)
                    .let { LocalDateTime.parse(it, DateTimeFormatter.ofPattern(dateTimeFormat)) }
                    .also { startDate = it }

                it.child(finishDateField).getValue(String::class.java)
                    .let { LocalDateTime.parse(it, DateTimeFormatter.ofPattern(dateTimeFormat)) }
                    .also { finishDate = it }
            } ?: BlockedAppInfo()

            return item
        }
    }
}
