/*
 * Robolectric tests of the problem-order and compensation screens. Each screen is started by name
 * through TUICore with a Bundle and then driven against scripted answers. asStore() must run
 * first: it logs in, sets both stored roles to STORE and sets the user's aid to 9, which the
 * approver test matches with approverPerson 9. The local sent() waits for a request that contains
 * the text and then calls answered(); toasted() waits for a toast with exactly that text.
 */
package com.torrelin.zhaishop.question

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.login.JobTest
import com.torrelin.benben.utils.sp.CommonPreferences
import com.torrelin.benben.utils.sp.Role
import com.torrelin.zhaishop.question.bean.OrderProblemVo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Raising and closing a problem order, and the compensation form. (The issue-order forms wire no action to test.) */
class QuestionJobsTest : JobTest() {

    private fun asStore() {
        CommonPreferences.getInstance().run { login("t"); setCurrentRole(Role.STORE); setRealyRole(Role.STORE) }
        SaveUserInfo.getInstance().run { setAid(9); setRoleType(2); setManager(false); setStaff(false) }
    }

    private fun <T : Activity> byName(name: String, extras: Bundle): T {
        TUICore.startActivity(name, extras)
        // The screen opened is the one that the name-based start left as the next started intent.
        return open(started())
    }

    private fun sent(what: String) { until { backend.requests.any { it.contains(what) } }; answered() }
    private fun toasted(text: String) = until { ShadowToast.showedToast(text) }

    @Test
    fun storeRaisesAProblemOrderAgainstTheDesigner() {
        asStore()
        answer("GET", "api/orderProblem/getProblemPersonlist", """[{"problemPersonType":1,"problemPersonId":"12","problemPersonTypeStr":"设计师"}]""")
        answer("POST", "api/orderProblem", "null")
        // The Bundle carries type 101, aid -1 and order 5; the screen then asks for the
        // responsible-person list with orderId=5.
        val apply: ApplyQuestionActivity = byName("ApplyQuestionActivity", Bundle().apply { putInt("type", 101); putInt("aid", -1); putString("orderId", "5"); putString("orderSn", "S1") })
        sent("GET /api/orderProblem/getProblemPersonlist?orderId=5")
        apply.click(R.id.btn_commit)
        assertEquals("请上传图片凭证", toast)
        // The STS answer sets the upload endpoint to the test host, so the picked file is sent to
        // the scripted backend.
        answer("GET", "getStsToken", """{"accessKeyId":"k","accessKeySecret":"s","securityToken":"t","bucketName":"shop-bucket","endpoint":"http://${'$'}{host}","prefix":"q"}""")
        // A 64-byte file in the cache dir is handed to the picker listener directly, bypassing any
        // system picker.
        PicSelectListener(apply).onSelectPicSuccess(arrayListOf(File(apply.cacheDir, "zpj_q.jpg").apply { writeBytes(ByteArray(64)) }))
        // After the single file, the test waits for mPicData to hold 2 entries.
        until { apply.mPicData.size == 2 }
        apply.click(R.id.btn_commit)
        assertEquals("请选择责任人", toast)
        apply.click(R.id.ll_apply_role)
        // Confirming the person dialog without changing it takes the only listed person, the
        // designer with id 12.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_sure).performClick()
        assertEquals("设计师", apply.text(R.id.tv_apply_role))
        apply.click(R.id.btn_commit)
        assertEquals("请填写问题描述", toast)
        apply.type(R.id.et_describe, "柜门尺寸不对")
        apply.click(R.id.btn_commit)
        sent("\"problemPerson\":\"12\"")
        // The same request must carry both person 12 and the uploaded file's name, so the picture
        // went into the submission itself.
        assertTrue(backend.requests.any { it.contains("\"problemPerson\":\"12\"") && it.contains("zpj_q.jpg") })
        toasted("申请成功")
    }

    @Test
    fun approverClosesAProblemWithoutCompensation() {
        asStore()
        // status 1 and approverPerson 9, the aid that asStore set, are the data under which the
        // test expects the close button to show.
        answer("GET", "api/orderProblem/33", """{"aid":33,"orderId":5,"status":1,"approverPerson":9,"raisedPerson":12,"compensationModelList":[]}""")
        answer("GET", "api/orderProblem/getProblemPersonlist", "[]")
        answer("POST", "api/orderProblem/completed", "null")
        val problem: Activity = byName("ApplyQuestionActivity", Bundle().apply { putInt("type", 1); putInt("aid", 33); putString("orderId", "5"); putString("orderSn", "S1") })
        sent("GET /api/orderProblem/33")
        until { problem.findViewById<View>(R.id.btn_cancel).isShown }
        problem.click(R.id.btn_cancel)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_commit).performClick()
        // The completion body must begin with approverPerson 9 and then aid 33, in that order.
        sent("POST /api/orderProblem/completed {\"approverPerson\":9,\"aid\":33}")
        toasted("问题订单已完成")
    }

    @Test
    fun storeApprovesAProblemWhoseResponsiblePersonIsNotListed() {
        asStore()
        // problemPerson 12 is missing from the empty person list answered next, yet approving must
        // still post.
        answer("GET", "api/orderProblem/34", """{"aid":34,"orderId":5,"status":0,"problemPerson":12,"problemPersonType":1,"raisedPerson":12,"picture":"a.png","content":"柜门尺寸不对","compensationModelList":[]}""")
        answer("GET", "api/orderProblem/getProblemPersonlist", "[]")
        answer("POST", "api/orderProblem/handleProblemOrder", "null")
        val problem: Activity = byName("ApplyQuestionActivity", Bundle().apply { putInt("type", 0); putInt("aid", 34); putString("orderId", "5"); putString("orderSn", "S1") })
        sent("GET /api/orderProblem/getProblemPersonlist?orderId=5")
        until { problem.findViewById<View>(R.id.btn_commit).isShown }
        problem.click(R.id.btn_commit)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_commit).performClick()
        // Only the start of the body is matched, so fields after aid are not checked.
        sent("POST /api/orderProblem/handleProblemOrder {\"aid\":34")
    }

    @Test
    fun compensationFormNeedsADescriptionAndAnAmount() {
        asStore()
        answer("POST", "api/orderProblem/editApproverPerson", "null")
        // The form starts from a serialized OrderProblemVo that already has a compensation type, a
        // money value and a picture.
        val vo = OrderProblemVo().apply { aid = 33; compensationModelList = listOf(3); problemPersonMoney = 500.0; compensatePicture = "p.png" }
        val form: Activity = byName("CompensateActivity", Bundle().apply { putInt("type", 0); putSerializable("data", vo) })
        // The description is checked before the amount.
        form.click(R.id.btn_commit)
        assertEquals("请填写补偿描述", toast)
        form.type(R.id.et_describe, "补偿安装费")
        form.click(R.id.btn_commit)
        assertEquals("请填写补偿金额", toast)
        form.type(R.id.tv_install_money, "80")
        form.click(R.id.btn_commit)
        sent("POST /api/orderProblem/editApproverPerson")
        toasted("提交成功")
    }
}
