/*
 * Builds the ChatRepository from a ChatApi and a SchedulersProvider by delegating to the
 * repository module. Both inputs are obtained from their providers at the moment a repository is
 * requested.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.data.api.ChatApi;
import com.talvomex.worker.data.repository.ChatRepository;
import com.talvomex.worker.data.system.SchedulersProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideChatRepositoryFactory implements Factory<ChatRepository> {
  private final RepositoryModule module;
  private final Provider<ChatApi> chatApiProvider;
  private final Provider<SchedulersProvider> schedulersProvider;

  public RepositoryModule_ProvideChatRepositoryFactory(RepositoryModule module,
      Provider<ChatApi> chatApiProvider, Provider<SchedulersProvider> schedulersProvider) {
    this.module = module;
    this.chatApiProvider = chatApiProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ChatRepository get() {
    // No memoization exists in this class, so two get() calls mean two module calls. A null
    // repository causes NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideChatRepository(chatApiProvider.get(), schedulersProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, typed as Factory.
   */
  public static Factory<ChatRepository> create(RepositoryModule module,
      Provider<ChatApi> chatApiProvider, Provider<SchedulersProvider> schedulersProvider) {
    return new RepositoryModule_ProvideChatRepositoryFactory(module, chatApiProvider, schedulersProvider);
  }
}
