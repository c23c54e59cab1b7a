/*
 * Lets the worker pick a product from a paged, searchable catalog and returns the pick to the
 * calling screen as an activity result. The activity only implements CatalogView: row taps,
 * load-more requests, search text and confirmations go to the injected presenter, which calls back
 * into the show/hide methods to drive progress, pagination footer state, dialogs and the final
 * result. onCreate builds views, the adapter and NoPaginate before attaching the presenter, and
 * search only starts once the options menu has created the SearchView.
 */
package com.talvomex.worker.ui.pack.scaner_for_replace_item.catalog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talvomex.worker.R
import com.talvomex.worker.data.persistence.db.CartItem
import com.talvomex.worker.domain.entity.CatalogProduct
import com.talvomex.worker.ui.base.OnItemListener
import com.talvomex.worker.ui.pack.scaner_for_replace_item.catalog.adapter.CatalogProductAdapter
import com.talvomex.worker.ui.pack.scaner_for_replace_item.catalog.confirm_dialog.ConfirmDialog
import com.talvomex.worker.utils.makeToast
import com.jakewharton.rxbinding2.support.v7.widget.RxSearchView
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.Observable
import java.io.Serializable
import javax.inject.Inject
import ru.selritor.nopaginate.callback.OnLoadMoreListener
import ru.selritor.nopaginate.paginate.NoPaginate

class CatalogActivity : DaggerAppCompatActivity(), CatalogView {

    companion object {
        /**
         * The chosen product comes back through finishWithResult, stored under the
         * CHOOSEN_PRODUCT_OBJ extra.
         */
        fun startIntent(context: Context): Intent {
            return Intent(context, CatalogActivity::class.java)
        }

        val PAGINATION_TRIGGER_THRESHPLD = 0
        /**
         * Applied in onCreateOptionsMenu to the search field frame's leftMargin, which
         * LayoutParams holds in pixels, pulling the field 16 pixels left.
         */
        var SEARCH_VIEW_LEFT_MARGIN = -16
            private set
        var CHOOSEN_PRODUCT_OBJ = "choosen_product_obj"
            private set
    }

    /**
     * DaggerAppCompatActivity injects this during super.onCreate, so nothing may touch it before
     * that call.
     */
    @Inject lateinit var presenter: CatalogPresenter

    private var mRecyclerView: RecyclerView? = null
    private var progressBar: ProgressBar?    = null
    private var tvUserMsg: TextView?         = null
    private var tvItemsNotFound: TextView?   = null

    private var swipe: SwipeRefreshLayout?                      = null
    private var adapter: CatalogProductAdapter?                 = null
    /**
     * Assigned only in onCreateOptionsMenu, so onSearchTextEntered throws if it is called before
     * the menu is built.
     */
    private lateinit var searchView: SearchView

    private var noPaginate: NoPaginate? = null


