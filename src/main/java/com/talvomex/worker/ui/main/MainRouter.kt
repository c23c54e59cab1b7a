/*
 * Routes main-screen navigation: every action in Impl is a Function built with RxUi.ui that a
 * presenter binds to an Observable<Unit> of triggers, keeping the returned Disposable. Impl either
 * swaps a fragment into the activity's R.id.content container through replaceFragment or shows a
 * short Toast, depending on the action.
 */
package com.talvomex.worker.ui.main

import android.widget.Toast
import com.lanvodex.rxui.RxUi
import com.talvomex.worker.R
import com.talvomex.worker.ui.main.deliverybox.BoxesFragment
import com.talvomex.worker.ui.main.orders.PackOrdersFragment
import com.talvomex.worker.utils.replaceFragment
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import javax.inject.Inject

interface MainRouter {
  val toOrders: Function<Observable<Unit>, Disposable>
  val toSettings: Function<Observable<Unit>, Disposable>
  val toStatistic: Function<Observable<Unit>, Disposable>
  val toSupport: Function<Observable<Unit>, Disposable>
  val toReturnBox: Function<Observable<Unit>, Disposable>
  val openBarcodeScanner: Function<Observable<Unit>, Disposable>

  /**
   * Needs the MainActivity whose content container the routes replace; it is supplied by
   * constructor injection.
   */
  class Impl @Inject constructor(
      val activity: MainActivity
  ) : MainRouter {

    // The routes below reuse these fragments when they are set; while a field is null, each
    // navigation creates a fresh instance.
    private var boxesFragment: BoxesFragment? = null
    private var packOrdersFragment: PackOrdersFragment? = null

    override val openBarcodeScanner: Function<Observable<Unit>, Disposable> = RxUi.ui {

    }

    override val toOrders: Function<Observable<Unit>, Disposable> = RxUi.ui {
      activity.replaceFragment(R.id.content, packOrdersFragment ?: PackOrdersFragment())
    }

    override val toStatistic: Function<Observable<Unit>, Disposable> = RxUi.ui {
      Toast.makeText(activity, "Statistic", Toast.LENGTH_SHORT).show()
    }

    override val toSupport: Function<Observable<Unit>, Disposable> = RxUi.ui {

    }

    override val toReturnBox: Function<Observable<Unit>, Disposable> = RxUi.ui {
      activity.replaceFragment(R.id.content, boxesFragment ?: BoxesFragment())
    }

    override val toSettings: Function<Observable<Unit>, Disposable> = RxUi.ui {

    }
  }
}
