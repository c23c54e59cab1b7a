/*
 * Binds the app's preference-backed storages as singletons in the Dagger graph. Most are built on
 * the shared PreferencesManager, and those that serialize objects also take Gson. A few wrap a
 * further DAO or cache: the replacement-reasons DAO, the photo-proof DAO or the selected-interval
 * cache. Because each is @Singleton, it is created once per component, so every consumer reads and
 * writes the same instance.
 */
package com.talvomex.worker.di.module

import com.talvomex.worker.data.persistence.cache.SelectedIntervalCache
import com.talvomex.worker.data.persistence.database.dao.PhotoProofDao
import com.talvomex.worker.data.persistence.database.dao.ReplacementReasonsDao
import com.talvomex.worker.data.persistence.db.ShopGroupInfoDao
import com.talvomex.worker.data.persistence.prefs.CheckinStorage
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage
import com.talvomex.worker.data.persistence.prefs.FcmTokenStorage
import com.talvomex.worker.data.persistence.prefs.HybridPackStorage
import com.talvomex.worker.data.persistence.prefs.LocationStorage
import com.talvomex.worker.data.persistence.prefs.LoyaltyCorpCardStorage
import com.talvomex.worker.data.persistence.prefs.PhotoStorage
import com.talvomex.worker.data.persistence.prefs.ProfileStorage
import com.talvomex.worker.data.persistence.prefs.ReplacementStorage
import com.talvomex.worker.data.persistence.prefs.ScanAllItemsStorage
import com.talvomex.worker.data.persistence.prefs.ScanOneItemStorage
import com.talvomex.worker.data.persistence.prefs.SendInfoDao
import com.talvomex.worker.utils.PreferencesManager
import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class DaoModule {

    @Singleton
    @Provides
    fun providePickupOrderDao(
        prefs: PreferencesManager,
        gson: Gson
    ): CurrentPackStorage {
        return CurrentPackStorage.Impl(prefs, gson)
    }

    @Singleton
    @Provides
    fun provideProfileDao(
        prefs: PreferencesManager,
        gson: Gson,
        selectedIntervalCache: SelectedIntervalCache
    ): ProfileStorage {
        return ProfileStorage.Impl(prefs, gson, selectedIntervalCache)
    }


    @Singleton
    @Provides
    fun provideJobDao(
        prefs: PreferencesManager
    ): CheckinStorage {
        return CheckinStorage.Impl(prefs)
    }

    @Singleton
    @Provides
    fun provideScanedItemDao(
        prefs: PreferencesManager
    ): ScanAllItemsStorage {
        return ScanAllItemsStorage.Impl(prefs)
    }

    @Singleton
    @Provides
    fun provideReplacemenDao(
        prefs: PreferencesManager, replacementReasonsDao: ReplacementReasonsDao
    ): ReplacementStorage {
        // ReplacementStorage combines preferences with the replacement-reasons DAO, so it can only
        // be built when that DAO is bound in the same graph.
        return ReplacementStorage.Impl(prefs, replacementReasonsDao)
    }

    @Singleton
    @Provides
    fun provideScanOneItemDao(
        prefs: PreferencesManager
    ): ScanOneItemStorage {
        return ScanOneItemStorage.Impl(prefs)
    }

    @Singleton
    @Provides
    fun provideSendInfoDao(): SendInfoDao {
        // SendInfoDao and ShopGroupInfoDao take no dependencies, yet @Singleton still keeps one
        // instance each, so any state they hold is shared by every injection site of the
        // component.
        return SendInfoDao.Impl()
    }

    @Singleton
    @Provides
    fun provideFcmTokenStorage(prefs: PreferencesManager): FcmTokenStorage
            = FcmTokenStorage.Impl(prefs)

    @Singleton
    @Provides
    fun providePhotoStorage(prefs: PreferencesManager, gson: Gson, photoProofDao: PhotoProofDao): PhotoStorage {
        // PhotoStorage gets Gson and the photo-proof DAO as well as preferences, so it depends on
        // both the preferences and the database DAO layer.
        return PhotoStorage.Impl(prefs, gson, photoProofDao)
    }

    @Singleton
    @Provides
    fun provideHybridPackDao(prefs: PreferencesManager): HybridPackStorage {
        return HybridPackStorage.Impl(prefs)
    }

    @Singleton
    @Provides
    fun provideLocationDao(prefs: PreferencesManager): LocationStorage {
        return LocationStorage.Impl(prefs)
    }

    @Singleton
    @Provides
    fun provideMetroCorpCardDao(prefs: PreferencesManager): LoyaltyCorpCardStorage {
        return LoyaltyCorpCardStorage.Impl(prefs)
    }

    @Singleton
    @Provides
    fun provideShopGroupInfoDao() : ShopGroupInfoDao {
        return ShopGroupInfoDao.Impl()
    }
}
