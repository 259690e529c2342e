/*
 * Configures a transparent, numeric-only EditText from NumEditText XML attributes and cuts input
 * after the decimal point on every change. max_dot counts the point plus the digits after it.
 */
package com.torrelin.benben.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatEditText
import com.torrelin.benben.R

/**
 * 自定义输入框
 * 限制小数位数
 */
class NumEditText(context: Context,attr:AttributeSet) :AppCompatEditText(context,attr){

    /**
     * Counts the dot itself, so the default 3 allows two decimal digits.
     */
    private var maxDot: Int = 3  //小数点及小数位的总位数

    init {
        var ty = context.obtainStyledAttributes(attr,R.styleable.NumEditText)
        val textcolor = ty.getColor(R.styleable.NumEditText_text_color, resources.getColor(R.color.black))
        // text_size is read as a plain integer with a default of 14 and applied as sp below.
        val textsize = ty.getInt(R.styleable.NumEditText_text_size, 14)
        val hint = ty.getString(R.styleable.NumEditText_hint)
        val hintgravity = ty.getInt(R.styleable.NumEditText_hint_gravity, Gravity.END)
        maxDot = ty.getInt(R.styleable.NumEditText_max_dot, 3)
        setTextColor(textcolor)
        setBackgroundColor(resources.getColor(R.color.transparent))
        setHint(if (hint.isNullOrEmpty()) "请输入" else hint)
        setHintTextColor(resources.getColor(R.color.edit_hint))
        setTextSize(TypedValue.COMPLEX_UNIT_SP,textsize.toFloat())
        inputType =  InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL//只能输入小数
        // The hint_gravity attribute, END by default, is combined with vertical centering.
        gravity = Gravity.CENTER_VERTICAL or hintgravity//垂直居中
    }

    override fun onTextChanged(
        text: CharSequence?,
        start: Int,
        lengthBefore: Int,
        lengthAfter: Int
    ) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        var edt = text.toString()
        if(edt.contains(".")){
            val inde = edt.indexOf(".")
            // Example with maxDot 3: "12.3456" has the dot at index 2, so length is 7 - 2 = 5 > 3,
            // and the text becomes substring(0, 5) = "12.34". setText runs onTextChanged again,
            // where length is 3, so nothing changes and the recursion ends.
            val length = edt.length - inde//小数点后的长度+1
            if ( length > maxDot){
                val html = edt.substring(0, inde + maxDot)
                setText(html)
                setSelection(html.length)
            }
        }
    }
}
