/*
 * Navigation actions for the product card screen, each implemented by ProductCardActivity.
 */
package com.talvomex.worker.ui.product_card

interface ProductCardRouter {

	fun toCamera()

	fun toDescriptionInaccuracy()

	fun toProductDescription()

	fun toAttachedPhoto()

	fun closeProductCard()

	fun toBack()

	fun finishWithResultOK()

}
