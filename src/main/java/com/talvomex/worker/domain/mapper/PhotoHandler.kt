/*
 * Shrinks a photo file in place: compressBitmap decodes the file, resizes the bitmap, encodes it
 * as JPEG at PHOTO_QUALITY and writes the bytes back over the same path. Resizing reduces the
 * dimensions to a lowest-terms ratio with a Euclidean greatest common divisor, looks that ratio up
 * in the Ratio table with the long side first, and caps the long side at the matched entry's
 * limit. Portrait images have their sides swapped before the lookup and swapped back afterwards.
 * Images whose ratio is not in the table are divided by DEFAULT_DIVISOR on both sides.
 */
package com.talvomex.worker.domain.mapper

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

interface PhotoHandler {

    fun compressBitmap(filePath: String)
    /**
     * реализация сжатия bitmap с сохранение его в файл
     */
    class Impl : PhotoHandler {

        // Each entry pairs a landscape ratio with its largest allowed size, long side first.
        // checkSize compares the reduced ratio to these pairs by value.
        enum class Ratio(val ratio : Pair<Int, Int>, val maxSize: Pair<Int, Int>){
            ONE_TO_ONE_RATIO(1 to 1, 1080 to 1080),
            THREE_TO_TWO_RATIO(3 to 2, 1080 to 720),
            FOUR_TO_THREE_RATIO(4 to 3, 1024 to 768),
            SIXTEEN_TO_NINE_RATIO(16 to 9, 1280 to 720)
        }
        companion object {
            val EMPTY_SIZE = 0
            /**
             * Quality passed to JPEG compression on the 0 to 100 scale; it can be changed only
             * inside the class.
             */
            var PHOTO_QUALITY = 50
                private set
            var DEFAULT_DIVISOR = 4
                private set
        }

        override fun compressBitmap(filePath: String) {
            val bmp = BitmapFactory.decodeFile(filePath)
            // The output goes to the source path, so the original image is replaced once the
            // stream is written.
            val writeTo = File(filePath)
            val bStream = ByteArrayOutputStream()
            val resizedImage = getResizedBitmap(bmp)
            resizedImage.compress(Bitmap.CompressFormat.JPEG, PHOTO_QUALITY, bStream)
            val byteArray: ByteArray = bStream.toByteArray()
            val outStream = FileOutputStream(writeTo)
            outStream.write(byteArray)
            outStream.flush()
            outStream.close()

        }
        private fun getResizedBitmap(srcBm: Bitmap): Bitmap {
            val newImageSize = getNewSize(srcBm.width, srcBm.height)
            val scaledImage = Bitmap.createScaledBitmap(srcBm, newImageSize.first, newImageSize.second, false)
            // The decoded source is recycled here, so callers must not touch it after resizing;
            // a photo already within its cap comes back as the source itself and is kept.
            if (scaledImage !== srcBm) srcBm.recycle()
            return scaledImage
        }

        private fun getNewSize(with: Int, height: Int): Pair<Int, Int> {
            return when {
                // Example: 4000x3000 has divisor 1000 and ratio 4:3, and the 4000 width exceeds
                // 1024, so the result is 1024x768.
                with > height -> {
                    val commonDivisor = getGreatestCommonDivisor(with, height)
                    val canonicalRation = with / commonDivisor to height / commonDivisor
                    val actualSize = with to height
                    checkSize(canonicalRation, actualSize)
                }
                // Example: 3000x4000 is looked up as 4000x3000 and flipped back to 768x1024.
                with < height -> {
                    val commonDivisor = getGreatestCommonDivisor(height, with)
                    val canonicalRation = height / commonDivisor to with / commonDivisor
                    val actualSize = height to with
                    checkSize(canonicalRation, actualSize).let { it.second to it.first }

                }
                else -> {
                    // Square images are capped at the FOUR_TO_THREE long side, 1024, so 3000x3000
                    // becomes 1024x1024.
                    var side = with
                    if (side > Ratio.FOUR_TO_THREE_RATIO.maxSize.first) side = Ratio.FOUR_TO_THREE_RATIO.maxSize.first
                    side to side
                }
            }
        }

        private fun getGreatestCommonDivisor(with: Int, height: Int): Int {
            // Euclid's algorithm: gcd(4000, 3000) recurses through (3000, 1000) and (1000, 0),
            // then returns 1000 once the remainder is 0.
            return if (height != EMPTY_SIZE) getGreatestCommonDivisor(height, with % height) else with
        }


        /**соотнесение полученого соотношения и сравнение размера с максимально допустимым
         */
        private fun checkSize(ratio: Pair<Int, Int>, value: Pair<Int, Int>): Pair<Int, Int> = when {
            ratio == Ratio.ONE_TO_ONE_RATIO.ratio -> {
                compareSize(value, Ratio.ONE_TO_ONE_RATIO.maxSize)
            }
            ratio == Ratio.THREE_TO_TWO_RATIO.ratio -> {
                compareSize(value, Ratio.THREE_TO_TWO_RATIO.maxSize)
            }
            ratio == Ratio.FOUR_TO_THREE_RATIO.ratio -> {
                compareSize(value, Ratio.FOUR_TO_THREE_RATIO.maxSize)
            }
            ratio == Ratio.SIXTEEN_TO_NINE_RATIO.ratio -> {
                compareSize(value, Ratio.SIXTEEN_TO_NINE_RATIO.maxSize)
            }
            else -> {
                // An unlisted ratio is scaled by the divisor whatever its size, so 1000x700,
                // reduced to 10:7, becomes 250x175.
                value.first/ DEFAULT_DIVISOR to value.second / DEFAULT_DIVISOR
            }

        }

        /**сравнение wight
         */
        private fun compareSize(currentSize: Pair<Int, Int>, maxsize: Pair<Int, Int>): Pair<Int, Int> {
            // Only the long side is compared. When it is larger, the whole cap pair is returned;
            // otherwise the size is kept unchanged.
            return if (currentSize.first > maxsize.first) {
                maxsize
            } else currentSize
        }

    }
}