    /**
     * The order matters: initRecycler needs the RecyclerView found by initViews, setupPagination
     * dereferences it with !!, and attach comes last so presenter callbacks find every view ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_catalog)
        initToolbar()
        initViews()
        initRecycler()
        setupPagination()
        presenter.attach(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // On a configuration change isFinishing is false and the presenter stays attached, while
        // noPaginate is unbound every time because it is tied to this instance's RecyclerView.
        if (isFinishing) presenter.detach()
        noPaginate?.unbind()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate( R.menu.search_menu, menu )
        val item = menu?.findItem( R.id.action_search )
        // If the menu has no action_search item, item is null and the cast throws.
        searchView = item?.actionView as SearchView
        searchView.queryHint = getString( R.string.catalog_activity_searchview_hint )
        val searchPlate = searchView.findViewById<View>( R.id.search_edit_frame ) as LinearLayout
        // The existing LayoutParams object is changed in place rather than reassigned.
        val params = searchPlate.layoutParams as LinearLayout.LayoutParams
        params.leftMargin = SEARCH_VIEW_LEFT_MARGIN
        // Called only here, because searchView is set only at this point.
        presenter.subscribeOnSearchView()
        return super.onCreateOptionsMenu( menu )
    }

    private fun initToolbar() {
        val toolbar = findViewById<Toolbar>( R.id.toolbarCatalog )
        setSupportActionBar( toolbar )
        supportActionBar?.setDisplayHomeAsUpEnabled( true )
        supportActionBar?.setDisplayShowHomeEnabled( true )
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        supportActionBar?.title = getString( R.string.title_catalog )
    }

    private fun initViews() {
        swipe       = findViewById<View>( R.id.swipe ) as SwipeRefreshLayout
        // Turns off the pull-to-refresh gesture.
        swipe?.isEnabled = false
        progressBar = findViewById( R.id.progressBar )
        tvUserMsg   = findViewById( R.id.tvUserMsg )
        mRecyclerView = findViewById( R.id.mRecyclerView )
        tvItemsNotFound = findViewById( R.id.tvItemsNotFound )
    }

    private fun initRecycler() {
        // The activity keeps no selection state, and each tap goes straight to
        // presenter.clickedProduct.
        adapter = CatalogProductAdapter( object: OnItemListener<CatalogProduct> {
            override fun onClick( t: CatalogProduct) {
                presenter.clickedProduct(t)
            }
        } )
        mRecyclerView?.setHasFixedSize( true )
        mRecyclerView?.layoutManager = LinearLayoutManager(this)
        mRecyclerView?.adapter = adapter
    }

    private fun setupPagination() {
        noPaginate = NoPaginate
            .with( mRecyclerView!! )
            .setOnLoadMoreListener( object: OnLoadMoreListener {
                override fun onLoadMore() {
                    // Page requests raised by scrolling go to the presenter. The paginate methods
                    // below let it show loading, error and end-of-data on the NoPaginate footer.
                    presenter.loadMore()
                }
            } )
            .setLoadingTriggerThreshold( PAGINATION_TRIGGER_THRESHPLD )
            .build()
    }

    // загрузка
    override fun showLoading() {
        // Hides the list too, but hideLoading does not show it again. showProducts or
        // showItemsNotFoundMessage must restore it.
        progressBar?.visibility = View.VISIBLE
        progressBar?.isIndeterminate = true
        tvUserMsg?.visibility   = View.GONE
        showRecycler( View.GONE )
    }

    override fun hideLoading() {
        progressBar?.visibility = View.GONE
        progressBar?.isIndeterminate = false
        tvUserMsg?.visibility   = View.GONE
    }

    override fun showProducts(products: List<CatalogProduct>) {
        // Unlike replaceProducts, this also makes the list visible.
        showRecycler( View.VISIBLE )
        adapter?.replaceItems( products as MutableList<CatalogProduct> )
    }

    override fun addProducts(products: List<CatalogProduct>) {
        // Appends the next page and leaves visibility untouched.
        adapter?.addItems( products as MutableList<CatalogProduct> )
    }

    override fun replaceProducts(products: List<CatalogProduct>) {
        adapter?.replaceItems( products )
    }

    override fun showPaginateError(show: Boolean) {
        noPaginate?.showError( show )
    }

    override fun setPaginateNoMoreData(noMoreData: Boolean) {
        noPaginate?.setNoMoreItems( noMoreData )
    }

    override fun showPaginateLoading(show: Boolean) {
        noPaginate?.showLoading( show )
    }

    override fun showConfirmDialog(product: CatalogProduct, cartItem: CartItem) {
        // A confirmation in the dialog goes through clickConfirm to presenter.clickedConfirm.
        val dialog = ConfirmDialog( this, product, cartItem )
        dialog.showDialog(object: OnItemListener<CatalogProduct> {
            override fun onClick(t: CatalogProduct) {
                clickConfirm(t)
            }
        } )
    }

    override fun clickConfirm(product: CatalogProduct) {
        presenter.clickedConfirm( product )
    }

    override fun finishWithResult(product: CatalogProduct) {
        val returnIntent = Intent()
        returnIntent.putExtra( CHOOSEN_PRODUCT_OBJ, product as Serializable )
        // Finishing right after setResult also makes onDestroy see isFinishing and detach the
        // presenter.
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    override fun denySelfReplacementMsg() {
        // The dialog is not cancelable, so only its OK button closes it, and that button does
        // nothing but dismiss.
        val builder = AlertDialog.Builder( this )
        builder.setTitle( getString( R.string.attention ) )
            .setMessage( getString( R.string.deny_self_replacement_msg ) )
            .setCancelable( false )
            .setPositiveButton( R.string.ok ) { dialog, id -> }
        val alert = builder.create()
        alert.show()
    }

    /**
     * The error is shown only as a toast, with no retry offered here.
     */
    override fun showErrorLoading(msg: String) { makeToast( this, msg ) }

    override fun showPriceMustBeNotBigger(price: String) {
        // The price string fills the format argument of deny_price_bigger_msg.
        val message = getString( R.string.deny_price_bigger_msg, price )
        val builder = AlertDialog.Builder( this )
        builder.setTitle( getString( R.string.attention ) )
            .setMessage( message )
            .setCancelable( false )
            .setPositiveButton( R.string.ok ) { dialog, id -> }
        val alert = builder.create()
        alert.show()
    }

    // результат события ввода текста в serarch view
    override fun onSearchTextEntered(): Observable<String> {
        // skipInitialValue drops the query the view emits on subscription, so only user edits
        // arrive. Every text change is emitted, with no debounce applied here.
        return RxSearchView
            .queryTextChanges( searchView )
            .skipInitialValue()
            .map { it.toString() }
    }

    override fun showItemsNotFoundMessage( show: Boolean ) {
        // The message and the list are always toggled opposite each other: show=true makes
        // tvItemsNotFound VISIBLE and the list GONE, and show=false does the reverse.
        tvItemsNotFound?.visibility   = if ( show ) View.VISIBLE else View.GONE
        showRecycler( if ( show ) View.GONE else View.VISIBLE )
    }

    // видимость рецайкла
    private fun showRecycler(state: Int) {
        mRecyclerView?.visibility = state
    }
}
