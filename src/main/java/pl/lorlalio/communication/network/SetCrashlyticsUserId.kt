/*
 * Tags Crashlytics reports with the customer's id and hands back an already completed Completable,
 * which fits a flatMapCompletable step.
 */
package pl.lorlalio.communication.network

import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.model.CustomerInfo

class SetCrashlyticsUserId : Function<CustomerInfo, CompletableSource> {

    override fun apply(t: CustomerInfo): CompletableSource {
        // This runs when apply is called, not when the returned Completable is subscribed to.
        FirebaseCrashlytics.getInstance().setUserId(t.customerId.toString())
        return Completable.complete()
    }

    companion object {
        val instance = SetCrashlyticsUserId()
    }
}
