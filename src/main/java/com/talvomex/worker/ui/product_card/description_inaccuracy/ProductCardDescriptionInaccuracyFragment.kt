/*
 * Shows a report form where the user picks what is wrong from a radio group, types a commentary
 * and attaches photos, and hands all of this input to the injected presenter. onViewCreated wires
 * the toolbar, buttons, photo list and radio group. It then gives the presenter the adapter's
 * photo click stream and the initially checked type. Last, it reads the activity intent to attach
 * either as an unknown-product report by barcode or as a product card report by product id. The
 * presenter drives the screen back through the view methods: adding or deleting photos, toggling a
 * loading overlay that also blocks touches on the whole window, and showing result dialogs.
 */
package com.talvomex.worker.ui.product_card.description_inaccuracy

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.talvomex.worker.R
import com.talvomex.worker.utils.gone
import com.talvomex.worker.utils.inflate
import com.talvomex.worker.utils.setDebounceOnClickListener
import com.talvomex.worker.utils.setVisibility
import com.talvomex.worker.utils.showLongToast
import com.jakewharton.rxbinding2.widget.RxTextView

import dagger.android.support.DaggerFragment

import io.reactivex.Observable

import javax.inject.Inject

import kotlin.TypeCastException

class ProductCardDescriptionInaccuracyFragment : DaggerFragment(), ProductCardDescriptionInaccuracyView {

    @Inject
    lateinit var presenter: ProductCardDescriptionInaccuracyPresenter

    /**
     * Created in onViewCreated and null before that, so the ?.let photo updates do nothing until
     * the view exists.
     */
    private var adapter: ProductPhotoAdapter? = null

    /**
     * Overlay shown and hidden together with the progress bar by showLoading.
     */
    private var flGray: FrameLayout? = null
    private var buttonPhoto: ImageView? = null
    private var buttonSend: ImageView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstaneState: Bundle?) = context!!.inflate(
            R.layout.fragment_product_cart_inaccuracy,container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            presenter.toDescription()
        }
        requireView().findViewById<Toolbar>(R.id.toolbar).title = getString(R.string.toolbar_report)
        requireView().findViewById<Toolbar>(R.id.toolbar).setTitleTextColor(resources.getColor(R.color.white))
        flGray = view.findViewById(R.id.flGray)
        buttonPhoto = view.findViewById(R.id.button_photo)
        buttonSend = view.findViewById(R.id.button_send)
        buttonPhoto?.setOnClickListener { presenter.onPhotoClick() }
        buttonSend?.setDebounceOnClickListener { presenter.onSendClick() }

        adapter = ProductPhotoAdapter()
        requireView().findViewById<RecyclerView>(R.id.list_photos).layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.list_photos).adapter = adapter
        requireView().findViewById<TextView>(R.id.text_header).text = getString(R.string.radio_button_wrong_photo)

        // The checked button is looked up through the activity, so its id must be found in the
        // activity's view tree, and a missing button raises TypeCastException; the button's label
        // becomes the header and its id is the type stored on the presenter.
        requireView().findViewById<RadioGroup>(R.id.rg_wrong_description_type).setOnCheckedChangeListener { _, checkedId ->
            val radio: RadioButton = activity?.findViewById(checkedId)
                    ?: throw TypeCastException("null cannot be cast to non-null type android.widget.RadioButton")
            requireView().findViewById<TextView>(R.id.text_header).text = radio.text
            presenter.wrongDescriptionType = radio.id
        }
        // Both values are handed over before either attach call; the initial type is whichever
        // button the layout has checked, or -1 if none is checked.
        presenter.photoClicks = adapter?.photoClicks
        requireView().findViewById<RadioGroup>(R.id.rg_wrong_description_type).let {
            presenter.wrongDescriptionType = it.checkedRadioButtonId
        }

        // The intent extras pick the mode: when unknown_report is absent it defaults to false, so
        // the product id path is taken; the !! throws if the fragment has no activity.
        val productId = activity?.intent!!.getStringExtra("product_id")
        val barcode = activity?.intent!!.getStringExtra("barcode")
        val isUnknownProduct = activity?.intent!!.getBooleanExtra("unknown_report",false)
        if (isUnknownProduct) {
            presenter.attachUnknownReport(this, barcode)
        } else {
            presenter.attachProductCard(this, productId)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Showing the loader sets FLAG_NOT_TOUCHABLE on the activity window, and clearing it here
        // keeps the activity usable if the view is torn down while loading.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    override fun commentaryText(): Observable<String> {
        // Each call builds a new stream over the current EditText; RxBinding emits the current
        // text on subscribe and then every change, mapped to String.
        return RxTextView.textChanges(requireView().findViewById<EditText>(R.id.edit_commentary)).map { it.toString() }
    }

    override fun addPhoto(photo: ProductPhotoVO) {
        adapter?.let {
            it.addPhoto(photo)
            // Scrolls to the photo just appended: after the third photo, itemCount is 3 and the
            // target is position 2.
            requireView().findViewById<RecyclerView>(R.id.list_photos).smoothScrollToPosition(it.itemCount - 1)
        }
    }

    override fun deletePhoto(photo: ProductPhotoVO) {
        adapter?.let {
            // The position is read before removal, because afterwards indexOf would no longer find
            // the photo.
            requireView().findViewById<RecyclerView>(R.id.list_photos).smoothScrollToPosition(it.getItemPostion(photo))
            it.deletePhoto(photo)
        }
    }

    override fun showLoading(isVisible: Boolean) {
        requireView().findViewById<ProgressBar>(R.id.progress).setVisibility(isVisible)
        flGray?.setVisibility(isVisible)
        // While loading, the whole window ignores touches, so no further clicks reach the send or
        // photo buttons.
        if (isVisible) activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        else activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    override fun showSuccessSend() {
        // The dialog cannot be dismissed by back or by an outside touch, so OK is the only way
        // out, and it reports to the presenter.
        val builder = AlertDialog.Builder(activity!!)
        val alertDialog = builder
                .setTitle(getString(R.string.report_success_msg))
                .setCancelable(false)
                .setPositiveButton(R.string.ok) { _, _ -> presenter.clickedOkSend() }
                .create()
        alertDialog.show()
        // The button is fetched only after show, because AlertDialog creates its buttons when it
        // is shown.
        val button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
        button.setTextColor(ContextCompat.getColor(activity!!, R.color.green_app))
    }

    /**
     * Follows the same non-cancelable pattern as the success dialog, with Retry handing control
     * back to the presenter.
     */
    override fun showErrorSend() {
        val builder = AlertDialog.Builder(activity!!)
        val alertDialog = builder
                .setTitle(getString(R.string.attention))
                .setMessage(getString(R.string.attach_photo_error_msg))
                .setCancelable(false)
                .setPositiveButton(R.string.retry) { _, _ -> presenter.clickedRetrySend() }
                .create()
        alertDialog.show()
        val button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
        button.setTextColor(ContextCompat.getColor(activity!!, R.color.green_app))
    }

    override fun showUnknownProductState() {
        // In unknown-product mode, the type choice and the commentary field are hidden, and the
        // header text changes to describe this report.
        requireView().findViewById<RadioGroup>(R.id.rg_wrong_description_type).gone()
        requireView().findViewById<EditText>(R.id.edit_commentary).gone()
        requireView().findViewById<TextView>(R.id.text_header).text = getString(R.string.report_unknown_desc)
    }

    override fun showError(msg: String) {
        showLongToast(msg)
    }

    override fun onConnectionChanged(connectivity: Connectivity) {
    }

    override fun onConnectionEstablished() {
    }

    override fun onConnectionLost() {
    }
}
