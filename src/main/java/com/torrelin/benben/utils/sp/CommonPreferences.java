package com.torrelin.benben.utils.sp;

import android.app.Application;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.bean.SaveUserInfo;
import com.torrelin.benben.http.interceptor.IToken;
import com.torrelin.communal.Const;
import com.torrelin.communal.SPUtil;
import com.torrelin.communal.Utils;

import java.io.IOException;

import okhttp3.Request;

/**
 * Process-wide store for the token, user id and role. init(Application) must run first, because
 * most role methods dereference commonSp without a check.
 */
public class CommonPreferences implements IToken {

    /**
     * In-memory role, separate from the persisted ROLE entry. It changes only when
     * initRoleSharedPreferences finishes with a known role.
     */
    private Role currentRole = Role.UNKNOWN;
    private static final String ROLE = "role";
    /**
     * Persisted role that init restores at startup.
     */
    private static final String REALY_ROLE = "realy_role";

    // 统一 token key
    public static final String TOKEN_KEY = "Authorization";
    /**
     * 用户id
     */
    public static final String USER_ID_KEY = "user_id_c";
    private static volatile CommonPreferences instance;

    // 通用数据文件
    private ISharedPreferences commonSp;
    private BaseRolePreferences roleSp;
    private Application context;

    public static CommonPreferences getInstance() {
        if (instance == null) {
            synchronized (CommonPreferences.class){
                if (instance == null){
                    instance = new CommonPreferences();
                }
            }
        }
        return instance;
    }

    @Override
    public Boolean isLogin() {
        return !TextUtils.isEmpty(getToken());
    }

    /**
     * token
     *
     * @return token
     */
    @Override
    public String getToken() {
        if (commonSp == null) {
            return "";
        }
        // Returns empty before init, so isLogin reports false until then.
        return (String) commonSp.getData(TOKEN_KEY, "");
    }

    /**
     * 保存 Token
     *
     * @param token token
     */
    @Override
    public void setToken(String token) {
        // Empty tokens are ignored; use cleanToken to clear the stored value.
        if (!TextUtils.isEmpty(token) && commonSp != null) {
            commonSp.putData(TOKEN_KEY, token);
        }
    }

    @Override
    public boolean cleanToken() {
        if (commonSp != null) {
            return commonSp.putData(TOKEN_KEY, "");
        }
        return false;
    }

    /**
     * 设置用户id
     *
     * @param userId
     */
    @Override
    public void setUserId(int userId) {
        if (commonSp != null) {
            commonSp.putData(USER_ID_KEY, userId);
        }
    }

    /**
     * 获取用户id
     *
     * @return
     */
    @Override
    public int getUserId() {
        if (commonSp == null) {
            return 0;
        }
        // The cast assumes the stored value is an Integer.
        return (Integer) commonSp.getData(USER_ID_KEY, 0);
    }

    @Override
    public Request handle(Request request) throws IOException {
        String token = getToken();
        // Non-business roles, including VISITOR and UNKNOWN, are sent as 1.
        int roleType;
        if (currentRole.isBusiness()) {
            roleType = currentRole.getRoleType();
        }else {
            roleType = 1;
        }
        if (!TextUtils.isEmpty(token)) {
            // Headers are added only when a token exists; otherwise the request passes through
            // unchanged.
            return request.newBuilder()
                    .header(TOKEN_KEY, "Bearer  " + token)
                    .addHeader("roleType", roleType + "")
                    .addHeader("currentArea", SaveUserInfo.getInstance().getDistrictName())
                    .addHeader("appVersion", Utils.getAppVersionName(context))
                    .build();
        } else {
            return request;
        }
    }

    /**
     * 注销登录
     */
    public void logout() {
        // 通用操作
        cleanToken();
        // 恢复为访客身份
        if (getInstance().currentRole() == Role.CONSUMER) {
            // Business roles are left as they are.
            getInstance().setCurrentRole(Role.VISITOR);
        }
        // 角色账户操作
        roleSp.logOut();
    }

