package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bradenia.yddj.util.SignUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for WeChat's sign-in API (a sign-in service that can't be had here; test support): an
 * HTTPS server on 127.0.0.1 port 443 (or the system property wechat.port) for api.weixin.qq.com,
 * which stubs/hosts maps to this machine. Its self-signed certificate for that name is
 * stubs/server/wechat.p12, which the test JVM trusts through javax.net.ssl.trustStore. It answers
 * the two calls LoginActivity makes: sns/oauth2/access_token (code -> access_token and an openid
 * computed from the code) and sns/userinfo (access_token -> openid, unionid, nickname, sex,
 * headimgurl), or WeChat's {errcode, errmsg} for a missing code or an unknown token.
 */
final class WeChat {

    static final String KEYSTORE = "stubs/server/wechat.p12";
    /** access_token -> openid */
    private static final Map<String, String> tokens = new HashMap<>();

    private WeChat() {
    }

    static void start(String host) throws Exception {
        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(KEYSTORE)) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress(host, Integer.getInteger("wechat.port", 443)), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/sns/", WeChat::serve);
        server.start();
    }

    private static void serve(HttpExchange ex) {
        try (ex) {
            Map<String, String> q = new HashMap<>();
            String query = ex.getRequestURI().getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                String[] kv = pair.split("=", 2);
                q.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
            JSONObject answer = answer(ex.getRequestURI().getPath(), q);
            System.out.println("[wechat] " + ex.getRequestURI() + " -> " + answer);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            Backend.send(ex, JSON.toJSONString(answer).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static synchronized JSONObject answer(String path, Map<String, String> q) {
        if ("/sns/oauth2/access_token".equals(path)) {
            String code = q.get("code");
            if (Backend.blank(code)) {
                return Backend.obj("errcode", 40029, "errmsg", "invalid code");
            }
            // A code may be redeemed any number of times and always yields the same openid,
            // whereas WeChat accepts each code only once.
            String openid = "o" + SignUtil.md5(code).substring(0, 27);
            String token = SignUtil.md5(openid + Backend.randomDigits(16));
            // Tokens never expire here despite the expires_in of 7200 seconds, unlike WeChat's.
            tokens.put(token, openid);
            return Backend.obj("access_token", token, "expires_in", 7200, "refresh_token", SignUtil.md5(token), "openid", openid,
                    "scope", "snsapi_userinfo", "unionid", unionid(openid));
        }
        if ("/sns/userinfo".equals(path)) {
            String openid = tokens.get(q.get("access_token"));
            if (openid == null || !openid.equals(q.get("openid"))) {
                return Backend.obj("errcode", 40001, "errmsg", "invalid credential, access_token is invalid or not latest");
            }
            return Backend.obj("openid", openid, "unionid", unionid(openid), "nickname", "微信用户" + openid.substring(24),
                    "sex", openid.charAt(1) % 2 + 1, "headimgurl", "http://app-server.example/img/wx-" + openid + ".png");
        }
        return Backend.obj("errcode", 40066, "errmsg", "invalid url");
    }

    private static String unionid(String openid) {
        return "u" + SignUtil.md5(openid).substring(0, 27);
    }
}
