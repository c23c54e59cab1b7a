/*
 * Shows the screen for an order whose packing is done and forwards every user action to
 * PackDonePresenter, which calls back into this fragment to show dialogs, toasts, the loading
 * state or to navigate through router. Going to the cashbox takes two steps: the cashbox button
 * only opens a warning dialog, and only its confirm button starts the request whose result leads
 * to payment or to an error. The presenter must be injected before onCreateView, because initViews
 * reads the order number from it. It is attached in onViewCreated and detached in onDestroyView.
 */
package com.talvomex.worker.ui.pack.pack_order_done

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.talvomex.worker.R
import com.talvomex.worker.data.persistence.db.CartItem
import com.talvomex.worker.ui.common.barcode_generator.BarCodeGeneratorActivity
import com.talvomex.worker.ui.common.dialog_products_list.DialogProductsList
import com.talvomex.worker.ui.pack.base.WorkerFragment
import com.talvomex.worker.utils.show
import com.talvomex.worker.utils.showLongToast
import javax.inject.Inject

class PackDoneFragment : WorkerFragment(),  PackDoneView, Toolbar.OnMenuItemClickListener {

    @Inject
    lateinit var presenter: PackDonePresenter

    /**
     * Nullable and set in initViews; showCorpCardLoyaltyBtn uses a safe call, so calling it before
     * the view exists does nothing.
     */
    private var btnCorpCardMetro: ImageView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_pack_done, container, false)
        initViews(view)
        return view
    }

    fun initViews(v: View) {

        // The click goes through clickGotoCashbox, so the button and any other caller of that view
        // method take the same path to the presenter.
        v.findViewById<TextView>(R.id.btnGoToCashbox).setOnClickListener { clickGotoCashbox() }
        val toolbar = v.findViewById<Toolbar>(R.id.toolbar)
        // The order_pickuped string is a format pattern whose placeholder takes the order number.
        // The presenter is read here before attach, which works because getOrderNumber only reads
        // the interactor.
        val orderNumText = String.format(
            resources.getString(R.string.order_pickuped),
            presenter.getOrderNumber())
        toolbar.title = orderNumText
        toolbar.inflateMenu(R.menu.pickup_done_menu)
        toolbar.setOnMenuItemClickListener(this)
        btnCorpCardMetro = v.findViewById<ImageView>(R.id.btnCorpCardMetro)
        btnCorpCardMetro?.setOnClickListener {
            presenter.clickedMetroCard() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attach runs after initViews, because attach may call showCorpCardLoyaltyBtn right away
        // and that needs btnCorpCardMetro already found.
        presenter.attach(this)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with attach in onViewCreated, so the presenter is bound only while this
        // fragment's view exists.
        presenter.detach()
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // A null item or any other id matches no branch, but the click is still reported as
        // handled.
        when(item?.itemId){
            R.id.chat -> clickOpenChat()
            R.id.product_list -> clickProductList()
        }
        return true
    }

    override fun clickGotoCashbox() {
        presenter.clickedGotoCashbox()
    }

    override fun clickBack() {
        router.toPackExecute()
    }

    override fun toPayment() {
        router.toPayment()
    }

    override fun showLoading() {
        super.showProgeressLoading()
    }

    override fun hideLoading() {
        super.hideProgeressLoading()
    }

    override fun showErrorLoading(msg: String) {
        showLongToast(msg)
    }

    override fun clickOpenChat() {
        presenter.clickedOpenChat()
    }

    override fun openChat(orderId: String) {
        router.openChat(orderId)
    }

    /**
     * The dialog cannot be cancelled, so the user must press one of the buttons. Only the positive
     * button moves on, to clickedConfirmGotoCashbox; the negative button just closes the dialog.
     */
    override fun showWarningDialog() {
        val builder = AlertDialog.Builder(activity!!)
        builder.setTitle(getString(R.string.attention))
            .setMessage(getString(R.string.worker_warning_before_payment_dialog))
            .setCancelable(false)
            .setPositiveButton(R.string.worker_confirm_to_payment) { _, _ ->
                presenter.clickedConfirmGotoCashbox() }
            .setNegativeButton(R.string.cancel) { _, _ -> }
        val dialog = builder.create()
        dialog.show()
        // getButton is called after show(), because AlertDialog creates its buttons only when it
        // is shown.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
            ContextCompat.getColor(activity!!, R.color.green_app))
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.GRAY)

    }

    override fun showProductsNeedActionError() {
        val builder = AlertDialog.Builder(activity!!)
        // Title and message are literal strings, not resources. The only button routes back to
        // packing through toPackExecuteBecause409error; the presenter opens this dialog for a 400
        // or 409 whose error code marks products that need action.
        builder.setTitle("Внимание")
            .setMessage("Какой то из продуктов требует действий (возможно произошла ошибка при упаковке или изменилась цена)\n" +
                    "Вы будете возвращены на экран упаковки")
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { _, _ ->
                router.toPackExecuteBecause409error()
            }
        builder.create().show()

    }

    override fun clickProductList() {
        presenter.clickedProductList()
    }

    override fun showProductList(products: List<CartItem>) {
        DialogProductsList(activity!!, products).showDialog()
    }

    override fun showCorpCardLoyaltyBtn() {
        btnCorpCardMetro?.show()
    }

    /**
     * The card value and barcode format come from the presenter and are passed on unchanged.
     */
    override fun toCorpCardLoyalty(value: String, barcodeFormat: String) {
        BarCodeGeneratorActivity.startIntent(activity!!, value, barcodeFormat)
    }
}
