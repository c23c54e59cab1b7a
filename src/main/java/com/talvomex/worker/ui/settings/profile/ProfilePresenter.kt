/*
 * Drives the worker profile settings screen: on attach it loads the profile asynchronously for the
 * name and penalty document link, shows the role label, restores the saved date interval and
 * requests order statistics for it. Choosing a new interval updates the label, saves it through
 * the interactor and requests the statistics again. The fields from and to hold the displayed
 * interval as calendar-format strings and url holds the penalties link. The interval must be
 * restored before the first statistics request, because that request reads from and to.
 */
package com.talvomex.worker.ui.settings.profile

import com.talvomex.worker.R
import com.talvomex.worker.data.system.ResourceManager
import com.talvomex.worker.data.system.SchedulersProvider
import com.talvomex.worker.domain.entity.OrderStatistics
import com.talvomex.worker.domain.entity.WorkerRole
import com.talvomex.worker.domain.entity.WorkerStatistics
import com.talvomex.worker.domain.entity.profile.WorkerProfile
import com.talvomex.worker.domain.usecase.ProfileInteractor
import com.talvomex.worker.ui.base.BasePresenter
import com.talvomex.worker.utils.convertDateFromCalendar
import com.talvomex.worker.utils.convertDateToLocalDate
import com.talvomex.worker.utils.formatDateWithoutTime
import com.talvomex.worker.utils.getCurrentDate
import com.talvomex.worker.utils.getEndDateForBackend
import com.talvomex.worker.utils.getStartDateForBackend
import javax.inject.Inject
import org.threeten.bp.LocalDate

/**
 * Statistics load on attach for the saved interval, which is also shown as a label (today when none
 * is saved).
 */
