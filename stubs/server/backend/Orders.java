package backend;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static backend.Backend.*;

/**
 * Backend stand-in: orders (pricing, pay request, status moves, commissions), coupons and
 * comments with their replies.
 */
final class Orders {

    private Orders() {
    }

    static void grant(JSONObject c, int memberid) {
        long start = now();
        add("mycoupon", obj("memberid", memberid, "couponid", c.getIntValue("id"), "couponname", c.getString("couponname"),
                "coupontype", c.getIntValue("coupontype"), "enough", c.getString("enough"), "deduct", c.getString("deduct"),
                "projectid", c.getIntValue("projectid"), "instructions", c.getString("instructions"), "is_app", "1",
                "timestart", start, "timeend", start + c.getLongValue("days") * 86400, "gettime", start));
    }

    static JSONObject orderView(JSONObject o) {
        JSONObject v = new JSONObject(new HashMap<>(o));
        JSONObject a = row("artificer", o.get("artificerid"));
        JSONObject s = row("store", o.get("storeid"));
        v.put("artificer_phone", a == null ? "" : a.getString("artificerPhone"));
        v.put("store_phone", s == null ? "" : s.getString("storePhone"));
        return v;
    }

    static JSONObject order(JSONObject q) {
        return need("order", q.get("orderid"), "订单不存在");
    }

    static JSONObject ownOrder(JSONObject q) {
        JSONObject o = order(q);
        if (!same(o.get("memberid"), q.get("memberid"))) {
            throw new Fail("订单不存在");
        }
        return o;
    }

    static JSONObject techOrder(JSONObject q, int from, int to) {
        JSONObject o = order(q);
        if (!same(o.get("artificerid"), q.get("artificerid"))) {
            throw new Fail("这不是您的订单");
        }
        move(o, from, to);
        return o;
    }

    /** Moves an order from one status to the next, or refuses a move the order's status does not allow. */
    static void move(JSONObject o, int from, int to) {
        if (o.getIntValue("status") != from) {
            throw new Fail("订单状态已变化，无法操作");
        }
        o.put("status", to);
    }

    static void paid(JSONObject o) {
        o.put("status", 2);
        o.put("paytime", now() + "");
        o.put("paytype", o.getIntValue("payrequest") == 0 ? 1 : o.getIntValue("payrequest"));
        JSONObject a = row("artificer", o.get("artificerid"));
        note(a == null ? 0 : a.getIntValue("memberid"), 2, "新订单", "您有新的订单" + o.getString("ordersn") + "，请及时接单");
        note(o.getIntValue("memberid"), 3, "支付成功", "订单" + o.getString("ordersn") + "已支付，等待技师接单");
    }

    static String tollUnit(Object cityid) {
        JSONObject tolls = cfg.getJSONObject("tollPrice");
        String unit = cityid == null ? null : tolls.getString(cityid.toString());
        return unit == null ? tolls.getString("default") : unit;
    }

    /** [one-way km, round-trip toll] from a technician to an address. */
    static double[] toll(JSONObject a, JSONObject addr) {
        boolean real = !blank(a.getString("reallat"));
        double d = km(real ? a.get("reallat") : a.get("lat"), real ? a.get("reallnt") : a.get("lnt"), addr.get("lat"), addr.get("lnt"));
        return new double[]{d, Math.round(d * 2 * num(tollUnit(a.get("cityid"))) * 100) / 100.0};
    }

    static boolean usable(JSONObject c, double price, Object projectid) {
        long now = now();
        return c.getIntValue("status") == 0 && c.getLongValue("timestart") <= now && c.getLongValue("timeend") >= now
                && (c.getIntValue("projectid") == 0 || same(c.get("projectid"), projectid))
                && (c.getIntValue("coupontype") != 0 || price >= num(c.get("enough")));
    }

    static int grade(JSONObject c) {
        return (int) num(c.get("grade"));
    }

