/*
 * Stores a DBFlow row keyed by id that holds a send flag, two weight fields and a time string.
 */
package com.talvomex.worker.data.persistence.db

import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.structure.BaseModel

@Table(database = AppDatabase::class)
class SendInfo : BaseModel() {
	@Column
	@PrimaryKey
	var id: String = ""
	@Column
	var successSend: Boolean = false
	@Column
	var weightProduct: Boolean = false
	@Column
	var weightRefinement: Float = 0f
	@Column
	var time: String = ""
	/**
	 * The output leaves out time.
	 */
	override fun toString(): String {
		return "SendInfo(id='$id', successSend=$successSend, weightProduct=$weightProduct, weightRefinement=$weightRefinement)"
	}
}
