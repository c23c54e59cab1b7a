/*
 * Supplies the box list wrapped in BoxesResponse, where Success carries the boxes and Failure
 * carries the error.
 */
package com.talvomex.worker.domain.interactor

import com.talvomex.worker.domain.entity.BoxDTO
import io.reactivex.Observable

interface BoxesInteractor {

    fun getBoxes(): Observable<BoxesResponse>

    sealed class BoxesResponse {

       data class Success(val boxes: List<BoxDTO>): BoxesResponse()
       data class Failure(val cause: Throwable): BoxesResponse()

   }

    class Impl: BoxesInteractor {

        /**
         * Builds 100 boxes locally, with both first fields set from "1" through "100", and emits
         * one Success; this Impl makes no request and never emits Failure.
         */
        override fun getBoxes(): Observable<BoxesResponse> {
            val list = mutableListOf<BoxDTO>()
            for (i in 1..100) {
                list.add(BoxDTO(i.toString(), i.toString(), "1234567"))
            }

            return Observable.just(BoxesResponse.Success(list))
        }

    }

}