    static List<JSONObject> comments(JSONObject q, boolean fictitious) {
        int ev = (int) num(q.get("evaluate"));
        String key = q.get("artificerid") != null ? "artificerid" : q.get("storeid") != null ? "storeid" : "memberid";
        Predicate<JSONObject> p = c -> c.getIntValue("fictitious") == (fictitious ? 1 : 0) && c.getIntValue("isdeleted") == 0
                && same(c.get(key), q.get(key))
                && (ev == 0 || (ev == 1 && grade(c) >= 4) || (ev == 2 && grade(c) == 3) || (ev == 3 && grade(c) <= 2));
        return page(newestFirst(where("comment", p)), q).stream().map(c -> {
            JSONObject v = new JSONObject(new HashMap<>(c));
            v.put("reply", where("reply", r -> same(r.get("commentid"), c.get("id"))));
            return v;
        }).collect(Collectors.toList());
    }

    static JSONObject comment(JSONObject q) {
        JSONObject c = need("comment", q.get("commentid"), "评论不存在");
        if (c.getIntValue("isdeleted") == 1) {
            throw new Fail("评论不存在");
        }
        return c;
    }

    static Object reply(JSONObject q, String key) {
        JSONObject c = comment(q);
        if (!same(c.get(key), q.get(key))) {
            throw new Fail("只能回复自己的评论");
        }
        add("reply", obj("commentid", c.getIntValue("id"), key, q.getIntValue(key), "reply", req(q, "reply", "请输入回复内容"),
                "images", "", "isdeleted", 0));
        ok("回复成功");
        return null;
    }

    static Object delReply(JSONObject q, Predicate<JSONObject> mayDelete) {
        JSONObject r = need("reply", q.get("replyid"), "回复不存在");
        if (!mayDelete.test(r)) {
            throw new Fail("无权删除该回复");
        }
        t("reply").remove(r);
        ok("删除成功");
        return null;
    }

    /** The agent whose area a comment's technician or store belongs to. */
    static boolean agentOf(JSONObject q, JSONObject c) {
        JSONObject owner = c.getIntValue("artificerid") > 0 ? row("artificer", c.get("artificerid")) : row("store", c.get("storeid"));
        return owner != null && same(owner.get("agentid"), q.get("agentid"));
    }

    /** Pays everyone their share of a finished order. */
    static void settle(JSONObject o) {
        double real = num(o.get("realprice"));
        JSONObject rates = cfg.getJSONObject("rates");
        int oid = o.getIntValue("id");
        JSONObject m = row("member", o.get("memberid"));
        JSONObject a = row("artificer", o.get("artificerid"));
        earn("artificer", a, real * rates.getDoubleValue("artificer"), oid, 0, m.getIntValue("id"));
        a.put("commission_special", money(num(a.get("commission_special")) + real * rates.getDoubleValue("special")));
        a.put("orderNum", a.getIntValue("orderNum") + 1);
        earn("store", row("store", o.get("storeid")), real * rates.getDoubleValue("store"), oid, 0, m.getIntValue("id"));
        earn("agent", row("agent", o.get("agentid")), real * rates.getDoubleValue("agent"), oid, 0, m.getIntValue("id"));
        m.put("commissionConsumption", money(num(m.get("commissionConsumption")) + real));
        earn("member", row("member", m.get("parentid")), real * rates.getDoubleValue("invite"), oid, 0, m.getIntValue("id"));
        earn("member", row("member", a.get("invitationMemberid")), real * rates.getDoubleValue("invite"), oid, 1, a.getIntValue("memberid"));
    }

