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

    // [..] holds slots: 0/9 digit, A/a letter, _/- letter or digit (upper case mandatory), … repeats the
    // previous slot; {..} holds fixed characters kept in the extracted value; other characters are fixed.
    private class Element(val char: Char, val slot: Boolean, val extracted: Boolean, val repeat: Boolean = false)

    private class Result(val text: String, val extracted: String, val complete: Boolean)

    private val mask: List<Element> = parse(format)
    private var editing = false
    private var deletion = false

    fun placeholder(): String = mask.filter { !it.repeat }.joinToString("") {
        when {
            !it.slot -> it.char.toString()
            it.char == '0' || it.char == '9' -> "0"
            it.char == 'A' || it.char == 'a' -> "a"
            else -> "_"
        }
    }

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
                if (e.extracted) extracted.append(e.char)
                if (i < text.length && text[i] == e.char) i++
                m++
                continue
            }
            val optional = e.char == '9' || e.char == 'a' || e.char == '-'
            if (optional && !e.repeat && i < text.length && !accepts(e.char, text[i])) {
                m++
                continue
            }
            while (i < text.length && !accepts(e.char, text[i])) i++
            if (i >= text.length) break
            out.append(text[i])
            extracted.append(text[i])
            i++
            if (!e.repeat) m++
        }
        val filled = mask.drop(m).none { it.slot && !it.repeat && (it.char == '0' || it.char == 'A' || it.char == '_') }
        return Result(out.toString(), extracted.toString(), filled)
    }

    private fun accepts(slot: Char, c: Char): Boolean = when (slot) {
        '0', '9' -> c.isDigit()
        'A', 'a' -> c.isLetter()
        else -> c.isLetterOrDigit()
    }

    private fun parse(format: String): List<Element> {
        val result = ArrayList<Element>()
        var bracket: Char? = null
        var escape = false
        for (c in format) {
            when {
                escape -> {
                    result.add(Element(c, false, bracket == '{'))
                    escape = false
                }
                c == '\\' -> escape = true
                c == '[' || c == '{' -> bracket = c
                c == ']' || c == '}' -> bracket = null
                bracket == '[' && c == '…' -> if (result.isNotEmpty()) result.add(Element(result.last().char, true, true, true))
                bracket == '[' -> result.add(Element(c, true, true))
                else -> result.add(Element(c, false, bracket == '{'))
            }
        }
        return result
    }
}
