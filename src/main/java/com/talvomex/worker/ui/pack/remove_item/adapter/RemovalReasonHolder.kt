/*
 * Shows removal reasons as radio buttons and keeps the photo description and photo list in step
 * with the chosen reason. bindView builds the buttons only once per holder view and picks a
 * starting reason. It wires the comment field and selection changes to an OnReasonCheckedListener.
 * On each selection, showPhoto maps the checked button back to a reason and pushes that reason to
 * the PhotoAdapter, the description text and the listener. The reasons list and adapter are
 * replaced on every bind, so lookups use the newest ones.
 */
package com.talvomex.worker.ui.pack.remove_item.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talvomex.worker.R
import com.talvomex.worker.domain.entity.Reason
import com.talvomex.worker.utils.dpToPixels
import com.google.android.material.textfield.TextInputEditText

class RemovalReasonHolder constructor(v: View) : RecyclerView.ViewHolder(v) {
    val vRadioGroup: RadioGroup = v.findViewById(R.id.vRadioGroup)
    val etComment: TextInputEditText = v.findViewById(R.id.etComment)
    val tvPhotoDescription: TextView = v.findViewById(R.id.tvPhotoDescription)
    val rvPhotos: RecyclerView = v.findViewById(R.id.rvPhotos)

    /**
     * Replaced on every bind, and showPhoto searches this list, so a reused view matches titles
     * against the newest reasons.
     */
    private var reasons: List<Reason> = listOf()
    private var adapter: PhotoAdapter? = null

    /**
     * A fresh PhotoAdapter is made on each call. If the group already has buttons, they are kept
     * as they are, and showPhoto re-applies the current check, which also calls onReasonChecked.
     */
    fun bindView(reasons: List<Reason>, clickListener: OnPhotoItemClickListener<Reason>, reasonCheckedListener: OnReasonCheckedListener, currentId: String?) {
        adapter = PhotoAdapter(clickListener)
        rvPhotos.adapter = adapter

        this.reasons = reasons

        if (vRadioGroup.childCount > 0) {
            showPhoto(reasonCheckedListener, currentId)
        } else {
            // One params object, with a 24 dp bottom margin, is shared by every button.
            val rgp = RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT)
            rgp.setMargins(0, 0, 0, dpToPixels(vRadioGroup.context, 24))

            reasons.forEach {
                val rbn = RadioButton(ContextThemeWrapper(vRadioGroup.context, R.style.RadioButton))
                rbn.id = View.generateViewId()
                rbn.text = it.title
                rbn.layoutParams = rgp
                // With a non-empty currentId, the reason whose id matches starts checked. With a
                // null or empty currentId, the first reason does. If no id matches, no button
                // starts checked and the new adapter gets no photos.
                if (!currentId.isNullOrEmpty()) {
                    if (it.id == currentId) {
                        rbn.isChecked = true
                        tvPhotoDescription.text = it.photoDescription
                        setPhotos(it)
                    }
                } else if (it == reasons.first()) {
                    rbn.isChecked = true
                    tvPhotoDescription.text = it.photoDescription
                    setPhotos(it)
                }
                vRadioGroup.addView(rbn)
            }

            // The watcher and check listener are attached only when the buttons are first built,
            // so they keep the reasonCheckedListener from that first bind. The check listener is
            // set after every button is added, so the starting check does not call
            // onReasonChecked.
            etComment.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) { }
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // Each keystroke reports the whole current text, not just the change.
                    reasonCheckedListener.onCommentChanged(etComment.text.toString())
                }
            })

            vRadioGroup.setOnCheckedChangeListener { _, _ ->
                showPhoto(reasonCheckedListener, currentId)
            }
        }
    }

    /**
     * With no checked button the lookup gives null and nothing happens. If no reason has the
     * button's title, first throws NoSuchElementException. With duplicate titles, the earliest
     * reason wins.
     */
    private fun showPhoto(reasonCheckedListener: OnReasonCheckedListener, currentId: String?) {
        val rbn = vRadioGroup.findViewById<RadioButton>(vRadioGroup.checkedRadioButtonId)
        rbn?.let { button ->
            // The checked button is matched back to its reason by title
            val reason: Reason = reasons.first { it.title == button.text.toString() }
            setPhotos(reason)
            tvPhotoDescription.text = reason.photoDescription
            reasonCheckedListener.onReasonChecked(reason.id)
        }
    }

    private fun setPhotos(reason: Reason) {
        // adapter is set at the top of bindView, before any path that reaches here.
        adapter!!.setData(reason)
    }
}
