/*
 * Provides the member-injection route for ScanerForQRFragment. The multibound map links its class
 * to this builder, and the resulting child graph uses ScanerForQRModule.
 */
package com.talvomex.worker.di.module.pack;

import androidx.fragment.app.Fragment;

import com.talvomex.worker.di.scope.ScreenScope;
import com.talvomex.worker.ui.pack.scaner_for_qr_voucher.ScanerForQRFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PackActivityModule_ProvideScanerForQRFragment
        .ScanerForQRFragmentSubcomponent.class)
public abstract class PackActivityModule_ProvideScanerForQRFragment {

    private PackActivityModule_ProvideScanerForQRFragment() {
    }

    /**
     * Removing this binding leaves the fragment without a registered factory, so its injection
     * would fail.
     */
    @Binds
    @IntoMap
    @FragmentKey(ScanerForQRFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            ScanerForQRFragmentSubcomponent.Builder builder);

    /**
     * ScreenScope bindings here are created at most once per child component.
     */
    @ScreenScope
    @Subcomponent(modules = {
            ScanerForQRModule.class
    })
    public interface ScanerForQRFragmentSubcomponent extends AndroidInjector<ScanerForQRFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ScanerForQRFragment> {
        }
    }
}