    public void login(String phone) {
        if (!TextUtils.isEmpty(phone)) {
            // The phone number is stored as the token, so isLogin becomes true after this call.
            // Mode 0 is Context.MODE_PRIVATE.
            setToken(phone);
            SharedPreferences.Editor edit = context.
                    getSharedPreferences("Common_sp_phone", 0).edit();
            edit.putString("user_phone", phone);
            edit.putString("baseUrl", HttpManager.getBaseUrl());
            edit.apply();
        }
    }

    /**
     * 获取用户操作类
     *
     * @return UserPreferences
     */
    public static UserPreferences user() {
        CommonPreferences instance = getInstance();
        if (instance.currentRole() == Role.CONSUMER) {
            return (UserPreferences) instance.roleSp;
        } else {
            // Any other role, including VISITOR, throws.
            throw new IllegalArgumentException("当前身份不为 User");
        }
    }

    /**
     * 获取所有者操作类
     *
     * @return OwnerPreferences
     */
    public static OwnerPreferences owner() {
        CommonPreferences instance = getInstance();
        if (instance.currentRole().isBusiness()) {
            return (OwnerPreferences) instance.roleSp;
        } else {
            throw new IllegalArgumentException("当前身份不为 owner");
        }
    }

    /**
     * 初始化 (必须调用这个方法才能使用 CommonPreferences 的功能)
     */
    public void init(Application context) {
        // Only the first context is kept. Later calls reuse it but rebuild commonSp.
        if (this.context == null) {
            this.context = context;
        }
        commonSp = new SPUtil(this.context, Const.SHARED_COMMON);
        // A stored real role replaces the current one. setCurrentRole already runs
        // initRoleSharedPreferences, so that setup runs twice in this case.
        Role realyRole = getInstance().getRealyRole();
        if (realyRole != Role.UNKNOWN) {
            getInstance().setCurrentRole(realyRole);
        }
        initRoleSharedPreferences();
    }

    private void initRoleSharedPreferences() {
        checkInit();
        Role role = currentRole();
        // UNKNOWN builds no role store and leaves the currentRole field unchanged.
        if (role == Role.UNKNOWN) {
            return;
        }

        // VISITOR also uses the consumer store.
        if (role.isBusiness()) {
            SPUtil util = new SPUtil(context, Const.SHARED_P_OWNER);
            roleSp = OwnerPreferences.getInstance().init("business", util);
        } else {
            SPUtil util = new SPUtil(context, Const.SHARED_P_USER);
            roleSp = UserPreferences.getInstance().init("consumer", util);
        }
        if (roleSp != null) {
            // The HTTP setup is reinitialised on every successful role change.
            HttpManager.getInstance().init();
        }
        // Assigned only after the role store is ready.
        currentRole = role;
    }

    private void checkInit() {
        if (context == null || commonSp == null) {
            throw new NullPointerException("请先完成初始化.");
        }
    }

    /**
     * 获取当前身份
     *
     * @return
     */
    public Role currentRole() {
        // Reads the persisted role and defaults to CONSUMER when none is stored. This can differ
        // from the currentRole field.
        String roleKey = (String) commonSp.getData(ROLE, Role.CONSUMER.toString());
        return Role.parse(roleKey);
    }

    /**
     * 设置真实身份
     *
     * @param realyRole
     */
    public void setRealyRole(Role realyRole) {
        commonSp.putData(REALY_ROLE, realyRole.toString());
    }

    /**
     * 获取真实身份
     *
     * @return
     */
    public Role getRealyRole() {
        // Returns empty when never set, which parses to UNKNOWN.
        String roleKey = (String) commonSp.getData(REALY_ROLE, "");
        return Role.parse(roleKey);
    }

    /**
     * 修改当前用户与角色匹配.
     *
     * @param role
     */
    public void setCurrentRole(Role role) {
        Log.e("startMain", "设置角色----当前角色=" + currentRole + "设置角色=" + role);
        // Compares with the in-memory field, not the persisted value.
        if (currentRole == role){
             return;
        }
        // Without a token, only business roles are kept and anything else becomes VISITOR. For
        // example, CONSUMER while logged out is stored as VISITOR.
        Role target = isLogin() || role.isBusiness() ? role : Role.VISITOR;
        boolean success = commonSp.putData(ROLE, target.toString());
        // A failed write throws before the role store is rebuilt.
        if (!success) {
            throw new RuntimeException("身份选择异常");
        }

        initRoleSharedPreferences();
    }
}
