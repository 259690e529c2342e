/*
 * Callback with four no-argument, no-result actions that every implementer must define.
 */
package com.torrelin.zhaishop.management

interface ManagerListener {
    fun onRemove()
    fun onEdit()
    fun onDelete()
    fun onCancel()
}
