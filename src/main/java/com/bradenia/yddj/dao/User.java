/*
 * Plain entity behind the user table: 23 fields set by an all-argument constructor or one by one
 * through setters, with no validation or derived values. DaoSession registers it with UserDao.
 * DbController looks users up by id for update and by username for searchByWhere, so those two
 * fields drive the lookups. Fields such as isAgent, isStore, isArtificer and islock are ints
 * rather than booleans, and the commission amounts and timestamps are strings, so callers must
 * parse them.
 */
package com.bradenia.yddj.dao;

// 步骤1 建立表类
public class User {
    /**
     * Primitive long, so it is never null and is 0 on a User built with the empty constructor;
     * DbController.update matches rows on this value.
     */
    private long id;
    private int parentid;
    /**
     * DbController.searchByWhere compares this value with an equality test, so a partial name
     * finds nothing.
     */
    private String username;
    private String avatar;
    private String mobile;
    private int levelid;
    private int isAgent;
    private int agentId;
    private int isStore;
    private int storeId;
    private int isArtificer;
    private int artificerId;
    private String code;
    /**
     * The three commission values are kept as text, so any sum or comparison needs a parse that
     * fails on null or non-numeric content.
     */
    private String commission;
    private String commissionAll;
    private String commissionConsumption;
    /**
     * Both timestamps are kept as strings exactly as set; nothing here parses or orders them.
     */
    private String createtime;
    private String updatetime;
    private int gender;
    private String openid;
    private String unionid;
    private int islock;
    private String levelname;

    /**
     * Arguments go into fields in declaration order. Several adjacent parameters share a type, for
     * example levelid through artificerId, seven ints in a row, so a swapped pair compiles and is
     * stored without error.
     */
    public User(long id, int parentid, String username, String avatar, String mobile, int levelid, int isAgent, int agentId, int isStore, int storeId, int isArtificer, int artificerId, String code, String commission, String commissionAll, String commissionConsumption, String createtime, String updatetime, int gender, String openid, String unionid, int islock, String levelname) {
        this.id = id;
        this.parentid = parentid;
        this.username = username;
        this.avatar = avatar;
        this.mobile = mobile;
        this.levelid = levelid;
        this.isAgent = isAgent;
        this.agentId = agentId;
        this.isStore = isStore;
        this.storeId = storeId;
        this.isArtificer = isArtificer;
        this.artificerId = artificerId;
        this.code = code;
        this.commission = commission;
        this.commissionAll = commissionAll;
        this.commissionConsumption = commissionConsumption;
        this.createtime = createtime;
        this.updatetime = updatetime;
        this.gender = gender;
        this.openid = openid;
        this.unionid = unionid;
        this.islock = islock;
        this.levelname = levelname;
    }

    /**
     * Leaves the id and every int at 0 and every String null, for code that creates an instance
     * first and fills it through setters.
     */
    public User() {
    }

    /**
     * Returns the stored id; 0 also comes back when no id was ever set, so a 0 does not by itself
     * mean a stored row.
     */
    public long getId() {
        return this.id;
    }
    public void setId(long id) {
        this.id = id;
    }
    public int getAgentId() {
        return agentId;
    }
    public void setAgentId(int agentId) {
        this.agentId = agentId;
    }
    public int getArtificerId() {
        return artificerId;
    }
    public void setArtificerId(int artificerId) {
        this.artificerId = artificerId;
    }
    public String getAvatar() {
        return avatar;
    }
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
    public String getCode() {
        return code;
    }
    public void setCode(String code) {
        this.code = code;
    }
    public String getCommission() {
        return commission;
    }
    public void setCommission(String commission) {
        this.commission = commission;
    }
    public String getCommissionAll() {
        return commissionAll;
    }
    public void setCommissionAll(String commissionAll) {
        this.commissionAll = commissionAll;
    }
    public String getCommissionConsumption() {
        return commissionConsumption;
    }
    public void setCommissionConsumption(String commissionConsumption) {
        this.commissionConsumption = commissionConsumption;
    }
    public String getCreatetime() {
        return createtime;
    }
    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
    public int getGender() {
        return gender;
    }
    public void setGender(int gender) {
        this.gender = gender;
    }
    public String getOpenid() {
        return openid;
    }
    public void setOpenid(String openid) {
        this.openid = openid;
    }
    public String getUnionid() {
        return unionid;
    }
    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
    public int getIslock() {
        return islock;
    }
    public void setIslock(int islock) {
        this.islock = islock;
    }
    public String getLevelname() {
        return levelname;
    }
    public void setLevelname(String levelname) {
        this.levelname = levelname;
    }
    public String getUpdatetime() {
        return updatetime;
    }
    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }
    public int getIsStore() {
        return isStore;
    }
    public void setIsStore(int isStore) {
        this.isStore = isStore;
    }
    public int getStoreId() {
        return storeId;
    }
    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }
    public int getIsArtificer() {
        return isArtificer;
    }
    public void setIsArtificer(int isArtificer) {
        this.isArtificer = isArtificer;
    }
    public int getIsAgent() {
        return isAgent;
    }
    public void setIsAgent(int isAgent) {
        this.isAgent = isAgent;
    }
    public int getLevelid() {
        return levelid;
    }
    public void setLevelid(int levelid) {
        this.levelid = levelid;
    }
    public String getMobile() {
        return mobile;
    }
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
    public int getParentid() {
        return parentid;
    }
    public void setParentid(int parentid) {
        this.parentid = parentid;
    }
    public String getUsername() {
        return username;
    }
    public void setUsername(String username) {
        this.username = username;
    }

}
