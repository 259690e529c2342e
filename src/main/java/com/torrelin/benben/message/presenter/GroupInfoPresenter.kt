/*
 * Declares a presenter class that has no members.
 */
package com.torrelin.benben.message.presenter

class GroupInfoPresenter {
}
