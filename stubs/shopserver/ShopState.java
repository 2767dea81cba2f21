// Stand-in for the shop's API server: the shop logic and its in-memory state (accounts, codes,
// tokens, carts, favourites, addresses, orders, points, messages), catalogue read from seed.json.
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

class ShopState {

    static class Req {
        String method;
        String route;
        String token;
        Map<String, String> p = new HashMap<>();
        Map<String, byte[]> files = new LinkedHashMap<>();
    }

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static class User {
        int id, points;
        String email = "", phone = "", areaCode = "", password = "", name = "", avatar = "", birthday = "", gender = "0", orderEmail = "", thirdKey;
        boolean passwordVerified, accountVerified;
        List<CartRow> cart = new ArrayList<>();
        List<int[]> favourites = new ArrayList<>();   // {id, productId}
        List<Address> addresses = new ArrayList<>();
        List<int[]> coupons = new ArrayList<>();      // {id, couponId, used}
        List<String[]> ledger = new ArrayList<>();    // {type 1 income / 2 expense, text key, order no, number, time}
        List<Object[]> messages = new ArrayList<>();  // {order, text key, time}
        List<Order> orders = new ArrayList<>();
    }

    static class CartRow {
        int id, productId, quantity;
        String options;
    }

    static class Address {
        int id, countryId, cityId, regionId;
        String fullName, areaCode, phone, address, zip;
        boolean isDefault;
    }

    static class Line {
        int productId, num, cartId;
        String options;
        BigDecimal price;
    }

    static class Order {
        int id, status, paymentId, courierId, pickupId, pointsUsed, earned, userCouponId, reviewType;
        String no, remark = "", createdAt, payDate = "", deliveryType, transferRemark = "", reviewRemark = "";
        BigDecimal subtotal, freight, couponNum, actionNum, pointsNum, payAmount;
        Address address;
        List<Line> lines = new ArrayList<>();
        List<String> transferImages;
        Map<Integer, JsonObject> reviews = new LinkedHashMap<>();
    }

    private static final int PAGE = 10;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new Random();
    private final String origin;
    private final JsonObject seed;
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private int nextId = 1000;

    ShopState(String origin) throws IOException {
        this.origin = origin;
        InputStream in = ShopState.class.getResourceAsStream("seed.json");
        if (in == null) {
            throw new IOException("shopserver/seed.json is not on the class path");
        }
        String text = new String(ShopServer.read(in), StandardCharsets.UTF_8).replace("{base}", origin);
        seed = new JsonParser().parse(text).getAsJsonObject();
    }

    // ---------------------------------------------------------------- entry points

    synchronized String handle(Req r) {
        try {
            return gson.toJson(route(r));
        } catch (Fail f) {
            if (!r.route.contains("/")) {  // the one v1 path, messagelist_app, has the v1 envelope
                return gson.toJson(map("success", false, "message", f.getMessage()));
            }
            return gson.toJson(map("code", f.code, "msg", f.getMessage()));
        }
    }

    synchronized String lastCode(String account) {
        return codes.get(account);
    }

    synchronized byte[] upload(String name) {
        return uploads.get(name);
    }

    synchronized String noticePage(String id) {
        for (JsonElement e : arr("notices")) {
            JsonObject n = e.getAsJsonObject();
            if (s(n, "message_id").equals(id)) {
                return "<h3>" + tx(n.get("title"), "en") + "</h3><p>" + tx(n.get("content"), "en") + "</p>";
            }
        }
        return "<p>Not found</p>";
    }

    synchronized void markPaid(String orderId) {
        for (User u : users) {
            for (Order o : u.orders) {
                if (String.valueOf(o.id).equals(orderId) && o.status == 0) {
                    o.status = 6;
                    o.payDate = now();
                    o.earned = o.payAmount.intValue();
                    u.points += o.earned;
                    if (o.earned > 0) {
                        u.ledger.add(new String[]{"1", "order", o.no, "" + o.earned, now()});
                    }
                    u.messages.add(new Object[]{o, "paid", now()});
                    return;
                }
            }
        }
        throw new IllegalArgumentException("No unpaid order " + orderId);
    }

    synchronized void reviewVoucher(String orderId, boolean approved, String remark) {
        for (User u : users) {
            for (Order o : u.orders) {
                if (String.valueOf(o.id).equals(orderId) && o.transferImages != null) {
                    o.reviewType = approved ? 2 : 3;
                    o.reviewRemark = remark == null ? "" : remark;
                    if (approved) {
                        markPaid(orderId);
                    } else {
                        u.messages.add(new Object[]{o, "voucherRejected", now()});
                    }
                    return;
                }
            }
        }
        throw new IllegalArgumentException("No voucher for order " + orderId);
    }

    // ---------------------------------------------------------------- routing

