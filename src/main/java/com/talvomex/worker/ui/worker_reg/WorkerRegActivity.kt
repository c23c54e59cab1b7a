/*
 * Hosts a web registration form in a WebView and turns a message from the page into a native
 * success dialog. Callers launch it through start, which puts the page address in the intent.
 * onCreate loads that page and, after each finished load, injects a script that routes
 * window.__deviceIntegrationPush calls to the JavaScriptInterface bridge. When the bridge receives
 * the success string, it shows a dialog that cannot be cancelled, and its OK button closes the
 * activity.
 */
package com.talvomex.worker.ui.worker_reg

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.ContentLoadingProgressBar

import com.talvomex.worker.BuildConfig
import com.talvomex.worker.R
import com.talvomex.worker.utils.makeToast

import timber.log.Timber

class WorkerRegActivity : AppCompatActivity() {
    companion object {
        const val URL_KEY = "url_key"
        const val PROD_URL = "https://staff-portal.example/worker-registration"
        const val DEBUG_URL = "http://test.staff-portal.example/worker-registration"

        fun start(activity: AppCompatActivity) {
            val intent = Intent(activity, WorkerRegActivity::class.java)

            // The qa build type gets the test address, and every other build type gets the
            // production one.
            if (BuildConfig.BUILD_TYPE == "qa") {
                intent.putExtra(URL_KEY, DEBUG_URL)
            } else {
                intent.putExtra(URL_KEY, PROD_URL)
            }
            activity.startActivity(intent)
        }

    }

    private lateinit var progressBar: ContentLoadingProgressBar
    private lateinit var webView: WebView

    /**
     * This is the name the bridge is exposed under to page scripts, so the injected script,
     * addJavascriptInterface and removeJavascriptInterface must all use this same value.
     */
    val JAVASCRIPT_OBJ = "JAVASCRIPT_OBJ"
    val JAVASCRIPT_RESULT_SUCCESS = "registrationSuccess"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)

        // Expects URL_KEY in the intent, which start always sets.
        val link: String = intent.getStringExtra(URL_KEY)


        progressBar = findViewById(R.id.pb)
        webView = findViewById(R.id.webView)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        webView.loadUrl(link)

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                progressBar.visibility = View.GONE
                progressBar.isIndeterminate = false
                webView.visibility = View.VISIBLE
                // This runs after each page load, so every page the WebView navigates to gets the
                // push hook defined again.
                webView.loadUrl("javascript: window.__deviceIntegrationPush = function(message) { $JAVASCRIPT_OBJ.textFromWeb(message) }")
            }

            override fun onReceivedError(
                view: WebView,
                errorCode: Int,
                description: String,
                failingUrl: String
            ) {
                makeToast("Ошибка загрузки данных...")
            }
        }
        webView.addJavascriptInterface(JavaScriptInterface(), JAVASCRIPT_OBJ)
    }


    /**
     * Back steps through the page history first and leaves the activity only when there is none.
     */
    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack()
        else super.onBackPressed()
    }

    override fun onDestroy() {
        webView.removeJavascriptInterface(JAVASCRIPT_OBJ)
        super.onDestroy()
    }

    private fun showSuccessRegMsg() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.reg_title))
            .setMessage(getString(R.string.reg_msg))
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { di, i ->
                finish()
            }

        val alert = builder.create()
        alert.show()
    }

    private inner class JavaScriptInterface {
        /**
         * WebView calls this on a background thread, so the dialog is posted with runOnUiThread.
         * Any message other than the exact success string is only logged.
         */
        @JavascriptInterface
        fun textFromWeb(fromWeb: String) {
            Timber.e(fromWeb)
            if (fromWeb == JAVASCRIPT_RESULT_SUCCESS) {
                runOnUiThread { showSuccessRegMsg() }
            }
        }
    }
}
