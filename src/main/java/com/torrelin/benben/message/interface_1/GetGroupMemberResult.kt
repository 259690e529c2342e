/*
 * Callback contract that reports a group-member result of type T, or an error code with an
 * optional description.
 */
package com.torrelin.benben.message.interface_1

interface GetGroupMemberResult<T> {
    fun onSuccess(groupInfo: T)
    fun onError(code: Int, desc: String?)
}
