/*
 * Plain mutable holder for an application's form fields, with one getter and setter pair per field
 * and no validation or conversion.
 */
package com.torrelin.zhaishop.mine.bean;

//工长，设计师申请
public class MasterApplyBean {
    /**
     * The only numeric field; as a primitive int it reads 0 until set, while every String field
     * reads null.
     */
    private int aid;
    private String hdImg;
    private String name;
    private String sex;
    private String phone;
    /**
     * Age and phone are kept as strings, so their text is stored and returned exactly as given,
     * with no range or format check.
     */
    private String age;
    private String hnagye;
    private String ruzhu;
    private String addr;
    /**
     * Image fields hold whatever string the caller supplies; nothing here loads or checks them.
     */
    private String backdropImg;
    private String info;

    public int getAid() {
        return aid;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public String getHdImg() {
        return hdImg;
    }

    public void setHdImg(String hdImg) {
        this.hdImg = hdImg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getHnagye() {
        return hnagye;
    }

    public void setHnagye(String hnagye) {
        this.hnagye = hnagye;
    }

    public String getRuzhu() {
        return ruzhu;
    }

    public void setRuzhu(String ruzhu) {
        this.ruzhu = ruzhu;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getBackdropImg() {
        return backdropImg;
    }

    public void setBackdropImg(String backdropImg) {
        this.backdropImg = backdropImg;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
