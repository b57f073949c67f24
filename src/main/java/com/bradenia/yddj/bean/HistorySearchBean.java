package com.bradenia.yddj.bean;

/**
 * A past search word, stored by HistorySearchBeanDao in the HISTORY_SEARCH_BEAN table.
 */
public class HistorySearchBean {

    /**
     * equals is not overridden, so two beans holding the same word are not equal.
     */
    private String historyName;

    public HistorySearchBean(String historyName) {
        this.historyName = historyName;
    }

    /**
     * An empty constructor for code that builds the bean first and sets historyName afterwards.
     */
    public HistorySearchBean() {
    }

    public String getHistoryName() {
        return historyName;
    }

    public void setHistoryName(String historyName) {
        this.historyName = historyName;
    }
}
