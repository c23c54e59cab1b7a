/*
 * Declares the navigation requests that SettingsActivity carries out for its screens.
 */
package com.talvomex.worker.ui.settings

interface SettingsRouter {

    fun navigateToForm()

    fun navigateToPenaltiesDocs(title: String, text: String)
}
