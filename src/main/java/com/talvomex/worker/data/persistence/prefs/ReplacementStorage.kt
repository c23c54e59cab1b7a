/*
 * Keeps replacement reasons in a database through ReplacementReasonsDao and keeps a replacement
 * product id in preferences through PreferencesManager. Reading turns stored rows into domain
 * Reason objects wrapped in ReplacementReasons. Saving turns domain reasons into ReasonEntity rows
 * and then hands back its own input. Both reason calls are built with Single.create, so the DAO
 * runs only when the Single is subscribed, on whatever scheduler the subscriber picks.
 */
package com.talvomex.worker.data.persistence.prefs

import com.talvomex.worker.data.persistence.database.dao.ReplacementReasonsDao
import com.talvomex.worker.data.persistence.database.entities.ReasonEntity
import com.talvomex.worker.domain.entity.Reason
import com.talvomex.worker.domain.entity.ReplacementReasons
import com.talvomex.worker.utils.PreferencesManager

import io.reactivex.Single

interface ReplacementStorage {
    fun getReplacementReasons(): Single<ReplacementReasons>
    fun saveReplacementReasons(reason: ReplacementReasons): Single<ReplacementReasons>
    fun getProductId(): String
    fun putProductId(id: String)

    class Impl(
        val prefs: PreferencesManager,
        val replacementReasonsDao: ReplacementReasonsDao
    ) : ReplacementStorage {
        override fun getReplacementReasons(): Single<ReplacementReasons> {
            return Single.create { emitter ->
                val reasons = replacementReasonsDao.getReasons().map {
                    // Only four fields come from storage; the fifth Reason argument is always null
                    // on the way out.
                    Reason(
                        it.id,
                        it.title,
                        it.photoDescription,
                        it.minPhotosQty,
                        null
                    )
                }

                emitter.onSuccess(ReplacementReasons(reasons))
            }
        }

        override fun saveReplacementReasons(reason: ReplacementReasons): Single<ReplacementReasons> {
            return Single.create { emitter ->
                reason.reasons?.let {
                    // A null or empty list skips the insert, but the Single still succeeds.
                    if (it.isNotEmpty()) {
                        replacementReasonsDao.insertReasons(
                            it.map {
                                ReasonEntity(
                                    it.id,
                                    it.title,
                                    it.photoDescription,
                                    it.minPhotosQty
                                )
                            }
                        )
                    }
                }

                // Emits the same object it was given, not a fresh read from the DAO.
                emitter.onSuccess(reason)
            }
        }

        override fun putProductId(id: String) {
            prefs.set("replacement_product_id", id)
        }

        // Returns an empty string when no id has been stored; the key must match the one in
        // putProductId.
        override fun getProductId() =
            prefs.customPrefs.getString("replacement_product_id", "") as String
    }
}
