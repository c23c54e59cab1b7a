/*
 * Fragment version of the connectivity watcher: between onResume and onPause it subscribes to
 * ReactiveNetwork on io and delivers results on the main thread, mapping true to
 * onConnectionEstablished and false to onConnectionLost.
 */
package com.talvomex.worker.ui.base

import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import dagger.android.support.DaggerFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

abstract class BaseNetworkFragment : DaggerFragment(), NetworkMvpView {

    private var onlineDisposable: Disposable = Disposables.empty()

    override fun onResume() {
        super.onResume()
        onlineDisposable = ReactiveNetwork.observeInternetConnectivity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if(it){
                        onConnectionEstablished()
                    }else{
                        onConnectionLost()
                    }
                }
    }

    override fun onPause() {
        super.onPause()
        // Stops checking while paused; the next onResume replaces this disposable with a new
        // subscription.
        onlineDisposable.dispose()
    }

}
