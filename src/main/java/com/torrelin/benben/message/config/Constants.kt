/*
 * Holds shared key strings for the current role and the role-switch flag.
 */
package com.torrelin.benben.message.config

class Constants {
    companion object{
        val CURRENTROLE = "current_role"//商家端还是买家端
        val ISROLECHANGE = "is_role_change"// 身份切换的时候是否需要跳转到首页
    }
}
