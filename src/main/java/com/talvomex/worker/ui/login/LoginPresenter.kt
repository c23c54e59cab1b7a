/*
 * Wires the login view's input streams to the login and profile interactors, all inside attach,
 * with each subscription handed to addDisposable. Saved credentials are restored into the fields,
 * and every edit is saved again. The login button is enabled or disabled depending on whether both
 * fields are non-empty. A login or enter click submits the latest pair, then sends either the
 * contract-signed result or the error to the view. The published credentials stream feeds the
 * enable, disable and click branches, and it is connected only after all of them subscribe.
 */
package com.talvomex.worker.ui.login

import com.lanvodex.rxui.kotlin.bind
import com.talvomex.worker.domain.entity.LoginRequest
import com.talvomex.worker.domain.interactor.LoginInteractor
import com.talvomex.worker.domain.usecase.ProfileInteractor
import com.talvomex.worker.data.system.SchedulersProvider
import com.talvomex.worker.ui.base.BaseNetworkPresenter
import com.talvomex.worker.utils.Observables
import com.talvomex.worker.utils.getError
import com.talvomex.worker.utils.getResponse

import javax.inject.Inject

class LoginPresenter @Inject constructor(
    private val loginInteractor: LoginInteractor,
    private val profileInteractor: ProfileInteractor,
    private val schedulersProvider: SchedulersProvider
) : BaseNetworkPresenter<LoginView>() {

    override fun attach(view: LoginView) {
        super.attach(view)

        // True only when both parts are non-empty; for example, ("a", "") gives false.
        val areCredentialsFilled = { (login, password): Pair<String, String> ->
            login.isNotEmpty() && password.isNotEmpty()
        }

        // Restore state.
        addDisposable(
            loginInteractor.getSavedLoginAndPassword()
                .filter { it.first.isNotEmpty() || it.second.isNotEmpty() }
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe { (login, password) ->
                    view.setLogin(login)
                    view.setPassword(password)
                }
        )

        // Save state.
        val login = view.login
            .doOnNext { loginInteractor.saveLogin(it) }
            .share()
        // share keeps the save side effect from running again for each subscriber of the stream.
        val password = view.password
            .doOnNext { loginInteractor.savePassword(it) }
            .share()

        val loginClick = view.loginClick
            .mergeWith(view.enterClick)
            .doOnNext { view.showLoading() }

        val credentials = Observables.combineToPair(login, password).publish()

        addDisposable(
            credentials.filter { areCredentialsFilled(it) }.map { Unit }
                .bind(view.loginEnable)
        )

        // startWith(Unit) disables the button at attach time, before credentials emits anything.
        addDisposable(
            credentials.filter { !areCredentialsFilled(it) }.map { Unit }
                .startWith(Unit)
                .bind(view.loginDisable)
        )

        // withLatestFrom pairs each click with the most recent credentials, and switchMap drops
        // any earlier request still in flight, so only the newest result reaches the view.
        val signInResult = loginClick.withLatestFrom(credentials) { _, (login, password) ->
            login to password
        }.switchMap { (login, password) ->
            loginInteractor.login(LoginRequest(username = login, password = password))
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
        }
            .doOnNext { view.hideLoading() }
            .share()

        // On success, the saved login and password are cleared first, then the contract-signed
        // check decides what loginSuccess receives.
        addDisposable(
            signInResult
                .getResponse()
                .doOnNext { loginInteractor.clearLoginAndPassword() }
                .flatMap { profileInteractor.isWorkerContractSigned() }
                .bind(view.loginSuccess)
        )

        addDisposable(
            signInResult.getError()
                .bind(view.loginFailure)
        )

        // connect is called after every credentials subscriber above, so none of them misses the
        // first pair.
        addDisposable(credentials.connect())

        addDisposable(
            view.forgotPasswordClick
                .bind(view.showForgotPassword)
        )
    }
}
