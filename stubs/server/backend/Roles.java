package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static backend.Backend.*;

/**
 * Backend stand-in: technicians, shops, projects and agents: public lists and details, the
 * three role applications and their review by the area's agent, each back office's settings,
 * statistics, banners and locks.
 */
final class Roles {

    private static final String[] WEEK = {"mondayStatus", "tuesdayStatus", "wednesdayStatus", "thursdayStatus",
            "fridayStatus", "saturdayStatus", "sundayStatus"};

    private Roles() {
    }

    static List<String> ids(Object csv) {
        return csv == null ? List.of() : Arrays.stream(csv.toString().split(",")).map(String::trim)
                .filter(s -> !s.isEmpty()).collect(Collectors.toList());
    }

    /** A store's project is done by its technicians, a platform project by those who list it. */
    static boolean offers(JSONObject a, JSONObject p) {
        if (p == null) {
            return false;
        }
        return p.getIntValue("storeid") > 0 ? same(a.get("storeid"), p.get("storeid")) : ids(a.get("projectIds")).contains(p.getString("id"));
    }

    static double dis(JSONObject r, JSONObject q) {
        boolean real = !blank(r.getString("reallat"));
        return km(q.get("lat"), q.get("lnt"), real ? r.get("reallat") : r.get("lat"), real ? r.get("reallnt") : r.get("lnt"));
    }

    static boolean followed(String kind, Object target, Object memberid) {
        return first("follow", f -> kind.equals(f.getString("kind")) && same(f.get("targetid"), target) && same(f.get("memberid"), memberid)) != null;
    }

    static JSONObject techView(JSONObject a, JSONObject q) {
        JSONObject v = new JSONObject(new HashMap<>(a));
        v.put("dis", dis(a, q));
        v.put("label", ids(a.get("labelIds")).stream().map(id -> row("label", id)).filter(l -> l != null).collect(Collectors.toList()));
        v.put("follow_num", where("follow", f -> "artificer".equals(f.getString("kind")) && same(f.get("targetid"), a.get("id"))).size() + "");
        v.put("isfollow", followed("artificer", a.get("id"), q.get("memberid")) ? 1 : 0);
        JSONObject s = row("store", a.get("storeid"));
        v.put("storename", s == null ? "" : s.getString("storename"));
        v.put("provincename", region(a.get("provinceid")));
        v.put("cityname", region(a.get("cityid")));
        v.put("areaname", region(a.get("areaid")));
        List<JSONObject> cs = where("comment", c -> c.getIntValue("fictitious") == 0 && c.getIntValue("isdeleted") == 0
                && same(c.get("artificerid"), a.get("id")));
        long good = cs.stream().filter(c -> Orders.grade(c) >= 4).count();
        v.put("commentNum", cs.size());
        v.put("feedback_rate", (cs.isEmpty() ? 100 : good * 100 / cs.size()) + "%");
        JSONObject o = first("order", x -> same(x.get("artificerid"), a.get("id")) && x.getIntValue("status") == 4);
        v.put("service_startday", o == null ? "" : o.getString("startday"));
        v.put("service_starttime", o == null ? "" : o.getString("starttime"));
        v.put("service_time", o == null ? 0 : o.getIntValue("server_time"));
        v.put("receivetime", o == null ? "" : o.getString("receivetime"));
        v.put("projectList", where("project", p -> p.getIntValue("difference") == 0 && p.getIntValue("status") == 1 && offers(a, p)));
        return v;
    }

    /** Approved, unfrozen technicians passing a filter; sort 0 recommended, 1 orders, 2 distance. */
    static List<JSONObject> techs(JSONObject q, Predicate<JSONObject> p, int sort) {
        Comparator<JSONObject> c = sort == 1 ? Comparator.comparingInt((JSONObject v) -> -v.getIntValue("orderNum"))
                : sort == 2 ? Comparator.comparingDouble((JSONObject v) -> v.getDoubleValue("dis"))
                : Comparator.comparingInt((JSONObject v) -> -v.getIntValue("isrecommend"));
        return where("artificer", a -> a.getIntValue("status") == 1 && a.getIntValue("businessStatus") != 0 && p.test(a))
                .stream().map(a -> techView(a, q)).sorted(c.thenComparingInt(v -> v.getIntValue("id"))).collect(Collectors.toList());
    }

