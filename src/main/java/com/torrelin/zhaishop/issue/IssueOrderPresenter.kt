/*
 * Wraps an MBaseActivity subtype, held as mContext, and declares no other members.
 */
package com.torrelin.zhaishop.issue

import com.torrelin.benben.base.MBaseActivity

class IssueOrderPresenter <T : MBaseActivity> (val mContext: T) {



}
