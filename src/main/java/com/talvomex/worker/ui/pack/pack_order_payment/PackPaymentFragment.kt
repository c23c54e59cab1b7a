/*
 * Drives the payment screen of a packing order: the fragment only draws what PackPaymentPresenter
 * tells it to, and sends every click back to that presenter. Views are bound in onCreateView, the
 * presenter is attached in onViewCreated and detached in onDestroyView, so presenter callbacks
 * arrive only while the views exist. The payment code is drawn either as a QR bitmap made with
 * QRGen or as EAN-13 text in a barcode font. A scanner activity returns a string under
 * "qr_result", which goes to the presenter. A failed or cancelled scan shows a toast or a rescan
 * dialog instead.
 */
package com.talvomex.worker.ui.pack.pack_order_payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.talvomex.worker.R
import com.talvomex.worker.data.persistence.db.CartItem
import com.talvomex.worker.ui.common.barcode_generator.BarCodeGeneratorActivity
import com.talvomex.worker.ui.common.dialog_products_list.DialogProductsList
import com.talvomex.worker.ui.common.qr_scaner.QrScanerActivity
import com.talvomex.worker.ui.pack.base.WorkerFragment
import com.talvomex.worker.utils.EAN13CodeBuilder
import com.talvomex.worker.utils.show
import com.talvomex.worker.utils.showLongToast

import javax.inject.Inject

import net.glxn.qrgen.android.QRCode

import timber.log.Timber

class PackPaymentFragment : WorkerFragment(), PackPaymentView, Toolbar.OnMenuItemClickListener {

    /**
     * Request code that links startActivityForResult in runQrScanerForVkusvillInfo to the branch
     * in onActivityResult. Results with any other code pass through here untouched.
     */
    private val QR_CODE_REQUEST = 37

    @Inject
    lateinit var presenter: PackPaymentPresenter