    static JSONObject storeView(JSONObject s, JSONObject q) {
        JSONObject v = new JSONObject(new HashMap<>(s));
        v.put("dis", dis(s, q));
        v.put("follow_num", where("follow", f -> "store".equals(f.getString("kind")) && same(f.get("targetid"), s.get("id"))).size() + "");
        v.put("isfollow", followed("store", s.get("id"), q.get("memberid")) ? 1 : 0);
        v.put("headPortrait", s.getString("head_portrait"));
        v.put("artificerNu", where("artificer", a -> a.getIntValue("status") == 1 && same(a.get("storeid"), s.get("id"))).size());
        v.putAll(stats("storeid", s.get("id"), 0, Long.MAX_VALUE));
        v.put("store_order_num", v.getString("orderNum"));
        return v;
    }

    static long today() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        return c.getTimeInMillis() / 1000;
    }

    static double sum(List<JSONObject> l, String key) {
        return l.stream().mapToDouble(r -> num(r.get(key))).sum();
    }

    /** Paid-order counts, turnover and today's commissions of a store / technician / agent. */
    static JSONObject stats(String key, Object id, long from, long to) {
        long day = today();
        List<JSONObject> os = where("order", o -> same(o.get(key), id) && Arrays.asList(2, 3, 4, 5, -2, -4).contains(o.getIntValue("status")));
        List<JSONObject> range = os.stream().filter(o -> o.getLongValue("createtime") >= from && o.getLongValue("createtime") <= to).collect(Collectors.toList());
        List<JSONObject> today = os.stream().filter(o -> o.getLongValue("createtime") >= day).collect(Collectors.toList());
        List<Object> ids = os.stream().map(o -> o.get("id")).collect(Collectors.toList());
        Predicate<JSONObject> earnedToday = m -> m.getIntValue("type") == 0 && m.getLongValue("createtime") >= day && ids.contains(m.get("orderid"));
        return obj("orderNum", range.size() + "", "orderPrice", money(sum(range, "realprice")),
                "todayOrderNum", today.size() + "", "todayOrderPrice", money(sum(today, "realprice")),
                "artificer_commission_today", money(sum(where("money", m -> earnedToday.test(m) && "artificer".equals(m.getString("owner"))), "commission")),
                "store_commission_today", money(sum(where("money", m -> earnedToday.test(m) && "store".equals(m.getString("owner"))), "commission")),
                "today_order_num_cannel", where("order", o -> same(o.get(key), id) && o.getIntValue("status") == -1
                        && num(o.get("canceltime")) >= day).size() + "");
    }

    static JSONObject tech(JSONObject q) {
        return need("artificer", q.get("artificerid"), "技师不存在");
    }

    static JSONObject store(JSONObject q) {
        return need("store", q.get("storeid"), "门店不存在");
    }

    static JSONObject agent(JSONObject q) {
        return need("agent", q.get("agentid"), "代理不存在");
    }

    /** The approved agent of a city (a city code, or derived from an area code). */
    static JSONObject agentFor(Object city, Object area) {
        String fromArea = area == null || area.toString().length() < 4 ? null : area.toString().substring(0, 4) + "00";
        return first("agent", a -> a.getIntValue("status") == 1 && !"1".equals(a.getString("is_invalid"))
                && (same(a.get("cityid"), city) || same(a.get("cityid"), fromArea)));
    }

    /** A row of the calling agent (its area), for review, lock and delete. */
    static JSONObject mine(JSONObject q, String table, String key) {
        JSONObject r = need(table, q.get(key), "记录不存在");
        JSONObject owner = "project".equals(table) ? row("store", r.get("storeid")) : r;
        if (owner == null || !same(owner.get("agentid"), agent(q).get("id"))) {
            throw new Fail("不在您的代理区域");
        }
        return r;
    }

    /** List filter of the review tabs: 0 all, 1 pending, 2 approved, -1 refused. */
    static boolean tab(JSONObject r, Object filter) {
        int f = (int) num(filter);
        return f == 0 || r.getIntValue("status") == (f == 1 ? 0 : f == 2 ? 1 : -1);
    }

    static Object review(JSONObject r, boolean adopt, String flag, String idKey, String what) {
        if (r.getIntValue("status") != 0) {
            throw new Fail("该申请已审核");
        }
        r.put("status", adopt ? 1 : -1);
        JSONObject m = row("member", r.get("memberid"));
        if (m != null) {
            m.put(flag, adopt ? 1 : 0);
            if (!adopt) {
                m.put(idKey, 0);
            }
            note(m.getIntValue("id"), 1, what + "申请", "您的" + what + "申请" + (adopt ? "已通过" : "未通过"));
        }
        ok(adopt ? "已通过" : "已拒绝");
        return null;
    }

    static void applyCheck(JSONObject m, String idKey, String table) {
        JSONObject r = row(table, m.get(idKey));
        if (r != null && r.getIntValue("status") >= 0) {
            throw new Fail(r.getIntValue("status") == 0 ? "您的申请正在审核中" : "您已开通该身份");
        }
    }

    static void noteAgent(JSONObject agent, String title, String text) {
        if (agent != null) {
            note(agent.getIntValue("memberid"), 4, title, text);
        }
    }

    static void register() {
        on("artificer/getAllArtificer", q -> {
            int gender = (int) num(q.get("gender"));
            String label = q.getString("label_id"), store = q.getString("storeid");
            boolean near = "1".equals(q.getString("isnearby")), rec = "1".equals(q.getString("isrecommend"));
            double radius = cfg.getDoubleValue("nearbyKm");
            return page(techs(q, a -> (gender == 0 || a.getIntValue("gender") == gender)
                    && (num(label) == 0 || ids(a.get("labelIds")).contains(label))
                    && (num(store) == 0 || same(a.get("storeid"), store)) && (!rec || a.getIntValue("isrecommend") == 1)
                    && (!near || dis(a, q) <= radius), near ? 2 : (int) num(q.get("byid"))), q);
        });
        on("store/getAllArtificer", q -> {
            JSONObject p = need("project", q.get("projectid"), "项目不存在");
            return page(techs(q, a -> (num(q.get("storeid")) == 0 || same(a.get("storeid"), q.get("storeid"))) && offers(a, p), 2), q);
        });
        on("artificer/artificerInfo", q -> techView(tech(q), q));
        on("artificer/artificerProjectList", q -> {
            JSONObject a = tech(q);
            return page(where("project", p -> p.getIntValue("status") == 1 && p.getIntValue("isOnline") == 1
                    && p.getIntValue("difference") == 0 && offers(a, p)), q);
        });
        on("artificer/artificerEdit", q -> {
            JSONObject a = tech(q);
            copy(q, a, "artificerName>artificername", "province>provinceid", "city>cityid", "area>areaid", "address", "gender",
                    "artificerPhone", "thumbs>artificerthumbs", "video>artificervideo", "artificercontent", "lnt", "lat",
                    "working_time>workingTime", "artificerthumb");
            a.put("updatetime", now() + "");
            ok("修改成功");
            return null;
        });
        on("artificer/artificerImageUpdate", q -> {
            JSONObject a = tech(q);
            a.put("artificerthumb", req(q, "artificerthumb", "请上传头像"));
            row("member", a.get("memberid")).put("avatar", a.getString("artificerthumb"));
            ok("修改成功");
            return null;
        });
        on("Artificer/artificerEdit2", q -> {
            copy(q, tech(q), "reallat", "reallnt");
            ok("位置已更新");
            return null;
        });
        on("artificer/updateBusinessStatus", q -> {
            JSONObject a = tech(q);
            int to = (int) num(q.get("businessStatus"));
            if (a.getIntValue("businessStatus") == 0 || a.getIntValue("businessStatus") == 2) {
                throw new Fail(a.getIntValue("businessStatus") == 0 ? "账号已冻结" : "服务中不能修改状态");
            }
            if (to != 1 && to != 3) {
                throw new Fail("状态不正确");
            }
            a.put("businessStatus", to);
            a.put("restHour", to == 3 && q.getString("duration") != null ? q.getString("duration").trim() : "");
            a.put("restStartTime", to == 3 ? now() + "" : "");
            ok("修改成功");
            return null;
        });
        on("artificer/artificerSet", q -> {
            JSONObject a = tech(q);
            copy(q, a, WEEK);
            copy(q, a, "starttime", "endtime");
            ok("设置成功");
            return null;
        });
        on("artificer/artificerLabelList", q -> ids(tech(q).get("labelIds")).stream().map(id -> row("label", id))
                .filter(l -> l != null).collect(Collectors.toList()));
        on("artificer/artificerAddLabel", q -> {
            JSONObject a = tech(q);
            List<String> ls = ids(q.get("label_ids"));
            if (ls.stream().anyMatch(id -> row("label", id) == null)) {
                throw new Fail("标签不存在");
            }
            a.put("labelIds", String.join(",", ls));
            ok("保存成功");
            return null;
        });
        on("artificer/artificerAddProject", q -> {
            JSONObject a = tech(q);
            List<String> ps = ids(q.get("ids"));
            if (ps.stream().anyMatch(id -> row("project", id) == null)) {
                throw new Fail("项目不存在");
            }
            a.put("projectIds", String.join(",", ps));
            ok("保存成功");
            return null;
        });
        on("artificer/joinStore", q -> {
            JSONObject a = tech(q);
            JSONObject s = first("store", x -> x.getIntValue("status") == 1 && same(x.get("storeCode"), q.getString("storeCode")));
            if (s == null) {
                throw new Fail("门店编码不存在");
            }
            if (same(a.get("storeid"), s.get("id"))) {
                throw new Fail("您已加入该门店");
            }
            a.put("storeid", s.getIntValue("id"));
            note(s.getIntValue("memberid"), 1, "技师加入", a.getString("artificername") + "已加入门店");
            ok("加入成功");
            return null;
        });
        on("artificer/getArtificerStatistics", q -> {
            long from = (long) num(q.get("starttime")), to = blank(q.getString("endtime")) ? Long.MAX_VALUE : (long) num(q.get("endtime"));
            String[] keys = {null, "workHour", "workHourPlus", "workHourCannel", "totalTurnover", "artificerCommission"};
            int by = (int) num(q.get("byid"));
            List<JSONObject> l = where("artificer", a -> a.getIntValue("status") == 1 && same(a.get("storeid"), store(q).get("id")))
                    .stream().map(a -> {
                        JSONObject v = techView(a, q);
                        List<JSONObject> os = where("order", o -> same(o.get("artificerid"), a.get("id"))
                                && o.getLongValue("createtime") >= from && o.getLongValue("createtime") <= to);
                        List<JSONObject> done = os.stream().filter(o -> o.getIntValue("status") == 5).collect(Collectors.toList());
                        List<Object> ids = done.stream().map(o -> o.get("id")).collect(Collectors.toList());
                        v.put("workHour", done.stream().filter(o -> o.getIntValue("order_type") == 0).count() + "");
                        v.put("workHourPlus", done.stream().filter(o -> o.getIntValue("order_type") == 1).count() + "");
                        v.put("workHourCannel", os.stream().filter(o -> o.getIntValue("order_type") == 1 && o.getIntValue("status") == -1).count() + "");
                        v.put("totalTurnover", money(sum(done, "realprice")));
                        v.put("artificerCommission", money(sum(where("money", m -> "artificer".equals(m.getString("owner"))
                                && m.getIntValue("type") == 0 && ids.contains(m.get("orderid"))), "commission")));
                        v.put("serviceTime", v.getString("service_time"));
                        v.put("serviceStartday", v.getString("service_startday"));
                        v.put("serviceStarttime", v.getString("service_starttime"));
                        return v;
                    }).collect(Collectors.toList());
            if (by > 0 && by < keys.length) {
                l.sort(Comparator.comparingDouble((JSONObject v) -> -num(v.get(keys[by]))));
            }
            return page(l, q);
        });
        on("artificer/manageData", q -> {
            long to = blank(q.getString("endtime")) ? Long.MAX_VALUE : (long) num(q.get("endtime"));
            return stats("artificerid", tech(q).get("id"), (long) num(q.get("starttime")), to);
        });

        on("project/projectList", q -> {
            Object store = q.get("storeid");
            return page(where("project", p -> p.getIntValue("status") == 1 && p.getIntValue("isOnline") == 1
                    && p.getIntValue("difference") == 0 && (num(store) == 0 ? p.getIntValue("storeid") == 0 : same(p.get("storeid"), store))), q);
        });
        on("project/getAllProjectList", q -> page(where("project", p -> p.getIntValue("status") == 1 && p.getIntValue("isOnline") == 1
                && p.getIntValue("difference") == 0), q));

        on("store/storeList", q -> {
            String bs = q.getString("business_status");
            boolean pref = "1".equals(q.getString("is_preferred"));
            return page(where("store", s -> s.getIntValue("status") == 1 && (blank(bs) || same(s.get("businessStatus"), bs))
                    && (!pref || s.getIntValue("isPreferred") == 1)), q).stream().map(s -> storeView(s, q)).collect(Collectors.toList());
        });
        on("store/storeNearby", q -> page(where("store", s -> s.getIntValue("status") == 1 && s.getIntValue("businessStatus") != 0
                && dis(s, q) <= cfg.getDoubleValue("nearbyKm"))
                .stream().map(s -> storeView(s, q)).sorted(Comparator.comparingDouble(v -> v.getDoubleValue("dis")))
                .collect(Collectors.toList()), q));
        on("store/storeInfo", q -> storeView(store(q), q));
        on("store/storeArtificer", q -> {
            JSONObject s = store(q);
            return page(where("artificer", a -> a.getIntValue("status") == 1 && same(a.get("storeid"), s.get("id")))
                    .stream().map(a -> techView(a, q)).collect(Collectors.toList()), q);
        });
        on("store/storeDelArtificer", q -> {
            JSONObject a = tech(q);
            if (!same(a.get("storeid"), store(q).get("id"))) {
                throw new Fail("该技师不在本店");
            }
            a.put("storeid", 0);
            ok("移除成功");
            return null;
        });
        on("store/manageData", q -> {
            long to = blank(q.getString("endtime")) ? Long.MAX_VALUE : (long) num(q.get("endtime"));
            return stats("storeid", store(q).get("id"), (long) num(q.get("starttime")), to);
        });
        on("store/updateBusinessStatus", q -> {
            JSONObject s = store(q);
            String to = q.getString("businessStatus");
            if ("0".equals(s.getString("businessStatus"))) {
                throw new Fail("门店已冻结");
            }
            if (!"1".equals(to) && !"2".equals(to)) {
                throw new Fail("状态不正确");
            }
            s.put("businessStatus", to);
            ok("修改成功");
            return null;
        });
        on("store/storeImageUpdate", q -> {
            store(q).put("head_portrait", req(q, "head_portrait", "请上传头像"));
            ok("修改成功");
            return null;
        });
        on("store/storeSet", q -> {
            JSONObject s = store(q);
            copy(q, s, WEEK);
            copy(q, s, "shopkeeper", "storeThumb>storethumb", "storePhone", "starttime", "endtime", "storeName>storename");
            ok("设置成功");
            return null;
        });
        on("store/storeProjectList", q -> {
            JSONObject s = store(q);
            return page(newestFirst(where("project", p -> same(p.get("storeid"), s.get("id")))), q);
        });
        on("store/storeOnlineProjectList", q -> {
            JSONObject s = store(q);
            return page(where("project", p -> same(p.get("storeid"), s.get("id")) && p.getIntValue("status") == 1
                    && p.getIntValue("isOnline") == 1), q);
        });
        H project = q -> {
            boolean add = q.get("projectid") == null;
            JSONObject p = add ? null : need("project", q.get("projectid"), "项目不存在");
            JSONObject s = add ? store(q) : row("store", p.get("storeid"));
            if (s == null) {
                throw new Fail("项目不存在");
            }
            req(q, "projectname", "请输入项目名称");
            if (num(q.get("projectDiscountprice")) <= 0 || num(q.get("projectTime")) <= 0) {
                throw new Fail("请输入价格和时长");
            }
            if (add) {
                p = add("project", obj("storeid", s.getIntValue("id"), "isStore", 1, "isOnline", "0"));
            }
            copy(q, p, "projectname", "projectThumb", "projectProductprice", "projectDiscountprice", "projectTime",
                    "projectContent", "thumbs", "isOnline");
            p.put("status", 0);
            noteAgent(row("agent", s.get("agentid")), "项目审核", s.getString("storename") + "提交了项目" + p.getString("projectname"));
            ok("已提交审核");
            return null;
        };
        on("store/projectAdd", project);
        on("store/projectEdit", project);
        on("store/projectOnline", q -> {
            JSONObject p = need("project", q.get("projectid"), "项目不存在");
            if ("1".equals(q.getString("isOnline")) && p.getIntValue("status") != 1) {
                throw new Fail("项目审核通过后才能上架");
            }
            p.put("isOnline", "1".equals(q.getString("isOnline")) ? "1" : "0");
            ok("修改成功");
            return null;
        });
        on("store/projectDel", q -> {
            JSONObject p = need("project", q.get("projectid"), "项目不存在");
            if (!same(p.get("storeid"), store(q).get("id"))) {
                throw new Fail("项目不存在");
            }
            t("project").remove(p);
            ok("删除成功");
            return null;
        });

        on("member/artificerApply", q -> {
            JSONObject m = Accounts.member(q);
            applyCheck(m, "artificerId", "artificer");
            req(q, "artificerName", "请输入昵称");
            req(q, "realname", "请输入真实姓名");
            req(q, "idcard", "请输入身份证号");
            needVerified(req(q, "artificerPhone", "请输入手机号"));
            JSONObject agent = agentFor(req(q, "city", "请选择地址"), q.get("area"));
            JSONObject inviter = Accounts.byPhone(q.getString("invitationPhone"));
            JSONObject a = copy(q, add("artificer", obj("memberid", m.getIntValue("id"), "status", 0,
                    "agentid", agent == null ? 0 : agent.getIntValue("id"), "invitationMemberid", inviter == null ? 0 : inviter.getIntValue("id"))),
                    "artificerName>artificername", "province>provinceid", "city>cityid", "area>areaid", "address", "gender", "artificerPhone",
                    "idcardThumb1", "idcardThumb2", "realname", "idcard", "cretificate", "health_certificate>healthCertificate",
                    "other_cretificate>otherCretificate", "thumbs>artificerthumbs", "video>artificervideo", "projectIds", "labelIds",
                    "artificercontent", "invitationPhone", "lnt", "lat", "working_time>workingTime");
            a.put("artificerthumb", a.getString("artificerthumbs").split("[|]")[0]);
            m.put("artificerId", a.getIntValue("id"));
            m.put("isArtificer", 0);
            noteAgent(agent, "技师审核", a.getString("artificername") + "申请成为技师");
            ok("申请已提交，请等待审核");
            return null;
        });
        on("member/storeApply", q -> {
            JSONObject m = Accounts.member(q);
            applyCheck(m, "storeId", "store");
            req(q, "storeName", "请输入门店名称");
            req(q, "shopkeeper", "请输入店主姓名");
            req(q, "storePhone", "请输入门店电话");
            JSONObject agent = agentFor(req(q, "city", "请选择地址"), q.get("area"));
            JSONObject s = copy(q, add("store", obj("memberid", m.getIntValue("id"), "status", 0, "storeCode", storeCode(),
                    "agentid", agent == null ? 0 : agent.getIntValue("id"))),
                    "storeName>storename", "storeThumb>storethumb", "storeThumb>head_portrait", "province>provinceid", "city>cityid",
                    "area>areaid", "address", "shopkeeper", "storePhone", "lecense", "corporateIdcard", "corporateName", "code>uniformSocialCreaditCode", "lnt", "lat",
                    "idcard_thumb1>corporateThumb1", "idcard_thumb2>corporateThumb2");
            m.put("storeId", s.getIntValue("id"));
            m.put("isStore", 0);
            noteAgent(agent, "门店审核", s.getString("storename") + "申请入驻");
            ok("申请已提交，请等待审核");
            return null;
        });
        on("member/agentApply", q -> {
            JSONObject m = Accounts.member(q);
            applyCheck(m, "agentId", "agent");
            req(q, "agentName", "请输入代理名称");
            req(q, "realname", "请输入真实姓名");
            req(q, "idcard", "请输入身份证号");
            req(q, "agentPhone", "请输入手机号");
            if (agentFor(req(q, "city", "请选择代理区域"), q.get("area")) != null) {
                throw new Fail("该地区已有代理");
            }
            JSONObject a = copy(q, add("agent", obj("memberid", m.getIntValue("id"), "status", 0)), "agentName>agentname",
                    "agentPhone>agent_phone", "gender", "area>areaid", "city>cityid", "province>provinceid", "idcard", "realname",
                    "idcard_thumb1", "idcard_thumb2");
            m.put("agentId", a.getIntValue("id"));
            m.put("isAgent", 0);
            ok("申请已提交，请等待审核");
            return null;
        });

        on("agent/findAgentid", q -> {
            JSONObject a = agentFor(q.get("city"), q.get("area"));
            if (a == null) {
                throw new Fail("该地区暂无代理");
            }
            return a.getString("id");
        });
        on("agent/agentInfo", q -> {
            JSONObject a = agent(q);
            JSONObject v = new JSONObject(new HashMap<>(a));
            v.put("cityname", region(a.get("cityid")));
            v.put("areaname", region(a.get("areaid")));
            v.put("store_num", where("store", s -> s.getIntValue("status") == 1 && same(s.get("agentid"), a.get("id"))).size() + "");
            v.put("artificer_num", where("artificer", s -> s.getIntValue("status") == 1 && same(s.get("agentid"), a.get("id"))).size() + "");
            return v;
        });
        on("agent/agentEdit", q -> {
            copy(q, agent(q), "agentName>agentname", "gender", "head_portrait", "agentPhone>agent_phone");
            ok("修改成功");
            return null;
        });
        on("agent/manageData", q -> {
            JSONObject a = agent(q);
            JSONObject s = stats("agentid", a.get("id"), 0, Long.MAX_VALUE);
            long day = today();
            List<JSONObject> earned = where("money", m -> "agent".equals(m.getString("owner")) && same(m.get("ownerid"), a.get("id"))
                    && m.getIntValue("type") == 0);
            return obj("store_num", where("store", x -> x.getIntValue("status") == 1 && same(x.get("agentid"), a.get("id"))).size() + "",
                    "artificer_num", where("artificer", x -> x.getIntValue("status") == 1 && same(x.get("agentid"), a.get("id"))).size() + "",
                    "order_num", s.get("orderNum"), "order_price", s.get("orderPrice"), "today_order_num", s.get("todayOrderNum"),
                    "today_order_price", s.get("todayOrderPrice"), "commission_all", money(sum(earned, "commission")),
                    "today_commission", money(sum(earned.stream().filter(m -> m.getLongValue("createtime") >= day).collect(Collectors.toList()), "commission")));
        });
        on("agent/storeList", q -> {
            JSONObject a = agent(q);
            return page(newestFirst(where("store", s -> same(s.get("agentid"), a.get("id")) && tab(s, q.get("status")))), q)
                    .stream().map(s -> storeView(s, q)).collect(Collectors.toList());
        });
        on("agent/artificerList", q -> {
            JSONObject a = agent(q);
            return page(newestFirst(where("artificer", x -> same(x.get("agentid"), a.get("id")) && tab(x, q.get("status")))), q)
                    .stream().map(x -> techView(x, q)).collect(Collectors.toList());
        });
        on("agent/projectList", q -> {
            JSONObject a = agent(q);
            return page(newestFirst(where("project", p -> {
                JSONObject s = row("store", p.get("storeid"));
                return s != null && same(s.get("agentid"), a.get("id")) && tab(p, q.get("status"));
            })), q).stream().map(p -> {
                JSONObject v = new JSONObject(new HashMap<>(row("store", p.get("storeid"))));
                v.putAll(p);
                v.put("headPortrait", v.getString("head_portrait"));
                return v;
            }).collect(Collectors.toList());
        });
        on("agent/storeLock", q -> lock(mine(q, "store", "storeid"), "0"));
        on("agent/storeUnlock", q -> lock(mine(q, "store", "storeid"), "1"));
        on("agent/artificerLock", q -> lock(mine(q, "artificer", "artificerid"), 0));
        on("agent/artificerUnlock", q -> lock(mine(q, "artificer", "artificerid"), 1));
        on("agent/storeAdopt", q -> review(mine(q, "store", "storeid"), true, "isStore", "storeId", "门店"));
        on("agent/storeRefuse", q -> review(mine(q, "store", "storeid"), false, "isStore", "storeId", "门店"));
        on("agent/artificerAdopt", q -> review(mine(q, "artificer", "artificerid"), true, "isArtificer", "artificerId", "技师"));
        on("agent/artificerRefuse", q -> review(mine(q, "artificer", "artificerid"), false, "isArtificer", "artificerId", "技师"));
        on("agent/projectAdopt", q -> projectReview(mine(q, "project", "projectid"), 1));
        on("agent/projectRefuse", q -> projectReview(mine(q, "project", "projectid"), -1));
        on("agent/storeDel", q -> remove("store", mine(q, "store", "storeid")));
        on("agent/artificerDel", q -> remove("artificer", mine(q, "artificer", "artificerid")));
        on("agent/projectDel", q -> remove("project", mine(q, "project", "projectid")));
        on("agent/bannerList", q -> where("banner", b -> same(b.get("agentid"), q.get("agentid"))));
        on("agent/addBanner", q -> {
            req(q, "image", "请上传图片");
            return banner(q, add("banner", obj("agentid", agent(q).getIntValue("id"))));
        });
        on("agent/editBanner", q -> banner(q, myBanner(q)));
        on("agent/delBanner", q -> {
            t("banner").remove(myBanner(q));
            ok("删除成功");
            return null;
        });
    }

    private static String storeCode() {
        while (true) {
            String code = randomDigits(6);
            if (first("store", x -> same(x.get("storeCode"), code)) == null) {
                return code;
            }
        }
    }

    private static Object lock(JSONObject r, Object businessStatus) {
        if (r.getIntValue("status") != 1) {
            throw new Fail("该记录未通过审核");
        }
        r.put("businessStatus", businessStatus);
        ok("0".equals(businessStatus.toString()) ? "已冻结" : "已解冻");
        return null;
    }

    private static Object projectReview(JSONObject p, int status) {
        if (p.getIntValue("status") != 0) {
            throw new Fail("该项目已审核");
        }
        p.put("status", status);
        JSONObject s = row("store", p.get("storeid"));
        note(s.getIntValue("memberid"), 1, "项目审核", "项目" + p.getString("projectname") + (status == 1 ? "已通过审核" : "未通过审核"));
        ok(status == 1 ? "已通过" : "已拒绝");
        return null;
    }

    /** Only refused applications (and projects) are deleted. */
    private static Object remove(String table, JSONObject r) {
        if (r.getIntValue("status") != -1) {
            throw new Fail("只能删除已拒绝的记录");
        }
        t(table).remove(r);
        ok("删除成功");
        return null;
    }

    private static JSONObject myBanner(JSONObject q) {
        JSONObject b = need("banner", q.get("imageid"), "宣传图不存在");
        if (!same(b.get("agentid"), agent(q).get("id"))) {
            throw new Fail("宣传图不存在");
        }
        return b;
    }

    private static Object banner(JSONObject q, JSONObject b) {
        copy(q, b, "image", "link", "title");
        ok("保存成功");
        return null;
    }
}
