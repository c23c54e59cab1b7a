/*
 * Declares an empty class with no members, state or behavior.
 */
package com.talvomex.worker.ui.product_card.attach_photo.adapter

class AttachPhotoVO
