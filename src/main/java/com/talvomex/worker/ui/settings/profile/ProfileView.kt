/*
 * Lets the profile presenter set the name, role, interval label and statistics rows, hide the
 * penalties section, show no-data state and open penalty documents.
 */
package com.talvomex.worker.ui.settings.profile

import com.talvomex.worker.domain.entity.OrderStatistics
import com.talvomex.worker.ui.base.LoadableMvpView

interface ProfileView : LoadableMvpView {
    fun hidePenaltiesLayout()
    fun setData(statistics: List<OrderStatistics>)
    fun setInterval(interval: String)
    fun setName(name: String)
    fun setRole(roleName: String)
    fun showNoDataMessage()
    fun toPenaltiesDocs(title: String, text: String)
}
