package com.bradenia.yddj.base;

/**
 * Answer with the number of members and technicians a user has invited.
 */
public class NumberBean extends BaseBean {

    /**
     * Stays null until set, so check it before reading the counts.
     */
    private Number data;

    public Number getData() {
        return data;
    }

    public void setData(Number data) {
        this.data = data;
    }

    public static class Number {
        /**
         * Strings, so they can go straight into TextView.setText.
         */
        private String memberNum;
        /**
         * Text like memberNum, so the caller parses it before doing any arithmetic.
         */
        private String artificerNum;

        public String getArtificerNum() {
            return artificerNum;
        }

        public String getMemberNum() {
            return memberNum;
        }

        public void setArtificerNum(String artificerNum) {
            this.artificerNum = artificerNum;
        }

        public void setMemberNum(String memberNum) {
            this.memberNum = memberNum;
        }
    }
}
