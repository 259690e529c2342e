/*
 * Drives the promoter, dealer, sales, team, staff, customer-binding and transfer screens under
 * Robolectric. Each test registers canned replies with answer before the tap or screen start that
 * sends the request. It then polls with until for a view text, toast or recorded request, or
 * checks backend.requests directly. Tests read the latest dialog through ShadowDialog, and
 * dialogTap confirms dialogs. transferForm takes the transfer screen through its validations up to
 * the pay-password dialog with "123456" typed in, so both transfer tests only register the
 * transfer reply and tap btn_bind.
 */
package com.torrelin.zhaishop.promotion

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.torrelin.benben.R
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.zhaishop.area.AreaJobTest
import com.torrelin.zhaishop.promotion.bean.DealerBean
import com.torrelin.zhaishop.promotion.dealer.DealerListActivity
import com.torrelin.zhaishop.sales.activity.AddGroupActivity
import com.torrelin.zhaishop.sales.activity.AddOrModifySaleActivity
import com.torrelin.zhaishop.sales.activity.SaleManagerActivity
import com.torrelin.zhaishop.sales.activity.SelectGroupActivity
import com.torrelin.zhaishop.staff.AddStaffActivity
import com.torrelin.zhaishop.staff.AssPermissionActivity
import com.torrelin.zhaishop.staff.CustomerBindListActivity
import com.torrelin.zhaishop.staff.StaffManagerActivity
import com.torrelin.zhaishop.staff.bean.StaffBean
import com.torrelin.zhaishop.transfer.TransferActivity
import com.torrelin.zhaishop.transfer.TransferSuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Promoters, dealers, salespeople, sales teams, staff and permissions, customer binding, transfers. */
class TeamJobsTest : AreaJobTest() {

    @Test
    fun promoterCommissionIsChangedWithinItsRange() {
        // The list reply is registered before the screen is routed to, so the row for aid 21 is
        // there to click.
        answer("GET", "api/storePromoter/querySpreadlist", """{"total":1,"rows":[{"aid":21,"userId":5,"nickname":"小李","daixiao":"10"}]}""")
        val promoters: PromoterManageActivity = route("https://com.torrelin.benben/business/promoterManage")
        promoters.row(R.id.contentView).findViewById<View>(R.id.ll_modify_per).performClick()
        val edit = ShadowDialog.getLatestDialog()
        val input = edit.findViewById<TextView>(R.id.et_show_msg)
        // "150" and then "." are both refused: the dialog is still showing after each tap. No
        // changeDaixiao reply exists yet at that point.
        input.text = "150"
        edit.findViewById<View>(R.id.btn_bind).performClick()
        assertTrue(edit.isShowing)
        input.text = "."
        edit.findViewById<View>(R.id.btn_bind).performClick()
        assertTrue(edit.isShowing)
        input.text = "12.5"
        // The reply is registered only now, just before the one value that is accepted, 12.5.
        answer("POST", "api/storePromoter/changeDaixiao")
        edit.findViewById<View>(R.id.btn_bind).performClick()
        // The row shows the new value with a percent sign, so the input "12.5" reads "12.5%".
        until { promoters.row(R.id.contentView).findViewById<TextView>(R.id.tv_promoter_per).text == "12.5%" }
        // Besides the 12.5 request, this checks that no request carrying "150" was ever sent.
        assertTrue(backend.requests.none { it.contains("\"daixiao\":\"150\"") } && sent("\"daixiao\":\"12.5\""))
    }

    @Test
    fun dealerIsDeleted() {
        answer("GET", "api/userDealer/list", """{"total":1,"rows":[{"aid":71,"nickname":"王经销"}]}""")
        val dealers: DealerListActivity = tui("DealerListActivity")
        (dealers.row(R.id.recycle_view).withText("删除")!!.parent as View).performClick()
        answer("DELETE", "api/userDealer/71")
        dialogTap()
        // The title count falls from the one stubbed row to zero once the delete reply comes back.
        until { dealers.text(R.id.toolbar_title) == "经销商列表(0)" }
    }

