package com.talvomex.worker

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer

/**
 * A stand-in for Android's PDF renderer (`PdfRenderer`), whose native part Robolectric lacks. It reads the document the
 * app opened: one page for each page object (`/Type /Page`), sized by its `/MediaBox` (or the page tree's) in points,
 * as the renderer gives them. It draws no content: a rendered page is plain white.
 */
@Implements(PdfRenderer::class)
class BlankPdfRenderer {
    @RealObject
    private lateinit var renderer: PdfRenderer
    private lateinit var input: ParcelFileDescriptor
    /** Width and height of each page. */
    lateinit var pages: List<Pair<Int, Int>>

    @Implementation
    protected fun __constructor__(input: ParcelFileDescriptor) {
        this.input = input
        val channel = FileInputStream(input.fileDescriptor).channel
        val text = String(ByteBuffer.allocate(channel.size().toInt()).also { channel.read(it, 0) }.array(), Charsets.ISO_8859_1)
        if (!text.startsWith("%PDF-")) throw IOException("file not in PDF format or corrupted")
        val objects = text.split("endobj")
        val tree = objects.firstOrNull { PAGES.containsMatchIn(it) }?.let(::mediaBox)
        pages = objects.filter { PAGE.containsMatchIn(it) }.map { mediaBox(it) ?: tree ?: throw IOException("page without a size") }
    }

    @Implementation
    protected fun getPageCount() = pages.size

    @Implementation
    protected fun openPage(index: Int): PdfRenderer.Page = ReflectionHelpers.callConstructor(PdfRenderer.Page::class.java,
        ClassParameter.from(PdfRenderer::class.java, renderer), ClassParameter.from(Int::class.javaPrimitiveType, index))

    @Implementation
    protected fun close() = input.close()

    private fun mediaBox(obj: String) = MEDIA_BOX.find(obj)?.groupValues?.drop(1)?.map { it.toDouble() }
        ?.let { (x0, y0, x1, y1) -> Pair((x1 - x0).toInt(), (y1 - y0).toInt()) }

    companion object {
        private val PAGE = Regex("/Type\\s*/Page(?![A-Za-z])")
        private val PAGES = Regex("/Type\\s*/Pages(?![A-Za-z])")
        private val MEDIA_BOX = Regex("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*]")
    }
}

/** A page of [BlankPdfRenderer]'s document: its size, and a white bitmap for its rendering. */
@Implements(PdfRenderer.Page::class)
class BlankPdfPage {
    private var size = Pair(0, 0)

    @Implementation
    protected fun __constructor__(renderer: PdfRenderer, index: Int) {
        size = Shadow.extract<BlankPdfRenderer>(renderer).pages[index]
    }

    @Implementation
    protected fun getWidth() = size.first

    @Implementation
    protected fun getHeight() = size.second

    @Implementation
    protected fun render(destination: Bitmap, destClip: Rect?, transform: Matrix?, renderMode: Int) = destination.eraseColor(Color.WHITE)

    @Implementation
    protected fun close() {}
}