    /**
     * These lateinit views are set in initViews, so reading one before onCreateView has run
     * throws. The nullable views below are reached only through safe calls, so a null lookup is
     * skipped quietly.
     */
    lateinit var btnPaySuccess: TextView
    lateinit var btnRetry: Button
    lateinit var btnPriceNoValid: TextView
    lateinit var tvPrice: TextView
    lateinit var tvPriceLabel: TextView
    lateinit var rlQrCode: RelativeLayout
    lateinit var rlPaymentInfo: RelativeLayout
    lateinit var imQrCode: ImageView
    lateinit var tvQrCodeValue: TextView
    private var tvQrCodeEan13: TextView? = null
    private var btnLoyaltyCorpCard: ImageView? = null
    private var tvClientNoLoyaltyCard: TextView? = null
    private var tvOrderNumber: TextView? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_pack_payment, container, false)
        initViews(view)
        initToolbar(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching after initViews means the presenter can call view methods at once without
        // hitting an unset lateinit field.
        presenter.attach(this)
    }

    override fun onDestroyView() {
        // Detaching comes before super, while the views are still in place.
        presenter.detach()
        super.onDestroyView()
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.chat -> clickOpenChat()
            R.id.product_list -> clickProductList()
        }
        // Returns true for every item, unknown ids included, so the toolbar treats each click as
        // handled.
        return true
    }

    private fun initToolbar(view: View) {
        val toolbar = view.findViewById<Toolbar>(R.id.toolBar)
        toolbar.inflateMenu(R.menu.pickup_done_menu)
        // context!! is safe to read here because initToolbar runs only from onCreateView, while
        // the fragment is attached.
        toolbar.title = context!!.resources.getString(R.string.do_payment)
        toolbar.setOnMenuItemClickListener(this)
    }

    private fun initViews(view: View) {
        btnPaySuccess = view.findViewById(R.id.btnPaySuccess)
        btnRetry = view.findViewById(R.id.btnRetry)
        // The success button skips the presenter and calls toQrScanerForCheck, which goes straight
        // to the router's scanner.
        btnPaySuccess.setOnClickListener { toQrScanerForCheck() }
        btnRetry.setOnClickListener { clickRetry() }

        btnPriceNoValid = view.findViewById(R.id.btnPriceNoValid)
        btnPriceNoValid.setOnClickListener { clickPriceNotValid() }

        tvPrice = view.findViewById(R.id.tvPrice)
        tvPriceLabel = view.findViewById(R.id.tvPriceLabel)

        rlQrCode = view.findViewById(R.id.rlQrCode)
        rlPaymentInfo = view.findViewById(R.id.rlPaymentInfo)
        imQrCode = view.findViewById(R.id.imQrCode)
        tvQrCodeValue = view.findViewById(R.id.tvQrCodeValue)
        tvQrCodeEan13 = view.findViewById(R.id.tvQrCodeEan13)

        tvClientNoLoyaltyCard = view.findViewById(R.id.tvClientNoLoyaltyCard)
        tvOrderNumber = view.findViewById(R.id.tvOrderNumber)

        btnLoyaltyCorpCard = view.findViewById(R.id.btnCorpCardMetro)
        // The click is only passed on. The presenter can answer through toCorpCardLoyalty.
        btnLoyaltyCorpCard?.setOnClickListener {
            presenter.clickedLoyaltyCorpCard()
        }
    }

    override fun toQrScanerForCheck() {
        router.runQRScanner()
    }

    override fun showPrice(price: String) {
        tvPriceLabel.visibility = View.VISIBLE
        tvPrice.visibility = View.VISIBLE
        // The price is inserted exactly as given, with no number formatting. For example, "1500"
        // is shown as "Сумма заказа: 1500 руб.".
        tvPrice.text = "Сумма заказа: $price руб."
    }

    override fun clickPriceNotValid() {
        presenter.clickedPriceNoValid()
    }

    override fun showPriceNotValidDialog() {
        // Both buttons have empty handlers, so either one just closes the dialog. Because
        // setCancelable is false, Back and outside taps do not close it.
        AlertDialog.Builder(activity!!)
                .setTitle(getString(R.string.price_not_valid))
                .setMessage(getString(R.string.price_not_valid_msg))
                .setCancelable(false)
                .setPositiveButton(R.string.ok, { dialog, id ->

                })
                .setNegativeButton(R.string.cancel, { dialog, id ->

                })
                .show().apply {
                    // The colours are set after show(), because getButton returns null until the
                    // dialog has been created. The android.app constants have the same values as
                    // the androidx ones.
                    getButton(android.app.AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(activity!!, R.color.green_app))
                    getButton(android.app.AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.GRAY)
                }
    }

    override fun showLoading() {
        // The price views stay hidden while loading, and only showPrice makes them visible again.
        tvPriceLabel.visibility = View.GONE
        tvPrice.visibility = View.GONE
        super.showProgeressLoading()
    }

    override fun hideLoading() {
        super.hideProgeressLoading()
    }

    /**
     * Only the success and price buttons change state; retry and loyalty stay as they are.
     */
    override fun disableActions() {
        btnPaySuccess.isEnabled = false
        btnPriceNoValid.isEnabled = false
    }

    override fun enableActions() {
        btnPaySuccess.isEnabled = true
        btnPriceNoValid.isEnabled = true
    }

    override fun showRetryBtn() {
        btnRetry.visibility = View.VISIBLE
    }

    override fun hideRetryBtn() {
        btnRetry.visibility = View.GONE
    }

    override fun clickRetry() {
        presenter.clickedRetry()
    }

    override fun clickOpenChat() {
        presenter.clickedOpenChat()
    }

    override fun showQrCode(qrCode: String) {
        // This switches from the payment panel to the code panel. The bitmap is rendered at 500dp
        // per side by getEncodeBitmap.
        rlPaymentInfo.visibility = View.GONE
        rlQrCode.visibility = View.VISIBLE
        imQrCode.setImageBitmap(getEncodeBitmap(qrCode))
        tvQrCodeValue.text = qrCode
    }

    override fun showBarCodeEAN13(barCode: String) {
        rlPaymentInfo.visibility = View.GONE
        rlQrCode.visibility = View.VISIBLE

        // In EAN-13 mode the image is hidden. The code is shown as EAN13CodeBuilder's string drawn
        // in the eanp font, with the raw digits underneath.
        imQrCode.visibility = View.GONE

        val font = ResourcesCompat.getFont(context!!, R.font.eanp)
        tvQrCodeEan13?.typeface = font
        val code = EAN13CodeBuilder(barCode)

        tvQrCodeEan13?.text = code.code
        tvQrCodeValue.text = barCode
    }

    override fun openChat(orderId: String) {
        router.openChat(orderId)
    }

    override fun clickProductList() {
        presenter.clickedProductList()
    }

    override fun showProductList(products: List<CartItem>) {
        DialogProductsList(activity!!, products).showDialog()
    }

    override fun runQrScanerForVkusvillInfo() {
        val intent = QrScanerActivity.buildIntent(activity!!)
        startActivityForResult(intent, QR_CODE_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // There are three outcomes. RESULT_OK with a string goes to the presenter. RESULT_OK
        // without a string shows a toast. Any other result, such as a cancel, opens the rescan
        // dialog.
        if(requestCode == QR_CODE_REQUEST){
            if (resultCode == Activity.RESULT_OK) {
                data?.getStringExtra("qr_result")?.let {
                    presenter.qrCodeVkusvillScaned(it)
                    Timber.e(it)
                }?: run {
                    showLongToast(this, "Неуспешная попытка сканирования")
                    Timber.e("Неуспешная попытка сканирования")
                }
            } else {
                // что-то не так (данные не пришли)
                showVkusvillNeedScanDialog()
            }
        }
    }

    override fun showSuccessSendVkusvill() {
        // The dialog cannot be cancelled and has a single button, so the user can only leave it
        // through presenter.clickedContinue.
        AlertDialog.Builder(activity!!)
                .setTitle(getString(R.string.vkusvill_scan_success_title))
                .setMessage(getString(R.string.vkusvill_scan_success_msg))
                .setCancelable(false)
                .setPositiveButton(R.string.vkusvill_continue, { dialog, id ->
                    presenter.clickedContinue()
                })
                .show().apply {
                    getButton(android.app.AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(activity!!, R.color.green_app))
                }
    }

    /**
     * Retry sends the same qrCode again without a new scan. The error text fills the placeholder
     * in the message resource.
     */
    override fun showRetrySendVkusvill(qrCode: String, error: String) {
        AlertDialog.Builder(activity!!)
                .setTitle(getString(R.string.attention))
                .setMessage(String.format(resources.getString(R.string.vkusvill_scan_error_msg), error))
                .setCancelable(false)
                .setPositiveButton(R.string.retry, { dialog, id ->
                    presenter.qrCodeVkusvillScaned(qrCode)
                })
                .show()
    }

    override fun showClientNoHasPyaterochkaLoyaltyCard() {
        tvClientNoLoyaltyCard?.show()
    }

    override fun showOrderNumber(orderNumber: String) {
        tvOrderNumber?.apply {
            // The qualified this@ receiver is needed because inside apply a bare resources would
            // resolve to the TextView's own getResources.
            text = String.format(this@PackPaymentFragment.resources.getString(R.string.order_number), orderNumber)
        }
    }

    override fun showCorpCardLoyaltyBtn() {
        btnLoyaltyCorpCard?.show()
    }

    override fun toCorpCardLoyalty(value: String, barcodeFormat: String) {
        BarCodeGeneratorActivity.startIntent(activity!!, value, barcodeFormat)
    }

    /**
     * Retry starts the scanner again. If that scan is cancelled too, onActivityResult opens this
     * dialog again, so the user loops until a result comes back.
     */
    private fun showVkusvillNeedScanDialog(){
        AlertDialog.Builder(activity!!)
                .setTitle(getString(R.string.attention))
                .setMessage(getString(R.string.vkusvill_need_scan_msg))
                .setCancelable(false)
                .setPositiveButton(R.string.retry, { dialog, id ->
                   runQrScanerForVkusvillInfo()
                })
                .show()
    }

    private fun getEncodeBitmap(qrCodeString: String): Bitmap {
        val qrCodeGenerator = QRCode.from(qrCodeString)
        // Both sides use the same conversion. At density 2.0, for example, 500dp gives a 1000×1000
        // px bitmap.
        return qrCodeGenerator.withSize(convertDpToPx(activity!!, 500f),convertDpToPx(activity!!, 500f)).bitmap()
    }

    /**
     * applyDimension multiplies dp by the display density, and toInt truncates the result. At
     * density 2.625, for example, 500dp gives 1312.5, which becomes 1312.
     */
    fun convertDpToPx(context: Context, dp: Float): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getDisplayMetrics(context)).toInt()
    }

    internal fun getDisplayMetrics(context: Context): DisplayMetrics {
        return context.resources.displayMetrics
    }

}
