/*
 * Wraps one greenDAO session over the database file yddj.db and exposes insert, query, update and
 * delete calls for users and search history. getInstance creates the single shared instance on its
 * first call. The constructor then opens the helper, master, session and both DAOs in that order,
 * each built from the one before.
 */
package com.bradenia.yddj.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.bradenia.yddj.bean.HistorySearchBean;

import java.util.List;

public class DbController {

    private Context context;

    private static DbController mDbController;

    private DaoMaster.DevOpenHelper mHelper;
    private SQLiteDatabase db;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;
    private UserDao personInforDao;
    private final HistorySearchBeanDao historySearchBeanDao;

    public DbController(Context context) {
        this.context = context;
        mHelper = new DaoMaster.DevOpenHelper(context, "yddj.db", null);
        mDaoMaster = new DaoMaster(getWritableDatabase());
        mDaoSession = mDaoMaster.newSession();
        personInforDao = mDaoSession.getUserDao();
        historySearchBeanDao = mDaoSession.getHistorySearchBeanDao();
    }

    /**
     * The context passed on the first call is kept for the life of the instance; contexts passed
     * on later calls are ignored.
     */
    public static DbController getInstance(Context context) {
        if (mDbController == null) {
            synchronized (DbController.class) {
                if (mDbController == null) {
                    mDbController = new DbController(context);
                }
            }
        }
        return mDbController;
    }

    private SQLiteDatabase getReadableDatabase() {
        if (mHelper == null) {
            mHelper = new DaoMaster.DevOpenHelper(context, "yddj.db", null);
        }
        return mHelper.getReadableDatabase();
    }

    private SQLiteDatabase getWritableDatabase() {
        if (mHelper == null) {
            mHelper = new DaoMaster.DevOpenHelper(context, "beijing.db", null);
        }
        return mHelper.getWritableDatabase();
    }

    //步骤3：插入单个数据
    public long insert(User info) {
        return personInforDao.insert(info);
    }
    //步骤3：插入单个数据
    public long insertHistory(HistorySearchBean info) {
        // Because of the unique index on the history name, saving a name that is already stored
        // replaces that row instead of failing, so each name is stored once.
        return historySearchBeanDao.insertOrReplace(info);
    }

    //步骤4：更新数据
    public void insertOrReplace(User info) {
        personInforDao.insertOrReplace(info);
    }

    //步骤5：查询所有数据
    public List<User> searchAll() {
        return personInforDao.queryBuilder().list();
    }

    public List<HistorySearchBean> searchAllHistory() {
        return historySearchBeanDao.queryBuilder().list();
    }

    //步骤5：查询指定名称的信息
    public List<User> searchByWhere(String name) {
        List<User> tcinfo = personInforDao.queryBuilder().where(UserDao.Properties.Username.eq(name)).build().list();
        return tcinfo;
    }

    //步骤6：删除全部数据
    public void delete() {
        // Removes every row with a single SQL delete. Entity objects already held in the session's
        // identity scope are not detached, so they can still be returned from that cache.
        personInforDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
    }
    //步骤6：删除全部数据
    public void deleteSearch() {
        historySearchBeanDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
    }

    //更新
    public void update(User info) {
        // 先找到
        User m = personInforDao.queryBuilder()
                .where(UserDao.Properties.Id.eq(info.getId())).build().unique();
        // The lookup by id guards the write: for an id with no stored row nothing is written and
        // no error is raised, and the method returns normally in both cases.
        if (m != null) { // 查询结果是否存在
            personInforDao.update(info);// 更新
        }
    }

}