class ProfilePresenter @Inject constructor(
    private val resourceManager: ResourceManager,
    private val profileInteractor: ProfileInteractor,
    private val schedulersProvider: SchedulersProvider
) : BasePresenter<ProfileView>() {

    /**
     * Assigned only when the company's offer map contains the penalties key; until then getUrl
     * falls back to an empty string.
     */
    private var url: String? = null
    /**
     * Always assigned together with to by setInterval, and equal to it when a single day is
     * selected.
     */
    private var from: String? = null
    private var to: String? = null

    override fun attach(view: ProfileView) {
        super.attach(view)
        getProfile()
        getRole()
        // Every branch of getInterval ends in setInterval, falling back to today, so from and to
        // are non-null by the next line.
        getInterval()

        // Statistics are fetched for the interval getInterval restored.
        getStatistics(getStartDateForBackend(convertDateFromCalendar(from!!)), getEndDateForBackend(convertDateFromCalendar(to!!)))
    }

    fun onPenaltiesInfoClick() {
        view?.toPenaltiesDocs(getDocsTitle(), getUrl())
    }

    /**
     * A null or empty end date means a single day. For example, from "X" and to "" label the
     * interval "X – X", save the pair (X, X) and request statistics from the start to the end of
     * X.
     */
    fun onIntervalSelected(from: String, to: String?) {
        if (to.isNullOrEmpty()) {
            setInterval(from, from)
            saveInterval(from, from)

            val date = convertDateFromCalendar(from)
            getStatistics(getStartDateForBackend(date), getEndDateForBackend(date))
        } else {
            setInterval(from, to)
            saveInterval(from, to)

            val dateFrom = convertDateFromCalendar(from)
            val dateTo = convertDateFromCalendar(to)
            getStatistics(getStartDateForBackend(dateFrom), getEndDateForBackend(dateTo))
        }
    }

    /**
     * Parses the stored calendar string into a date and then a LocalDate, giving null before any
     * interval is set.
     */
    fun getDateFrom(): LocalDate? {
        return if (from != null) {
            val from = from!!
            convertDateToLocalDate(convertDateFromCalendar(from))
        } else {
            null
        }
    }

    // A single-day interval has no separate end date
    fun getDateTo(): LocalDate? {
        // The comparison is between the stored strings, so an interval saved as (X, X) yields
        // null.
        return if (to != null && to != from) {
            val to = to!!
            convertDateToLocalDate(convertDateFromCalendar(to))
        } else {
            null
        }
    }

    private fun getRole() {
        val role = profileInteractor.getWorkerRoleFromDao()
        // Any role other than courier or hybrid gets the empty string resource.
        val roleString = when (role) {
            WorkerRole.COURIER -> resourceManager.getString(R.string.worker_role_courier)
            WorkerRole.HYBRID -> resourceManager.getString(R.string.worker_role_hybrid_official)
            else -> resourceManager.getString(R.string.empty)
        }
        view?.setRole(roleString)
    }

    /**
     * The loading indicator shows on subscribe and hides after success or error. On error the view
     * gets a no-data message and the previous list is left as it was.
     */
    private fun getStatistics(from: String, to: String) {
        val disposable = profileInteractor.getWorkerStatistics(from, to)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribe(
                { statistics -> handleSuccess(statistics) },
                { view?.showNoDataMessage() }
            )

        // Kept in the presenter's disposables, so each interval change adds another subscription.
        addDisposable(disposable)
    }

    private fun getProfile() {
        val disposable = profileInteractor.getFullWorkerProfile()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribe(
                { profile -> handleSuccess(profile) },
                { hidePenaltiesLayout() }
            )

        addDisposable(disposable)
    }

    /**
     * Builds two rows: chain orders, and the remaining orders as ordersCount minus
     * ordersInChainCount. For example, 10 orders with 3 in chains give rows of 3 and 7. Null
     * statistics send an empty list.
     */
    private fun handleSuccess(workerStatistics: WorkerStatistics?) {
        val data: MutableList<OrderStatistics> = mutableListOf()

        workerStatistics?.let {
            data.add(
                OrderStatistics(
                    resourceManager.getString(R.string.fragment_profile_text_chain_order),
                    it.ordersInChainCount
                )
            )

            data.add(
                OrderStatistics(
                    resourceManager.getString(R.string.fragment_profile_text_order),
                    workerStatistics.ordersCount - workerStatistics.ordersInChainCount
                )
            )
        }

        view?.setData(data)
    }

    /**
     * The WorkerProfile overload: the docs are handled before the name.
     */
    private fun handleSuccess(workerProfile: WorkerProfile) {
        handleDocs(workerProfile)
        handleProfile(workerProfile)
    }

    /**
     * Prefers first and last name joined by a newline resource, falls back to the plain name, and
     * leaves the view's name unchanged when both are missing.
     */
    private fun handleProfile(workerProfile: WorkerProfile) {
        val fullName = workerProfile.fullName
        if (fullName != null) {
            val nameAndSurname =
                fullName.firstName + resourceManager.getString(R.string.unicode_new_line) +
                        fullName.lastName
            view?.setName(nameAndSurname)
        } else if (!workerProfile.name.isNullOrEmpty()) {
            view?.setName(workerProfile.name!!)
        }
    }

    /**
     * A missing company, a null offer map or an empty offer map hides the penalties section.
     * Otherwise the whole map is stored in the interactor before the penalties key is checked.
     */
    private fun handleDocs(response: WorkerProfile) {
        val contracts = response.company?.offerUrls
        if (contracts.isNullOrEmpty()) {
            hidePenaltiesLayout()
        } else {
            profileInteractor.setContracts(contracts)
            checkPenaltiesDocs(contracts)
        }
    }

    private fun checkPenaltiesDocs(response: Map<String, String>?) {
        // The lookup key comes from a string resource, so it must match the offer map's keys
        // exactly.
        val key = resourceManager.getString(R.string.contract_acceptance_fragment_text_penalties_en)
        if (response?.containsKey(key) == true) {
            url = response?.getValue(key)
        } else {
            hidePenaltiesLayout()
        }
    }

    private fun hidePenaltiesLayout() {
        view?.hidePenaltiesLayout()
    }

    private fun saveInterval(from: String, to: String) {
        profileInteractor.setSelectedInterval(Pair(from, to))
    }

    /**
     * A saved pair with both values restores a range, a pair with only the first value restores a
     * single day, and anything else falls back to today.
     */
    private fun getInterval() {
        val interval = profileInteractor.getSelectedInterval()
        if (!interval.first.isNullOrEmpty() && !interval.second.isNullOrEmpty()) {
            setInterval(interval.first!!, interval.second!!)
        } else if (!interval.first.isNullOrEmpty()) {
            setInterval(interval.first!!, interval.first!!)
        } else {
            setCurrentDate()
        }
    }

    private fun setCurrentDate() {
        val date = formatDateWithoutTime(getCurrentDate())
        setInterval(date, date)
    }

    /**
     * The label is built as "from, dash resource, to" with spaces between them.
     */
    private fun setInterval(from: String, to: String) {
        this.from = from
        this.to = to

        view?.setInterval("$from ${resourceManager.getString(R.string.dash)} $to")
    }

    private fun getDocsTitle(): String {
        return resourceManager.getString(R.string.contract_acceptance_fragment_text_penalties)
    }

    /**
     * Gives the empty string resource when no penalties link was found in the profile.
     */
    private fun getUrl(): String {
        return this.url ?: resourceManager.getString(R.string.empty)
    }
}
