package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import static backend.Backend.*;

/**
 * Backend stand-in: members (SMS codes, register, login, passwords, profile), addresses, money
 * (commission lists, pay password, withdrawals), follows, messages, feedback and the app's
 * start-up data (COS credentials, version, banners, notices, agreements).
 */
final class Accounts {

    private Accounts() {
    }

    static JSONObject memberView(JSONObject m) {
        JSONObject v = new JSONObject(new HashMap<>(m));
        v.remove("password");
        v.put("paypassword", blank(m.getString("paypassword")) ? "" : "******");
        JSONObject level = row("level", m.get("levelid"));
        v.put("levelname", level == null ? "" : level.getString("levelname"));
        return v;
    }

    static JSONObject member(JSONObject q) {
        return need("member", q.get("memberid"), "用户不存在");
    }

    static JSONObject byPhone(String phone) {
        return first("member", m -> same(m.get("mobile"), phone));
    }

    /** Money rows of one owner; type -1 (or absent) all, 0 income, 1 withdrawals. */
    static List<JSONObject> moneyRows(String owner, Object id, Object type) {
        int ty = type == null ? -1 : (int) num(type);
        return newestFirst(where("money", r -> owner.equals(r.getString("owner")) && same(r.get("ownerid"), id)
                && (ty < 0 || r.getIntValue("type") == ty)));
    }

    /** Checks the pay password was verified, the amount and the balance, then books the withdrawal. */
    static void tocash(JSONObject q, String owner, JSONObject r, String key, Object memberid) {
        double amount = num(q.get("amount"));
        if (amount <= 0) {
            throw new Fail("请输入提现金额");
        }
        Long at = payChecked.remove(String.valueOf(memberid));
        if (at == null || now() - at > 600) {
            throw new Fail("请先验证支付密码");
        }
        double balance = num(r.get(key)) - num(r.get("frozen_commission"));
        if (amount > balance) {
            throw new Fail("可提现余额不足");
        }
        r.put(key, money(num(r.get(key)) - amount));
        add("money", obj("owner", owner, "ownerid", r.getIntValue("id"), "orderid", 0, "memberid", (int) num(memberid),
                "artificerid", "artificer".equals(owner) ? r.getIntValue("id") : 0, "commission", money(amount), "type", 1,
                "examineStatus", 0, "withdrawalType", "1".equals(q.getString("type")) ? 1 : 2, "withdrawalStatus", 0,
                "commissionType", 0, "fromid", 0, "realname", q.getString("realname") == null ? "" : q.getString("realname")));
        ok("提现申请已提交");
    }

    static JSONObject extension(JSONObject m, int me, int commissionType) {
        JSONObject v = memberView(m);
        double sum = where("money", r -> "member".equals(r.getString("owner")) && r.getIntValue("ownerid") == me
                && r.getIntValue("type") == 0 && r.getIntValue("commissionType") == commissionType
                && same(r.get("fromid"), m.get("id"))).stream().mapToDouble(r -> num(r.get("commission"))).sum();
        v.put("extension_commission", money(sum));
        return v;
    }

