package pl.lorlalio.common.utils

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableEmitter
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeEmitter

object RxFirebase {

    /**
     * Attach a [ValueEventListener] for a single value event to the specific database reference
     * @param query The reference to observe
     * @param emitter The [MaybeEmitter] to use in the listener callback
     */
    private fun attachSingleValueListener(query: Query, emitter: MaybeEmitter<DataSnapshot>) {
        // Firebase gives this listener at most one callback and then detaches it, so no
        // cancellable is registered.
        query.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onCancelled(error: DatabaseError) {
                if (!emitter.isDisposed) {
                    // Only the message is kept. The DatabaseError code and details are dropped.
                    emitter.onError(Throwable(error.message))
                }
            }

            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // A missing node completes the Maybe empty instead of emitting a snapshot whose
                // exists() is false.
                if (dataSnapshot.exists()) {
                    emitter.onSuccess(dataSnapshot)
                    return
                }
                emitter.onComplete()
            }
        })
    }

    /**
     * Attach a [ValueEventListener] for the specific database reference
     * @param query The reference to observe
     * @param emitter The [FlowableEmitter] to use in the listener callback
     */
    private fun attachValueListener(query: Query, emitter: FlowableEmitter<DataSnapshot>) {
        val listener = object : ValueEventListener {
            override fun onCancelled(error: DatabaseError) {
                if (!emitter.isCancelled) {
                    emitter.onError(Throwable(error.message))
                }
            }

            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // Fires with the current value and again on every change. Snapshots of absent
                // nodes are emitted too.
                emitter.onNext(dataSnapshot)
            }
        }
        // Disposing the subscription detaches the listener from the query.
        emitter.setCancellable { removeValueListener(query, listener) }
        query.addValueEventListener(listener)
    }

    /**
     * Remove the [ValueEventListener] from the [Query]
     */
    private fun removeValueListener(query: Query, listener: ValueEventListener) {
        query.removeEventListener(listener)
    }

    /**
     * Create a [Maybe] from a [Query] for a single value event
     * @param query The reference to observe
     * @return Maybe
     */
    fun observeMaybeValueEvent(query: Query): Maybe<DataSnapshot> {
        return Maybe.create { emitter ->
            attachSingleValueListener(query, emitter)
        }
    }

    /**
     * Create a [Flowable] from a [Query] for value events
     * @param query The reference to observe
     * @return Flowable
     */
    fun observeValueEvent(query: Query): Flowable<DataSnapshot> {
        // BUFFER keeps every snapshot until downstream requests it, with no upper bound.
        return Flowable.create({ emitter ->
            attachValueListener(query, emitter)
        }, BackpressureStrategy.BUFFER)
    }

}
