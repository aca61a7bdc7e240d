/*
 * Holds one province with its cities, and each city with its district names, as a three-level tree
 * that fastjson fills through the setters.
 */
package com.xs.dcm.shop.model.httpbean;

import java.util.List;

/**
 * 省份及其城市、区县列表, 由fastjson解析。
 */
public class CityListBean {
    private String name;          //省份
    /**
     * Null when the JSON lacks this key, not an empty list.
     */
    private List<CityBean> city;  //城市列表

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCity() {
        return city;
    }

    public void setCity(List<CityBean> city) {
        this.city = city;
    }

    public static class CityBean {
        private String name;        //城市
        /**
         * Plain strings, the leaves of the tree; a missing key leaves this list null too.
         */
        private List<String> area;  //区县

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