    static void register() {
        H send = q -> {
            String phone = req(q, "userMobile", "请输入手机号");
            if (!phone.matches("1\\d{10}")) {
                throw new Fail("手机号格式不正确");
            }
            String code = randomDigits(6);
            smsCodes.put(phone, code);
            System.out.println("[backend] SMS code for " + phone + ": " + code);
            ok("验证码已发送");
            return new JSONObject();
        };
        on("Sendsms/getLoginCode", send);
        on("Sendsms/getVerificationCode", send);
        on("Sendsms/retrievePasswordCode", q -> {
            if (byPhone(q.getString("userMobile")) == null) {
                throw new Fail("该手机号未注册");
            }
            return send.on(q);
        });
        on("login/checkVerificationCode", q -> {
            String phone = req(q, "userMobile", "请输入手机号");
            String code = smsCodes.get(phone);
            if (code == null || !code.equals(q.getString("verificationCode"))) {
                throw new Fail("验证码错误");
            }
            verified.put(phone, now());
            JSONObject m = byPhone(phone);
            if (m != null && m.getIntValue("islock") == 1) {
                throw new Fail("账号已被冻结");
            }
            return obj("is_need", 0, "member", m == null ? null : memberView(m));
        });
        on("login/register", q -> {
            String phone = req(q, "userMobile", "请输入手机号");
            needVerified(phone);
            if (byPhone(phone) != null) {
                throw new Fail("该手机号已注册");
            }
            String invite = q.getString("inviteid");
            JSONObject parent = blank(invite) ? null
                    : first("member", m -> same(m.get("code"), invite.trim()) || same(m.get("id"), invite.trim()));
            if (!blank(invite) && parent == null) {
                throw new Fail("邀请码不存在");
            }
            JSONObject m = add("member", obj("mobile", phone, "password", req(q, "password", "请输入密码"),
                    "username", "用户" + phone.substring(7), "code", randomDigits(6),
                    "parentid", parent == null ? 0 : parent.getIntValue("id")));
            for (JSONObject c : t("coupon")) {
                if (c.getBooleanValue("newMember")) {
                    Orders.grant(c, m.getIntValue("id"));
                }
            }
            ok("注册成功");
            return memberView(m);
        });
        on("login/login", q -> {
            JSONObject m = byPhone(q.getString("userMobile"));
            if (m == null || blank(m.getString("password")) || !m.getString("password").equals(q.getString("password"))) {
                throw new Fail("账号或密码错误");
            }
            if (m.getIntValue("islock") == 1) {
                throw new Fail("账号已被冻结");
            }
            ok("登录成功");
            return obj("is_need", 0, "member", memberView(m));
        });
        on("login/retrievePassword", q -> {
            String phone = req(q, "userMobile", "请输入手机号");
            needVerified(phone);
            JSONObject m = byPhone(phone);
            if (m == null) {
                throw new Fail("该手机号未注册");
            }
            m.put("password", req(q, "password", "请输入密码"));
            ok("密码设置成功");
            return new JSONObject();
        });
        on("login/wechatLogin", q -> {
            String openid = req(q, "openid", "微信授权失败");
            JSONObject m = first("member", r -> same(r.get("openid"), openid));
            if (m == null) {
                return obj("is_need", 1, "member", null);
            }
            if (m.getIntValue("islock") == 1) {
                throw new Fail("账号已被冻结");
            }
            ok("登录成功");
            return obj("is_need", 0, "member", memberView(m));
        });
        on("login/bindingMobile", q -> {
            String phone = req(q, "userMobile", "请输入手机号");
            needVerified(phone);
            JSONObject m = byPhone(phone);
            if (m == null) {
                m = add("member", obj("mobile", phone, "username", q.getString("nickname"), "avatar", q.getString("avatar"),
                        "gender", (int) num(q.get("gender")), "code", randomDigits(6)));
            }
            copy(q, m, "openid", "UnionId>unionid");
            ok("绑定成功");
            return obj("is_need", blank(m.getString("password")) ? 1 : 0, "member", memberView(m));
        });
        on("config/index", q -> {
            JSONObject cos = cfg.getJSONObject("cos");
            long start = now();
            return obj("credentials", obj("tmpSecretId", cos.getString("secretIdPrefix") + randomDigits(12),
                    "tmpSecretKey", randomDigits(32), "sessionToken", cos.getString("tokenPrefix") + randomDigits(24)),
                    "startTime", start, "expiredTime", start + cos.getLongValue("seconds"));
        });
        on("login/version", q -> obj("version", cfg.getIntValue("version"), "url", cfg.getString("apkUrl")));
        on("login/bannerList", q -> t("homebanner"));
        on("agreement/noticeList", q -> t("notice"));
        on("login/invitationNotice", q -> t("invitenotice"));
        on("login/invitationImage", q -> cfg.getString("invitationImage") + "?code=" + member(q).getString("code"));
        on("agreement/customerServiceMobile", q -> cfg.getString("servicePhone"));
        for (String name : cfg.getJSONObject("agreements").keySet()) {
            on("agreement/" + name, q -> cfg.getJSONObject("agreements").getString(name));
        }
        on("order/orderingInformation", q -> cfg.getString("orderingInformation"));

        on("member/memberInfo", q -> memberView(member(q)));
        on("member/memberEdit", q -> {
            JSONObject m = member(q);
            copy(q, m, "username", "age", "gender");
            if (!blank(q.getString("thumb"))) {
                m.put("avatar", q.getString("thumb"));
            }
            m.put("updatetime", now() + "");
            ok("修改成功");
            return null;
        });
        on("member/setPayPassword", q -> {
            JSONObject m = member(q);
            needVerified(m.getString("mobile"));
            m.put("paypassword", req(q, "paypassword", "请输入支付密码"));
            ok("支付密码设置成功");
            return new JSONObject();
        });
        on("member/checkPayPassword", q -> {
            JSONObject m = member(q);
            if (blank(m.getString("paypassword"))) {
                throw new Fail("请先设置支付密码");
            }
            if (!m.getString("paypassword").equals(q.getString("paypassword"))) {
                throw new Fail("支付密码错误");
            }
            payChecked.put(m.getString("id"), now());
            return "1";
        });
        on("member/commissionList", q -> {
            JSONObject m = member(q);
            return obj("commission", m.getString("commission"), "commission_consumption", m.getString("commissionConsumption"),
                    "commission_all", m.getString("commissionAll"), "frozen_commission", m.getString("frozen_commission"),
                    "commissionlist", page(moneyRows("member", m.get("id"), 0), q));
        });
        on("member/cashListAll", q -> page(moneyRows("member", member(q).get("id"), -1), q));
        on("member/cashList", q -> page(moneyRows("member", member(q).get("id"), 1), q));
        on("artificer/cashList", q -> page(moneyRows("artificer", q.get("artificerid"), q.get("type")), q));
        on("store/cashList", q -> page(moneyRows("store", q.get("storeid"), q.get("type")), q));
        on("agent/cashList", q -> page(moneyRows("agent", q.get("agentid"), q.get("type")), q));
        on("member/memberExtension", q -> {
            int me = member(q).getIntValue("id");
            return obj("memberNum", where("member", m -> m.getIntValue("parentid") == me).size() + "",
                    "artificerNum", where("artificer", a -> a.getIntValue("invitationMemberid") == me).size() + "");
        });
        on("member/extensionList", q -> {
            int me = member(q).getIntValue("id");
            return page(newestFirst(where("member", m -> m.getIntValue("parentid") == me)), q).stream()
                    .map(m -> extension(m, me, 0)).collect(Collectors.toList());
        });
        on("member/extensionArtificerList", q -> {
            int me = member(q).getIntValue("id");
            return page(newestFirst(where("artificer", a -> a.getIntValue("invitationMemberid") == me)), q).stream()
                    .map(a -> row("member", a.get("memberid"))).filter(m -> m != null)
                    .map(m -> extension(m, me, 1)).collect(Collectors.toList());
        });
        on("member/memberDiscount", q -> {
            JSONObject level = need("level", member(q).get("levelid"), "会员等级不存在");
            return obj("id", level.getIntValue("id"), "levelname", level.getString("levelname"), "discount", level.getString("discount"));
        });
        on("member/labelList", q -> t("label"));
        on("member/followArtificerList", q -> {
            JSONObject m = member(q);
            return page(newestFirst(where("follow", f -> "artificer".equals(f.getString("kind")) && same(f.get("memberid"), m.get("id")))), q)
                    .stream().map(f -> row("artificer", f.get("targetid"))).filter(a -> a != null)
                    .map(a -> Roles.techView(a, q)).collect(Collectors.toList());
        });
        on("member/followStoreList", q -> {
            JSONObject m = member(q);
            return page(newestFirst(where("follow", f -> "store".equals(f.getString("kind")) && same(f.get("memberid"), m.get("id")))), q)
                    .stream().map(f -> row("store", f.get("targetid"))).filter(s -> s != null)
                    .map(s -> Roles.storeView(s, q)).collect(Collectors.toList());
        });
        on("member/artificerFollow", q -> follow(q, "artificer", need("artificer", q.get("artificerid"), "技师不存在")));
        on("member/storeFollow", q -> follow(q, "store", need("store", q.get("storeid"), "门店不存在")));

        on("address/addressList", q -> {
            JSONObject m = member(q);
            List<JSONObject> l = newestFirst(where("address", a -> same(a.get("memberid"), m.get("id"))));
            l.sort((a, b) -> b.getIntValue("isdefault") - a.getIntValue("isdefault"));
            return page(l, q);
        });
        on("address/addressAdd", q -> address(q, null));
        on("address/addressEdit", q -> address(q, ownAddress(q)));
        on("address/addressDel", q -> {
            t("address").remove(ownAddress(q));
            ok("删除成功");
            return null;
        });

        on("message/messageList", q -> {
            JSONObject m = member(q);
            return page(newestFirst(where("message", r -> (r.getIntValue("memberid") == 0 || same(r.get("memberid"), m.get("id")))
                    && same(r.get("type"), q.getString("messagetype")))), q);
        });
        on("message/messageIslook", q -> {
            JSONObject m = member(q);
            for (JSONObject r : where("message", r -> same(r.get("memberid"), m.get("id"))
                    && (q.get("id") == null ? same(r.get("type"), q.get("messagetype")) : same(r.get("id"), q.get("id"))))) {
                r.put("looking", 1);
            }
            return null;
        });
        on("feedback/feedback", q -> {
            add("feedback", obj("memberid", member(q).getIntValue("id"), "content", req(q, "content", "请输入反馈内容"),
                    "image", q.getString("image") == null ? "" : q.getString("image")));
            ok("提交成功");
            return null;
        });

        on("tocash/memberTocash", q -> {
            JSONObject m = member(q);
            tocash(q, "member", m, "commission", m.get("id"));
            return null;
        });
        on("tocash/artificerTocash", q -> {
            JSONObject a = need("artificer", q.get("artificerid"), "技师不存在");
            tocash(q, "artificer", a, "commission", a.get("memberid"));
            return null;
        });
        on("tocash/artificerSpecialTocash", q -> {
            JSONObject a = need("artificer", q.get("artificerid"), "技师不存在");
            int n = cfg.getIntValue("unlockOrderNum");
            if (a.getIntValue("orderNum") < n) {
                throw new Fail("订单数量满" + n + "单之后可提现");
            }
            tocash(q, "artificer", a, "commission_special", a.get("memberid"));
            return null;
        });
        on("tocash/storeTocash", q -> {
            JSONObject s = need("store", q.get("storeid"), "门店不存在");
            tocash(q, "store", s, "commission", s.get("memberid"));
            return null;
        });
        on("tocash/agentTocash", q -> {
            JSONObject a = need("agent", q.get("agentid"), "代理不存在");
            tocash(q, "agent", a, "commission", a.get("memberid"));
            return null;
        });
    }