    static void register() {
        on("order/tollunitprice", q -> tollUnit(q.get("cityid")));
        on("order/getToll", q -> {
            JSONObject a = need("artificer", q.get("artificerid"), "技师不存在");
            JSONObject addr = need("address", q.get("addressid"), "地址不存在");
            if (!same(addr.get("memberid"), q.get("memberid"))) {
                throw new Fail("地址不存在");
            }
            double[] t = toll(a, addr);
            return obj("order_distance", money(t[0]), "tollprice", money(t[1]));
        });
        on("order/createOrder", q -> {
            JSONObject m = Accounts.member(q);
            JSONObject a = need("artificer", q.get("artificerid"), "请选择技师");
            JSONObject p = need("project", q.get("projectid"), "项目不存在");
            int type = (int) num(q.get("order_type"));
            if (a.getIntValue("status") != 1) {
                throw new Fail("技师不存在");
            }
            if (same(a.get("memberid"), m.get("id"))) {
                throw new Fail("身份不符，不能预约自己");
            }
            if (type == 0 && a.getIntValue("businessStatus") != 1) {
                throw new Fail("该技师当前不可预约");
            }
            if (p.getIntValue("status") != 1 || p.getIntValue("isOnline") != 1) {
                throw new Fail("项目已下架");
            }
            if (type != 2 && !Roles.offers(a, p)) {
                throw new Fail("该技师不提供此项目");
            }
            if (type == 0 && (blank(q.getString("startday")) || blank(q.getString("starttime")))) {
                throw new Fail("请选择服务时间");
            }
            int qty = Math.max(1, (int) num(q.get("server_total")));
            boolean home = "1".equals(q.getString("ispackage"));
            JSONObject addr = null;
            if (home) {
                addr = need("address", q.get("addressid"), "请选择服务地址");
                if (!same(addr.get("memberid"), m.get("id"))) {
                    throw new Fail("请选择服务地址");
                }
            }
            // an added hour (order_type 1) is charged at the list price, as OrderDetaiActivity hands it to the add-time screen
            double price = num(p.get(type == 1 ? "projectProductprice" : "projectDiscountprice")) * qty;
            double discount = 0;
            String dt = blank(q.getString("discount_type")) ? "0" : q.getString("discount_type");
            JSONObject coupon = null;
            if ("1".equals(dt)) {
                double d = num(row("level", m.get("levelid")).get("discount"));
                discount = d > 0 && d < 10 ? price - price * d / 10 : 0;
            } else if ("2".equals(dt) || "3".equals(dt)) {
                coupon = need("mycoupon", q.get("mycouponid"), "优惠券不存在");
                if (!same(coupon.get("memberid"), m.get("id")) || coupon.getIntValue("coupontype") != ("2".equals(dt) ? 0 : 1)
                        || !usable(coupon, price, p.get("id"))) {
                    throw new Fail("优惠券不可用");
                }
                discount = Math.min(price, num(coupon.get("deduct")));
            }
            double[] toll = home && type == 0 ? toll(a, addr) : new double[]{0, 0};
            double real = Math.round((Math.max(price - discount, 0) + toll[1]) * 100) / 100.0;
            real = real <= 0 ? 0.01 : real;
            JSONObject s = row("store", a.get("storeid"));
            JSONObject o = add("order", obj("memberid", m.getIntValue("id"), "artificerid", a.getIntValue("id"),
                    "artificername", a.getString("artificername"), "artificerthumb", a.getString("artificerthumb"),
                    "head_portrait", a.getString("artificerthumb"), "storeid", a.getIntValue("storeid"),
                    "storename", s == null ? "" : s.getString("storename"), "agentid", a.getIntValue("agentid"),
                    "projectid", p.getIntValue("id"), "projectname", p.getString("projectname"), "project_thumb", p.getString("projectThumb"),
                    "project_productprice", p.getString("projectProductprice"), "project_discountprice", p.getString("projectDiscountprice"),
                    "project_time", (int) num(p.get("projectTime")), "server_total", qty + "", "server_time", (int) num(p.get("projectTime")) * qty,
                    "startday", q.getString("startday"), "starttime", q.getString("starttime"), "remark", q.getString("remark"),
                    "ispackage", home ? 1 : 0, "addressid", addr == null ? 0 : addr.getIntValue("id"),
                    "membername", addr == null ? m.getString("username") : addr.getString("membername"),
                    "memberphone", addr == null ? m.getString("mobile") : addr.getString("mobile"),
                    "memberaddress", addr == null ? (s == null ? "" : s.getString("address")) : addr.getString("address") + " " + addr.getString("house_number"),
                    "addresslat", addr == null ? "" : addr.getString("lat"), "addresslnt", addr == null ? "" : addr.getString("lnt"),
                    "provincename", addr == null ? "" : region(addr.get("province")), "cityname", addr == null ? "" : region(addr.get("city")),
                    "areaname", addr == null ? "" : region(addr.get("area")),
                    "discount_type", (int) num(dt), "mycouponid", coupon == null ? 0 : coupon.getIntValue("id"),
                    "costprice", money(price), "discount", money(discount), "discountprice", money(price - discount),
                    "order_distance", money(toll[0]), "tollprice", money(toll[1]), "realprice", money(real),
                    "order_type", type, "equipment_type", q.getString("equipment_type"), "verifycode", randomDigits(4)));
            o.put("ordersn", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", o.getIntValue("id")));
            if (coupon != null) {
                coupon.put("status", 1);
                coupon.put("orderid", o.getIntValue("id"));
                coupon.put("usetime", now());
            }
            ok("下单成功");
            return obj("orderid", o.getString("id"), "createtime", o.getLongValue("createtime"), "realprice", real);
        });
        on("order/orderPay", q -> {
            JSONObject o = ownOrder(q);
            if (o.getIntValue("status") != 1) {
                throw new Fail("订单不是待支付状态");
            }
            String nonce = randomDigits(16);
            String stamp = now() + "";
            if ("1".equals(q.getString("paytype"))) {
                o.put("payrequest", 1);
                String prepay = "wx" + stamp + o.getString("id");
                JSONObject wx = cfg.getJSONObject("wechatPay");
                return obj("appid", wx.getString("appid"), "partnerid", wx.getString("partnerid"), "prepayid", prepay,
                        "noncestr", nonce, "timestamp", stamp, "package", "Sign=WXPay",
                        "sign", com.bradenia.yddj.util.SignUtil.getSignaData("prepayid=" + prepay + "&noncestr=" + nonce).toUpperCase());
            }
            if ("2".equals(q.getString("paytype"))) {
                o.put("payrequest", 2);
                String content = "app_id=" + cfg.getJSONObject("alipay").getString("appid")
                        + "&biz_content={\"out_trade_no\":\"" + o.getString("ordersn") + "\",\"total_amount\":\"" + o.getString("realprice")
                        + "\",\"subject\":\"" + o.getString("projectname") + "\"}&charset=utf-8&method=alipay.trade.app.pay&timestamp=" + stamp;
                return content + "&sign=" + com.bradenia.yddj.util.SignUtil.getSignaData(content);
            }
            throw new Fail("请选择支付方式");
        });
        on("order/orderList", q -> {
            int st = (int) num(q.get("status"));
            Predicate<JSONObject> p;
            if (q.get("artificerid") != null) {
                p = o -> same(o.get("artificerid"), q.get("artificerid")) && o.getIntValue("artificerDel") == 0;
            } else if (q.get("storeid") != null) {
                long from = (long) num(q.get("strat")), to = blank(q.getString("end")) ? Long.MAX_VALUE : (long) num(q.get("end")) + 86400;
                String sn = q.getString("ordersn");
                p = o -> same(o.get("storeid"), q.get("storeid")) && o.getLongValue("createtime") >= from && o.getLongValue("createtime") < to
                        && (blank(sn) || o.getString("ordersn").contains(sn.trim()));
            } else if (q.get("agentid") != null) {
                p = o -> same(o.get("agentid"), q.get("agentid"));
            } else {
                JSONObject m = Accounts.member(q);
                p = o -> same(o.get("memberid"), m.get("id")) && o.getIntValue("memberDel") == 0;
            }
            boolean staff = q.get("memberid") == null || q.get("artificerid") != null || q.get("storeid") != null;
            return page(newestFirst(where("order", o -> p.test(o) && (st == 0 ? !(staff && o.getIntValue("status") == 1)
                    : o.getIntValue("status") == st))), q).stream().map(Orders::orderView).collect(Collectors.toList());
        });
        on("order/orderInfo", q -> orderView(order(q)));
        on("order/orderCancel", q -> {
            JSONObject o = order(q);
            JSONObject s = row("store", o.get("storeid"));
            if (!same(o.get("memberid"), q.get("memberid")) && (s == null || !same(s.get("memberid"), q.get("memberid")))) {
                throw new Fail("订单不存在");
            }
            cancel(o);
            return null;
        });
        on("order/artificerOrderCancel", q -> {
            JSONObject o = order(q);
            if (!same(o.get("artificerid"), q.get("artificerid")) || o.getIntValue("status") == 1) {
                throw new Fail("这不是您的订单");
            }
            cancel(o);
            return null;
        });
        on("order/orderDel", q -> {
            JSONObject o = order(q);
            if (!Arrays.asList(5, -1, -3, -4).contains(o.getIntValue("status"))) {
                throw new Fail("只能删除已完成或已取消的订单");
            }
            if (q.get("artificerid") != null && same(o.get("artificerid"), q.get("artificerid"))) {
                o.put("artificerDel", 1);
            } else if (same(o.get("memberid"), q.get("memberid"))) {
                o.put("memberDel", 1);
            } else {
                throw new Fail("订单不存在");
            }
            ok("删除成功");
            return null;
        });
        on("order/orderRefund", q -> {
            JSONObject o = ownOrder(q);
            if (!Arrays.asList(2, 3, 5).contains(o.getIntValue("status"))) {
                throw new Fail("该订单不能申请退款");
            }
            req(q, "reason", "请选择退款原因");
            copy(q, o, "reason", "remark>refundremark", "contactname", "contactphone");
            o.put("status", -2);
            ok("退款申请已提交");
            return null;
        });
        on("order/isVerify", q -> {
            String key = q.get("artificerid") != null ? "artificerid" : "memberid";
            return where("order", o -> same(o.get(key), q.get(key)) && o.getIntValue("status") == 3).size() + "";
        });
        on("order/orderReceiving", q -> {
            JSONObject o = techOrder(q, 2, 3);
            o.put("receivingtime", now() + "");
            note(o.getIntValue("memberid"), 3, "技师已接单", "订单" + o.getString("ordersn") + "技师已接单，服务码" + o.getString("verifycode"));
            ok("接单成功");
            return null;
        });
        on("order/orderVerify", q -> {
            JSONObject o = order(q);
            if (o.getIntValue("status") == 3 && !same(o.get("verifycode"), q.getString("verifycode"))) {
                throw new Fail("验证码错误");
            }
            techOrder(q, 3, 4);
            o.put("receivetime", now() + "");
            row("artificer", o.get("artificerid")).put("businessStatus", 2);
            ok("开始服务");
            return null;
        });
        on("order/orderFinish", q -> {
            JSONObject o = techOrder(q, 4, 5);
            o.put("finishtime", now() + "");
            settle(o);
            JSONObject a = row("artificer", o.get("artificerid"));
            if (where("order", x -> same(x.get("artificerid"), a.get("id")) && x.getIntValue("status") == 4).isEmpty()) {
                a.put("businessStatus", 1);
            }
            note(o.getIntValue("memberid"), 3, "服务完成", "订单" + o.getString("ordersn") + "已完成，欢迎评价");
            ok("服务已完成");
            return null;
        });
        on("order/getTransferArtificer", q -> {
            JSONObject o = order(q);
            JSONObject p = row("project", o.get("projectid"));
            return page(Roles.techs(q, a -> a.getIntValue("businessStatus") == 1 && !same(a.get("id"), o.get("artificerid"))
                    && Roles.offers(a, p), 2), q);
        });
        on("order/transferOrder", q -> {
            JSONObject o = order(q);
            JSONObject to = need("artificer", q.get("after_artificerid"), "请选择技师");
            if (!same(o.get("artificerid"), q.get("before_artificerid")) || !Arrays.asList(2, 3).contains(o.getIntValue("status"))) {
                throw new Fail("该订单不能转单");
            }
            if (to.getIntValue("status") != 1 || to.getIntValue("businessStatus") != 1 || same(to.get("id"), o.get("artificerid"))
                    || !Roles.offers(to, row("project", o.get("projectid")))) {
                throw new Fail("该技师不能接此订单");
            }
            JSONObject s = row("store", to.get("storeid"));
            copy(obj("artificerid", to.getIntValue("id"), "artificername", to.getString("artificername"),
                    "artificerthumb", to.getString("artificerthumb"), "head_portrait", to.getString("artificerthumb"),
                    "storeid", to.getIntValue("storeid"), "storename", s == null ? "" : s.getString("storename"), "status", 2),
                    o, "artificerid", "artificername", "artificerthumb", "head_portrait", "storeid", "storename", "status");
            note(to.getIntValue("memberid"), 2, "转单", "您收到转单订单" + o.getString("ordersn") + "，请及时接单");
            ok("转单成功");
            return null;
        });
        on("order/artificer_ordernum_unlock", q -> cfg.getString("unlockOrderNum"));
        on("project/getDifferenceProject", q -> first("project", p -> p.getIntValue("difference") == 1));

        on("coupon/myCouponList", q -> {
            int st = (int) num(q.get("status"));
            long now = now();
            JSONObject m = Accounts.member(q);
            return page(newestFirst(where("mycoupon", c -> same(c.get("memberid"), m.get("id"))
                    && (st == 1 ? c.getIntValue("status") == 1
                    : c.getIntValue("status") == 0 && (st == 2) == (c.getLongValue("timeend") < now)))), q);
        });
        on("coupon/chooseCoupon", q -> {
            JSONObject p = need("project", q.get("projectid"), "项目不存在");
            double price = num(p.get("projectDiscountprice")) * Math.max(1, num(q.get("server_total")));
            JSONObject m = Accounts.member(q);
            return page(newestFirst(where("mycoupon", c -> same(c.get("memberid"), m.get("id"))
                    && usable(c, price, p.get("id")))), q);
        });

        on("comment/commentList", q -> comments(q, false));
        on("comment/fictitiousCommentList", q -> comments(q, true));
        on("comment/commentCase", q -> t("commentcase"));
        on("comment/comment", q -> {
            JSONObject o = ownOrder(q);
            if (o.getIntValue("status") != 5 || o.getIntValue("is_comment") == 1) {
                throw new Fail("该订单不能评价");
            }
            JSONObject m = Accounts.member(q);
            JSONObject s = row("store", o.get("storeid"));
            add("comment", obj("memberid", m.getIntValue("id"), "username", m.getString("username"), "avatar", m.getString("avatar"),
                    "headPortrait", m.getString("avatar"), "artificerid", o.getIntValue("artificerid"),
                    "artificername", o.getString("artificername"), "artificerthumb", o.getString("artificerthumb"),
                    "storeid", o.getIntValue("storeid"), "storename", o.getString("storename"),
                    "storethumb", s == null ? "" : s.getString("storethumb"), "orderid", o.getIntValue("id"),
                    "content", req(q, "comment", "请输入评价内容"), "grade", Math.max(1, Math.min(5, (int) Math.round(num(q.get("grade"))))) + "",
                    "images", "", "ispackage", o.getIntValue("ispackage"), "isdeleted", 0, "projectname", o.getString("projectname"),
                    "projectThumb", o.getString("project_thumb"), "projectProductprice", o.getString("project_productprice"),
                    "projectDiscountprice", o.getString("project_discountprice"), "projectTime", o.getIntValue("project_time"), "remark", ""));
            o.put("is_comment", 1);
            ok("评价成功");
            return null;
        });
        on("comment/reply", q -> reply(q, "artificerid"));
        on("comment/storereply", q -> reply(q, "storeid"));
        on("comment/artificerDelReply", q -> delReply(q, r -> same(r.get("artificerid"), q.get("artificerid"))));
        on("comment/storeDelReply", q -> delReply(q, r -> same(r.get("storeid"), q.get("storeid"))));
        on("comment/agentDelReply", q -> delReply(q, r -> agentOf(q, need("comment", r.get("commentid"), "评论不存在"))));
        on("comment/agentDelComment", q -> {
            JSONObject c = comment(q);
            if (!agentOf(q, c)) {
                throw new Fail("无权删除该评论");
            }
            c.put("isdeleted", 1);
            ok("删除成功");
            return null;
        });
    }

    /** Cancels from unpaid, awaiting acceptance or awaiting service; gives the coupon back. */
    private static void cancel(JSONObject o) {
        if (!Arrays.asList(1, 2, 3).contains(o.getIntValue("status"))) {
            throw new Fail("该订单不能取消");
        }
        boolean wasPaid = o.getIntValue("status") != 1;
        o.put("status", -1);
        o.put("canceltime", now() + "");
        JSONObject c = row("mycoupon", o.get("mycouponid"));
        if (c != null) {
            c.put("status", 0);
            c.put("orderid", null);
            c.put("usetime", null);
        }
        JSONObject a = row("artificer", o.get("artificerid"));
        if (wasPaid && a != null) {
            note(a.getIntValue("memberid"), 2, "订单取消", "订单" + o.getString("ordersn") + "已取消");
        }
        ok("订单已取消");
    }
}
