/*
 * Supplies ChatPresenter by passing the ChatInteractor from its provider to
 * ChatActivityModule.provideChatPresenter, and it refuses a null presenter.
 */
package com.talvomex.worker.di.module.chat;

import com.talvomex.worker.domain.interactor.chat.ChatInteractor;
import com.talvomex.worker.ui.chat.ChatPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatActivityModule_ProvideChatPresenterFactory implements Factory<ChatPresenter> {
  private final ChatActivityModule module;

  private final Provider<ChatInteractor> chatInteractorProvider;

  public ChatActivityModule_ProvideChatPresenterFactory(
      ChatActivityModule module, Provider<ChatInteractor> chatInteractorProvider) {
    this.module = module;
    this.chatInteractorProvider = chatInteractorProvider;
  }

  @Override
  public ChatPresenter get() {
    // The interactor is fetched only when a presenter is requested. If the module returns null, a
    // NullPointerException carrying the message below is thrown.
    return Preconditions.checkNotNull(
        module.provideChatPresenter(chatInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory typed as the Factory interface.
   */
  public static Factory<ChatPresenter> create(
      ChatActivityModule module, Provider<ChatInteractor> chatInteractorProvider) {
    return new ChatActivityModule_ProvideChatPresenterFactory(module, chatInteractorProvider);
  }
}
