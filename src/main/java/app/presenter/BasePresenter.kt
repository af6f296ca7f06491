/*
 * Lifecycle shared by every contract presenter: it tracks subscriptions and detaches the view.
 * AbstractPresenter implements it.
 */
package app.presenter

import io.reactivex.disposables.Disposable

interface BasePresenter {
    fun addSubscribe(disposable: Disposable?)

    fun cancelSubscribe()

    fun deleteSubscribe(disposable: Disposable?)

    fun detachView()

    fun isViewDetached(): Boolean
}
