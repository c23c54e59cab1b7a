/*
 * Registers injection for ChatActivity. Its subcomponent builder is bound into the class-keyed
 * injector map that dagger.android reads. Bindings come from ChatActivityModule and live in an
 * @ActivityScope subcomponent, which is created once per injected activity.
 */
package com.talvomex.worker.di.module;

import android.app.Activity;

import com.talvomex.worker.di.module.chat.ChatActivityModule;
import com.talvomex.worker.di.scope.ActivityScope;
import com.talvomex.worker.ui.chat.ChatActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModule_BindChatActivity.ChatActivitySubcomponent.class)
public abstract class ActivitiesModule_BindChatActivity {
  private ActivitiesModule_BindChatActivity() {}

  /**
   * The map key must be ChatActivity.class exactly, because lookup uses the runtime class of the
   * activity being injected.
   */
  @Binds
  @IntoMap
  @ActivityKey(ChatActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ChatActivitySubcomponent.Builder builder);

  @Subcomponent(modules = ChatActivityModule.class)
  @ActivityScope
  public interface ChatActivitySubcomponent extends AndroidInjector<ChatActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChatActivity> {}
  }
}