    private Object route(Req r) {
        String rt = r.route;
        String lang = lang(r);
        if (rt.startsWith("auth/user_address/") && !rt.equals("auth/user_address/create")) {
            String rest = rt.substring("auth/user_address/".length());
            User u = me(r);
            if (rest.endsWith("/edit")) {
                return addressDetail(u, address(u, rest.substring(0, rest.length() - 5)));
            }
            Address a = address(u, rest);
            if (r.method.equals("DELETE")) {
                u.addresses.remove(a);
                if (a.isDefault && !u.addresses.isEmpty()) {
                    u.addresses.get(0).isDefault = true;
                }
                return ok(null, "Deleted");
            }
            saveAddress(u, a, r);
            return ok(null, "Saved");
        }
        if (rt.startsWith("auth/user_cart/")) {
            User u = me(r);
            CartRow row = cartRow(u, rt.substring("auth/user_cart/".length()));
            int qty = num(r, "quantity");
            if (qty < 1) {
                throw new Fail(422, "The quantity must be at least 1");
            }
            if (qty > stock(product(row.productId))) {
                throw new Fail(422, "Not enough stock");
            }
            row.quantity = qty;
            return ok(null, "Updated");
        }
        switch (rt) {
            // ---- site and content
            case "language": {
                List<Object> out = new ArrayList<>();
                for (JsonElement e : arr("languages")) {
                    JsonObject l = e.getAsJsonObject();
                    out.add(map("id", l.get("id").getAsInt(), "brief", s(l, "brief"), "name", s(l, "name")));
                }
                return ok(out);
            }
            case "app_welcome_banner":
                return ok(arr("guides"));
            case "app_versions": {
                JsonObject v = obj(seed, "version");
                return ok(map("current_version", s(v, "current_version"), "must_update", v.get("must_update").getAsInt(),
                        "downloadurl", s(v, "downloadurl"), "content", tx(v.get("content"), lang)));
            }
            case "article": {
                JsonObject a = obj(obj(seed, "articles"), need(r, "article_id"));
                return ok(map("name", tx(a.get("name"), lang), "description", tx(a.get("description"), lang)));
            }
            case "system_website":
                return ok(obj(seed, "website"));
            case "app_extension_banner":
                return ok(arr("ads"));
            case "auth/getAreaCode":
                return ok(arr("areaCodes"));
            case "messagelist_app": {
                List<Object> all = new ArrayList<>();
                for (JsonElement e : arr("notices")) {
                    JsonObject n = e.getAsJsonObject();
                    all.add(map("message_id", s(n, "message_id"), "title", tx(n.get("title"), "en"), "content", tx(n.get("content"), "en"),
                            "cover", s(n, "cover"), "created_at", s(n, "created_at")));
                }
                return map("success", true, "message", "", "data", page(all, r));
            }

            // ---- catalogue
            case "commodity/homePictureApp": {
                List<Object> out = new ArrayList<>();
                for (JsonElement e : arr("homeBanners")) {
                    JsonObject b = e.getAsJsonObject();
                    out.add(map("id", b.get("id").getAsInt(), "image", s(b, "image"), "is_coupon_img", s(b, "is_coupon_img")));
                }
                return ok(out);
            }
            case "commodity/AppCouponInfo": {
                JsonObject b = byId(arr("homeBanners"), num(r, "banner_id"), "Banner");
                if (!b.has("title")) {
                    throw new Fail(404, "This banner has no offer");
                }
                return ok(map("title", tx(b.get("title"), lang), "content", tx(b.get("content"), lang)));
            }
            case "commodity/hotSale": {
                String key = need(r, "category");
                JsonObject section = null;
                for (JsonElement e : arr("sections")) {
                    if (s(e.getAsJsonObject(), "key").equals(key)) {
                        section = e.getAsJsonObject();
                    }
                }
                if (section == null) {
                    throw new Fail(404, "Unknown section " + key);
                }
                List<Object> items = new ArrayList<>();
                for (JsonObject p : sorted(products(r), r)) {
                    items.add(listItem(p, lang));
                }
                Map<String, Object> out = ok(items);
                out.put("category", tx(section.get("name"), lang));
                out.put("cover_image", s(section, "cover_image"));
                return out;
            }
            case "commodity/homeProductListApp": {
                List<Object> out = new ArrayList<>();
                for (JsonObject c : children(0)) {
                    out.add(map("id", c.get("id").getAsInt(), "gradeId", s(c, "grade"), "name", tx(c.get("name"), lang),
                            "rectangle_image", s(c, "rectangle_image"), "square_image", s(c, "square_image")));
                }
                return ok(out);
            }
            case "commodity/newsCategories": {
                Map<String, Object> out = ok(categoryTree(0, lang));
                out.put("total", 2);
                return out;
            }
            case "commodity/CommodityDisplayApp": {
                List<Object> next = new ArrayList<>();
                String id = r.p.get("productId");
                for (JsonObject c : children(id == null || id.isEmpty() ? -1 : Integer.parseInt(id))) {
                    next.add(map("id", c.get("id").getAsInt(), "gradeId", s(c, "grade"), "name", tx(c.get("name"), lang)));
                }
                return ok(Collections.singletonList(map("nextLevel", next)));
            }
            case "commodity/materialCategories": {
                // The attributes with values among the products under supId (all when it is empty).
                String sup = r.p.get("supId");
                List<Object> out = new ArrayList<>();
                for (JsonElement e : arr("attributes")) {
                    JsonObject a = e.getAsJsonObject();
                    boolean used = empty(sup);
                    for (JsonElement p : arr("products")) {
                        JsonArray values = p.getAsJsonObject().getAsJsonObject("options").getAsJsonArray(s(a, "id"));
                        used = used || values != null && values.size() > 0
                                && inCategory(p.getAsJsonObject().get("category_id").getAsInt(), num(r, "supId"));
                    }
                    if (!used) {
                        continue;
                    }
                    List<Object> values = new ArrayList<>();
                    for (JsonElement v : a.getAsJsonArray("values")) {
                        values.add(map("id", v.getAsJsonObject().get("id").getAsInt(), "name", tx(v.getAsJsonObject().get("name"), lang)));
                    }
                    out.add(map("id", a.get("id").getAsInt(), "name", tx(a.get("name"), lang), "option_value", values));
                }
                return ok(out);
            }
            case "commodity/brandCategories": {
                List<Object> out = new ArrayList<>();
                for (JsonElement e : arr("brands")) {
                    out.add(map("id", e.getAsJsonObject().get("id").getAsInt(), "name", tx(e.getAsJsonObject().get("name"), lang)));
                }
                return ok(out);
            }
            case "commodity/filterCategories": {
                List<Object> items = new ArrayList<>();
                for (JsonObject p : sorted(products(r), r)) {
                    items.add(listItem(p, lang));
                }
                return ok(page(items, r));
            }
            case "commodity/quickView":
                return ok(goodsDetail(product(num(r, "productId")), r.token == null ? null : tokens.get(r.token), lang));
            case "commodity/productComment": {
                int id = num(r, "productId");
                List<Object> all = new ArrayList<>();
                JsonArray comments = arr("comments");
                for (int i = comments.size() - 1; i >= 0; i--) {
                    JsonObject c = comments.get(i).getAsJsonObject();
                    if (c.get("product_id").getAsInt() == id) {
                        all.add(map("name", s(c, "name"), "avatar", s(c, "avatar"), "comment", map("comment", s(c, "comment"),
                                "level", c.get("level").getAsInt(), "created_at", s(c, "created_at"), "imgs", c.get("imgs"))));
                    }
                }
                return ok(page(all, r));
            }

            // ---- accounts: register, log in, reset password
            case "auth/send_email": {
                String email = email(r, "email");
                if (byEmail(email) != null) {
                    throw new Fail(422, "This e-mail is already registered");
                }
                return sendCode(email);
            }
            case "auth/register": {
                String email = email(r, "email");
                if (byEmail(email) != null) {
                    throw new Fail(422, "This e-mail is already registered");
                }
                String password = password(r);
                useCode(email, r.p.get("verification_code"));
                User u = newUser();
                u.email = email;
                u.name = email.substring(0, email.indexOf('@'));
                u.password = password;
                return ok(null, "Registered");
            }
            case "auth/sendRegisterCode": {
                String phone = need(r, "phone");
                if (byPhone(phone, r.p.get("areaCode")) != null) {
                    throw new Fail(422, "This phone number is already registered");
                }
                return sendCode(phone);
            }
            case "auth/phone_register": {
                String phone = need(r, "phone");
                String area = need(r, "areaCode").replace("+", "");
                if (byPhone(phone, area) != null) {
                    throw new Fail(422, "This phone number is already registered");
                }
                String password = password(r);
                useCode(phone, r.p.get("verification_code"));
                User u = newUser();
                u.phone = phone;
                u.areaCode = area;
                u.name = "User" + phone.substring(Math.max(0, phone.length() - 4));
                u.password = password;
                return ok(null, "Registered");
            }
            case "auth/login": {
                User u = byEmail(need(r, "email"));
                if (u == null || !u.password.equals(r.p.get("password"))) {
                    throw new Fail(422, "Wrong e-mail or password");
                }
                return login(u);
            }
            case "auth/email_login_send_email":
            case "auth/forget_email":
                return sendCode(existingEmail(r, "email").email);
            case "auth/email_login": {
                User u = existingEmail(r, "email");
                useCode(u.email, r.p.get("verification_code"));
                return login(u);
            }
            case "auth/phone_login": {
                User u = byPhone(need(r, "phone"), r.p.get("areaCode"));
                if (u == null || !u.password.equals(r.p.get("password"))) {
                    throw new Fail(422, "Wrong phone number or password");
                }
                return login(u);
            }
            case "auth/sendLoginCode":
            case "auth/forgetPasswordSendCode":
                return sendCode(existingPhone(r, "phone").phone);
            case "auth/phoneVerificationLogin": {
                User u = existingPhone(r, "phone");
                useCode(u.phone, r.p.get("verification_code"));
                return login(u);
            }
            case "auth/forget_password": {
                User u = existingEmail(r, "email");
                String password = password(r);
                useCode(u.email, r.p.get("verification_code"));
                u.password = password;
                return ok(null, "Password changed, please log in");
            }
            case "auth/phone_forget_password": {
                User u = existingPhone(r, "phone");
                String password = password(r);
                useCode(u.phone, r.p.get("verification_code"));
                u.password = password;
                return ok(null, "Password changed, please log in");
            }
            case "auth/third_app":
                return login(thirdUser(need(r, "platform") + ":" + need(r, "thirdId"), r.p.get("name"), r.p.get("email")));
            case "auth/wxGetToken": {
                String unionid = r.p.get("unionid");
                return login(thirdUser("1:" + (unionid == null || unionid.isEmpty() ? need(r, "openId") : unionid), r.p.get("name"), null));
            }

            // ---- the logged-in account
            case "auth/user_info":
                return ok(userInfo(me(r)));
            case "auth/logout":
                me(r);
                tokens.remove(r.token);
                return ok(null, "Logged out");
            case "auth/update_profile": {
                User u = me(r);
                if (r.p.containsKey("name")) {
                    u.name = r.p.get("name");
                }
                if (r.p.containsKey("gender")) {
                    u.gender = r.p.get("gender");
                }
                if (r.p.containsKey("birthday")) {
                    u.birthday = r.p.get("birthday");
                }
                byte[] avatar = r.files.get("avatar");
                if (avatar != null && avatar.length > 0) {
                    u.avatar = store(avatar);
                }
                return ok(null, "Saved");
            }
            case "auth/password_send":
                return sendCode(own(me(r).email, r.p.get("email")));
            case "auth/password_send_true": {
                User u = me(r);
                useCode(own(u.email, r.p.get("email")), r.p.get("verification_code"));
                u.passwordVerified = true;
                return ok(null, "Verified");
            }
            case "auth/sendPhoneCode":
                return sendCode(own(me(r).phone, r.p.get("phone")));
            case "auth/phoneCodeTrue": {
                User u = me(r);
                useCode(own(u.phone, r.p.get("phone")), r.p.get("verification_code"));
                u.passwordVerified = true;
                return ok(null, "Verified");
            }
            case "auth/update_password":
            case "auth/changePhonePwdNum": {
                User u = me(r);
                if (!u.passwordVerified) {
                    throw new Fail(422, "Please verify your account first");
                }
                u.password = password(r);
                u.passwordVerified = false;
                return ok(null, "Password changed");
            }
            case "auth/update_send":
                return sendCode(own(me(r).email, r.p.get("old_email")));
            case "auth/update_send_true": {
                User u = me(r);
                useCode(own(u.email, r.p.get("old_email")), r.p.get("verification_code"));
                u.accountVerified = true;
                return ok(null, "Verified");
            }
            case "auth/update_new_send": {
                me(r);
                String email = email(r, "email");
                if (byEmail(email) != null) {
                    throw new Fail(422, "This e-mail is already registered");
                }
                return sendCode(email);
            }
            case "auth/update_email": {
                User u = verifiedForChange(me(r));
                String email = email(r, "new_email");
                if (byEmail(email) != null) {
                    throw new Fail(422, "This e-mail is already registered");
                }
                useCode(email, r.p.get("verification_code"));
                u.email = email;
                u.accountVerified = false;
                return ok(null, "E-mail changed");
            }
            case "auth/sendOldPhoneCode":
                return sendCode(own(me(r).phone, r.p.get("old_phone")));
            case "auth/verificationOldPhoneCode": {
                User u = me(r);
                useCode(own(u.phone, r.p.get("old_phone")), r.p.get("verification_code"));
                u.accountVerified = true;
                return ok(null, "Verified");
            }
            case "auth/sendNewPhoneCode": {
                me(r);
                String phone = need(r, "new_phone");
                if (byPhone(phone, r.p.get("areaCode")) != null) {
                    throw new Fail(422, "This phone number is already registered");
                }
                return sendCode(phone);
            }
            case "auth/verificationNewPhoneCode": {
                User u = verifiedForChange(me(r));
                String phone = need(r, "new_phone");
                if (byPhone(phone, r.p.get("areaCode")) != null) {
                    throw new Fail(422, "This phone number is already registered");
                }
                useCode(phone, r.p.get("verification_code"));
                u.phone = phone;
                u.areaCode = need(r, "areaCode").replace("+", "");
                u.accountVerified = false;
                return ok(null, "Phone number changed");
            }
            case "auth/orderEmail": {
                User u = me(r);
                u.orderEmail = email(r, "order_email");
                if (u.email.isEmpty()) {
                    u.email = u.orderEmail;
                }
                return ok(null, "E-mail saved");
            }

            // ---- cart and favourites
            case "auth/cart_list": {
                User u = me(r);
                List<Object> out = new ArrayList<>();
                for (CartRow row : u.cart) {
                    JsonObject p = product(row.productId);
                    int[] fav = favourite(u, row.productId);
                    out.add(map("id", row.id, "product_id", row.productId, "product_name", tx(p.get("name"), lang),
                            "short_description", tx(p.get("short_description"), lang), "cover_image", s(p, "cover_image"),
                            "selling_price", s(p, "selling_price"), "product_attribute_option_value_name", optionText(row.options, lang),
                            "quantity", row.quantity, "collection_id", fav == null ? "" : "" + fav[0]));
                }
                return ok(out);
            }
            case "auth/user_cart": {
                User u = me(r);
                JsonObject p = product(num(r, "product_id"));
                String options = options(p, r.p.get("product_attribute_option_value_id"));
                int qty = num(r, "quantity");
                if (qty < 1) {
                    throw new Fail(422, "The quantity must be at least 1");
                }
                CartRow row = null;
                for (CartRow c : u.cart) {
                    if (c.productId == p.get("id").getAsInt() && c.options.equals(options)) {
                        row = c;
                    }
                }
                if ((row == null ? 0 : row.quantity) + qty > stock(p)) {
                    throw new Fail(422, "Not enough stock");
                }
                if (row == null) {
                    row = new CartRow();
                    row.id = ++nextId;
                    row.productId = p.get("id").getAsInt();
                    row.options = options;
                    u.cart.add(row);
                }
                row.quantity += qty;
                return ok(null, "Added to cart");
            }
            case "auth/delete_cart": {
                User u = me(r);
                for (String id : need(r, "cart_id").split(",")) {
                    u.cart.remove(cartRow(u, id.trim()));
                }
                return ok(null, "Deleted");
            }
            case "auth/user_collection": {
                User u = me(r);
                List<String> ids = new ArrayList<>();
                List<String> productIds = new ArrayList<>();
                for (String id : need(r, "product_id").split(",")) {
                    int pid = product(Integer.parseInt(id.trim())).get("id").getAsInt();
                    int[] fav = favourite(u, pid);
                    if (fav == null) {
                        fav = new int[]{++nextId, pid};
                        u.favourites.add(fav);
                    }
                    ids.add("" + fav[0]);
                    productIds.add("" + pid);
                }
                return ok(map("collection_id", join(ids), "product_id", productIds), "Added to favourites");
            }
            case "auth/delete_collection": {
                User u = me(r);
                for (String id : need(r, "collection_id").split(",")) {
                    Iterator<int[]> it = u.favourites.iterator();
                    boolean found = false;
                    while (it.hasNext()) {
                        if (String.valueOf(it.next()[0]).equals(id.trim())) {
                            it.remove();
                            found = true;
                        }
                    }
                    if (!found) {
                        throw new Fail(404, "Favourite not found");
                    }
                }
                return ok(null, "Removed from favourites");
            }
            case "auth/collection_list": {
                User u = me(r);
                List<Object> all = new ArrayList<>();
                for (int i = u.favourites.size() - 1; i >= 0; i--) {
                    int[] fav = u.favourites.get(i);
                    JsonObject p = product(fav[1]);
                    all.add(map("id", fav[0], "product_id", fav[1], "product_name", tx(p.get("name"), lang),
                            "short_description", tx(p.get("short_description"), lang), "cover_image", s(p, "cover_image"),
                            "selling_price", s(p, "selling_price"), "retail_price", s(p, "retail_price")));
                }
                return ok(page(all, r));
            }

            // ---- addresses
            case "order/address": {
                User u = me(r);
                List<Object> all = new ArrayList<>();
                for (Address a : u.addresses) {
                    all.add(addressItem(a));
                }
                return ok(page(all, r));
            }
            case "auth/user_address/create":
                return ok(map("country", areas("country"), "city", areas("city"), "region", areas("region")));
            case "auth/user_address": {
                User u = me(r);
                Address a = new Address();
                a.id = ++nextId;
                saveAddress(u, a, r);
                return ok(null, "Saved");
            }

            // ---- checkout and orders
            case "order/payment_app": {
                List<Object> out = new ArrayList<>();
                for (JsonElement e : arr("payments")) {
                    JsonObject m = e.getAsJsonObject();
                    out.add(map("id", m.get("id").getAsInt(), "name", tx(m.get("name"), lang), "image", s(m, "image")));
                }
                return ok(out);
            }
            case "order/expressDelivery": {
                List<Object> out = new ArrayList<>();
                for (JsonElement e : arr(num(r, "mode") == 1 ? "pickups" : "couriers")) {
                    out.add(delivery(e.getAsJsonObject(), lang));
                }
                return ok(out);
            }
            case "order/coupon_ac": {
                List<Object> out = new ArrayList<>();
                for (JsonElement e : arr("couponActions")) {
                    JsonObject a = e.getAsJsonObject();
                    out.add(map("id", a.get("id").getAsInt(), "name", tx(a.get("name"), lang), "coupon_type", a.get("coupon_type").getAsInt(),
                            "discount", s(a, "discount"), "sale_price", s(a, "sale_price"), "start_number", a.get("start_number").getAsInt(),
                            "start_price", a.get("start_price").getAsDouble(), "is_yes_coupon", s(a, "is_yes_coupon"), "end_time", s(a, "end_time")));
                }
                return ok(out);
            }
            case "order/coupon": {
                User u = me(r);
                String use = r.p.get("is_use");
                String overdue = r.p.get("is_overdue");
                List<Object> all = new ArrayList<>();
                for (int[] c : u.coupons) {
                    JsonObject k = byId(arr("coupons"), c[1], "Coupon");
                    boolean expired = s(k, "end_time").compareTo(now()) < 0;
                    if ((use == null || use.equals(c[2] == 1 ? "1" : "0")) && (overdue == null || overdue.equals(expired ? "1" : "0"))) {
                        all.add(map("id", c[0], "name", tx(k.get("name"), lang), "sale_price", s(k, "sale_price"),
                                "start_price", s(k, "start_price"), "end_time", s(k, "end_time")));
                    }
                }
                return ok(page(all, r));
            }
            case "order/integral": {
                User u = me(r);
                JsonObject rule = obj(seed, "pointRule");
                return ok(Collections.singletonList(map("start_num", s(rule, "start_num"), "integral", "" + u.points,
                        "discount", s(rule, "discount"), "tips", tx(rule.get("tips"), lang), "max_deduction", rule.get("max_deduction").getAsDouble())));
            }
            case "auth/integral_list": {
                User u = me(r);
                String type = need(r, "integral_type");
                List<Object> all = new ArrayList<>();
                for (int i = u.ledger.size() - 1; i >= 0; i--) {
                    String[] l = u.ledger.get(i);
                    if (l[0].equals(type)) {
                        all.add(map("add_info", tx(obj(seed, "pointsTexts").get(l[1]), lang) + (l[2] == null ? "" : " " + l[2]),
                                "number", l[3], "created_at", l[4]));
                    }
                }
                return ok(page(all, r));
            }
            case "order/orderConfirm":
                return checkout(me(r), r, lang);
            case "order/orderGenerateApp": {
                Order o = createOrder(me(r), r);
                return ok(map("data", map("order_id", o.id, "orderNo", o.no)), "Order created");
            }
            case "order/orderQuery": {
                User u = me(r);
                String status = r.p.get("orderStatus");
                String start = day(r.p.get("startTime"), "00:00:00");
                String end = day(r.p.get("endTime"), "23:59:59");
                List<Object> all = new ArrayList<>();
                for (int i = u.orders.size() - 1; i >= 0; i--) {
                    Order o = u.orders.get(i);
                    boolean inTab = status == null || status.isEmpty()
                            || (status.equals("0") && o.status == 0)
                            || (status.equals("5") && o.status == 5)
                            || (status.equals("1") && o.status != 0 && o.status != 5 && o.status != 7);
                    if (inTab && (start == null || o.createdAt.compareTo(start) >= 0) && (end == null || o.createdAt.compareTo(end) <= 0)) {
                        all.add(orderItem(o, lang));
                    }
                }
                return ok(page(all, r));
            }
            case "order/OrderInfo":
                return ok(Collections.singletonList(orderDetail(order(me(r), need(r, "orderId")), lang)));
            case "order/cancelOrder": {
                User u = me(r);
                Order o = order(u, need(r, "orderId"));
                if (o.status != 0 || o.reviewType == 1 || o.reviewType == 2) {
                    throw new Fail(422, "This order cannot be cancelled now");
                }
                o.status = 7;
                for (Line l : o.lines) {
                    JsonObject p = product(l.productId);
                    p.addProperty("inventory_quantity", stock(p) + l.num);
                    p.addProperty("sales", p.get("sales").getAsInt() - l.num);
                }
                for (int[] c : u.coupons) {
                    if (c[0] == o.userCouponId) {
                        c[2] = 0;
                    }
                }
                if (o.pointsUsed > 0) {
                    u.points += o.pointsUsed;
                    u.ledger.add(new String[]{"1", "returned", o.no, "" + o.pointsUsed, now()});
                }
                u.messages.add(new Object[]{o, "cancelled", now()});
                return ok(null, "Order cancelled");
            }
            case "order/refund": {
                User u = me(r);
                Order o = order(u, need(r, "orderId"));
                if (o.status != 6) {
                    throw new Fail(422, "This order cannot be refunded");
                }
                o.status = 5;
                u.messages.add(new Object[]{o, "refund", now()});
                return ok(null, "Refund requested");
            }
            case "order/upload": {
                me(r);
                if (r.files.isEmpty()) {
                    throw new Fail(422, "No image");
                }
                return ok(store(r.files.values().iterator().next()), "Uploaded");
            }
            case "order/upVoucher": {
                User u = me(r);
                Order o = order(u, need(r, "order_id"));
                if (o.status != 0 || o.reviewType == 1 || o.reviewType == 2) {
                    throw new Fail(422, "This order takes no voucher now");
                }
                List<String> images = new ArrayList<>();
                for (int k = 0; r.p.containsKey("image[" + k + "]"); k++) {
                    images.add(r.p.get("image[" + k + "]"));
                }
                if (images.isEmpty()) {
                    throw new Fail(422, "Please add the voucher image");
                }
                o.transferImages = images;
                o.transferRemark = r.p.containsKey("remark") ? r.p.get("remark") : "";
                o.reviewType = 1;
                o.reviewRemark = "";
                o.paymentId = 5;
                u.messages.add(new Object[]{o, "voucher", now()});
                return ok(null, "Voucher sent");
            }
            case "order/auditProgress": {
                User u = me(r);
                String no = need(r, "orderNo");
                for (Order o : u.orders) {
                    if (o.no.equals(no) && o.transferImages != null) {
                        return ok(map("review_type", o.reviewType, "image", o.transferImages, "remark", o.transferRemark, "review_remark", o.reviewRemark));
                    }
                }
                throw new Fail(404, "No voucher for this order");
            }
            case "order/evaluate": {
                Order o = order(me(r), need(r, "order_id"));
                List<Object> out = new ArrayList<>();
                for (Line l : o.lines) {
                    out.add(evaluatedProduct(o, l, lang, false));
                }
                return ok(out);
            }
            case "order/submitEvaluation":
                return submitReviews(me(r), r);
            case "order/orderCommentDetails": {
                Order o = order(me(r), need(r, "order_id"));
                List<Object> out = new ArrayList<>();
                for (Line l : o.lines) {
                    out.add(evaluatedProduct(o, l, lang, true));
                }
                return ok(out);
            }
            case "order/getOrder": {
                User u = me(r);
                List<Object> all = new ArrayList<>();
                for (int i = u.messages.size() - 1; i >= 0; i--) {
                    Object[] m = u.messages.get(i);
                    Order o = (Order) m[0];
                    all.add(map("order_id", o.id, "order_no", o.no, "product_image", s(product(o.lines.get(0).productId), "cover_image"),
                            "order_behavior", tx(obj(seed, "orderMessages").get((String) m[1]), lang), "created_at", m[2]));
                }
                return ok(page(all, r));
            }

            // ---- payment providers: test values only, nothing is ever paid here
            case "pay/getKey":
                me(r);
                return ok(map("public_key", "test_public_key"));
            case "pay/getToken":
                me(r);
                return ok(map("token", "test_client_token"));
            case "pay/cardList":
                me(r);
                return ok(Collections.singletonList(map("id", "card_test_1", "last4", "0000", "brand", "Test card")));
            case "pay/getSecret":
                return ok("test_secret_" + unpaid(me(r), need(r, "order_id")).id);
            case "pay/alipay": {
                Order o = unpaid(me(r), need(r, "order_id"));
                return ok(map("client_secret", "test_secret_" + o.id, "public_key", "test_public_key"));
            }
            case "pay/payme": {
                Order o = unpaid(me(r), need(r, "order_id"));
                return ok(map("paymentRequestId", "test_request_" + o.id, "webLink", origin + "/testpay/test_request_" + o.id));
            }
            case "pay/payment":
            case "pay/wechat":
            case "pay/getPayStatus":
                me(r);
                throw new Fail(402, "Test mode: no payment was taken");
        }
        throw new Fail(404, "Unknown endpoint " + rt);
    }

