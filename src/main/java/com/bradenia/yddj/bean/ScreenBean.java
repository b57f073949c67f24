package com.bradenia.yddj.bean;

/**
 * An entry of the technician list's price filter; the lists that hold it are never filled.
 */
public class ScreenBean {
}
