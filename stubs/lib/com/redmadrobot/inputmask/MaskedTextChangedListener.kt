// Stand-in for input-mask-android 3.x: MaskedTextChangedListener, formats a field by a mask such as "+7 ([000]) [000]-[00]-[00]" as the user types.
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

class MaskedTextChangedListener(
    format: String,
    private val autocomplete: Boolean = true,
    private val field: EditText,
    private val listener: TextWatcher? = null,
    private val valueListener: ValueListener? = null
) : TextWatcher, View.OnFocusChangeListener {

    interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String)
    }

    // [..] holds digit slots (the app's masks use only [0]); other characters are fixed and left out of the extracted value.
    private class Element(val char: Char, val slot: Boolean)

    private class Result(val text: String, val extracted: String, val complete: Boolean)

    private val mask: List<Element> = parse(format)
    private var editing = false
    private var deletion = false

    fun placeholder(): String = mask.joinToString("") { if (it.slot) "0" else it.char.toString() }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        if (!editing) listener?.beforeTextChanged(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (editing) return
        deletion = before > 0 && count == 0
        listener?.onTextChanged(s, start, before, count)
    }

    override fun afterTextChanged(s: Editable?) {
        if (editing || s == null) return
        val result = apply(s.toString(), autocomplete && !deletion)
        if (result.text != s.toString()) {
            editing = true
            s.replace(0, s.length, result.text)
            editing = false
            // After an insertion the caret goes to the end of the text; input-mask puts it just
            // after the typed character.
            field.setSelection(if (deletion) minOf(field.selectionStart, s.length) else s.length)
        }
        listener?.afterTextChanged(s)
        valueListener?.onTextChanged(result.complete, result.extracted)
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (autocomplete && hasFocus) {
            val text = field.text.toString()
            val formatted = apply(text, true).text
            if (formatted != text) {
                field.setText(formatted)
                field.setSelection(formatted.length)
            }
        }
    }

    private fun apply(text: String, complete: Boolean): Result {
        val out = StringBuilder()
        val extracted = StringBuilder()
        var i = 0
        var m = 0
        while (m < mask.size) {
            val e = mask[m]
            if (!e.slot) {
                if (i >= text.length && !complete) break
                out.append(e.char)
                if (i < text.length && text[i] == e.char) i++
                m++
                continue
            }
            while (i < text.length && !text[i].isDigit()) i++
            if (i >= text.length) break
            out.append(text[i])
            extracted.append(text[i])
            i++
            m++
        }
        val filled = mask.drop(m).none { it.slot }
        return Result(out.toString(), extracted.toString(), filled)
    }

    /**
     * Every bracketed character becomes a mandatory digit slot and braces stay literal; input-mask
     * reads 9 as an optional digit, A and _ as letter and alphanumeric slots, and {..} as fixed
     * characters kept in the extracted value.
     */
    private fun parse(format: String): List<Element> {
        val result = ArrayList<Element>()
        var slots = false
        for (c in format) {
            when (c) {
                '[' -> slots = true
                ']' -> slots = false
                else -> result.add(Element(c, slots))
            }
        }
        return result
    }
}