    @Test
    fun anApprovedDealersStaffIsChangedOnThePick() {
        answer("GET", "api/employeeList/list", """{"total":1,"rows":[{"aid":61,"name":"小张","phone":"13700000000"}]}""")
        answer("POST", "api/userDealer/changeEmployee")
        // The bean's aid 71 is what the later assert expects as "id". Its status is 1, matching
        // the approved dealer in the test name.
        val dealer: Activity = tui("DealerDetailActivity", "type" to 1, "data" to DealerBean.RowsBean().apply { aid = 71; status = 1 })
        // The test waits for the employee list request and settles before tapping, so the picker
        // has the stubbed employee to choose from.
        until { sent("GET /api/employeeList/list") }
        settle()
        dealer.click(R.id.ll_staff)
        // The only stubbed employee has aid 61, which the request must carry as "employeeId".
        pickFirst()
        until { toasted("修改成功!") }
        assertTrue(sent("\"id\":71") && sent("\"employeeId\":61"))
    }

    @Test
    fun salespersonIsDeletedAndANewOneNeedsAnAvatar() {
        answer("GET", "api/sales/list", """{"total":1,"rows":[{"aid":33,"name":"销售甲"}]}""")
        val sales: SaleManagerActivity = tui("SaleManagerActivity")
        sales.row(R.id.recycle_view).findViewById<View>(R.id.ll_del).performClick()
        answer("DELETE", "api/sales/33")
        dialogTap()
        until { sent("DELETE /api/sales/33") }
        // After the delete, the add screen is opened from tv_add. Committing with nothing filled
        // in stops at the missing avatar.
        sales.click(R.id.tv_add)
        val add: AddOrModifySaleActivity = open(started())
        add.click(R.id.btn_commit)
        assertEquals("请上传头像", toast)
    }

    @Test
    fun aSalespersonsSalesAreExportedAndDownloaded() {
        answer("GET", "api/sales/list", """{"total":1,"rows":[{"aid":33,"name":"销售甲","orderMoney":120.0}]}""")
        answer("GET", "api/salesLog/list", """{"total":1,"rows":[{"orderSn":"S1","isActivity":0,"orderMoney":120.0}]}""")
        // Inside the raw string, ${'$'}{host} yields the literal text ${host} in the returned URL.
        // The next line registers the sales.xlsx path.
        answer("GET", "api/salesLog/export", """{"url":"http://${'$'}{host}/sales.xlsx"}""")
        answer("GET", "sales.xlsx")
        val sales: SaleManagerActivity = tui("SaleManagerActivity")
        sales.row(R.id.recycle_view).findViewById<View>(R.id.ll_sale_order).performClick()
        val money: Activity = open(started())
        // A row is read before the export tap.
        money.row(R.id.recycle_view)
        money.click(R.id.tv_out_data)
        // the host gives the app all-files access
        until { dialogShows("您的文件下载地址:") }
    }

    @Test
    fun aFailedSalesExportCanBeSentAgain() {
        answer("GET", "api/salesLog/list", """{"total":1,"rows":[{"orderSn":"S1","isActivity":0,"orderMoney":120.0}]}""")
        // A 500 reply with the message "导出失败", which is the expected toast.
        answer("GET", "api/salesLog/export", code = 500, msg = "导出失败")
        val money: Activity = tui("SaleMoneyActivity", "type" to 0, "saleId" to 33, "money" to "120.0")
        money.row(R.id.recycle_view)
        money.click(R.id.tv_out_data)
        until { toasted("导出失败") }
        money.click(R.id.tv_out_data)
        settle()
        // Two export requests show that a second tap sends again after the failed one.
        assertEquals(2, backend.requests.count { it.contains("/api/salesLog/export") })
    }

