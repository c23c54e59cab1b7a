/*
 * Hosts the settings screens in a single container and switches between them. On creation it picks
 * the first screen from the worker role passed in the launch intent. Later requests through the
 * router methods put a new screen over the current one and record it on the back stack, so Back
 * returns to the screen shown before.
 */
package com.talvomex.worker.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.talvomex.worker.R
import com.talvomex.worker.domain.entity.WorkerRole
import com.talvomex.worker.ui.login.contract.details.ContractDetailsFragment
import com.talvomex.worker.ui.settings.form.FormFragment
import com.talvomex.worker.ui.settings.profile.ProfileFragment
import com.talvomex.worker.utils.addFragmentWithCustomAnimation
import dagger.android.support.DaggerAppCompatActivity

class SettingsActivity : DaggerAppCompatActivity(),  SettingsRouter {

    companion object {
        /**
         * Builds an explicit intent that carries the role as a Serializable extra and starts the
         * activity; checkRole reads it back under the same key.
         */
        fun startIntent(context: Context, role: WorkerRole) {
            val intent = Intent(context, SettingsActivity::class.java).apply {
                putExtra(EXTRA_WORKER_ROLE, role)
            }
            context.startActivity(intent)
        }

        const val EXTRA_WORKER_ROLE = "extra_worker_role"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_settings)

        checkRole()
    }

    override fun navigateToForm() {
        addFragment(FormFragment.newInstance())
    }

    override fun navigateToPenaltiesDocs(title: String, text: String) {
        addFragment(ContractDetailsFragment.newInstance(title, text))
    }

    /**
     * Opens the form for PACKER and when the extra is absent or not a WorkerRole; any other role
     * opens the profile.
     */
    fun checkRole() {
        if( intent.getSerializableExtra(EXTRA_WORKER_ROLE) is WorkerRole) {
            when(intent.getSerializableExtra(EXTRA_WORKER_ROLE) as WorkerRole) {
                WorkerRole.PACKER -> showFragment(FormFragment.newInstance())
                else -> showFragment(ProfileFragment.newInstance())
            }
        } else {
            showFragment(FormFragment.newInstance())
        }
    }

    /**
     * Swaps the container's content in one transaction with a fade and adds it to the back stack;
     * the custom animations are set before replace because they only apply to operations added
     * after them.
     */
    private fun addFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
                ?.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                ?.addToBackStack(null)
                ?.setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                ?.replace(R.id.flContainer, fragment)
                ?.commit()
    }

    private fun showFragment(fragment: Fragment) {
        addFragmentWithCustomAnimation(fragment, R.id.flContainer, R.anim.fade_in, R.anim.fade_out)
    }

}
