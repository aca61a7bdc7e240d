/*
 * Collects the first-step data through setters: four image ids, three identity fields and a
 * service type. Every field has both a getter and a setter, so the object can be serialized to
 * JSON and read back. The underscored names status_num and status_time are the property names JSON
 * sees, so renaming them changes the data handed to the next step.
 */
package com.xs.dcm.shop.model.httpbean;

/**
 * 商家申请第一步的实名资料, 以JSON交给下一步。
 */
public class PerfectBean {
    /**
     * Each image field stays null until its setter is called, so a null value shows which upload
     * has not been recorded yet.
     */
    private String image1;       //营业执照正面图片id
    private String image2;       //营业执照反面图片id
    private String image3;       //身份证正面图片id
    private String image4;       //身份证反面图片id
    private String name;         //姓名
    private String status_num;   //身份证号
    private String status_time;  //身份证有效期
    private String serviceType;  //服务类型

    public String getImage1() {
        return image1;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public String getImage2() {
        return image2;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public String getImage3() {
        return image3;
    }

    public void setImage3(String image3) {
        this.image3 = image3;
    }

    public String getImage4() {
        return image4;
    }

    public void setImage4(String image4) {
        this.image4 = image4;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus_num() {
        return status_num;
    }

    public void setStatus_num(String status_num) {
        this.status_num = status_num;
    }

    public String getStatus_time() {
        return status_time;
    }

    public void setStatus_time(String status_time) {
        this.status_time = status_time;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }
}
