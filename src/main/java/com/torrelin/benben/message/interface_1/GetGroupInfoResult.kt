/*
 * Callback contract that reports a group-info result of type T, or an error code with an optional
 * description.
 */
package com.torrelin.benben.message.interface_1

interface GetGroupInfoResult<T> {
    fun onSuccess(groupInfo: T)
    fun onError(code: Int, desc: String?)
}
