/*
 * Activity base that turns internet reachability into NetworkMvpView callbacks while the activity
 * is resumed. onResume subscribes to ReactiveNetwork's Boolean stream, which is checked on the io
 * scheduler and delivered on the main thread, and calls onConnectionEstablished for true and
 * onConnectionLost for false. onPause disposes that subscription, so each resume starts a fresh
 * one.
 */
package com.talvomex.worker.ui.base

import android.os.Bundle
import android.os.PersistableBundle
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

abstract class BaseNetworkActivity : DaggerAppCompatActivity(), NetworkMvpView {

    /**
     * Starts as an empty disposable, so the field never holds null.
     */
    private var onlineDisposable: Disposable = Disposables.empty()

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }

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
        onlineDisposable.dispose()
    }
}
