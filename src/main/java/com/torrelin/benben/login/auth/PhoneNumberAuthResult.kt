/*
 * Immutable holder for a result code, a message text and a token, with data-class equality and
 * copy.
 */
package com.torrelin.benben.login.auth

data class PhoneNumberAuthResult(
    val code: Int,
    val msg: String,
    val token: String
)
