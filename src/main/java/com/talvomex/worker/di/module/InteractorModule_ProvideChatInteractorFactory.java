/*
 * Builds a ChatInteractor on demand by pulling a LocalBroadcastManager, ChatRepository,
 * ProfileRepository and FileStorage from their providers and passing them, in that order, to the
 * module's provideChatInteractor. The public constructor and the static create take the same
 * arguments and only store them. After that only get is used, and each call repeats the whole
 * lookup rather than reusing an earlier result.
 */
package com.talvomex.worker.di.module;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talvomex.worker.data.repository.ChatRepository;
import com.talvomex.worker.data.repository.FileStorage;
import com.talvomex.worker.data.repository.ProfileRepository;
import com.talvomex.worker.domain.interactor.chat.ChatInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideChatInteractorFactory implements Factory<ChatInteractor> {
  private final InteractorModule module;

  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<FileStorage> fileStorageProvider;

  /**
   * The four providers are stored as given and not called here, so nothing they supply is resolved
   * until the first get.
   */
  public InteractorModule_ProvideChatInteractorFactory(InteractorModule module,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<ChatRepository> chatRepositoryProvider, Provider<ProfileRepository> profileRepositoryProvider,
      Provider<FileStorage> fileStorageProvider) {
    this.module = module;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.fileStorageProvider = fileStorageProvider;
  }

  @Override
  public ChatInteractor get() {
    // The argument order must match provideChatInteractor's parameter list because the four types
    // differ. The providers are called left to right before the module runs. A null interactor
    // ends in a NullPointerException carrying the message below, so get never returns null.
    return Preconditions.checkNotNull(
        module.provideChatInteractor(broadcastManagerProvider.get(), chatRepositoryProvider.get(), profileRepositoryProvider.get(), fileStorageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatInteractor> create(InteractorModule module,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<ChatRepository> chatRepositoryProvider, Provider<ProfileRepository> profileRepositoryProvider,
      Provider<FileStorage> fileStorageProvider) {
    return new InteractorModule_ProvideChatInteractorFactory(module, broadcastManagerProvider,
        chatRepositoryProvider, profileRepositoryProvider, fileStorageProvider);
  }
}
