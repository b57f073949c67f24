/*
 * Holds two status Strings, business_status and is_preferred, with plain accessors and a toString
 * that names both.
 */
package com.bradenia.yddj.pushbean;

public class ShopListVo extends BaseVo {

  /**
   * Both values are kept as text rather than a boolean or enum, so any value, including null, is
   * accepted as is.
   */
  private String business_status;
  private String is_preferred;

    public String getBusiness_status() {
        return business_status;
    }

    public String getIs_preferred() {
        return is_preferred;
    }

    public void setBusiness_status(String business_status) {
        this.business_status = business_status;
    }

    public void setIs_preferred(String is_preferred) {
        this.is_preferred = is_preferred;
    }

    @Override
    public String toString() {
        return "ShopListVo{" +
                "business_status='" + business_status + '\'' +
                ", is_preferred='" + is_preferred + '\'' +
                '}';
    }
}
