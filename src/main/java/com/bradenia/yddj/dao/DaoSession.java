/*
 * Gives each session its own copy of the two DAO configs, so identity caches are not shared
 * between sessions, and builds the history and user DAOs on those copies. Registering each DAO
 * under its entity class lets the inherited session methods find the right DAO for a given entity.
 */
package com.bradenia.yddj.dao;

import com.bradenia.yddj.bean.HistorySearchBean;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig historySearchBeanDaoConfig;
    private final DaoConfig userDaoConfig;

    private final HistorySearchBeanDao historySearchBeanDao;
    private final UserDao userDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning before initIdentityScope keeps the master's shared config free of this session's
        // cache.
        historySearchBeanDaoConfig = daoConfigMap.get(HistorySearchBeanDao.class).clone();
        historySearchBeanDaoConfig.initIdentityScope(type);

        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        historySearchBeanDao = new HistorySearchBeanDao(historySearchBeanDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);

        registerDao(HistorySearchBean.class, historySearchBeanDao);
        registerDao(User.class, userDao);
    }

    /**
     * Empties only the cached entity objects; rows in the database stay.
     */
    public void clear() {
        historySearchBeanDaoConfig.clearIdentityScope();
        userDaoConfig.clearIdentityScope();
    }

    public HistorySearchBeanDao getHistorySearchBeanDao() {
        return historySearchBeanDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

}
