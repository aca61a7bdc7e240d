/*
 * Only groups three independent holders, one per kind of stored list: ShopUnit pairs a label with
 * a value, AgentBean pairs an id with an area name, and ShopType is a two-level category tree
 * whose children are ChildBean. fastjson fills them all through their setters.
 */
package com.xs.dcm.shop.model.httpbean;

import java.util.List;

/**
 * 本机保存的系统数据(商品单位、商品类目、代理地区), 存为JSON, 由fastjson解析。
 */
public class DataBean {
    //商品单位
    public static class ShopUnit {
        private String label;  //单位名称
        private String value;  //单位值

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    //代理地区
    public static class AgentBean {
        private String id;        //地区id
        private String areaName;  //地区名称

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }
    }

    //商品类目
    public static class ShopType {
        private String id;              //类目id
        /**
         * fastjson matches JSON keys through the getter and setter names, so renaming lable or its
         * accessors changes which key is read.
         */
        private String lable;           //类目名称
        /**
         * Second level only: ChildBean has no child list, so the tree stops there.
         */
        private List<ChildBean> child;  //二级类目

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLable() {
            return lable;
        }

        public void setLable(String lable) {
            this.lable = lable;
        }

        public List<ChildBean> getChild() {
            return child;
        }

        public void setChild(List<ChildBean> child) {
            this.child = child;
        }

        //二级类目
        public static class ChildBean {
            private String id;     //类目id
            /**
             * Same key name as in ShopType, so both levels are read the same way.
             */
            private String lable;  //类目名称

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getLable() {
                return lable;
            }

            public void setLable(String lable) {
                this.lable = lable;
            }
        }
    }
}