    /** isfollow "0" follows, "1" unfollows. */
    private static Object follow(JSONObject q, String kind, JSONObject target) {
        JSONObject m = member(q);
        JSONObject f = first("follow", r -> kind.equals(r.getString("kind")) && same(r.get("memberid"), m.get("id"))
                && same(r.get("targetid"), target.get("id")));
        if ("1".equals(q.getString("isfollow"))) {
            t("follow").remove(f);
            ok("已取消收藏");
        } else if (f == null) {
            add("follow", obj("kind", kind, "memberid", m.getIntValue("id"), "targetid", target.getIntValue("id")));
            ok("收藏成功");
        }
        return null;
    }

    private static JSONObject ownAddress(JSONObject q) {
        JSONObject a = need("address", q.get("addressid"), "地址不存在");
        if (!same(a.get("memberid"), member(q).get("id"))) {
            throw new Fail("地址不存在");
        }
        return a;
    }

    private static Object address(JSONObject q, JSONObject row) {
        req(q, "membername", "请输入联系人");
        req(q, "mobile", "请输入联系电话");
        req(q, "address", "请选择地址");
        JSONObject a = row != null ? row : add("address", obj("memberid", member(q).getIntValue("id")));
        copy(q, a, "address", "house_number", "isdefault", "lat", "lnt", "membername", "mobile", "province", "city", "area");
        if (a.getIntValue("isdefault") == 1) {
            for (JSONObject o : where("address", o -> o != a && same(o.get("memberid"), a.get("memberid")))) {
                o.put("isdefault", 0);
            }
        }
        ok("保存成功");
        return null;
    }
}
