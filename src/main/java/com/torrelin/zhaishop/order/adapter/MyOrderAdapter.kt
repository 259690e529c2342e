/*
 * Binds each order row of an order-management list. It fills in the order number, the address, a
 * status label, one action button and a price summary, and builds two nested horizontal strips:
 * one of goods pictures and one of assigned people. The action button is chosen by a fixed
 * precedence: an open problem report, then a refund, then a finished order, then a pending
 * supplementary payment, then the signed-in user's role combined with the current process status.
 * Permission strings read through LitePal from PermissionDb, and role data from the SaveUserInfo
 * singleton, gate several actions. Taps inside the nested strips reach OnItemInfoClickListener
 * with the outer row position.
 */
package com.torrelin.zhaishop.order.adapter

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.benben.bean.BannerInfo.MasterBean
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.mine.adapter.RvAddMasterAdapter
import com.torrelin.benben.mine.adapter.RvAddPicAdapter
import com.torrelin.benben.mine.bean.OrderManagerInfoBean
import com.torrelin.db.PermissionDb

import java.text.DecimalFormat

import org.litepal.LitePal

/**
 * Row views are recycled, so any value set during one bind stays on the view until a later bind
 * overwrites it. For that reason the binding code resets the colours and adapters it depends on.
 */
class MyOrderAdapter(resId: Int, data: List<OrderManagerInfoBean.RowsBean>) :
    BaseQuickAdapter<OrderManagerInfoBean.RowsBean, BaseViewHolder>(resId, data) {
    /**
     * The single receiver for taps on pictures and people inside a row. It stays null until
     * setOnItemInfoClickListener is called, and taps are ignored while it is null.
     */
    private var listener: OnItemInfoClickListener? = null

    /**
     * The order of steps matters here. The status text is first taken from roleIsGive, and the
     * problem or refund branches may then overwrite it. The action button is set by the first
     * matching branch of one if/else chain, and is then adjusted for managers at the end. Both
     * helper and item are forced non-null with !!, so a null from the base adapter throws.
     */
    override fun convert(helper: BaseViewHolder?, item: OrderManagerInfoBean.RowsBean?) {

        // The permission table is read on every bind, and only the first row's value is checked
        // below. An empty table counts as holding every permission, so each gated action is
        // offered.
        val db = LitePal.findAll(PermissionDb::class.java)
        val tvOrderNum = helper!!.getView<TextView>(R.id.tv_order_num)
        val tvStatus = helper.getView<TextView>(R.id.tv_status)
        val tvAllPrice = helper.getView<TextView>(R.id.tv_all_price)
        // tv_service is the one action button. Its text, visibility, clickability and enabled
        // state are all decided by the status logic further down.
        val tvService = helper.getView<Button>(R.id.tv_service)
        val tvOther = helper.getView<TextView>(R.id.tv_other)
        //图片
        val rvPic = helper.getView<RecyclerView>(R.id.rv_pic)
        //匠师
        val rvMaster = helper.getView<RecyclerView>(R.id.rv_master)
        val linPic = helper.getView<LinearLayout>(R.id.lin_pic)
        val linMaster = helper.getView<LinearLayout>(R.id.lin_master)
        // A LayoutManager can be attached to only one RecyclerView at a time. That is why the
        // people strip below gets a second instance instead of sharing this one.
        val mLinearLayoutManager: LinearLayoutManager
        mLinearLayoutManager = LinearLayoutManager(mContext)
        //提示
        val tvQuestion = helper.getView<TextView>(R.id.tv_question)

        //地址
        val mAddressBean = item!!.userAddressVo
        // Without an address, tv_address is cleared in this bind.
        if (mAddressBean != null) {
            // The four address parts are joined with no separator. For example, province "A", city
            // "B", district "C" and detail "D" give "ABCD".
            helper.setText(
                R.id.tv_address,
                mAddressBean.province + mAddressBean.city + mAddressBean.district + mAddressBean.detail
            )
        } else {
            helper.setText(R.id.tv_address, "")
        }

        // Pictures scroll sideways in a single row.
        mLinearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rvPic.layoutManager = mLinearLayoutManager

        val mLinearLayoutManager2 = LinearLayoutManager(mContext)
        mLinearLayoutManager2.orientation = LinearLayoutManager.HORIZONTAL
        rvMaster.layoutManager = mLinearLayoutManager2

        // Holds the people shown in the people strip. Designer, installer and sales entries are
        // appended in that order by the branches below. Whether the list ends up empty decides at
        // the end whether the strip gets an adapter at all.
        val mMasterList = ArrayList<MasterBean>()
        // The adapter is built around the same list before the list is filled. It is attached to
        // rv_master only if the list ends up non-empty.
        val mAdapter = RvAddMasterAdapter(R.layout.item_order_add_master, mMasterList, mContext)

        val orderManagerInfoBean: OrderManagerInfoBean.RowsBean = item
        //图片 匠师
        if (item.orderType == 3) {
            // Order type 3 shows both the pictures and the people strip. Types 12 and 13 hide the
            // pictures and consider only a designer or only an installer. Other order types set
            // neither section here, although a sales entry can still show the people strip.
            linPic.visibility = View.VISIBLE
            if (item.orderGoodsListVos != null && !item.orderGoodsListVos.isEmpty()) {
                // One URL is collected per goods line, in list order. A line with a non-empty
                // video contributes its video cover image; any other line contributes its
                // thumbnail. For example, goods [with video, without video] give [first line's
                // videoImg, second line's goodsThumb].
                val mUrl = ArrayList<String>()
                for (orderGoodsListVo in item.orderGoodsListVos) {
                    if (orderGoodsListVo.video != null && orderGoodsListVo.video.length > 0) {
                        val video = orderGoodsListVo.videoImg
                        mUrl.add(video)
                    } else {
                        val goodsThumb = orderGoodsListVo.goodsThumb
                        mUrl.add(goodsThumb)
                    }

                }
                val mPicAdapter = RvAddPicAdapter(R.layout.item_order_add_pic, mUrl, mContext)
                rvPic.adapter = mPicAdapter
                // A tap on any picture reports the outer row's position, not the picture's own
                // index. layoutPosition is read when the tap happens, so it reflects where the row
                // sits at that moment.
                mPicAdapter.setOnItemClickListener { adapter, view, position ->
                    if (listener != null) {
                        listener?.onItemListener(helper.layoutPosition)
                    }
                }
            }

            // For type 3 the people strip is hidden only when all five of these are absent, where
            // an empty-string id counts as absent. If any one is present the strip is shown, even
            // if the rules below add no designer or installer entry.
            if (item.installerPriceId == null && item.designerPriceId == null && item.orderExInfo == null
                && (item.installerId == "" || item.installerId == null) && (item.designerId == "" || item.designerId == null)
            ) {
                linMaster.visibility = View.GONE
            } else {
                linMaster.visibility = View.VISIBLE
                //设计师
                if (item.designerPriceInfo == null && (item.orderExInfo == null || item.orderExInfo.designerServiceModel != 2)) {
                    // This is the regular designer entry. It is used when designerPriceInfo is
                    // null and the extra info does not set designerServiceModel to 2. It is added
                    // only when a designer id is present; otherwise this branch adds no designer
                    // at all.
                    if (item.designerId != null && item.designerId.length > 0) {
                        val mBean = MasterBean()
                        mBean.name = "设计师" + item.designerInfo?.name
                        mBean.price = item.designerPrice.toString()
                        mBean.headImg = item.designerInfo?.hdImg
                        mBean.roleType = 3

                        // The label starts from serviceType, and values other than 1, 2 and 3 fall
                        // back to the whole-house label. Whenever orderExInfo exists, it then
                        // overrides the label. For example, serviceType 2 alone keeps the
                        // cabinet-measuring label, but serviceType 2 with designerServiceType 0
                        // ends as the personalised-design label.
                        when (item.serviceType) {
                            1 -> mBean.priceType = "全屋定制设计"
                            2 -> mBean.priceType = "柜体测量设计"
                            3 -> mBean.priceType = "单柜门设计"
                            else -> mBean.priceType = "全屋定制设计"
                        }

                        if (item.orderExInfo != null) {
                            if (item.orderExInfo.designerServiceType == 0) {
                                //个性化设计
                                mBean.priceType = "个性化设计"
                            } else {
                                //定制设计
                                mBean.priceType = "全屋定制设计"
                            }
                        }


                        mMasterList.add(mBean)
                    }
                } else {
                    // This is the fixed-price designer entry. Unlike the regular entry, it is
                    // always added. With a designer id it carries the designer's name and avatar.
                    if (item.designerId != null && item.designerId.length != 0) {
                        val mBean = MasterBean()
                        mBean.name = "设计师" + item.designerInfo?.name
                        mBean.price = item.designerPrice.toString()
                        mBean.headImg = item.designerInfo?.hdImg
                        // The bracketed suffix comes from designerServiceType: 0 gives the
                        // personalised suffix, and any other value gives the whole-house suffix.
                        // With no orderExInfo the label is the plain fixed-price text.
                        if (item.orderExInfo != null) {
                            if (item.orderExInfo.designerServiceType == 0) {
                                mBean.priceType = "一口价(个性化设计)"
                            } else {
                                mBean.priceType = "一口价(全屋设计)"
                            }
                        } else {
                            mBean.priceType = "一口价"
                        }
                        mBean.roleType = 3
                        mMasterList.add(mBean)
                    } else {
                        // When no designer is assigned, the entry shows only the role word, an
                        // empty avatar and designerPrice. The strip therefore still lists a
                        // fixed-price designer slot.
                        val mBean = MasterBean()
                        mBean.name = "设计师"
                        mBean.price = item.designerPrice.toString()
                        mBean.headImg = ""
                        if (item.orderExInfo != null) {
                            if (item.orderExInfo.designerServiceType == 0) {
                                mBean.priceType = "一口价(个性化设计)"
                            } else {
                                mBean.priceType = "一口价(全屋设计)"
                            }
                        } else {
                            mBean.priceType = "一口价"
                        }
                        mBean.roleType = 3
                        mMasterList.add(mBean)
                    }
                }

                //安装师
                if (item.installerPriceInfo == null && (item.orderExInfo == null || item.orderExInfo.installerServiceModel != 2)) {
                    // The installer follows the same regular versus fixed-price split as the
                    // designer. The split is keyed on installerPriceInfo and
                    // installerServiceModel, and installer entries carry roleType 4 where designer
                    // entries carry 3.
                    if (item.installerId != null && item.installerId.length > 0) {
                        val mBean = MasterBean()
                        mBean.name = "安装师" + item.installerInfo?.name
                        mBean.price = item.installerPrice.toString()
                        mBean.headImg = item.installerInfo?.hdImg
                        mBean.roleType = 4

                        // The regular installer label is taken from installServiceType.
                        // orderExInfo, when present, overrides it in the same way as for
                        // designers: installerServiceType 0 gives the personalised label and
                        // anything else gives the whole-house one.
                        when (item.installServiceType) {
                            1 -> mBean.priceType = "全屋定制安装"
                            2 -> mBean.priceType = "柜体测量安装"
                            3 -> mBean.priceType = "单柜门安装"
                            else -> mBean.priceType = "全屋定制安装"
                        }
                        if (item.orderExInfo != null) {
                            if (item.orderExInfo.installerServiceType == 0) {
                                //个性化安装
                                mBean.priceType = "个性化安装"
                            } else {
                                //定制安装
                                mBean.priceType = "全屋定制安装"
                            }
                        }
                        mMasterList.add(mBean)
                    }
                } else {
                    // This is the fixed-price installer entry. It is added whether or not an
                    // installer id exists; without an id it uses the bare role word and an empty
                    // avatar.
                    if (item.installerId != null && item.installerId.length != 0) {
                        val mBean = MasterBean()
                        mBean.name = "安装师" + item.installerInfo?.name
                        if (item.orderExInfo != null) {
                            if (item.orderExInfo.installerServiceType == 0) {
                                mBean.priceType = "一口价(个性化安装)"
                            } else {
                                mBean.priceType = "一口价(全屋安装)"
                            }
                        } else {
                            mBean.priceType = "一口价"
                        }
                        mBean.price = item.installerPrice.toString()
                        mBean.headImg = item.installerInfo?.hdImg
                        mBean.roleType = 4
                        mMasterList.add(mBean)
                    } else {
                        val mBean = MasterBean()
                        mBean.name = "安装师"
                        mBean.price = item.installerPrice.toString()
                        mBean.headImg = ""
                        if (item.orderExInfo != null) {
                            if (item.orderExInfo.installerServiceType == 0) {
                                mBean.priceType = "一口价(个性化安装)"
                            } else {
                                mBean.priceType = "一口价(全屋安装)"
                            }
                        } else {
                            mBean.priceType = "一口价"
                        }
                        mBean.roleType = 4
                        mMasterList.add(mBean)
                    }

                }
            }

        } else if (item.orderType == 12) {
            // For a design-only order the picture strip is hidden and the people strip is always
            // shown. Only a designer entry is considered, using the same regular and fixed-price
            // rules as type 3.
            linPic.visibility = View.GONE
            //设计
            linMaster.visibility = View.VISIBLE
            //设计师
            if (item.designerPriceInfo == null && (item.orderExInfo == null || item.orderExInfo.designerServiceModel != 2)) {
                // As in type 3, nothing is added on this path when designerId is null or empty.
                // The strip can therefore show only a sales entry, or nothing.
                if (item.designerId != null && item.designerId.length > 0) {
                    val mBean = MasterBean()
                    mBean.name = "设计师" + item.designerInfo?.name
                    mBean.price = item.designerPrice.toString()
                    mBean.headImg = item.designerInfo?.hdImg
                    mBean.roleType = 3

                    when (item.serviceType) {
                        1 -> mBean.priceType = "全屋定制设计"
                        2 -> mBean.priceType = "柜体测量设计"
                        3 -> mBean.priceType = "单柜门设计"
                        else -> mBean.priceType = "全屋定制设计"
                    }

                    if (item.orderExInfo != null) {
                        if (item.orderExInfo.designerServiceType == 0) {
                            //个性化设计
                            mBean.priceType = "个性化设计"
                        } else {
                            //定制设计
                            mBean.priceType = "全屋定制设计"
                        }
                    }


                    mMasterList.add(mBean)
                }
            } else {
                // A fixed-price designer entry is always appended, and it is named only when a
                // designer id is present.
                if (item.designerId != null && item.designerId.length != 0) {
                    val mBean = MasterBean()
                    mBean.name = "设计师" + item.designerInfo?.name
                    mBean.price = item.designerPrice.toString()
                    mBean.headImg = item.designerInfo?.hdImg
                    if (item.orderExInfo != null) {
                        if (item.orderExInfo.designerServiceType == 0) {
                            mBean.priceType = "一口价(个性化设计)"
                        } else {
                            mBean.priceType = "一口价(全屋设计)"
                        }
                    } else {
                        mBean.priceType = "一口价"
                    }
                    mBean.roleType = 3
                    mMasterList.add(mBean)
                } else {
                    val mBean = MasterBean()
                    mBean.name = "设计师"
                    mBean.price = item.designerPrice.toString()
                    mBean.headImg = ""
                    if (item.orderExInfo != null) {
                        if (item.orderExInfo.designerServiceType == 0) {
                            mBean.priceType = "一口价(个性化设计)"
                        } else {
                            mBean.priceType = "一口价(全屋设计)"
                        }
                    } else {
                        mBean.priceType = "一口价"
                    }
                    mBean.roleType = 3
                    mMasterList.add(mBean)
                }
            }
        } else if (item.orderType == 13) {
            // An installation-only order is handled like type 12, but only an installer entry is
            // considered.
            linPic.visibility = View.GONE
            //安装
            linMaster.visibility = View.VISIBLE
            //安装师
            if (item.installerPriceInfo == null && (item.orderExInfo == null || item.orderExInfo.installerServiceModel != 2)) {
                // No installer entry is added on this path when installerId is null or empty.
                if (item.installerId != null && item.installerId.length > 0) {
                    val mBean = MasterBean()
                    mBean.name = "安装师" + item.installerInfo?.name
                    mBean.price = item.installerPrice.toString()
                    mBean.headImg = item.installerInfo?.hdImg
                    mBean.roleType = 4

                    when (item.serviceType) {
                        1 -> mBean.priceType = "全屋定制安装"
                        2 -> mBean.priceType = "柜体测量安装"
                        3 -> mBean.priceType = "单柜门安装"
                        else -> mBean.priceType = "全屋定制安装"
                    }
                    if (item.orderExInfo != null) {
                        if (item.orderExInfo.installerServiceType == 0) {
                            //个性化安装
                            mBean.priceType = "个性化安装"
                        } else {
                            //定制安装
                            mBean.priceType = "全屋定制安装"
                        }
                    }
                    mMasterList.add(mBean)
                }
            } else {
                // A fixed-price installer entry is always appended. The label suffix follows
                // installerServiceType, or is the plain fixed-price text when orderExInfo is null.
                if (item.installerId != null && item.installerId.length != 0) {
                    val mBean = MasterBean()
                    mBean.name = "安装师" + item.installerInfo?.name
                    if (item.orderExInfo != null) {
                        if (item.orderExInfo.installerServiceType == 0) {
                            mBean.priceType = "一口价(个性化安装)"
                        } else {
                            mBean.priceType = "一口价(全屋安装)"
                        }
                    } else {
                        mBean.priceType = "一口价"
                    }
                    mBean.price = item.installerPrice.toString()
                    mBean.headImg = item.installerInfo?.hdImg
                    mBean.roleType = 4
                    mMasterList.add(mBean)
                } else {
                    val mBean = MasterBean()
                    mBean.name = "安装师"
                    mBean.price = item.installerPrice.toString()
                    mBean.headImg = ""
                    if (item.orderExInfo != null) {
                        if (item.orderExInfo.installerServiceType == 0) {
                            mBean.priceType = "一口价(个性化安装)"
                        } else {
                            mBean.priceType = "一口价(全屋安装)"
                        }
                    } else {
                        mBean.priceType = "一口价"
                    }
                    mBean.roleType = 4
                    mMasterList.add(mBean)
                }

            }
        }

        //销售
        if (item.salesVo != null) {
            // A sales person forces the people strip visible for any order type and is appended
            // last. The entry reuses the price field for the sales team name and leaves priceType
            // empty. Of all entries built here, only this one sets aid and phone, and it uses
            // roleType 5.
            linMaster.visibility = View.VISIBLE
            val mBean = MasterBean()
            mBean.aid = item.salesVo.aid
            mBean.name = "销售" + item.salesVo.name
            mBean.price = item.salesVo.salesteamName
            mBean.headImg = item.salesVo.avatar
            mBean.priceType = ""
            mBean.roleType = 5
            mBean.phone = item.salesVo.mobile

            mMasterList.add(mBean)

        }

        // An empty list detaches the strip's adapter, so a recycled row does not keep people from
        // an earlier order. setNewData receives the same list the adapter was created with.
        if (!mMasterList.isEmpty()) {
            rvMaster.adapter = mAdapter
            mAdapter.setNewData(mMasterList)
            // As with pictures, a tap on a person forwards the outer row position to the listener.
            mAdapter.setOnItemClickListener { adapter, view, position ->
                if (listener != null) {
                    listener!!.onItemListener(helper.layoutPosition)
                }
            }
        } else {
            rvMaster.adapter = null
        }


        // The process status drives the role-specific button tables further down.
        // orderProcessCurrent is expected to be non-null for every row.
        val status = orderManagerInfoBean.orderProcessCurrent.status
        // The colour is reset to green on every bind, before any branch may turn the label red or
        // gray. This keeps a recycled row from showing an earlier row's colour.
        tvStatus.setTextColor(mContext.resources.getColor(R.color.text_green_059653))


        // The base status label comes from roleIsGive. It is applied only when there is no refund
        // or the refund has status -2. With any other active refund this step is skipped, and the
        // refund branch below is left to set the label.
        if (orderManagerInfoBean.refundId == null || orderManagerInfoBean.refundStatus == -2) {
            val text = orderManagerInfoBean.roleIsGive
            if (text != null) {
                // Strings "0" to "4" map to labels, with "3" and "4" sharing the completed label.
                // Any other string, or null, shows the undefined label. Only "0", the
                // pending-payment state, is painted red.
                when (text) {
                    "0" -> tvStatus.text = "待支付"
                    "1" -> tvStatus.text = "待服务"
                    "2" -> tvStatus.text = "进行中"
                    "3", "4" -> tvStatus.text = "已完成"
                    else -> tvStatus.text = "未定义"
                }
            } else {
                tvStatus.text = "未定义"
            }
            if (text == "0") {
                tvStatus.setTextColor(mContext.resources.getColor(R.color.red))
            }
        }


        // The signed-in user's role selects one of three status-to-button tables below (2, 3 or
        // 4). Those tables are used only when no earlier branch of the chain matched.
        val mType = SaveUserInfo.getInstance().roleType
        // This is the problem branch, with the highest precedence. It is entered when a problem
        // exists and either its status is outside {-2, -1, 0, 2} or isQuestion is set. So statuses
        // -3, 1 and 3 qualify on their own, while -2, -1, 0 and 2 need isQuestion. For example,
        // status 0 without isQuestion falls through to the refund check.
        if (orderManagerInfoBean.orderProblemVo != null && (orderManagerInfoBean.orderProblemVo.status != -1 && orderManagerInfoBean.orderProblemVo.status != 2 && orderManagerInfoBean.orderProblemVo.status != 0 && orderManagerInfoBean.orderProblemVo.status != -2 || orderManagerInfoBean.isQuestion)
        ) {

            tvService.visibility = View.VISIBLE
            tvService.text = "问题详情"
            tvService.isEnabled = true

            // The question hint starts hidden whenever this branch runs.
            tvQuestion.visibility = View.GONE
            // Only the status text and its colour vary by problem status here. The button has
            // already been made visible and enabled with the problem-details label just above.
            when (orderManagerInfoBean.orderProblemVo.status) {
                -3 -> {
                    tvStatus.text = "已驳回"
                    tvStatus.setTextColor(mContext.resources.getColor(R.color.red))
                    if (SaveUserInfo.getInstance().aid == orderManagerInfoBean.orderProblemVo.approverPerson) {
                        tvQuestion.visibility = View.GONE
                        tvQuestion.text = "重新发起赔偿"
                    }
                }
                -2 -> {
                    // Statuses -3 and -2 both show the rejected label in red.
                    tvStatus.text = "已驳回"
                    tvStatus.setTextColor(mContext.resources.getColor(R.color.red))
                }
                -1 -> {
                    // Status -1 shows the withdrawn label in gray.
                    tvStatus.text = "已撤销"
                    tvStatus.setTextColor(mContext.resources.getColor(R.color.text_gray_767883))
                    tvService.visibility = View.VISIBLE

                }
                0 -> {
                    tvStatus.text = "审核中"
                    tvStatus.setTextColor(mContext.resources.getColor(R.color.text_green_059653))
                    if (orderManagerInfoBean.orderProblemVo != null) {
                        if (SaveUserInfo.getInstance().isManager) {
                            tvService.visibility = View.VISIBLE
                            tvService.isEnabled = true
                        } else {
                            if (SaveUserInfo.getInstance().roleType == 2) {
                                if (SaveUserInfo.getInstance().aid != orderManagerInfoBean.orderProblemVo.problemPerson) {
                                    tvService.visibility = View.VISIBLE
                                    tvService.isEnabled = true
                                }
                            }
                        }
                    }
                }
                1 -> {
                    tvStatus.text = "处理中"
                    tvStatus.setTextColor(mContext.resources.getColor(R.color.text_green_059653))
                    if (orderManagerInfoBean.orderProblemVo != null) {
                        if (SaveUserInfo.getInstance().aid == orderManagerInfoBean.orderProblemVo.approverPerson) {
                            tvService.visibility = View.VISIBLE
                            tvService.isEnabled = true
                        }
                    }
                }
                // Status 2 shows the finished label in gray, and status 3 shows the in-progress
                // label in green.
                2 -> {
                    tvStatus.text = "处理完成"
                    tvStatus.setTextColor(mContext.resources.getColor(R.color.text_gray_767883))
                    tvService.visibility = View.VISIBLE
                }
                3 -> {
                    tvStatus.text = "处理中"
                    tvStatus.setTextColor(mContext.resources.getColor(R.color.text_green_059653))
                    tvService.visibility = View.VISIBLE

                }
                else -> {
                }
            }
        } else if (orderManagerInfoBean.refundId != null && (orderManagerInfoBean.refundStatus != -2 || orderManagerInfoBean.isRefund)) {
            //退款
            tvService.visibility = View.VISIBLE
            // This is the refund branch, reached only without a qualifying problem. It is entered
            // when a refund exists and either its status is not -2 or isRefund is set. A status of
            // -2 can therefore arrive here only through isRefund; it shows the withdrawn label and
            // hides the button again.
            tvService.text = "查看详情"
            tvService.isEnabled = true
            // Refund statuses other than -1, -2, 0, 4 and 5 keep the status label and colour the
            // view already has.
            when (orderManagerInfoBean.refundStatus) {
                -1 -> {
                    tvStatus.text = "已驳回"
                    tvStatus.setTextColor(mContext.resources.getColor(R.color.red))
                }
                -2 -> {
                    tvStatus.text = "已撤销"
                    tvStatus.setTextColor(mContext.resources.getColor(R.color.text_gray_767883))
                    tvService.visibility = View.GONE
                }
                0 -> {
                    tvStatus.text = "审核中"
                    tvStatus.setTextColor(mContext.resources.getColor(R.color.text_green_059653))
                }
                4 -> {
                    // Statuses 4 and 5 are both final states shown in gray: 4 for a full refund
                    // and 5 for a partial one.
                    tvStatus.text = "已退款"
                    tvStatus.setTextColor(mContext.resources.getColor(R.color.text_gray_767883))
                }
                5 -> {
                    tvStatus.text = "部分已退款"
                    tvStatus.setTextColor(mContext.resources.getColor(R.color.text_gray_767883))
                }
            }
        } else if (orderManagerInfoBean.status == 4 || orderManagerInfoBean.status == 3) {
            // This branch tests the order's own status field, not orderProcessCurrent. Values 3
            // and 4 turn the roleIsGive label gray and offer a details button.
            tvStatus.setTextColor(mContext.resources.getColor(R.color.text_gray_767883))
            tvService.visibility = View.VISIBLE
            tvService.text = "查看详情"
            tvService.isClickable = true
            tvService.isEnabled = true
        } else if (orderManagerInfoBean.additionalStatus != null && (orderManagerInfoBean.additionalStatus == 0 || orderManagerInfoBean.additionalStatus == 1 || orderManagerInfoBean.additionalStatus == 3)) {
            // This is the supplementary-payment branch, used only for additionalStatus 0, 1 or 3.
            // Values 0 and 3 show a disabled informational label: waiting for the owner to
            // confirm, or the owner rejected the request.
            when (orderManagerInfoBean.additionalStatus) {
                0 -> {
                    tvService.text = "待业主确认补单信息"
                    tvService.isClickable = false
                    tvService.isEnabled = false
                }
                1 ->
                    //补款
                    if (SaveUserInfo.getInstance().roleType == 2) {
                        // For role 2, status 1 offers the supplementary-payment request when the
                        // first permission value contains "initiate_additional_Money" or the table
                        // is empty. Otherwise it shows details. contains() is a substring test, so
                        // any entry that includes the key text also matches.
                        if (db.isEmpty() || db[0].value.contains("initiate_additional_Money")) {
                            if (SaveUserInfo.getInstance().roleType == 2) {
                                tvService.text = "发起用户支付补单"
                                tvService.isClickable = true
                                tvService.isEnabled = true
                            }
                        } else {
                            tvService.text = "查看详情"
                            tvService.isClickable = true
                            tvService.isEnabled = true
                        }
                    } else {
                        tvService.text = "查看详情"
                        tvService.isClickable = true
                        tvService.isEnabled = true
                    }
                3 -> {
                    tvService.text = "业主驳回补单申请"
                    tvService.isClickable = false
                    tvService.isEnabled = false
                }
                else -> {
                }
            }
        } else if (mType == 2) {
            // In the role 2 table, most listed statuses pair an action label with a permission
            // key. Without that key, the button falls back to the details label.
            tvService.visibility = View.VISIBLE
            when (status) {
                // For status 5 the result depends on newAddRecordsInfo. When it is absent, the
                // first review action is gated by "shop_audit_service". zt "5" gives the
                // modify-review action with the same key, zt "9" gives start service gated by
                // "start_service", and zt "10" gives modify review gated by "audit_service".
                5 ->
                    if (orderManagerInfoBean.newAddRecordsInfo == null) {
                        if (db.isEmpty() || db[0].value.contains("shop_audit_service")) {
                            tvService.text = "服务审核"
                            tvService.isClickable = true
                            tvService.isEnabled = true
                        } else {
                            tvService.text = "查看详情"
                            tvService.isClickable = true
                            tvService.isEnabled = true
                        }
                    } else {
                        if (orderManagerInfoBean.newAddRecordsInfo.zt == "5") {
                            if (db.isEmpty() || db[0].value.contains("shop_audit_service")) {
                                tvService.text = "修改服务审核"
                                tvService.isClickable = true
                                tvService.isEnabled = true
                            } else {
                                tvService.text = "查看详情"
                                tvService.isClickable = true
                                tvService.isEnabled = true
                            }

                        } else if (orderManagerInfoBean.newAddRecordsInfo.zt == "9") {
                            if (db.isEmpty() || db[0].value.contains("start_service")) {
                                tvService.text = "开始服务"
                                tvService.isClickable = true
                                tvService.isEnabled = true
                            } else {
                                tvService.text = "查看详情"
                                tvService.isClickable = true
                                tvService.isEnabled = true
                            }
                        } else if (orderManagerInfoBean.newAddRecordsInfo.zt == "10") {
                            // Here the key must equal a whole comma-separated entry rather than
                            // appear as a substring. For the value
                            // "shop_audit_service,start_service" no entry equals "audit_service",
                            // so details are shown; for "audit_service,x" the action is offered.
                            // An empty table offers the action.
                            if (!db.isEmpty()) {
                                var add = false
                                for (s in db[0].value.split(",")) {
                                    if (s == "audit_service") {
                                        add = true
                                    }
                                }
                                if (add) {
                                    tvService.text = "修改服务审核"
                                    tvService.isClickable = true
                                    tvService.isEnabled = true
                                } else {
                                    tvService.text = "查看详情"
                                    tvService.isClickable = true
                                    tvService.isEnabled = true
                                }
                            } else {
                                tvService.text = "修改服务审核"
                                tvService.isClickable = true
                                tvService.isEnabled = true
                            }
                        }
                    }
                // These statuses await the final payment. A role 2 user holding
                // "initiate_final_Money", or with an empty table, gets the action to request it
                // from the customer.
                18, 23, 108, 11, 303 ->
                    if (SaveUserInfo.getInstance().roleType == 2) {
                        if (db.isEmpty() || db[0].value.contains("initiate_final_Money")) {
                            if (SaveUserInfo.getInstance().roleType == 2) {
                                tvService.text = "发起用户支付尾款"
                                tvService.isClickable = true
                                tvService.isEnabled = true
                            }
                        } else {
                            tvService.text = "查看详情"
                            tvService.isClickable = true
                            tvService.isEnabled = true
                        }
                    } else {
                        tvService.text = "查看详情"
                        tvService.isClickable = true
                        tvService.isEnabled = true
                    }
                // These statuses use the same whole-entry "audit_service" check and lead to the
                // modify-review action.
                26, 8, 207 -> {
                    if (!db.isEmpty()) {
                        var add = false
                        for (s in db[0].value.split(",")) {
                            if (s == "audit_service") {
                                add = true
                            }
                        }
                        if (add) {
                            tvService.text = "修改服务审核"
                            tvService.isClickable = true
                            tvService.isEnabled = true
                        } else {
                            tvService.text = "查看详情"
                            tvService.isClickable = true
                            tvService.isEnabled = true
                        }
                    } else {
                        tvService.text = "修改服务审核"
                        tvService.isClickable = true
                        tvService.isEnabled = true
                    }
                }
                // These mid-term payment statuses mirror the final-payment case but are gated by
                // "initiate_mid_Money".
                105, 111, 9, 37, 208 ->
                    if (SaveUserInfo.getInstance().roleType == 2) {
                        if (db.isEmpty() || db[0].value.contains("initiate_mid_Money")) {
                            if (SaveUserInfo.getInstance().roleType == 2) {
                                tvService.text = "发起用户支付中期款"
                                tvService.isClickable = true
                                tvService.isEnabled = true
                            }
                        } else {
                            tvService.text = "查看详情"
                            tvService.isClickable = true
                            tvService.isEnabled = true
                        }
                    } else {
                        tvService.text = "查看详情"
                        tvService.isClickable = true
                        tvService.isEnabled = true
                    }
                // These statuses use the same whole-entry check, but offer the first review action
                // rather than the modify one.
                210, 7, 206 -> {
                    if (!db.isEmpty()) {
                        var add = false
                        for (s in db[0].value.split(",")) {
                            if (s == "audit_service") {
                                add = true
                            }
                        }
                        if (add) {
                            tvService.text = "审核服务"
                            tvService.isClickable = true
                            tvService.isEnabled = true
                        } else {
                            tvService.text = "查看详情"
                            tvService.isClickable = true
                            tvService.isEnabled = true
                        }
                    } else {
                        tvService.text = "审核服务"
                        tvService.isClickable = true
                        tvService.isEnabled = true
                    }
                }
                // Starting service is gated by "start_service"; finishing it (31, 12) and
                // modifying its content (13) are both gated by "finish_service".
                30, 10 ->
                    if (db.isEmpty() || db[0].value.contains("start_service")) {
                        tvService.text = "开始服务"
                        tvService.isClickable = true
                        tvService.isEnabled = true
                    } else {
                        tvService.text = "查看详情"
                        tvService.isClickable = true
                        tvService.isEnabled = true
                    }
                31, 12 ->
                    if (db.isEmpty() || db[0].value.contains("finish_service")) {
                        tvService.text = "完成服务"
                        tvService.isClickable = true
                        tvService.isEnabled = true
                    } else {
                        tvService.text = "查看详情"
                        tvService.isClickable = true
                        tvService.isEnabled = true
                    }
                13 ->
                    if (db.isEmpty() || db[0].value.contains("finish_service")) {
                        tvService.text = "修改服务内容"
                        tvService.isClickable = true
                        tvService.isEnabled = true
                    } else {
                        tvService.text = "查看详情"
                        tvService.isClickable = true
                        tvService.isEnabled = true
                    }
                // Status 33 also offers starting service, but is gated by "open_service" rather
                // than "start_service".
                33 ->
                    if (db.isEmpty() || db[0].value.contains("open_service")) {
                        tvService.text = "开始服务"
                        tvService.isClickable = true
                        tvService.isEnabled = true
                    } else {
                        tvService.text = "查看详情"
                        tvService.isClickable = true
                        tvService.isEnabled = true
                    }
                // Status 34 gives the first shop review, and 35 and 36 the modify review; all
                // three are gated by "shop_audit_service".
                34 ->
                    if (db.isEmpty() || db[0].value.contains("shop_audit_service")) {
                        tvService.text = "服务审核"
                        tvService.isClickable = true
                        tvService.isEnabled = true
                    } else {
                        tvService.text = "查看详情"
                        tvService.isClickable = true
                        tvService.isEnabled = true
                    }
                35, 36 ->
                    if (db.isEmpty() || db[0].value.contains("shop_audit_service")) {
                        tvService.text = "修改服务审核"
                        tvService.isClickable = true
                        tvService.isEnabled = true
                    } else {
                        tvService.text = "查看详情"
                        tvService.isClickable = true
                        tvService.isEnabled = true
                    }
                // Choosing the arrival time reuses the "start_service" key.
                38 ->
                    if (db.isEmpty() || db[0].value.contains("start_service")) {
                        tvService.text = "选择到货时间"
                        tvService.isClickable = true
                        tvService.isEnabled = true
                    } else {
                        tvService.text = "查看详情"
                        tvService.isClickable = true
                        tvService.isEnabled = true
                    }
                // The production and shipping steps (301, 302, 304) each have their own key:
                // "start_production", "finish_production" and "delivery".
                301 ->
                    if (db.isEmpty() || db[0].value.contains("start_production")) {
                        tvService.text = "开始生产"
                        tvService.isClickable = true
                        tvService.isEnabled = true
                    } else {
                        tvService.text = "查看详情"
                        tvService.isClickable = true
                        tvService.isEnabled = true
                    }
                302 ->
                    if (db.isEmpty() || db[0].value.contains("finish_production")) {
                        tvService.text = "生产完成"
                        tvService.isClickable = true
                        tvService.isEnabled = true
                    } else {
                        tvService.text = "查看详情"
                        tvService.isClickable = true
                        tvService.isEnabled = true
                    }
                304 ->
                    if (db.isEmpty() || db[0].value.contains("delivery")) {
                        tvService.text = "发货"
                        tvService.isClickable = true
                        tvService.isEnabled = true
                    } else {
                        tvService.text = "查看详情"
                        tvService.isClickable = true
                        tvService.isEnabled = true
                    }
                else -> {

                    // Statuses not listed for role 2 get the details button.
                    tvService.text = "查看详情"
                    tvService.visibility = View.VISIBLE
                    tvService.isClickable = true
                    tvService.isEnabled = true
                }
            }
        } else if (mType == 3) {
            // The role 3 table depends on status alone, with no permission check. Status 18 is a
            // disabled label waiting for the owner's final payment.
            tvService.visibility = View.VISIBLE
            when (status) {
                1 -> {
                    tvService.text = "开始服务"
                    tvService.isClickable = true
                    tvService.isEnabled = true
                }
                6 -> {
                    tvService.text = "服务审核"
                    tvService.isClickable = true
                    tvService.isEnabled = true
                }
                7, 27, 29, 107, 109, 209, 104, 112, 113, 114, 205 -> {
                    tvService.text = "修改服务审核"
                    tvService.isClickable = true
                    tvService.isEnabled = true
                }
                18 -> {
                    tvService.text = "待业主支付尾款"
                    tvService.isClickable = false
                    tvService.isEnabled = false
                }
                19 -> {
                    tvService.text = "完成服务"
                    tvService.isClickable = true
                    tvService.isEnabled = true
                }
                20 -> {
                    tvService.text = "修改服务内容"
                    tvService.isClickable = true
                    tvService.isEnabled = true
                }
                // Statuses 101/201, 102/111/202, 103/203 and 106/204 each offer an upload of one
                // drawing stage: initial measurement, rendering, re-measurement and final drawing.
                101, 201 -> {
                    tvService.text = "上传初尺图"
                    tvService.isClickable = true
                    tvService.isEnabled = true
                }
                102, 111, 202 -> {
                    tvService.text = "上传效果图"
                    tvService.isClickable = true
                    tvService.isEnabled = true
                }
                103, 203 -> {
                    tvService.text = "上传复尺图"
                    tvService.isClickable = true
                    tvService.isEnabled = true
                }
                106, 204 -> {
                    tvService.text = "上传最终图"
                    tvService.isClickable = true
                    tvService.isEnabled = true
                }
                else -> {

                    tvService.text = "查看详情"
                    tvService.visibility = View.VISIBLE
                    tvService.isClickable = true
                    tvService.isEnabled = true
                }
            }
        } else if (mType == 4) {
            // The role 4 table also uses no permission check. Status 23 is its disabled state
            // waiting for the final payment, and unlisted statuses fall back to details.
            tvService.visibility = View.VISIBLE
            when (status) {
                3, 15 -> {
                    tvService.text = "开始服务"
                    tvService.isClickable = true
                    tvService.isEnabled = true
                }
                28, 21 -> {
                    tvService.text = "修改服务审核"
                    tvService.isClickable = true
                    tvService.isEnabled = true
                }
                16, 24 -> {
                    tvService.text = "服务完成"
                    tvService.isClickable = true
                    tvService.isEnabled = true
                }
                23 -> {
                    tvService.text = "待业主支付尾款"
                    tvService.isClickable = false
                    tvService.isEnabled = false
                }
                22 -> {
                    tvService.text = "服务审核"
                    tvService.isClickable = true
                    tvService.isEnabled = true
                }
                17, 25 -> {
                    tvService.text = "修改服务内容"
                    tvService.isClickable = true
                    tvService.isEnabled = true
                }
                else -> {
                    tvService.text = "查看详情"
                    tvService.visibility = View.VISIBLE
                    tvService.isClickable = true
                    tvService.isEnabled = true
                }
            }
        }


        //经理
        if (SaveUserInfo.getInstance().isManager) {
            // Managers override the button visibility chosen above. The button shows only while a
            // problem exists whose status is neither 2 nor -1, and is hidden otherwise, whatever
            // label was picked. For example, a manager sees no button on a refund-only order.
            if (orderManagerInfoBean.orderProblemVo != null && orderManagerInfoBean.orderProblemVo.status != 2 && orderManagerInfoBean.orderProblemVo.status != -1) {
                tvService.visibility = View.VISIBLE
            } else {
                tvService.visibility = View.GONE
            }

        }
        tvOrderNum.text = orderManagerInfoBean.orderSn
        // Picks the wording for payableMoney. If the first goods line has typeS 2, the amount is
        // worded as the full amount; otherwise as a deposit. payStatus 0 selects the due wording,
        // and any other value the paid wording. Only the first goods line is checked.
        var mText = ""
        if (orderManagerInfoBean.orderGoodsListVos != null && !orderManagerInfoBean.orderGoodsListVos.isEmpty() && orderManagerInfoBean.orderGoodsListVos[0].typeS == 2) {
            if (orderManagerInfoBean.payStatus == 0) {
                mText = "应付金额"
            } else {
                mText = "已付金额"
            }
        } else {
            if (orderManagerInfoBean.payStatus == 0) {
                mText = "应付定金"
            } else {
                mText = "已付定金"
            }

        }


        val decimalFormat = DecimalFormat("0.00")//构造方法的字符格式这里如果小数不足2位,会以0补足.
        var mHas = "应付中期款"
        // midTermPayStatus "0" means due; any other string, including null, selects the paid
        // wording.
        mHas =
            if (orderManagerInfoBean.midTermPayStatus == "0") "应付中期款" else "已付中期款"

        // The displayed mid-term amount prefers midTermRealMoney, then midTermMoney, and otherwise
        // defaults to 0.0. For example, a real amount of 480.5 with a planned 500 shows "480.50".
        var mMidPrice = 0.0
        if (orderManagerInfoBean.midTermRealMoney != null) {
            mMidPrice = orderManagerInfoBean.midTermRealMoney
        } else if (orderManagerInfoBean.midTermMoney != null) {
            mMidPrice = orderManagerInfoBean.midTermMoney
        }

        var mMiddleText = ""
        // The mid-term part appears only when midTermMoney is non-null. A row with only
        // midTermRealMoney set shows no mid-term part.
        if (orderManagerInfoBean.midTermMoney != null) {
            mMiddleText = ","+mHas + decimalFormat.format(mMidPrice) + "元"
        }
        var mLast = "应付尾款"
        // The final-payment wording follows the same rule as the mid-term: "0" means due, and
        // anything else means paid.
        mLast = if (orderManagerInfoBean.finalPayStatus == "0") "应付尾款" else "已付尾款"

        // The final amount prefers finalRealMoney over finalMoney and defaults to 0.0. Its text
        // part appears only when finalMoney is non-null.
        var mLastMoney = 0.0
        if (orderManagerInfoBean.finalRealMoney != null) {
            mLastMoney = orderManagerInfoBean.finalRealMoney
        } else if (orderManagerInfoBean.finalMoney != null) {
            mLastMoney = orderManagerInfoBean.finalMoney
        }

        var mLastText = ""
        if (orderManagerInfoBean.finalMoney != null) {
            mLastText = "，" + mLast + decimalFormat.format(mLastMoney) + "元"
        }

        // For example, orderMoney 1000, payableMoney 300, deposit wording with payStatus 0,
        // midTermMoney 500 unpaid and no finalMoney give "订单总金额1000.00元，应付定金300.00元,应付中期款500.00元
        // ", with the trailing space from the joining separator.
        tvAllPrice.text = "订单总金额" + decimalFormat.format(orderManagerInfoBean.orderMoney) + "元，" + mText + decimalFormat.format(orderManagerInfoBean.payableMoney) + "元" + mMiddleText + " " + mLastText
        // Registers the three row buttons as child views. Taps on them go to the base adapter's
        // item-child click listener, not to OnItemInfoClickListener.
        helper.addOnClickListener(R.id.tv_service)
            .addOnClickListener(R.id.tv_other).addOnClickListener(R.id.tv_question)

        // This is the last override. For a manager on a row flagged isMasterStatistice, the
        // details button is shown and enabled even where the manager rule above hid it.
        if (SaveUserInfo.getInstance().isManager && item.isMasterStatistice) {
            tvService.text = "查看详情"
            tvService.visibility = View.VISIBLE
            tvService.isClickable = true
            tvService.isEnabled = true
        }

    }

    /**
     * Replaces any earlier listener. Rows bound before this call still reach the new listener,
     * because each tap reads the field at the moment it happens.
     */
    fun setOnItemInfoClickListener(listener: OnItemInfoClickListener) {
        this.listener = listener
    }

    /**
     * Receives the outer row's adapter position when a picture or person inside that row is
     * tapped.
     */
    interface OnItemInfoClickListener {
        fun onItemListener(position: Int)
    }
}
