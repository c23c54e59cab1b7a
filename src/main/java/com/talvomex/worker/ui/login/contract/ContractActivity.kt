/*
 * Hosts the contract screens in one container. On first creation it adds the acceptance fragment.
 * That fragment calls back through ContractRouter to open a contract's details or to leave for the
 * splash or login screen. The details screen replaces acceptance on the back stack, so Back
 * returns to the list.
 */
package com.talvomex.worker.ui.login.contract

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import com.talvomex.worker.R
import com.talvomex.worker.ui.login.LoginActivity
import com.talvomex.worker.ui.login.contract.acceptance.ContractAcceptanceFragment
import com.talvomex.worker.ui.login.contract.details.ContractDetailsFragment
import com.talvomex.worker.ui.splash.SplashScreenActivity
import com.talvomex.worker.utils.addFragmentWithCustomAnimation
import dagger.android.support.DaggerAppCompatActivity

class ContractActivity : DaggerAppCompatActivity(), ContractRouter {
    companion object {
        fun buildIntent(context: Context) = Intent(context, ContractActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contract)
        // The fragment manager restores fragments after recreation, so adding the acceptance
        // fragment again would put a second copy in the container.
        if (savedInstanceState == null) {
            toContractAcceptance()
        }
    }

    override fun toContractDetails(title: String, text: String) {
        // Replaces rather than adds and records the step on the back stack, so Back pops the
        // details and brings acceptance back.
        supportFragmentManager.beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .addToBackStack(null)
            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
            .replace(R.id.flContainer, ContractDetailsFragment.newInstance(title, text)).commit()

    }

    override fun toContractAcceptance() {
            addFragmentWithCustomAnimation(
                this,
                ContractAcceptanceFragment.newInstance(),
                R.id.flContainer,
                R.anim.fade_in,
                R.anim.fade_out
            )
    }

    override fun toSplash() {
        startActivity(SplashScreenActivity.startIntent(this))
    }

    override fun toLogin() {
        startActivity(LoginActivity.startIntent(this))
    }
}
