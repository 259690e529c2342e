/*
 * Password field styled from PwdSpaceEditText attributes. Its key listener limits typed characters
 * to the pws_text_digits string, and onTextChanged removes any space that still ends up in the
 * text.
 */
package com.torrelin.benben.view

import android.content.Context
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatEditText
import com.torrelin.benben.R

/**
 * 密码输入框
 * 限制可输入字符，禁止输入空格
 */
class PwdSpaceEditText(context: Context,attr:AttributeSet) : AppCompatEditText(context,attr){


    init {
        var ty = context.obtainStyledAttributes(attr,R.styleable.PwdSpaceEditText)
        val textcolor = ty.getColor(R.styleable.PwdSpaceEditText_pwd_text_color, resources.getColor(R.color.black))
        val textsize = ty.getInt(R.styleable.PwdSpaceEditText_pwd_text_size, 14)
        val hint = ty.getString(R.styleable.PwdSpaceEditText_pwd_hint)
        setTextColor(textcolor)
        setBackgroundColor(resources.getColor(R.color.transparent))
        // The default hint is used when the attribute is missing or empty.
        setHint(if (hint.isNullOrEmpty()) "密码(6-12位字母+数字)" else hint)
        setHintTextColor(resources.getColor(R.color.edit_hint))
        setTextSize(TypedValue.COMPLEX_UNIT_SP,textsize.toFloat())
        inputType =  InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        gravity = Gravity.CENTER_VERTICAL or Gravity.END//垂直居中
        // DigitsKeyListener accepts only the characters present in that string resource.
        keyListener = DigitsKeyListener.getInstance(resources.getString(R.string.pws_text_digits))
    }


    override fun onTextChanged(
        text: CharSequence?,
        start: Int,
        lengthBefore: Int,
        lengthAfter: Int
    ) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        var edt = text.toString()
        // Example: "ab c1" becomes "abc1" with the cursor at 4. The nested onTextChanged triggered
        // by setText finds no space and stops.
        if(edt.contains(" ")){
            val html = edt.replace(" ", "")
            setText(html)
            setSelection(html.length)
        }
    }
}
