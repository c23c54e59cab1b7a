/*
 * Serves pages that already exist inside the pager's layout, found by view id, instead of creating
 * them. The page object is the view itself, so isViewFromObject just compares the two for
 * equality.
 */
package com.talvomex.worker.ui.common.dialog_products_list

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

class ViewBasedPagerAdapter(
    val tabNames: Array<String>,
    val pageIds: Array<Int>
) : PagerAdapter() {

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        // Searches the pager's own hierarchy; position must be below pageIds.size.
        return collection.findViewById(pageIds[position])
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object` as View
    }

    override fun getCount() = pageIds.size

    override fun getPageTitle(position: Int): CharSequence = tabNames[position]

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as View)
    }
}
