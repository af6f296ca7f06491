/*
 * Base for presenters. It keeps the view given at construction until detachView sets it to null,
 * and it gathers RxJava subscriptions in one container that is created on the first add, so
 * cancelSubscribe can dispose of them all at once.
 */
package app.base

import app.presenter.BasePresenter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import mvp.ProviderBase

abstract class AbstractPresenter<V : ProviderBase>(view: V) : BasePresenter {
    var view: V? = view

    /**
     * Stays null until the first non-null disposable reaches addSubscribe.
     */
    var queue: CompositeDisposable? = null

    override fun addSubscribe(disposable: Disposable?) {
        if (disposable == null) return
        if (queue == null) {
            queue = CompositeDisposable()
        }
        try {
            queue?.add(disposable)
        } catch (e: Exception) {
        }
    }

    override fun cancelSubscribe() {
        if (queue == null) return
        try {
            // clear disposes of every held subscription but leaves the container usable for later
            // adds.
            queue!!.clear()
        } catch (e: Exception) {
        }
    }

    override fun deleteSubscribe(disposable: Disposable?) {
        if (disposable == null) return
        if (queue == null) return
        try {
            // CompositeDisposable.remove also disposes of the disposable it removes.
            queue!!.remove(disposable)
        } catch (e: Exception) {
        }
    }

    override fun detachView() {
        view = null
    }

    override fun isViewDetached(): Boolean {
        return view == null
    }
}
