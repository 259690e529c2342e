package com.torrelin.benben.bean.user;

// IUserInfo是用户信息接口
public interface IUserInfo {

}