    @Test
    fun aFailedTeamExportCanBeSentAgain() {
        answer("GET", "api/salesTeam/list", """{"total":1,"rows":[{"aid":3,"name":"一组"}]}""")
        answer("GET", "api/salesLog/export", code = 500, msg = "导出失败")
        val export: Activity = tui("ExportDataActivity")
        export.row(R.id.recycle_view)
        // All teams are selected first; this screen exports through the same salesLog/export path.
        export.click(R.id.ll_all_select)
        export.click(R.id.btn_commit)
        until { toasted("导出失败") }
        export.click(R.id.btn_commit)
        settle()
        assertEquals(2, backend.requests.count { it.contains("/api/salesLog/export") })
    }

    @Test
    fun teamIsAddedAndPicked() {
        answer("GET", "api/salesTeam/list", """{"total":1,"rows":[{"aid":3,"name":"一组"}]}""")
        // This screen is opened from a bare Intent, with no extras.
        val teams: SelectGroupActivity = open(Intent(org.robolectric.RuntimeEnvironment.getApplication(), SelectGroupActivity::class.java))
        teams.click(R.id.tv_add)
        // Tapping tv_add with no row selected only toasts.
        assertEquals("未选择小组", toast)
        teams.row(R.id.recycle_view).findViewById<View>(R.id.ll_select).performClick()
        teams.click(R.id.tv_add)
        // The result data joins the team's aid and name with a comma: aid 3 and name "一组" give
        // "3,一组".
        assertEquals("3,一组", shadowOf(teams).resultIntent.data.toString())
        teams.click(R.id.btn_add)
        val add: AddGroupActivity = open(started())
        add.type(R.id.et_group_name, "二组")
        answer("POST", "api/salesTeam")
        add.click(R.id.btn_commit)
        // A successful POST closes the add screen; the body must carry the typed name.
        until { add.isFinishing }
        assertTrue(sent("\"name\":\"二组\""))
    }

    @Test
    fun staffMemberIsDeletedAndPermissionsAreSaved() {
        answer("GET", "api/employeeList/list", """{"total":1,"rows":[{"aid":61,"name":"小张","phone":"13700000000"}]}""")
        val staff: StaffManagerActivity = tui("StaffManagerActivity")
        staff.row(R.id.recycle_view).findViewById<View>(R.id.ll_permission).performClick()
        // The detail reply is registered before the started activity is opened, so its load of aid
        // 61 has an answer.
        answer("GET", "api/employeeList/61", """{"aid":61,"permissionList":["client_management"]}""")
        val rights: AssPermissionActivity = open(started())
        until { sent("GET /api/employeeList/61") }
        settle()
        answer("POST", "api/employeeList/updatePermission")
        rights.click(R.id.btn_commit)
        until { toasted("更新权限成功") }
        // Saving without changes sends back the loaded permission list as it was.
        assertTrue(sent("\"permissions\":[\"client_management\"]"))
        // The staff list is used again after the permissions screen, this time to delete aid 61.
        staff.row(R.id.recycle_view).findViewById<View>(R.id.ll_del).performClick()
        answer("DELETE", "api/employeeList/61")
        dialogTap()
        until { sent("DELETE /api/employeeList/61") }
    }

    @Test
    fun staffMemberIsAddedWithTheUploadedAvatar() {
        // Type 1 opens the form empty. Type 2 below opens it with an existing StaffBean.
        val add: AddStaffActivity = tui("AddStaffActivity", "type" to 1)
        add.type(R.id.et_name, "小王")
        add.type(R.id.et_phone, "13700000001")
        add.type(R.id.et_place, "导购")
        answer("POST", "api/employeeList")
        // A finished upload alone leads to the POST, with no commit tap. The uploaded URL goes out
        // as "avatar".
        add.uploadImageSuccess("http://img.example/a.jpg")
        until { sent("\"avatar\":\"http://img.example/a.jpg\"") }
    }

    @Test
    fun aStaffEditWithoutANewImageKeepsTheAvatar() {
        val edit: AddStaffActivity = tui("AddStaffActivity", "type" to 2, "staff" to StaffBean.RowsBean().apply {
            aid = 61; name = "小张"; phone = "13700000000"; role = "导购"; avatar = "http://img.example/z.jpg" })
        answer("PUT", "api/employeeList")
        // No image is uploaded, so the PUT must carry the bean's existing avatar URL.
        edit.click(R.id.btn_commit)
        until { edit.isFinishing }
        assertTrue(sent("\"avatar\":\"http://img.example/z.jpg\""))
    }

