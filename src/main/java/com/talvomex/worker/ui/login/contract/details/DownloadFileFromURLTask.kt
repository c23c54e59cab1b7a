package com.talvomex.worker.ui.login.contract.details

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.AsyncTask
import android.os.Environment
import android.os.ParcelFileDescriptor

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import java.net.URL

import kotlin.math.min

/**
 * Downloads a file into an external-storage folder named after its extension, renders every PDF
 * page to a screen-fitting bitmap and passes the list to the presenter.
 */
class DownloadFileFromURLTask(contractDetailsPresenter: ContractDetailsPresenter,
                              private var screenWidth: Int,
                              private var screenHeight: Int) :
    AsyncTask<String, String, List<Bitmap>>() {

    /**
     * Held weakly so the task does not keep the presenter alive; callbacks do nothing once it is
     * cleared.
     */
    private var presenter: WeakReference<ContractDetailsPresenter>? =
        WeakReference(contractDetailsPresenter)

    private var pdfRenderer: PdfRenderer? = null
    private var parcelFileDescriptor: ParcelFileDescriptor? = null
    private var currentPage: PdfRenderer.Page? = null

    override fun onPreExecute() {
        super.onPreExecute()
        presenter?.get()?.showProgress(true)
    }

    /**
     * Expects at least three strings: URL, file name and extension. Fewer throws here, outside the
     * try.
     */
    override fun doInBackground(vararg data: String): List<Bitmap> {
        // извлекаем адреса файла, его имени и тип из массива
        val url = data[0]
        val fileName = data[1]
        val fileExtension = data[2]
        // задаем исходное значение output и input потоков со значением null
        var output: FileOutputStream? = null
        var input: BufferedInputStream? = null
        try {
            //  получаем абсолютный путь к внешнему хранилищу
            val rootPath = Environment.getExternalStorageDirectory().toString()
            // создаем файл
            val folder = File(rootPath, fileExtension)
            // создаем папку
            folder.mkdir()
            //  формируем имя и расширение файла и помещаем в папку с именем расширения
            val file = File(folder, "$fileName.$fileExtension")

            //  проверка на существование
            if (file.exists()) {
                //  публикуемый прогресс в onProgressUpdate()
                publishProgress(ONE_HUNDRED_PERCENT.toString())
                // An existing file is reused without downloading, so progress jumps straight to
                // 100.
                return openRenderer(file)
            }
            //  если его нет
            file.createNewFile()
            //  получаем URL соединение
            val urlConnection = URL(url)
            //  открываем соединение
            val connection = urlConnection.openConnection()
            connection.connect()
            //  открываем потоки чтения и записи
            input = BufferedInputStream(urlConnection.openStream(), BUFFERED_INPUT_SIZE)
            output = FileOutputStream(file)
            //  создаем байтовый буфер
            val buffer = ByteArray(BYTE_ARRAY_SIZE_SIZE)
            //  определяем размер файла
            val fileSize = connection.contentLength
            var total: Long = INIT_VALUE.toLong()
            var count = input.read(buffer)
            while (count != -1) {
                // пишем в файл
                output.write(buffer, INIT_VALUE, count)
                total += count.toLong()
                count = input.read(buffer)
                // contentLength is -1 when unknown, so progress is only sent for a known size; 512
                // of 2048 bytes gives 100 * 512 / 2048 = 25.
                if (fileSize > INIT_VALUE) {
                    //  формируем число (текущий прогресс)
                    publishProgress((ONE_HUNDRED_PERCENT * total / fileSize).toString())
                }
            }
            // закрываем потоки
            output.flush()
            output.close()
            input.close()
            //  получаем путь к сохранённому файлу
            val newPDFFile = File(Environment.getExternalStorageDirectory().toString()
                    + "/" + fileExtension + "/" + fileName + "." + fileExtension)
            return openRenderer(newPDFFile)
        } catch (e: Exception) {
            //  закрываем потоки
            if (output != null)
                output.close()
            if (input != null)
                input.close()
            //  если ошибка обнуляем счетчик
            publishProgress(INIT_VALUE.toString())
        }
        // Reached only after a failure; with a null file this returns an empty list.
        return openRenderer(null)
    }

    override fun onProgressUpdate(vararg values: String?) {
        super.onProgressUpdate(*values)
        // значение после сохранения файла
        if (values[0]?.isNotEmpty() == true) {
            presenter?.get()?.setProgress(values[0]!!)
        }
    }

    override fun onPostExecute(result: List<Bitmap>) {
        super.onPostExecute(result)
        // передаем в адаптер
        presenter?.get()?.setFile(result)
    }

    /**
     * Call when the presenter goes away; later progress and results are dropped.
     */
    fun removeReference() {
        presenter?.clear()
        presenter = null
    }

    /**
     * A cancelled task gets no onPostExecute; it closes what it opened once it ends.
     */
    override fun onCancelled(result: List<Bitmap>?) {
        closeRenderer()
    }

    /**
     * The renderer and its descriptor stay open after the task finishes; they are closed here
     * (from detach, or from onCancelled), once: the fields are cleared after closing.
     */
    fun closeRenderer() {
        pdfRenderer?.close()
        parcelFileDescriptor?.close()
        pdfRenderer = null
        parcelFileDescriptor = null
    }

 /**
  * Any failure opening the file is swallowed and yields an empty list.
  */
 private fun openRenderer(pdfFile: File?) : List<Bitmap> {
    var bitmaps: List<Bitmap> = ArrayList()
    if (pdfFile?.exists() == true) {
        try {
            parcelFileDescriptor = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY)
            parcelFileDescriptor?.let { desc ->
                pdfRenderer = PdfRenderer(desc)
                bitmaps = getBitmaps()
            }
        } catch (ignore: Throwable) {}
    }
     return bitmaps
}

    private fun getBitmaps() : List<Bitmap> {
        // PdfRenderer allows only one open page at a time.
        currentPage?.close()
        val pageCount = pdfRenderer?.pageCount ?: 0
        val rotation = PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY

        val bitmapList: MutableList<Bitmap> = ArrayList()

        try {
            (0 until pageCount).forEach {
                val index = it
                // Use `openPage` to open a specific page in PDF.
                currentPage = pdfRenderer?.openPage(index)

                // With no open page the screen size is used, so the scale is 1.
                val width = currentPage?.width ?: screenWidth
                val height = currentPage?.height ?: screenHeight

                val scaleX = screenWidth.toFloat() / width.toFloat()
                val scaleY = screenHeight.toFloat() / height.toFloat()
                // The smaller scale keeps the aspect ratio and fits both sides: a 612x792 page on
                // a 1080x1920 screen gives min(1.76, 2.42), so a 1080x1397 bitmap.
                val scaleProportion = min(scaleX, scaleY)
                // create bitmap
                val bitmap = Bitmap.createBitmap(
                    (width * scaleProportion).toInt(),
                    (height * scaleProportion).toInt(), Bitmap.Config.ARGB_8888
                )
                // Display the page
                currentPage?.render(bitmap, null, null, rotation)
                bitmapList.add(bitmap)

                // Close the current page before opening another one.
                currentPage?.close()
            }
        } catch (ignore: Exception) {
            // Pages rendered before the failure are still returned.
            currentPage?.close()
        } catch (ignore: Throwable) {
            currentPage?.close()
        }
        return bitmapList
    }

    companion object {
        val ONE_HUNDRED_PERCENT = 100
        val INIT_VALUE = 0
        val BUFFERED_INPUT_SIZE = 4096
        val BYTE_ARRAY_SIZE_SIZE = 1024
    }
}