    // ---------------------------------------------------------------- accounts

    private User me(Req r) {
        User u = r.token == null ? null : tokens.get(r.token);
        if (u == null) {
            throw new Fail(401, "Please log in again");
        }
        return u;
    }

    private User newUser() {
        User u = new User();
        u.id = ++nextId;
        u.points = seed.get("signupPoints").getAsInt();
        u.ledger.add(new String[]{"1", "signup", null, "" + u.points, now()});
        for (JsonElement c : arr("signupCoupons")) {
            u.coupons.add(new int[]{++nextId, c.getAsInt(), 0});
        }
        users.add(u);
        return u;
    }

    private User thirdUser(String key, String name, String email) {
        for (User u : users) {
            if (key.equals(u.thirdKey)) {
                return u;
            }
        }
        User u = newUser();
        u.thirdKey = key;
        u.name = name == null || name.isEmpty() ? "User" + u.id : name;
        if (email != null && !email.isEmpty() && byEmail(email) == null) {
            u.email = email;
        }
        return u;
    }

    private Map<String, Object> login(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        return ok(map("access_token", token, "token_type", "Bearer"), "Logged in");
    }

    private Map<String, Object> userInfo(User u) {
        return map("id", "" + u.id, "name", u.name, "firstname", "", "lastname", "", "email", u.email, "phone", u.phone,
                "area_code", u.areaCode, "avatar", u.avatar, "birthday", u.birthday, "gender", u.gender, "integral", "" + u.points);
    }

