/*
 * Builds RxJava transformers for use with compose. One group moves subscription onto the io
 * scheduler and delivers results on the Android main thread. Another shows a loading indicator on
 * the given view when subscribed and hides it when the stream ends. The loading transformers
 * change no threads, so their callbacks run on whatever thread the chain gives them. A null view
 * turns them into pass-throughs.
 */
package pl.lorlalio.communication

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.CompletableTransformer
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableTransformer
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.MaybeTransformer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.core.SingleTransformer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiConsumer
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import org.reactivestreams.Publisher
import pl.lorlalio.base.BaseMVPView

class RxTransformers {

    companion object {
        /**
         * subscribeOn runs the upstream work on the io pool wherever it sits in the chain, and
         * observeOn then hands each signal to the main thread. The four helpers below follow the
         * same pattern for the other stream types.
         */
        private fun <T : Any> subscribeMaybeOnIo(it: Maybe<T>): MaybeSource<T> =
                it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        private fun <T : Any> subscribeSingleOnIo(it: Single<T>): SingleSource<T> =
                it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        private fun <T : Any> subscribeFlowableOnIo(it: Flowable<T>): Publisher<T> =
                it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        private fun <T : Any> subscribeObservableOnIo(it: Observable<T>): ObservableSource<T> =
                it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        private fun subscribeCompletableOnIo(it: Completable): CompletableSource =
                it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        /**
         * doOnTerminate fires on completion or error but not on dispose, so a stream disposed
         * early leaves the loading view shown.
         */
        private fun withLoadingCompletable(view: BaseMVPView?, it: Completable) = it
                .doOnSubscribe(ShowLoadingCompletableConsumer(view))
                .doOnTerminate { hideLoadingView(view) }

        private fun hideLoadingView(view: BaseMVPView?) {
            view?.hideLoading()
        }

        /**
         * doOnEvent covers success and error only, so disposing before either leaves the loading
         * view shown, as with the completable variant.
         */
        private fun <T : Any> withLoadingSingle(view: BaseMVPView?, it: Single<T>) = it
                .doOnSubscribe(ShowLoadingSingleConsumer(view))
                .doOnEvent (HideLoadingBiConsumer(view))

        fun applyCompletableIoSchedulers() = CompletableTransformer { subscribeCompletableOnIo(it) }

        fun applyCompletableLoadingDialogs(mvpView: BaseMVPView?): CompletableTransformer? = CompletableTransformer { withLoadingCompletable(mvpView, it) }

        fun <T : Any> applyFlowableIoSchedulers() = FlowableTransformer<T, T> { subscribeFlowableOnIo(it) }

        fun <T : Any> applyMaybeIoSchedulers() = MaybeTransformer<T, T> { subscribeMaybeOnIo(it) }

        fun <T : Any> applyObservableIoSchedulers() = ObservableTransformer<T, T> { subscribeObservableOnIo(it) }

        fun <T : Any> applySingleIoSchedulers() = SingleTransformer<T, T> { subscribeSingleOnIo(it) }

        /**
         * Compose this after applySingleIoSchedulers so hideLoading runs after observeOn on the
         * main thread. Composed before it, showLoading and hideLoading both run on the io thread.
         */
        fun <T : Any> applySingleLoadingDialogs(mvpView: BaseMVPView?): SingleTransformer<T, T>? = SingleTransformer { withLoadingSingle(mvpView, it) }

        /**
         * Ignores the Disposable it receives and only triggers showLoading, once per subscription.
         */
        private class ShowLoadingCompletableConsumer(private val view: BaseMVPView?): Consumer<Disposable> {
            override fun accept(t: Disposable) {
                view?.showLoading()
            }
        }

        private class ShowLoadingSingleConsumer(private val view: BaseMVPView?): Consumer<Disposable> {
            override fun accept(t: Disposable) {
                view?.showLoading()
            }
        }

        // doOnEvent passes a null throwable on success and a null value on error
        private class HideLoadingBiConsumer(private val view: BaseMVPView?): (Any?, Throwable?) -> Unit {
            override fun invoke(t1: Any?, t2: Throwable?) {
                view?.hideLoading()
            }
        }
    }
}
