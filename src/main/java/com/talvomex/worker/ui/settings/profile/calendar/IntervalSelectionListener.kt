package com.talvomex.worker.ui.settings.profile.calendar

/** Interface to listen for changes in the date selection **/
interface IntervalSelectionListener {

   /** Callback when the from-to selection changes **/
   fun onIntervalSelected(from: String, to: String)
}