    private User byEmail(String email) {
        for (User u : users) {
            if (u.email.equalsIgnoreCase(email)) {
                return u;
            }
        }
        return null;
    }

    private User byPhone(String phone, String areaCode) {
        String area = areaCode == null ? "" : areaCode.replace("+", "");
        for (User u : users) {
            if (u.phone.equals(phone) && (area.isEmpty() || u.areaCode.equals(area))) {
                return u;
            }
        }
        return null;
    }

    private User existingEmail(Req r, String key) {
        User u = byEmail(email(r, key));
        if (u == null) {
            throw new Fail(404, "This e-mail is not registered");
        }
        return u;
    }

    private User existingPhone(Req r, String key) {
        User u = byPhone(need(r, key), r.p.get("areaCode"));
        if (u == null) {
            throw new Fail(404, "This phone number is not registered");
        }
        return u;
    }

    private static String own(String mine, String given) {
        if (mine.isEmpty() || !mine.equalsIgnoreCase(given == null ? "" : given.trim())) {
            throw new Fail(422, "This is not your account's e-mail or phone number");
        }
        return mine;
    }

    private static User verifiedForChange(User u) {
        if (!u.accountVerified) {
            throw new Fail(422, "Please verify your current account first");
        }
        return u;
    }

    private Map<String, Object> sendCode(String account) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(account, code);
        // Nothing is sent by e-mail or text message here: the code goes only to standard output
        // and into codes, where useCode checks it and ShopServer.lastCode reads it.
        System.out.println("[shop server stand-in] verification code for " + account + ": " + code);
        return ok(null, "The verification code has been sent");
    }

    private void useCode(String account, String code) {
        if (code == null || !code.trim().equals(codes.get(account))) {
            throw new Fail(422, "Wrong verification code");
        }
        codes.remove(account);
    }

    private static String email(Req r, String key) {
        String email = need(r, key).trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Fail(422, "Please enter a valid e-mail");
        }
        return email;
    }

    private static String password(Req r) {
        String password = need(r, "password");
        if (password.length() < 6) {
            throw new Fail(422, "The password needs at least 6 characters");
        }
        if (!password.equals(r.p.get("password_confirmation"))) {
            throw new Fail(422, "The passwords differ");
        }
        return password;
    }

    private String store(byte[] image) {
        String name = "u" + (++nextId) + ".png";
        uploads.put(name, image);
        return name;
    }

    // ---------------------------------------------------------------- catalogue

    private List<JsonObject> children(int pid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr("categories")) {
            if (e.getAsJsonObject().get("pid").getAsInt() == pid) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private List<Object> categoryTree(int pid, String lang) {
        List<Object> out = new ArrayList<>();
        for (JsonObject c : children(pid)) {
            out.add(map("id", c.get("id").getAsInt(), "grade", s(c, "grade"), "name", tx(c.get("name"), lang),
                    "rectangle_image", s(c, "rectangle_image"), "square_image", s(c, "square_image"), "list", categoryTree(c.get("id").getAsInt(), lang)));
        }
        return out;
    }

    private boolean inCategory(int categoryId, int wanted) {
        while (categoryId > 0) {
            if (categoryId == wanted) {
                return true;
            }
            categoryId = byId(arr("categories"), categoryId, "Category").get("pid").getAsInt();
        }
        return false;
    }

    private JsonObject product(int id) {
        return byId(arr("products"), id, "Product");
    }

    private static int stock(JsonObject p) {
        return p.get("inventory_quantity").getAsInt();
    }

    // The products a list query asks for: section, category, search text, brand, price, attributes.
    private List<JsonObject> products(Req r) {
        String section = r.p.get("category");
        String category = r.p.get("commodityId");
        String text = r.p.get("product_name");
        String brands = r.p.get("brandId");
        String min = r.p.get("minPrice");
        String max = r.p.get("maxPrice");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr("products")) {
            JsonObject p = e.getAsJsonObject();
            BigDecimal price = new BigDecimal(s(p, "selling_price"));
            boolean keep = (empty(section) || has(p.getAsJsonArray("sections"), section))
                    && (empty(category) || inCategory(p.get("category_id").getAsInt(), Integer.parseInt(category)))
                    && (empty(brands) || ("," + brands.replace(" ", "") + ",").contains("," + s(p, "brand_id") + ","))
                    && (empty(min) || price.compareTo(new BigDecimal(min)) >= 0)
                    && (empty(max) || price.compareTo(new BigDecimal(max)) <= 0);
            if (keep && !empty(text)) {
                String t = text.trim().toLowerCase();
                keep = false;
                for (Map.Entry<String, JsonElement> n : p.getAsJsonObject("name").entrySet()) {
                    keep |= n.getValue().getAsString().toLowerCase().contains(t);
                }
            }
            for (Map.Entry<String, String> q : r.p.entrySet()) {
                if (keep && q.getKey().startsWith("attribute[")) {
                    String attr = q.getKey().substring(10, q.getKey().length() - 1);
                    JsonArray values = p.getAsJsonObject("options").getAsJsonArray(attr);
                    keep = values != null && has(values, q.getValue());
                }
            }
            if (keep) {
                out.add(p);
            }
        }
        return out;
    }

    private static List<JsonObject> sorted(List<JsonObject> list, Req r) {
        final String price = r.p.get("priceQuery");
        final String sales = r.p.get("salesVolume");
        if (!empty(price) || !empty(sales)) {
            Collections.sort(list, new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    int c = !empty(price)
                            ? new BigDecimal(s(a, "selling_price")).compareTo(new BigDecimal(s(b, "selling_price")))
                            : Integer.compare(a.get("sales").getAsInt(), b.get("sales").getAsInt());
                    return "desc".equals(empty(price) ? sales : price) ? -c : c;
                }
            });
        }
        return list;
    }

    private static Map<String, Object> listItem(JsonObject p, String lang) {
        return map("id", p.get("id").getAsInt(), "name", tx(p.get("name"), lang), "image", s(p, "cover_image"), "price", s(p, "selling_price"));
    }

    private Map<String, Object> goodsDetail(JsonObject p, User u, String lang) {
        List<Object> options = new ArrayList<>();
        for (Map.Entry<String, JsonElement> o : p.getAsJsonObject("options").entrySet()) {
            JsonObject attr = byId(arr("attributes"), Integer.parseInt(o.getKey()), "Attribute");
            List<Object> values = new ArrayList<>();
            for (JsonElement v : o.getValue().getAsJsonArray()) {
                values.add(map("id", v.getAsInt(), "name", tx(byId(attr.getAsJsonArray("values"), v.getAsInt(), "Value").get("name"), lang)));
            }
            options.add(map("option", map("id", attr.get("id").getAsInt(), "name", tx(attr.get("name"), lang)), "option_value", values));
        }
        List<Object> collection = new ArrayList<>();
        int[] fav = u == null ? null : favourite(u, p.get("id").getAsInt());
        if (fav != null) {
            collection.add(map("idX", fav[0]));
        }
        return map("id", p.get("id").getAsInt(), "name", tx(p.get("name"), lang), "short_description", tx(p.get("short_description"), lang),
                "description", tx(p.get("description"), lang), "cover_image", s(p, "cover_image"), "pictures", p.get("pictures"),
                "selling_price", s(p, "selling_price"), "retail_price", s(p, "retail_price"), "inventory_quantity", "" + stock(p),
                "option", options, "collection", collection);
    }

    // Checks "optionId:valueId,..." against the product's options (each option needs one value)
    // and returns it in the product's option order.
    private String options(JsonObject p, String chosen) {
        Map<String, String> picked = new HashMap<>();
        if (!empty(chosen)) {
            for (String pair : chosen.split(",")) {
                String[] kv = pair.trim().split(":");
                JsonArray values = p.getAsJsonObject("options").getAsJsonArray(kv[0]);
                if (kv.length != 2 || values == null || !has(values, kv[1])) {
                    throw new Fail(422, "This option is not available");
                }
                picked.put(kv[0], kv[1]);
            }
        }
        List<String> out = new ArrayList<>();
        for (String attr : p.getAsJsonObject("options").keySet()) {
            if (!picked.containsKey(attr)) {
                throw new Fail(422, "Please choose every option");
            }
            out.add(attr + ":" + picked.get(attr));
        }
        return join(out);
    }

    private String optionText(String options, String lang) {
        List<String> out = new ArrayList<>();
        if (!empty(options)) {
            for (String pair : options.split(",")) {
                String[] kv = pair.split(":");
                JsonObject attr = byId(arr("attributes"), Integer.parseInt(kv[0]), "Attribute");
                out.add(tx(attr.get("name"), lang) + ": " + tx(byId(attr.getAsJsonArray("values"), Integer.parseInt(kv[1]), "Value").get("name"), lang));
            }
        }
        String text = out.toString();
        return text.substring(1, text.length() - 1).replace(", ", "; ");
    }

    private static int[] favourite(User u, int productId) {
        for (int[] f : u.favourites) {
            if (f[1] == productId) {
                return f;
            }
        }
        return null;
    }

    private static CartRow cartRow(User u, String id) {
        for (CartRow c : u.cart) {
            if (String.valueOf(c.id).equals(id)) {
                return c;
            }
        }
        throw new Fail(404, "This product is no longer in the cart");
    }

    // ---------------------------------------------------------------- addresses

    private static Address address(User u, String id) {
        for (Address a : u.addresses) {
            if (String.valueOf(a.id).equals(id)) {
                return a;
            }
        }
        throw new Fail(404, "Address not found");
    }

    private void saveAddress(User u, Address a, Req r) {
        a.fullName = need(r, "full_name");
        a.areaCode = r.p.containsKey("areacode") ? r.p.get("areacode").replace("+", "") : "";
        a.phone = need(r, "phone");
        a.countryId = area("country", need(r, "country_id"));
        a.cityId = area("city", r.p.get("city_id"));
        a.regionId = area("region", r.p.get("region_id"));
        a.address = need(r, "address");
        a.zip = r.p.containsKey("zip_code") ? r.p.get("zip_code") : "";
        a.isDefault = "1".equals(r.p.get("is_default")) || u.addresses.isEmpty() || (u.addresses.size() == 1 && u.addresses.contains(a));
        if (a.isDefault) {
            for (Address other : u.addresses) {
                other.isDefault = false;
            }
            a.isDefault = true;
        }
        if (!u.addresses.contains(a)) {
            u.addresses.add(a);
        }
    }

    private int area(String level, String id) {
        if (empty(id)) {
            return 0;
        }
        JsonArray list = obj(seed, "areas").getAsJsonArray(level);
        return byId(list, Integer.parseInt(id), "Area").get("id").getAsInt();
    }

    private String areaName(String level, int id) {
        return id == 0 ? "" : s(byId(obj(seed, "areas").getAsJsonArray(level), id, "Area"), "name");
    }

    private List<Object> areas(String level) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : obj(seed, "areas").getAsJsonArray(level)) {
            JsonObject a = e.getAsJsonObject();
            out.add(map("id", a.get("id").getAsInt(), "pid", a.get("pid").getAsInt(), "name", s(a, "name"), "type", 0));
        }
        return out;
    }

    private Map<String, Object> addressItem(Address a) {
        return map("id", a.id, "full_name", a.fullName, "phone", a.phone, "country_name", areaName("country", a.countryId),
                "city_name", areaName("city", a.cityId), "region_name", areaName("region", a.regionId), "address", a.address, "defaultAddr", a.isDefault);
    }

    private Map<String, Object> addressDetail(User u, Address a) {
        return ok(map("country", areas("country"), "city", areas("city"), "region", areas("region"),
                "user_address", map("full_name", a.fullName, "areacode", a.areaCode, "phone", a.phone, "country_id", a.countryId,
                        "city_id", a.cityId, "region_id", a.regionId, "address", a.address, "zip_code", a.zip, "is_default", a.isDefault ? 1 : 0)));
    }

    private static Map<String, Object> delivery(JsonObject d, String lang) {
        return map("id", d.get("id").getAsInt(), "name", tx(d.get("name"), lang), "price", s(d, "price"), "free_number", s(d, "free_number"),
                "tel", s(d, "tel"), "address", tx(d.get("address"), lang));
    }

    // ---------------------------------------------------------------- checkout and orders

    private Map<String, Object> checkout(User u, Req r, String lang) {
        if (u.email.isEmpty() && u.orderEmail.isEmpty()) {
            throw new Fail(400, "Please bind an e-mail first");
        }
        List<Object> lines = new ArrayList<>();
        for (int n = 0; r.p.containsKey("productArr[" + n + "][id]"); n++) {
            String pre = "productArr[" + n + "]";
            JsonObject p = product(num(r, pre + "[id]"));
            int qty = num(r, pre + "[num]");
            String options;
            int cartId = 0;
            if (r.p.containsKey(pre + "[cartId]")) {
                CartRow row = cartRow(u, r.p.get(pre + "[cartId]"));
                options = row.options;
                cartId = row.id;
            } else {
                options = options(p, r.p.get(pre + "[option]"));
            }
            if (qty < 1 || qty > stock(p)) {
                throw new Fail(422, tx(p.get("name"), lang) + ": not enough stock");
            }
            lines.add(map("id", p.get("id").getAsInt(), "name", tx(p.get("name"), lang), "short_description", tx(p.get("short_description"), lang),
                    "cover_image", s(p, "cover_image"), "price", s(p, "selling_price"), "num", "" + qty, "option", optionText(options, lang),
                    "optionId", options, "attr_id", cartId));
        }
        if (lines.isEmpty()) {
            throw new Fail(422, "Please choose a product");
        }
        Map<String, Object> out = ok(lines);
        for (Address a : u.addresses) {
            if (a.isDefault) {
                out.put("address", addressItem(a));
            }
        }
        return out;
    }

    private Order createOrder(User u, Req r) {
        Order o = new Order();
        o.subtotal = BigDecimal.ZERO;
        int items = 0;
        for (int i = 0; r.p.containsKey("productData[" + i + "][product_id]"); i++) {
            String pre = "productData[" + i + "]";
            JsonObject p = product(num(r, pre + "[product_id]"));
            Line l = new Line();
            l.productId = p.get("id").getAsInt();
            l.num = num(r, pre + "[product_num]");
            l.options = options(p, r.p.get(pre + "[product_attribute]"));
            l.price = new BigDecimal(s(p, "selling_price"));
            String cart = r.p.get(pre + "[attr_id]");
            l.cartId = empty(cart) || !cart.matches("\\d+") ? 0 : Integer.parseInt(cart);
            if (l.num < 1 || l.num > stock(p)) {
                throw new Fail(422, tx(p.get("name"), "en") + ": not enough stock");
            }
            o.lines.add(l);
            o.subtotal = o.subtotal.add(l.price.multiply(new BigDecimal(l.num)));
            items += l.num;
        }
        if (o.lines.isEmpty()) {
            throw new Fail(422, "Please choose a product");
        }
        o.paymentId = num(r, "payType");
        byId(arr("payments"), o.paymentId, "Payment method");
        o.deliveryType = need(r, "deliveryType");
        o.freight = BigDecimal.ZERO;
        if (o.deliveryType.equals("2")) {  // courier to one of the user's addresses ("1" = pick up at a shop)
            o.address = address(u, need(r, "pickAddressId"));
            JsonObject courier = byId(arr("couriers"), num(r, "expressId"), "Courier");
            o.courierId = courier.get("id").getAsInt();
            BigDecimal free = new BigDecimal(s(courier, "free_number"));
            o.freight = free.signum() > 0 && o.subtotal.compareTo(free) >= 0 ? BigDecimal.ZERO : new BigDecimal(s(courier, "price"));
        } else {
            o.pickupId = byId(arr("pickups"), num(r, "pickAddressId"), "Pick-up point").get("id").getAsInt();
        }
        o.couponNum = BigDecimal.ZERO;
        int[] coupon = null;
        if ("1".equals(r.p.get("coupon")) && !empty(r.p.get("couponId"))) {
            for (int[] c : u.coupons) {
                if (String.valueOf(c[0]).equals(r.p.get("couponId")) && c[2] == 0) {
                    coupon = c;
                }
            }
            if (coupon == null) {
                throw new Fail(422, "This coupon cannot be used");
            }
            JsonObject k = byId(arr("coupons"), coupon[1], "Coupon");
            if (s(k, "end_time").compareTo(now()) < 0 || o.subtotal.compareTo(new BigDecimal(s(k, "start_price"))) < 0) {
                throw new Fail(422, "This coupon cannot be used for this order");
            }
            o.couponNum = new BigDecimal(s(k, "sale_price"));
        }
        o.actionNum = BigDecimal.ZERO;
        if ("1".equals(r.p.get("couponAcType")) && !empty(r.p.get("couponAcId"))) {
            JsonObject a = byId(arr("couponActions"), num(r, "couponAcId"), "Offer");
            if (a.get("coupon_type").getAsInt() == 2) {
                if (items < a.get("start_number").getAsInt()) {
                    throw new Fail(422, "This offer needs more items");
                }
                BigDecimal discount = new BigDecimal(empty(s(a, "discount")) ? "10" : s(a, "discount"));
                o.actionNum = o.subtotal.divide(BigDecimal.TEN).multiply(BigDecimal.TEN.subtract(discount)).setScale(2, RoundingMode.HALF_UP);
            } else {
                if (o.subtotal.compareTo(new BigDecimal(s(a, "start_price"))) < 0) {
                    throw new Fail(422, "This offer needs a larger order");
                }
                o.actionNum = new BigDecimal(s(a, "sale_price"));
            }
            if (coupon != null && !"1".equals(s(a, "is_yes_coupon"))) {
                throw new Fail(422, "This offer cannot be combined with a coupon");
            }
        }
        o.pointsNum = BigDecimal.ZERO;
        if ("1".equals(r.p.get("integral")) && !empty(r.p.get("useIntegral"))) {
            JsonObject rule = obj(seed, "pointRule");
            o.pointsUsed = num(r, "useIntegral");
            if (o.pointsUsed < 0 || o.pointsUsed > u.points) {
                throw new Fail(422, "Not enough points");
            }
            o.pointsNum = new BigDecimal(o.pointsUsed).multiply(new BigDecimal(s(rule, "discount")))
                    .divide(new BigDecimal(s(rule, "start_num")), 2, RoundingMode.HALF_UP);
            BigDecimal cap = o.subtotal.add(o.freight).subtract(o.couponNum).subtract(o.actionNum)
                    .multiply(new BigDecimal(rule.get("max_deduction").getAsString())).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
            if (o.pointsNum.compareTo(cap.add(new BigDecimal("0.01"))) > 0) {
                throw new Fail(422, "Too many points for this order");
            }
        }
        o.payAmount = o.subtotal.add(o.freight).subtract(o.couponNum).subtract(o.actionNum).subtract(o.pointsNum).max(BigDecimal.ZERO);
        // all checks passed: book the order
        o.id = ++nextId;
        o.createdAt = now();
        o.no = "TS" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + o.id;
        o.remark = r.p.containsKey("remark") ? r.p.get("remark") : "";
        for (Line l : o.lines) {
            JsonObject p = product(l.productId);
            p.addProperty("inventory_quantity", stock(p) - l.num);
            p.addProperty("sales", p.get("sales").getAsInt() + l.num);
            Iterator<CartRow> it = u.cart.iterator();
            while (l.cartId != 0 && it.hasNext()) {
                if (it.next().id == l.cartId) {
                    it.remove();
                }
            }
        }
        if (coupon != null) {
            coupon[2] = 1;
            o.userCouponId = coupon[0];
        }
        if (o.pointsUsed > 0) {
            u.points -= o.pointsUsed;
            u.ledger.add(new String[]{"2", "spent", o.no, "" + o.pointsUsed, now()});
        }
        u.orders.add(o);
        u.messages.add(new Object[]{o, "placed", now()});
        return o;
    }

    private static Order order(User u, String id) {
        for (Order o : u.orders) {
            if (String.valueOf(o.id).equals(id)) {
                return o;
            }
        }
        throw new Fail(404, "Order not found");
    }

    private static Order unpaid(User u, String id) {
        Order o = order(u, id);
        if (o.status != 0) {
            throw new Fail(422, "This order is not waiting for payment");
        }
        return o;
    }

    private List<Object> orderProducts(Order o, String lang, boolean withId) {
        List<Object> out = new ArrayList<>();
        for (Line l : o.lines) {
            JsonObject p = product(l.productId);
            Map<String, Object> m = map("product_name", tx(p.get("name"), lang), "product_image", s(p, "cover_image"),
                    "short_description", map("short_description", tx(p.get("short_description"), lang)),
                    "product_attribute", optionText(l.options, lang), "product_price", money(l.price), "product_num", "" + l.num);
            if (withId) {
                m.put("product_id", l.productId);
            }
            out.add(m);
        }
        return out;
    }

    private Map<String, Object> orderItem(Order o, String lang) {
        int num = 0;
        for (Line l : o.lines) {
            num += l.num;
        }
        Map<String, Object> m = map("id", o.id, "order_no", o.no, "order_status", o.status, "total_amount", money(o.subtotal),
                "total_num", "" + num, "pay_amount", money(o.payAmount), "order_product", orderProducts(o, lang, false));
        if (o.transferImages != null) {
            m.put("order_transfer", map("review_type", o.reviewType));
        }
        return m;
    }

    private Map<String, Object> orderDetail(Order o, String lang) {
        JsonObject site = obj(seed, "website");
        Map<String, Object> m = map("order_no", o.no, "order_status", o.status, "payment_type", o.paymentId, "created_at", o.createdAt,
                "remark", o.remark, "integral", "" + o.earned, "pay_name", tx(byId(arr("payments"), o.paymentId, "Payment method").get("name"), lang),
                "pay_date", o.payDate, "total_amount", money(o.subtotal), "freight", money(o.freight), "coupon_num", money(o.couponNum),
                "coupon_ac_num", money(o.actionNum), "integral_num", money(o.pointsNum), "pay_amount", money(o.payAmount),
                "express_delivery", o.deliveryType, "order_product", orderProducts(o, lang, true));
        if (o.paymentId == 5) {
            m.put("payInfo", map("review_type", o.reviewType, "payeeInfo", map("paypment_name", s(site, "paypment_name"), "payment_account", s(site, "payment_account"))));
        }
        if (o.deliveryType.equals("2")) {
            Address a = o.address;
            m.put("express_delivery_name", tx(byId(arr("couriers"), o.courierId, "Courier").get("name"), lang));
            m.put("address", map("name", a.fullName, "phone", a.phone, "country_name", areaName("country", a.countryId),
                    "city_name", areaName("city", a.cityId), "region_name", areaName("region", a.regionId), "address", a.address));
        } else {
            JsonObject pick = byId(arr("pickups"), o.pickupId, "Pick-up point");
            m.put("express_delivery_name", tx(pick.get("name"), lang));
            m.put("address", map("name", tx(pick.get("name"), lang), "phone", s(pick, "tel"), "country_name", "", "city_name", "",
                    "region_name", "", "address", tx(pick.get("address"), lang)));
        }
        return m;
    }

    private Map<String, Object> evaluatedProduct(Order o, Line l, String lang, boolean withReview) {
        JsonObject p = product(l.productId);
        Map<String, Object> m = map("product_id", l.productId, "product_name", tx(p.get("name"), lang), "product_image", s(p, "cover_image"),
                "short_description", tx(p.get("short_description"), lang), "product_attribute", optionText(l.options, lang));
        JsonObject review = o.reviews.get(l.productId);
        if (withReview && review != null) {
            m.put("commentInfo", map("comment", s(review, "comment"), "level", review.get("level").getAsInt(), "imgs", review.get("imgs")));
        }
        return m;
    }

    private Map<String, Object> submitReviews(User u, Req r) {
        if (!r.p.containsKey("evaluateArr[0][order_id]")) {
            throw new Fail(422, "Nothing to review");
        }
        Order o = order(u, r.p.get("evaluateArr[0][order_id]"));
        if (o.status != 6) {
            throw new Fail(422, "This order cannot be reviewed now");
        }
        for (int i = 0; r.p.containsKey("evaluateArr[" + i + "][product_id]"); i++) {
            String pre = "evaluateArr[" + i + "]";
            int productId = num(r, pre + "[product_id]");
            JsonArray imgs = new JsonArray();
            String images = r.p.get(pre + "[images]");
            if (!empty(images)) {
                for (String img : images.split(",")) {
                    if (!img.trim().isEmpty() && !img.trim().equals("null")) {
                        imgs.add(img.trim());
                    }
                }
            }
            JsonObject c = new JsonObject();
            c.addProperty("product_id", productId);
            c.addProperty("name", "1".equals(r.p.get(pre + "[is_anonymous]")) ? "Anonymous" : u.name);
            c.addProperty("avatar", "1".equals(r.p.get(pre + "[is_anonymous]")) ? "" : u.avatar);
            c.addProperty("level", empty(r.p.get(pre + "[level]")) ? 0 : num(r, pre + "[level]"));
            c.addProperty("comment", r.p.containsKey(pre + "[comment]") ? r.p.get(pre + "[comment]") : "");
            c.add("imgs", imgs);
            c.addProperty("created_at", now());
            o.reviews.put(productId, c);
            arr("comments").add(c);
        }
        o.status = 3;
        u.messages.add(new Object[]{o, "reviewed", now()});
        return ok(null, "Thank you for your review");
    }

    // ---------------------------------------------------------------- small helpers

    private static Map<String, Object> ok(Object data) {
        return ok(data, "success");
    }

    private static Map<String, Object> ok(Object data, String msg) {
        Map<String, Object> m = map("code", 200, "msg", msg);
        if (data != null) {
            m.put("data", data);
        }
        return m;
    }

    private static Map<String, Object> map(Object... kv) {
        return ShopServer.map(kv);
    }

    private Map<String, Object> page(List<Object> all, Req r) {
        int page = empty(r.p.get("page")) ? 1 : Math.max(1, num(r, "page"));
        int from = Math.min(all.size(), (page - 1) * PAGE);
        return map("total", all.size(), "data", new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE))));
    }

    private String lang(Req r) {
        String id = r.p.get("langId");
        for (JsonElement e : arr("languages")) {
            if (s(e.getAsJsonObject(), "id").equals(id)) {
                return s(e.getAsJsonObject(), "content");
            }
        }
        return "en";
    }

    // A seed text: either one string or {"cn": ..., "en": ...}.
    private static String tx(JsonElement e, String lang) {
        if (e == null || e.isJsonNull()) {
            return "";
        }
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            return o.has(lang) ? o.get(lang).getAsString() : o.get("en").getAsString();
        }
        return e.getAsString();
    }

    private JsonArray arr(String key) {
        return seed.getAsJsonArray(key);
    }

    private static JsonObject obj(JsonObject o, String key) {
        if (!o.has(key)) {
            throw new Fail(404, "Not found: " + key);
        }
        return o.getAsJsonObject(key);
    }

    private static JsonObject byId(JsonArray list, int id, String what) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail(404, what + " not found");
    }

    private static boolean has(JsonArray list, String value) {
        for (JsonElement e : list) {
            if (e.getAsString().equals(value.trim())) {
                return true;
            }
        }
        return false;
    }

    private static String s(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static String need(Req r, String key) {
        String v = r.p.get(key);
        if (v == null || v.trim().isEmpty()) {
            throw new Fail(422, "Missing " + key);
        }
        return v;
    }

    private static int num(Req r, String key) {
        try {
            return Integer.parseInt(need(r, key).trim());
        } catch (NumberFormatException e) {
            throw new Fail(422, "Not a number: " + key);
        }
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String join(List<String> parts) {
        StringBuilder b = new StringBuilder();
        for (String s : parts) {
            b.append(b.length() == 0 ? "" : ",").append(s);
        }
        return b.toString();
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // "2024-3-5" (the order filter's format) as "2024-03-05 <time>", or null when absent.
    private static String day(String d, String time) {
        if (empty(d)) {
            return null;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd").format(new SimpleDateFormat("y-M-d").parse(d)) + " " + time;
        } catch (ParseException e) {
            throw new Fail(422, "Bad date " + d);
        }
    }
}
