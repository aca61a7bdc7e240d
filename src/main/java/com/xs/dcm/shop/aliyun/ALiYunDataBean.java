/*
 * Holds the ID card recognition reply in two steps: FaceData leads through OutputsBean and
 * OutputValueBean to dataValue, a JSON string that must be parsed a second time into FaceBean for
 * the front or BackBean for the back.
 */
package com.xs.dcm.shop.aliyun;

import java.util.List;

/**
 * 阿里云身份证识别的返回结果。
 */
public class ALiYunDataBean {
    //识别结果外层, 第一个输出的dataValue是正面或反面的JSON
    public static class FaceData {
        private List<OutputsBean> outputs;  //输出

        public List<OutputsBean> getOutputs() {
            return outputs;
        }
    }

    public static class OutputsBean {
        private OutputValueBean outputValue;  //输出值

        public OutputValueBean getOutputValue() {
            return outputValue;
        }
    }

    public static class OutputValueBean {
        /**
         * A string rather than an object, so the card fields are only reachable after this text is
         * parsed again.
         */
        private String dataValue;  //识别出的JSON

        public String getDataValue() {
            return dataValue;
        }
    }

    //身份证正面
    public static class FaceBean {
        private String name;     //姓名
        private String num;      //身份证号
        private String address;  //住址

        public String getName() {
            return name;
        }

        public String getNum() {
            return num;
        }

        public String getAddress() {
            return address;
        }
    }

    //身份证反面
    public static class BackBean {
        /**
         * The dates stay as the returned text; nothing here parses them.
         */
        private String issue;       //签发机关
        private String start_date;  //有效期起始
        private String end_date;    //有效期截止

        public String getIssue() {
            return issue;
        }

        public String getStart_date() {
            return start_date;
        }

        public String getEnd_date() {
            return end_date;
        }
    }
}
