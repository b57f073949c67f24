package com.bradenia.yddj.bean;

import com.bradenia.yddj.base.BaseBean;
import com.bradenia.yddj.dao.User;

/**
 * Answer of a registration: the new member row.
 */
public class RegisterBean extends BaseBean {

    /**
     * The same User entity that UserDao maps, so the row can be stored without conversion.
     */
    private User data;

    public User getData() {
        return data;
    }

    public void setData(User data) {
        this.data = data;
    }
}
