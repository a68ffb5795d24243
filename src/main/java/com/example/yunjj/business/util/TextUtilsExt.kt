package com.example.yunjj.business.util

import android.widget.TextView

/**
 * Shows at most maxLength characters of the text, with "..." when it was cut.
 */
fun TextView.maxLengthAndEllipsize(maxLength: Int) {
    val text = text?.toString() ?: return
    if (text.length > maxLength) {
        setText(text.substring(0, maxLength) + "...")
    }
}
