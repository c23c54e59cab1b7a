/*
 * Loads the contract titles and texts, turns them into localized names for the view, and signs the
 * contracts when the user confirms. Attach triggers getContracts. An empty or failed result falls
 * back to the full worker profile, whose company offer map is stored through the interactor and
 * fed into the same mapping. The contracts map and the contractNames list are shared state:
 * mapCompany fills both, and clickedContract reads a name by adapter position and then its text by
 * that name.
 */
package com.talvomex.worker.ui.login.contract.acceptance

import android.accounts.NetworkErrorException
import com.talvomex.worker.R
import com.talvomex.worker.data.system.ResourceManager
import com.talvomex.worker.data.system.SchedulersProvider
import com.talvomex.worker.domain.entity.profile.WorkerProfile
import com.talvomex.worker.domain.usecase.ProfileInteractor
import com.talvomex.worker.ui.base.BasePresenter
import retrofit2.HttpException
import java.net.HttpURLConnection

class ContractAcceptancePresenter(
    private val profileInteractor: ProfileInteractor,
    private val schedulersProvider: SchedulersProvider,
    private val resourceManager: ResourceManager
) : BasePresenter<ContractAcceptanceView>() {

    /**
     * Maps a localized display name to the contract text; contractNames keeps the order shown in
     * the list.
     */
    private val contracts = hashMapOf<String, String>()
    private val contractNames = mutableListOf<String>()

    override fun attach(view: ContractAcceptanceView) {
        super.attach(view)
        getContracts()
    }

    fun clickedContract(position: Int) {
        // Position indexes contractNames, the same list passed to setContracts. A name with no
        // stored text falls back to the R.string.empty resource.
        val text = if (contracts[contractNames[position]] != null) {
            contracts[contractNames[position]].toString()
        } else {
            resourceManager.getString(R.string.empty)
        }
        view?.toContract(contractNames[position], text)
    }

    fun clickedConfirmButton() {
        // On subscribe, loading shows and the button is disabled. On success the sign state is
        // stored as true and the view goes to splash, so the button stays disabled.
        val disposable = profileInteractor.signWorkerContracts()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .doOnSubscribe {
                view?.showLoading()
                view?.enableConfirmButton(false)
            }
            .doAfterTerminate {
                view?.hideLoading()
            }
            .subscribe({
                profileInteractor.setWorkerContractSignState(true)
                view?.toSplash()
            }, { throwable ->
                var errorMessage = throwable.toString()
                if (throwable is NetworkErrorException) {
                    errorMessage = '\n'.toString() + resourceManager.getString(R.string.network_error)
                }
                view?.let {
                    it.showError(
                        String.format(
                            resourceManager.getString(R.string.contract_acceptance_fragment_message_error),
                            errorMessage
                        )
                    )
                }
                view?.enableConfirmButton(true)
                // A 400 or 401 reply from the signing call sends the user to login after the error
                // is shown.
                if (throwable is HttpException) {
                    if (throwable.code() == HttpURLConnection.HTTP_BAD_REQUEST || throwable.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        view?.toLogin()
                    }
                }
            })
        addDisposable(disposable)
    }

    private fun getContracts() {
        val disposable = profileInteractor.getContracts()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .doOnSubscribe {
                view?.showLoading()
            }
            .doAfterTerminate {
                view?.hideLoading()
            }
            .subscribe({ contractMap ->
                if (contractMap.isEmpty()) {
                    getProfile()
                } else {
                    handleSuccess(contractMap)
                }
            }, {
                getProfile()
            })
        addDisposable(disposable)
    }

    private fun getProfile() {
        val disposable = profileInteractor.getFullWorkerProfile()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .doOnSubscribe {
                view?.showLoading()
            }
            .doAfterTerminate {
                view?.hideLoading()
            }
            .subscribe({ workerProfile ->
                handleSuccess(workerProfile)
            }, {
                // Errors without a message are dropped here without showing anything.
                it.message?.let { message ->
                    view?.showError(message)
                }
            })
        addDisposable(disposable)
    }

    private fun handleSuccess(workerProfile: WorkerProfile) {
        val contracts = workerProfile.company?.offerUrls
        // A profile with no company or no offer map shows the not-loading error and leaves the
        // list unchanged.
        if (contracts.isNullOrEmpty()) {
            view?.let {
                it.showError(resourceManager.getString(R.string.contract_acceptance_fragment_text_contracts_not_loading))
            }
        } else {
            profileInteractor.setContracts(contracts)
            handleSuccess(contracts)
        }
    }

    private fun handleSuccess(contractMap: Map<String, String>) {
        mapCompany(contractMap)
        view?.setContracts(contractNames)
    }

    private fun mapCompany(contractMap: Map<String, String>) {
        // Names are rebuilt on each call. Only titles equal to one of the three English resource
        // strings are kept, renamed to their localized resource. For example, {penalties_en title
        // → A, unknown title → B} gives contractNames [localized penalties] and
        // contracts[localized penalties] = A, and clickedContract(0) then opens it with A.
        contractNames.clear()
        if (contractMap.isNotEmpty()) {
            contractMap.forEach { (title, text) ->
                when {
                    title == resourceManager.getString(R.string.contract_acceptance_fragment_text_penalties_en) -> {
                        val key = resourceManager.getString(R.string.contract_acceptance_fragment_text_penalties)
                        contracts[key] = text
                        contractNames.add(key)
                    }
                    title == resourceManager.getString(R.string.contract_acceptance_fragment_text_contract_en) -> {
                        val key = resourceManager.getString(R.string.contract_acceptance_fragment_text_contract)
                        contracts[key] = text
                        contractNames.add(key)
                    }
                    title == resourceManager.getString(R.string.contract_acceptance_fragment_text_personal_data_en) -> {
                        val key = resourceManager.getString(R.string.contract_acceptance_fragment_text_personal_data)
                        contracts[key] = text
                        contractNames.add(key)
                    }
                }
            }
        }
    }
}
