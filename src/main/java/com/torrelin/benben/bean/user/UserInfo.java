package com.torrelin.benben.bean.user;

import java.io.Serializable;

// 用户信息类
public class UserInfo implements Serializable, IUserInfo {

}
