/*
 * Supplies the details a worker needs when handing an order to a client, read from local pack
 * storages and the profile repository. Every property is a computed getter, so each read goes back
 * to storage and shows what is stored at that moment, with nothing cached. The address, door,
 * recipient, comment and ETA fields come from the hybrid pack storage, while the order number,
 * agent flag and arrival time come from the current pack storage.
 */
package com.talvomex.worker.domain.interactor

import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage
import com.talvomex.worker.data.persistence.prefs.HybridPackStorage
import com.talvomex.worker.data.repository.ProfileRepository
import com.talvomex.worker.domain.entity.WorkerRole
import com.talvomex.worker.domain.mapper.ArrivalTimeMapper
import javax.inject.Inject

interface HybridTransferToClientInteractor {
    val isHybridRole: Boolean
    val isAgentScheme: Boolean
    val entrance: String
    val floor: String
    val apartments: String
    val doorPhone: String
    val arrivalTime: String
    val orderNumber: String
    val orderEta: String
    val recipientName: String
    val clientAddress: String
    val deliveryComment: String
    val orderComment: String
    val recipientPhone: String


    class Impl @Inject constructor(
        private val hybridPackStorage: HybridPackStorage,
        private val currentPackStorage: CurrentPackStorage,
        private val profileRepository: ProfileRepository,
        private val arrivalTimeMapper: ArrivalTimeMapper
    ) : HybridTransferToClientInteractor {
        /**
         * True only when the role read from the profile DAO is HYBRID; any other stored role gives
         * false.
         */
        override val isHybridRole: Boolean
            get() = profileRepository.getWorkerRoleFromDao() == WorkerRole.HYBRID

        override val isAgentScheme: Boolean
            get() = currentPackStorage.isAgentSheme()

        override val entrance: String
            get() = hybridPackStorage.getEntrance()

        override val floor: String
            get() = hybridPackStorage.getFloor()

        override val apartments: String
            get() = hybridPackStorage.getApartments()

        override val doorPhone: String
            get() = hybridPackStorage.getDoorPhone()

        /**
         * The arrival time comes from the current pack's delivery info through the mapper, whereas
         * clientAddress below reads delivery info from the hybrid storage.
         */
        override val arrivalTime: String
            get() = arrivalTimeMapper.getArrivalTime(currentPackStorage.getDeliveryInfo())

        override val orderNumber: String
            get() = currentPackStorage.getOrderNumber()

        override val orderEta: String
            get() = convertETA(hybridPackStorage.getEta())

        override val recipientName: String
            get() = hybridPackStorage.getRecipientName()

        override val clientAddress: String
            get() = hybridPackStorage.getDeliveryInfo()

        override val deliveryComment: String
            get() = hybridPackStorage.getDeliveryComment()

        override val orderComment: String
            get() = hybridPackStorage.getOrderComment()

        override val recipientPhone: String
            get() = hybridPackStorage.getRecipientPhone()

        /**
         * Uses integer division by 60 on the stored ETA; for example "150" gives 150 / 60 = 2, so
         * "2 мин". Zero or a negative value keeps the placeholder text. Text that is not an
         * integer makes toInt throw NumberFormatException, which reaches whoever reads orderEta.
         */
        private fun convertETA(duration: String): String {
            var result = "Нет данных"
            if (duration.toInt() > 0) {
                result = "${duration.toInt() / 60} мин"
            }
            return result
        }
    }


}