    @Test
    fun bindingNeedsASalespersonAndABindingIsRemoved() {
        // The aid comes as the string "88", and the DELETE path uses it unchanged.
        answer("GET", "api/userEmployee/list", """{"total":1,"rows":[{"aid":"88","nickname":"顾客"}]}""")
        val binds: CustomerBindListActivity = tui("CustomerBindListActivity")
        binds.click(R.id.btn_add_person)
        // Adding is refused with this toast; the row can still be deleted afterwards.
        assertEquals("您不是销售，无法绑定", toast)
        binds.row(R.id.recycle_view).findViewById<View>(R.id.ll_del).performClick()
        answer("DELETE", "api/userEmployee/88")
        dialogTap()
        until { toasted("删除成功") }
    }

    /**
     * The checks run in order: empty account, nickname lookup, empty amount, zero amount, then
     * 100. Each one is asserted through the latest toast.
     */
    private fun transferForm(): TransferActivity {
        answer("GET", "api/user/profile/13700000000", "\"小明\"")
        val transfer: TransferActivity = tui("TransferActivity", "money" to "500")
        transfer.click(R.id.btn_commit)
        assertEquals("请输入正确账户", toast)
        transfer.type(R.id.et_account, "13700000000")
        until { transfer.text(R.id.tv_nickname) == "当前账户用户昵称：小明" }
        transfer.click(R.id.btn_commit)
        assertEquals("请输入转账金额", toast)
        transfer.type(R.id.et_money, "0")
        transfer.click(R.id.btn_commit)
        assertEquals("转账金额需大于0", toast)
        transfer.type(R.id.et_money, "100")
        transfer.click(R.id.btn_commit)
        // checkPayPwd is answered after the commit tap but before the confirm tap, with the field
        // named "falg" set to 1. The dialog with tv_forget_pwd is awaited next.
        answer("GET", "api/user/profile/checkPayPwd", """{"falg":1}""")
        dialogTap()
        until { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_forget_pwd) != null }
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.et_show_msg).text = "123456"
        return transfer
    }

    @Test
    fun moneyIsTransferredToAnAccountByPhone() {
        transferForm()
        // The reply names the target field targetUserMobile, yet the request is checked for
        // targetUserPhone.
        answer("POST", "api/pay/transfer", """{"amount":100,"targetNickname":"小明","targetUserMobile":"13700000000"}""")
        dialogTap(R.id.btn_bind)
        val done: TransferSuccessActivity = open(started())
        // The typed "100" reaches the success screen as "100.0".
        assertEquals("100.0", done.intent.getStringExtra("money"))
        assertTrue(sent("\"targetUserPhone\":\"13700000000\""))
    }

    @Test
    fun aLonePointIsRefusedAsTheAmount() {
        answer("GET", "api/user/profile/13700000000", "\"小明\"")
        val transfer: TransferActivity = tui("TransferActivity", "money" to "500")
        transfer.type(R.id.et_account, "13700000000")
        until { transfer.text(R.id.tv_nickname) == "当前账户用户昵称：小明" }
        // A lone "." gets the same toast as an amount of zero.
        transfer.type(R.id.et_money, ".")
        transfer.click(R.id.btn_commit)
        assertEquals("转账金额需大于0", toast)
    }

    @Test
    fun refusedTransferOpensTheFailureScreenWithTheReason() {
        transferForm()
        answer("POST", "api/pay/transfer", code = 500, msg = "余额不足")
        dialogTap(R.id.btn_bind)
        // On the 500 reply, the started intent carries the server message as "msg" and "transfer"
        // as "nameType".
        val failed = started()
        assertEquals("余额不足", failed.getStringExtra("msg"))
        assertEquals("transfer", failed.getStringExtra("nameType"))
    }
}
