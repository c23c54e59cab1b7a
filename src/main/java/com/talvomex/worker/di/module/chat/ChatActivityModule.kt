/*
 * Dagger module that builds the chat screen's presenter once per activity scope, handing it the
 * chat interactor and the Android main-thread scheduler.
 */
package com.talvomex.worker.di.module.chat

import com.talvomex.worker.di.scope.ActivityScope
import com.talvomex.worker.domain.interactor.chat.ChatInteractor
import com.talvomex.worker.ui.chat.ChatPresenter

import dagger.Module
import dagger.Provides

import io.reactivex.android.schedulers.AndroidSchedulers

@Module
class ChatActivityModule {

    @ActivityScope
    @Provides
    fun provideChatPresenter(chatInteractor: ChatInteractor): ChatPresenter {
        return ChatPresenter(chatInteractor, AndroidSchedulers.mainThread())
    }
}
