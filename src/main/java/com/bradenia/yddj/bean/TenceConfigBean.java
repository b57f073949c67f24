/*
 * Holds a Config record, reached through data, with a secret id, a secret key, a session token,
 * start and expiry times, and a nested Creden holding a temporary id, key and token. Every field
 * is read and written through plain accessors with no checks. Res is a separate holder that pairs
 * a Creden with an expiry.
 */
package com.bradenia.yddj.bean;

import com.bradenia.yddj.base.BaseBean;

public class TenceConfigBean extends BaseBean {

    private Config data;

    public Config getData() {
        return data;
    }

    public void setData(Config data) {
        this.data = data;
    }

    /**
     * Res and Config both hold a Creden and an expiry, but Res spells ExpiredTime with a capital
     * letter while Config uses expiredTime. Their accessors share the name getExpiredTime even
     * though they read different fields.
     */
    public static class Res{

        private Creden Credentials;
        private long ExpiredTime;

        public Creden getCredentials() {
            return Credentials;
        }

        public long getExpiredTime() {
            return ExpiredTime;
        }

        public void setCredentials(Creden Credentials) {
            this.Credentials = Credentials;
        }

        public void setExpiredTime(long ExpiredTime) {
            this.ExpiredTime = ExpiredTime;
        }
    }

    public static class Creden{

        private String sessionToken;
        private String tmpSecretId;
        private String tmpSecretKey;

        public String getSessionToken() {
            return sessionToken;
        }

        public String getTmpSecretId() {
            return tmpSecretId;
        }

        public String getTmpSecretKey() {
            return tmpSecretKey;
        }

        public void setSessionToken(String sessionToken) {
            this.sessionToken = sessionToken;
        }

        public void setTmpSecretId(String tmpSecretId) {
            this.tmpSecretId = tmpSecretId;
        }

        public void setTmpSecretKey(String tmpSecretKey) {
            this.tmpSecretKey = tmpSecretKey;
        }
    }


    public static class Config{

        private Creden Credentials;
        /**
         * startTime and expiredTime are longs with no unit fixed here. Both read 0 when never set,
         * so a record with neither time set reports 0 for each.
         */
        private long expiredTime;
        private String secretId;
        private String secretKey;
        /**
         * Config keeps its own sessionToken beside the one inside Credentials. The two are set
         * independently, so reading one says nothing about the other.
         */
        private String sessionToken;
        private long startTime;

        public Creden getCredentials() {
            return Credentials;
        }

        public long getExpiredTime() {
            return expiredTime;
        }

        public String getSecretId() {
            return secretId;
        }

        public String getSecretKey() {
            return secretKey;
        }

        public String getSessionToken() {
            return sessionToken;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setCredentials(Creden Credentials) {
            this.Credentials = Credentials;
        }

        public void setExpiredTime(long expiredTime) {
            this.expiredTime = expiredTime;
        }

        public void setSecretId(String secretId) {
            this.secretId = secretId;
        }

        public void setSecretKey(String secretKey) {
            this.secretKey = secretKey;
        }

        public void setSessionToken(String sessionToken) {
            this.sessionToken = sessionToken;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }
    }
}
