// Stand-in for the delivery service API, its identity server and the partner QR endpoint: one HTTP server, state in memory from seed.json.
package stubserver;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;
import static stubserver.J.*;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.List;
import java.util.regex.*;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public final class StubServer {
  private static final List<String> ACTIVE = Arrays.asList("InWayToShop", "ArrivedToShop", "PickedUp", "Delivering", "ArrivedToCustomer"),
      TO_CLIENT = Arrays.asList("PickedUp", "Delivering", "ArrivedToCustomer", "Done"),
      REPORT_TYPES = Arrays.asList("WrongPhoto", "WrongDescription", "InvalidPrice", "InvalidCategory", "Another");
  private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
  private final HttpServer http;
  private final Map<String, JsonObject> workers = new LinkedHashMap<>(), groups = new LinkedHashMap<>(), shops = new LinkedHashMap<>(),
      clusters = new LinkedHashMap<>(), products = new LinkedHashMap<>(), orders = new LinkedHashMap<>(), chats = new LinkedHashMap<>();
  private final Map<String, Object[]> access = new HashMap<>();
  private final Map<String, String> refresh = new HashMap<>();
  private final Map<String, Object[]> files = new LinkedHashMap<>();
  private final JsonArray reports = new JsonArray(), partner = new JsonArray();
  private final JsonObject remoteConfig, company, operator;
  private final byte[] secret = UUID.randomUUID().toString().getBytes(UTF_8);
  private int counter;
  private String minAppVersion;

  public static StubServer start(int port) throws IOException {
    String p = System.getProperty("stubserver.seed");
    return new StubServer(port, Paths.get(p != null ? p : Files.exists(Paths.get("stubs/server/seed.json")) ? "stubs/server/seed.json" : "seed.json"));
  }

  private StubServer(int port, Path seed) throws IOException {
    JsonObject s = new JsonParser().parse(new String(Files.readAllBytes(seed), UTF_8)).getAsJsonObject();
    index(workers, s, "workers");
    index(groups, s, "shopGroups");
    index(shops, s, "shops");
    index(clusters, s, "clusters");
    index(products, s, "products");
    index(orders, s, "orders");
    for (JsonObject w : workers.values()) {
      w.addProperty("email", s(w, "login") + "@example.com");
      if (!w.has("offerSigned")) w.addProperty("offerSigned", true);
      w.add("profile", profile(w));
      if (role(w, "Courier")) w.addProperty("courierStatus", w.has("shopId") || w.has("clusterId") ? "Online" : "Offline");
    }
    for (JsonObject g : groups.values()) g.addProperty("photoMain", "{base}files/" + s(g, "id") + ".png");
    int sku = 100001;
    for (JsonObject p : products.values()) {
      p.addProperty("pic", p.has("noPic") ? "" : "{base}files/" + s(p, "id") + ".png");
      p.addProperty("sku", String.valueOf(sku++));
    }
    String created = Instant.now().minusSeconds(3600).truncatedTo(ChronoUnit.SECONDS).toString();
    for (JsonObject o : orders.values()) {
      JsonArray st = a(o, "state"), items = new JsonArray();
      o.add("statusState", obj("orderStatus", st.get(0), "packingStatus", st.get(1), "deliveryStatus", st.get(2)));
      for (JsonElement t : a(o, "items")) items.add(item(t.getAsJsonArray()));
      o.add("items", items);
      o.remove("state");
      if (!o.has("created")) o.addProperty("created", created);
      if (!o.has("confirmationCode")) o.addProperty("confirmationCode", s(o, "number"));
      if (!o.has("notAvailableAction")) o.addProperty("notAvailableAction", "Replace");
      a(o, "samples");
      JsonObject dl = o(o, "delivery");
      if (!dl.has("deliveryType")) dl.addProperty("deliveryType", "Interval");
      if (!dl.has("intervalDuration")) dl.addProperty("intervalDuration", "Time".equals(s(dl, "deliveryType")) ? "00:00:00" : "01:00:00");
    }
    for (JsonElement e : a(s, "chats"))
      for (JsonElement m : a(e.getAsJsonObject(), "messages"))
        message(s(e.getAsJsonObject(), "orderId"), m.getAsJsonArray().get(0).getAsString(), "Text", m.getAsJsonArray().get(1).getAsString(), "");
    remoteConfig = o(s, "remoteConfig");
    company = o(s, "company");
    operator = o(s, "operator");
    http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    http.createContext("/", this::handle);
    http.start();
  }

  public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

  public void stop() { http.stop(0); }

  public synchronized void expireAccessTokens() { for (Object[] t : access.values()) t[1] = 0L; }

  /** From now on the order list refuses apps older than [version] (by the "worker-x.y.z" of their User-Agent) with 409 AppVersionDeprecatedError. */
  public synchronized void requireAppVersion(String version) { minAppVersion = version; }

  public synchronized void cancelOrder(String orderId) { set(o(need(orders, orderId), "statusState"), "Cancelled", "Cancelled", "Cancelled"); }

  public synchronized void answerReplacement(String orderId, String productId, boolean accepted) {
    JsonObject it = item(need(orders, orderId), productId);
    if (!"NotAvailable".equals(s(it, "status"))) throw new IllegalStateException("item is not waiting for the client");
    it.addProperty("status", accepted ? "Replaced" : "Removed");
    for (JsonElement r : a(it, "replacements")) r.getAsJsonObject().addProperty("clientAccepted", accepted);
  }

  public synchronized String operatorMessage(String orderId, String text) {
    need(orders, orderId);
    return s(message(orderId, s(operator, "id"), "Text", text, ""), "id");
  }

  public synchronized void remoteConfig(String key, String value) { remoteConfig.addProperty(key, value); }

  public synchronized JsonObject state() {
    return obj("workers", el(workers.values()).deepCopy(), "orders", el(orders.values()).deepCopy(), "chats", el(chats.values()).deepCopy(),
        "reports", reports.deepCopy(), "partnerPosts", partner.deepCopy(), "files", files.keySet());
  }

  static final class Http extends RuntimeException {
    final int code;
    final JsonObject body;

    Http(int code, JsonObject body) {
      super(null, null, false, false);
      this.code = code;
      this.body = body;
    }

    Http(int code, String error, String message) { this(code, obj("error", obj("code", error, "message", message))); }
  }

  static final class Req {
    String m, path;
    Headers h;
    byte[] body;
    final Map<String, String> q = new HashMap<>();
    final List<String> p = new ArrayList<>();

    JsonElement json() { return new JsonParser().parse(new String(body, UTF_8)); }

    JsonObject obj() { return json().getAsJsonObject(); }

    int i(String k, int def) { return q.get(k) == null ? def : Integer.parseInt(q.get(k)); }

    String p(int i) { return p.get(i); }
  }

  private void handle(HttpExchange x) throws IOException {
    int code = 200;
    Object res = null;
    try {
      Req r = new Req();
      r.m = x.getRequestMethod();
      r.path = x.getRequestURI().getPath().replaceAll("/+$", "");
      r.h = x.getRequestHeaders();
      r.body = x.getRequestBody().readAllBytes();
      parse(x.getRequestURI().getRawQuery(), r.q);
      synchronized (this) { res = route(r); }
    } catch (Http e) {
      code = e.code;
      res = e.body;
    } catch (Exception e) {
      code = e instanceof RuntimeException ? 400 : 500;
      res = obj("error", obj("code", code == 400 ? "BadRequest" : "ServerError", "message", String.valueOf(e)));
    }
    byte[] out = res instanceof Object[] ? (byte[]) ((Object[]) res)[1] : res == null ? null : gson.toJson((JsonElement) res).replace("{base}", baseUrl()).getBytes(UTF_8);
    x.getResponseHeaders().set("Content-Type", res instanceof Object[] ? (String) ((Object[]) res)[0] : "application/json; charset=utf-8");
    x.sendResponseHeaders(code, out == null ? -1 : out.length);
    if (out != null) x.getResponseBody().write(out);
    x.close();
  }

  private boolean is(Req r, String method, String pat) {
    if (!r.m.equals(method)) return false;
    Matcher m = Pattern.compile(pat.replace("{}", "([^/]+)")).matcher(r.path);
    if (!m.matches()) return false;
    r.p.clear();
    for (int i = 1; i <= m.groupCount(); i++) r.p.add(m.group(i));
    return true;
  }

  private Object route(Req r) throws Exception {
    if (is(r, "POST", "/connect/token")) return token(parse(new String(r.body, UTF_8), new HashMap<>()));
    if (is(r, "POST", "/IzbenkaQRMobile.asmx/DataInsert")) {
      Map<String, String> f = parse(new String(r.body, UTF_8), new HashMap<>());
      if (f.get("sGUID") == null || f.get("sGUID").isEmpty()) throw new Http(400, "EmptyGuid", "sGUID пуст");
      partner.add(obj("sGUID", f.get("sGUID"), "sPARAMS", f.get("sPARAMS"), "at", now()));
      return null;
    }
    if (is(r, "GET", "/remote-config")) return remoteConfig;
    if (is(r, "GET", "/files/{}")) return file(r.p(0));
    if (is(r, "GET", "/maps/api/directions/json")) return directions(r.q.get("origin"), r.q.get("destination"));
    String h = r.h.getFirst("Authorization");
    Object[] t = access.get(h != null && h.startsWith("Bearer ") ? h.substring(7).trim() : "");
    if (t == null || (long) t[1] <= Instant.now().getEpochSecond()) throw new Http(401, "invalid_token", "Токен недействителен или истёк");
    JsonObject w = workers.get(t[0]);
    String me = s(w, "id");
    if (is(r, "GET", "/user")) return obj("id", me, "name", s(w, "name"), "email", s(w, "email"), "phone", s(w, "phone"));
    if (is(r, "POST", "/user")) return put(w, "deviceId", s(r.obj(), "deviceId"));
    if (is(r, "GET", "/worker/profile")) {
      JsonObject v = o(w, "profile").deepCopy();
      v.add("isWorkerOfferSigned", w.get("offerSigned"));
      v.add("company", company);
      v.addProperty("name", s(w, "name"));
      return v;
    }
    if (is(r, "POST", "/worker/profile")) return updateProfile(w, r.obj());
    if (is(r, "POST", "/worker/profile/offer")) return put(w, "offerSigned", true);
    if (is(r, "GET", "/worker/profile/statistics")) {
      Instant from = Instant.parse(r.q.get("fromDate")), to = Instant.parse(r.q.get("toDate"));
      int n = 0, c = 0;
      for (JsonObject o : orders.values()) {
        if (!o.has("doneAt") || !me.equals(s(o, "courierId")) && !me.equals(s(o, "packerId"))) continue;
        Instant at = Instant.parse(s(o, "doneAt"));
        if (at.isBefore(from) || at.isAfter(to)) continue;
        n++;
        if (o.has("chainId")) c++;
      }
      return obj("ordersCount", n, "ordersInChainCount", c);
    }
    if (is(r, "POST", "/worker/profile/passport/photos")) {
      JsonArray photos = a(o(o(o(w, "profile"), "documents"), "passport"), "photos");
      for (JsonElement e : r.json().getAsJsonArray()) photos.add(photo(e.getAsString()));
      return null;
    }
    if (is(r, "GET", "/worker/jobstate")) {
      JsonObject sh = shops.get(s(w, "shopId"));
      return obj("id", me, "currentShop", sh == null ? null : obj("id", s(sh, "id"), "name", s(sh, "name"), "address", s(sh, "address"), "groupId", s(sh, "groupId")),
          "cluster", clusters.get(s(w, "clusterId")));
    }
    if (is(r, "POST", "/worker/cluster/{}/checkin")) {
      need(clusters, r.p(0));
      if (!role(w, "Courier")) throw new Http(400, "ClusterCheckinNotAllowed", "Кластер доступен только курьерам");
      return checkIn(w, r.obj(), "clusterId", r.p(0));
    }
    if (is(r, "POST", "/worker/shops/{}/checkin")) return checkIn(w, r.obj(), "shopId", s(need(shops, r.p(0)), "id"));
    if (is(r, "POST", "/worker/shops/checkout")) {
      w.remove("shopId");
      w.remove("clusterId");
      return role(w, "Courier") ? put(w, "courierStatus", "Offline") : null;
    }
    if (is(r, "POST", "/worker/courier/online")) {
      if (!role(w, "Courier")) throw new Http(400, "NotCourier", "Пользователь не курьер");
      JsonObject l = r.obj();
      w.add("lastLocation", l);
      double near = Double.MAX_VALUE;
      for (JsonObject sh : shops.values()) near = Math.min(near, distance(l, o(sh, "location")));
      if (near > 1000) throw new Http(400, "CourierTooFarFromShopError", "Вы слишком далеко от магазина");
      return put(w, "courierStatus", "Online");
    }
    if (is(r, "GET", "/worker/courier/status")) return obj("status", w.has("courierStatus") ? s(w, "courierStatus") : "Offline");
    if (is(r, "GET", "/worker/shops")) {
      List<JsonObject> l = new ArrayList<>(shops.values());
      l.sort(Comparator.comparingDouble(sh -> distance(loc(r), o(sh, "location"))));
      JsonArray items = new JsonArray();
      for (JsonObject sh : page(l, r)) items.add(shop(s(sh, "id"), loc(r)));
      return obj("take", r.i("take", 50), "skip", r.i("skip", 0), "count", l.size(), "items", items);
    }
    if (is(r, "GET", "/worker/clusters")) return obj("take", r.i("take", 50), "skip", r.i("skip", 0), "count", clusters.size(), "items", page(new ArrayList<>(clusters.values()), r));
    if (is(r, "GET", "/shopgroups")) return el(groups.values());
    if (is(r, "GET", "/worker/currentOrder")) {
      for (JsonObject o : orders.values())
        if (me.equals(s(o, "courierId")) && ACTIVE.contains(ds(o)) && (!me.equals(s(o, "packerId")) || "Done".equals(ps(o))))
          return obj("id", s(o, "id"), "chainId", s(o, "chainId"));
      return obj("id", null, "chainId", null);
    }
    if (is(r, "GET", "/worker/orders")) return orderList(w, r);
    if (is(r, "GET", "/worker/orders/chains")) {
      Map<String, JsonObject> ch = new LinkedHashMap<>();
      for (JsonObject o : orders.values())
        if (me.equals(s(o, "courierId")) && o.has("chainId") && !finished(o))
          ch.computeIfAbsent(s(o, "chainId"), k -> obj("id", k, "shop", shop(s(o, "shopId"), null), "orders", new JsonArray()));
      for (JsonObject o : orders.values()) if (ch.containsKey(s(o, "chainId")) && me.equals(s(o, "courierId"))) a(ch.get(s(o, "chainId")), "orders").add(brief(o));
      return el(ch.values());
    }
    if (is(r, "GET", "/worker/chain/{}")) {
      JsonArray l = new JsonArray();
      String shop = null;
      for (JsonObject o : orders.values())
        if (r.p(0).equals(s(o, "chainId")) && me.equals(s(o, "courierId"))) {
          l.add(view(o));
          shop = s(o, "shopId");
        }
      if (shop == null) throw new Http(404, "ChainNotFound", "Цепочка не найдена");
      return obj("id", r.p(0), "shop", shop(shop, null), "orders", l);
    }
    if (is(r, "GET", "/worker/orders/replacements/recommendations/{}/{}")) {
      need(shops, r.p(0));
      JsonObject pr = need(products, r.p(1));
      JsonArray rec = new JsonArray();
      for (JsonObject c : products.values()) if (c != pr && !Collections.disjoint(list(a(c, "categoryIds")), list(a(pr, "categoryIds")))) rec.add(s(c, "name"));
      return obj("recommendations", rec);
    }
    if (is(r, "GET", "/worker/orders/{}")) return view(visible(w, r.p(0)));
    if (is(r, "POST", "/worker/orders/{}/action")) {
      if (finished(need(orders, r.p(0)))) throw new Http(400, "FinishedOrderActionError", "Заказ уже завершён или отменён");
      return action(w, visible(w, r.p(0)), r.obj());
    }
    if (is(r, "POST", "/worker/orders/{}")) {
      JsonObject o = visible(w, r.p(0));
      allow(role(w, "Courier") && !o.has("courierId") && "SearchingCourier".equals(ds(o)));
      o.addProperty("courierId", me);
      return put(o(o, "statusState"), "deliveryStatus", "CourierAssigned");
    }
    if (is(r, "GET", "/cms/products/{}/{}")) {
      need(groups, r.p(0));
      JsonObject pr = need(products, r.p(1));
      return obj("original", obj("shopGroupId", r.p(0), "productId", s(pr, "id"), "sku", s(pr, "sku"), "name", s(pr, "name"), "barCode", s(pr, "barCode"),
          "package", s(pr, "package"), "weight", d(pr, "weight"), "volume", d(pr, "volume"), "description", s(pr, "name") + ". " + s(pr, "categoryName"),
          "pic", s(pr, "pic"), "properties", Arrays.asList(obj("id", "category", "name", "Категория", "value", s(pr, "categoryName")),
              obj("id", "weight", "name", "Вес, кг", "value", String.valueOf(d(pr, "weight"))))));
    }
    if (is(r, "GET", "/worker/orders/{}/items/{}/replacements/{}")) {
      JsonObject o = visible(w, r.p(0)), it = item(o, r.p(1)), pr = byBarcode(r.p(2));
      if (!"Weight".equals(s(it, "package")) && "Weight".equals(s(pr, "package")))
        throw new Http(409, "ReplaceWeightItemOnQuantOrMixedError", "Штучный товар нельзя заменить весовым");
      boolean in = false;
      for (JsonElement e : a(o, "items")) in |= s(pr, "id").equals(s(e.getAsJsonObject(), "id"));
      return obj("id", obj("shopId", s(o, "shopId"), "productId", s(pr, "id"), "key", r.p(2), "keyExtension", ""), "name", s(pr, "name"),
          "pic", s(pr, "pic").isEmpty() ? null : s(pr, "pic"), "price", d(pr, "price"), "weight", d(pr, "weight"), "volume", d(pr, "volume"),
          "qty", 1, "existInOrder", in, "package", s(pr, "package"));
    }
    if (is(r, "POST", "/worker/orders/{}/deny")) {
      JsonObject o = visible(w, r.p(0));
      allow(me.equals(s(o, "courierId")) && (ds(o).equals("Delivering") || ds(o).equals("ArrivedToCustomer")));
      for (JsonElement e : a(r.obj(), "items")) {
        JsonObject dn = e.getAsJsonObject(), it = item(o, s(dn, "id"));
        int left = "Quant".equals(s(it, "package")) ? (int) (d(it, "packedQty") - (dn.has("qty") ? d(dn, "qty") : 1)) : 0;
        it.addProperty("packedQty", Math.max(0, left));
        if (left <= 0) it.addProperty("status", "Removed");
        a(it, "denied").add(dn);
      }
      return o(view(o), "price");
    }
    if (is(r, "POST", "/crm/shops/image")) {
      String magic = new String(Arrays.copyOf(r.body, 4), ISO_8859_1);
      if (!magic.startsWith("\u00ff\u00d8\u00ff") && !magic.equals("\u0089PNG")) throw new Http(400, "NotAnImage", "Ожидалось изображение JPEG или PNG");
      return obj("uri", store(r.body, "jpg", r.h.getFirst("Content-Type")));
    }
    if (is(r, "POST", "/worker/orders/{}/{}/replacements/image")) {
      JsonArray proofs = a(item(visible(w, r.p(0)), r.p(1)), "photoProofs"), res = new JsonArray();
      for (byte[] b : parts(r, "files")) {
        proofs.add(store(b, "jpg", "image/jpeg"));
        res.add(obj("uri", proofs.get(proofs.size() - 1)));
      }
      return res;
    }
    if (is(r, "GET", "/worker/orders/{}/samples")) return a(visible(w, r.p(0)), "samples");
    if (is(r, "POST", "/worker/location")) {
      JsonObject l = r.obj();
      w.add("lastLocation", l);
      a(w, "locations").add(obj("latitude", l.get("latitude"), "longitude", l.get("longitude"), "at", now()));
      return null;
    }
    if (is(r, "GET", "/crm/chat")) {
      List<JsonObject> l = new ArrayList<>();
      for (JsonObject c : chats.values()) {
        JsonObject o = orders.get(s(c, "orderId"));
        JsonArray ms = a(c, "messages");
        if (ms.size() > 0 && (me.equals(s(o, "packerId")) || me.equals(s(o, "courierId")))) {
          JsonObject v = chatView(c, me);
          v.remove("messages");
          v.add("lastMessage", ms.get(ms.size() - 1));
          l.add(v);
        }
      }
      return el(page(l, r));
    }
    if (r.path.startsWith("/crm/chat/")) visible(w, r.path.split("/")[3]);
    if (is(r, "GET", "/crm/chat/{}")) return chatView(chat(r.p(0)), me);
    if (is(r, "GET", "/crm/chat/{}/{}")) {
      for (JsonElement m : a(chat(r.p(0)), "messages")) if (r.p(1).equals(s(m.getAsJsonObject(), "id"))) return m;
      throw new Http(404, "MessageNotFound", "Сообщение не найдено");
    }
    if (is(r, "POST", "/crm/chat/{}/message/worker/send")) {
      String ct = String.valueOf(r.h.getFirst("Content-Type")), text = ct.startsWith("image/") ? "" : s(r.obj(), "text");
      if (text == null || text.isEmpty() && !ct.startsWith("image/")) throw new Http(400, "EmptyMessage", "Пустое сообщение");
      message(r.p(0), me, text.isEmpty() ? "Image" : "Text", text, text.isEmpty() ? store(r.body, "jpg", ct) : "");
      return null;
    }
    if (is(r, "GET", "/worker/products/{}")) return catalog(need(shops, r.p(0)), r);
    if (is(r, "POST", "/worker/packer/problem/{}/{}/report")) {
      need(shops, r.p(0));
      need(products, r.p(1));
      JsonObject b = r.obj();
      if (!REPORT_TYPES.contains(s(b, "type"))) throw new Http(400, "InvalidReportType", "Неизвестный тип проблемы");
      return report(obj("kind", "product", "workerId", me, "shopId", r.p(0), "productId", r.p(1), "type", s(b, "type"), "description", s(b, "description")), a(b, "photos"));
    }
    if (is(r, "POST", "/worker/problem/products/{}/{}/report"))
      return report(obj("kind", "unknownProduct", "workerId", me, "shopId", s(need(shops, r.p(0)), "id"), "barCode", r.p(1)), r.json().getAsJsonArray());
    if (is(r, "POST", "/worker/{}/photos")) {
      JsonObject pr = need(products, r.p(0));
      JsonArray l = new JsonArray();
      for (JsonElement e : r.json().getAsJsonArray()) {
        JsonObject ph = e.getAsJsonObject();
        String u = photo(s(ph, "photo"));
        l.add(obj("uri", u, "selected", ph.get("selected")));
        if (l.size() == 1 || ph.get("selected").getAsBoolean()) pr.addProperty("pic", u);
      }
      reports.add(obj("kind", "productPhotos", "workerId", me, "productId", r.p(0), "photos", l));
      return null;
    }
    throw new Http(404, "NotFound", "Нет обработчика для " + r.m + " " + r.path);
  }

  private JsonObject token(Map<String, String> f) throws Exception {
    if (f.get("client_id") == null || f.get("client_id").isEmpty()) throw new Http(400, obj("error", "invalid_client", "error_description", "client_id is required"));
    String g = String.valueOf(f.get("grant_type"));
    JsonObject w = null;
    if (g.equals("password")) {
      for (JsonObject c : workers.values()) if (s(c, "login").equals(f.get("username"))) w = c;
      if (w == null || !s(w, "password").equals(f.get("password")))
        throw new Http(400, obj("error", "invalid_grant", "error_description", "invalid_username_or_password"));
    } else if (g.equals("refresh_token")) {
      w = workers.get(refresh.remove(String.valueOf(f.get("refresh_token"))));
      if (w == null) throw new Http(400, "invalid_grant", "Refresh token is invalid or expired");
    } else throw new Http(400, obj("error", "unsupported_grant_type"));
    long now = Instant.now().getEpochSecond(), ttl = 3600;
    String t = b64(gson.toJson(obj("alg", "HS256", "typ", "JWT")).getBytes(UTF_8)) + "."
        + b64(gson.toJson(obj("sub", s(w, "id"), "name", s(w, "name"), "role", w.get("roles"), "iat", now, "exp", now + ttl, "jti", UUID.randomUUID())).getBytes(UTF_8));
    Mac mac = Mac.getInstance("HmacSHA256");
    mac.init(new SecretKeySpec(secret, "HmacSHA256"));
    t += "." + b64(mac.doFinal(t.getBytes(UTF_8)));
    String rt = UUID.randomUUID().toString().replace("-", "");
    access.put(t, new Object[]{s(w, "id"), now + ttl});
    refresh.put(rt, s(w, "id"));
    return obj("access_token", t, "refresh_token", rt, "expires_in", ttl, "token_type", "Bearer");
  }

  private JsonObject orderList(JsonObject w, Req r) {
    String me = s(w, "id");
    if (minAppVersion != null && older(String.valueOf(r.h.getFirst("User-Agent")).replaceAll(".*worker-", ""), minAppVersion))
      throw new Http(409, "AppVersionDeprecatedError", "Версия приложения устарела");
    boolean packer = role(w, "Packer"), courier = role(w, "Courier");
    if (packer && !w.has("shopId") && !w.has("clusterId")) throw new Http(400, "PackerNotCheckedIn", "Для получения заказов необходимо зачекиниться");
    List<String> here = new ArrayList<>(w.has("shopId") ? Arrays.asList(s(w, "shopId")) : list(a(clusters.get(s(w, "clusterId")), "shops")));
    List<JsonObject> l = new ArrayList<>();
    for (JsonObject o : orders.values())
      if (!finished(o) && (packer && (me.equals(s(o, "packerId")) && !ps(o).equals("GivenToCourier") && !ps(o).equals("Done")
          || !o.has("packerId") && ps(o).equals("InPackingQueue") && here.contains(s(o, "shopId")))
          || courier && !o.has("chainId") && (me.equals(s(o, "courierId"))
          || !o.has("courierId") && "SearchingCourier".equals(ds(o)) && here.contains(s(o, "shopId"))))) l.add(o);
    JsonArray items = new JsonArray();
    for (JsonObject o : page(l, r)) items.add(brief(o));
    return obj("n", items.size(), "skip", r.i("skip", 0), "count", l.size(), "items", items);
  }

  private JsonObject action(JsonObject w, JsonObject o, JsonObject body) {
    String me = s(w, "id"), a = String.valueOf(s(body, "action")), ps = ps(o), ds = ds(o);
    JsonObject pl = o(body, "payload"), st = o(o, "statusState");
    boolean packer = me.equals(s(o, "packerId")), courier = me.equals(s(o, "courierId")), packing = packer && ps.equals("Packing");
    switch (a) {
      case "StartPacking":
        allow(role(w, "Packer") && (packer || !o.has("packerId")) && (ps.equals("PackerAssigned") || ps.equals("InPackingQueue")));
        o.addProperty("packerId", me);
        set(st, "Packing", "Packing", null);
        break;
      case "PackProduct":
        allow(packing);
        pack(item(o, s(pl, "productId")), pl);
        break;
      case "ProductNotAvailable":
        allow(packing);
        notAvailable(o, item(o, s(pl, "productId")), pl);
        break;
      case "PackingCompleted":
        allow(packing);
        for (JsonElement e : a(o, "items"))
          if (Arrays.asList("New", "NotAvailable").contains(s(e.getAsJsonObject(), "status")))
            throw new Http(400, "OrderProductsNeedActionError", "Не все товары обработаны: " + s(e.getAsJsonObject(), "name"));
        set(st, null, "Packed", null);
        break;
      case "PaidCompleted":
        allow(packer && ps.equals("Packed"));
        if (s(pl, "qrCode") == null || s(pl, "qrCode").trim().isEmpty()) throw new Http(400, "InvalidQrCode", "Пустой QR-код чека");
        o.addProperty("qrCode", s(pl, "qrCode"));
        if (courier) set(st, null, "Done", ds.equals("ArrivedToShop") ? "PickedUp" : null);
        else set(st, null, "Paid", null);
        break;
      case "PresentPut":
        allow(packer && Arrays.asList("Paid", "InStorage", "Done").contains(ps));
        o.add("presentPut", pl.get("isPresentPut"));
        break;
      case "PutToStorage":
        allow(packer && ps.equals("Paid"));
        set(st, null, "InStorage", null);
        break;
      case "GaveToCourier":
        allow(packer && (ps.equals("Paid") || ps.equals("InStorage")) && ds.equals("ArrivedToShop"));
        set(st, null, "GivenToCourier", null);
        break;
      case "CourierConfirmed":
        allow(role(w, "Courier") && (courier && ds.equals("CourierAssigned") || !o.has("courierId") && ds.equals("SearchingCourier")));
        o.addProperty("courierId", me);
        for (JsonObject c : chain(o)) if (c == o || "CourierAssigned".equals(ds(c))) set(o(c, "statusState"), null, null, "InWayToShop");
        break;
      case "CourierArrivedToShop":
        allow(courier && ds.equals("InWayToShop"));
        for (JsonObject c : chain(o)) if ("InWayToShop".equals(ds(c))) set(o(c, "statusState"), null, null, "ArrivedToShop");
        if (packer && (ps.equals("PackerAssigned") || ps.equals("InPackingQueue"))) set(st, "Packing", "Packing", null);
        break;
      case "Pickup":
        allow(courier && !packer && ds.equals("ArrivedToShop") && Arrays.asList("Paid", "InStorage", "GivenToCourier").contains(ps));
        set(st, "Delivering", "Done", "PickedUp");
        break;
      case "GoToCustomer":
        allow(courier && ds.equals("PickedUp"));
        set(st, "Delivering", null, "Delivering");
        break;
      case "CourierArrivedToCustomer":
        allow(courier && ds.equals("Delivering"));
        set(st, "Arrived", null, "ArrivedToCustomer");
        break;
      case "TransferFromCourierToCustomer":
        allow(courier && (ds.equals("ArrivedToCustomer") || ds.equals("Delivering")));
        if (!s(o, "confirmationCode").equals(s(pl, "confirmationCode"))) throw new Http(400, "InvalidConfirmationCode", "Неверный код подтверждения");
        set(st, "Done", "Done", "Done");
        o.addProperty("doneAt", now());
        break;
      default:
        throw new Http(400, "UnknownAction", "Неизвестное действие " + a);
    }
    return view(o);
  }

  private void pack(JsonObject it, JsonObject pl) {
    double qty = d(it, "qty");
    if (pl.has("mixedWeightRefinement")) {
      double sum = 0;
      for (JsonElement e : a(pl, "mixedWeightRefinement")) sum += e.getAsDouble();
      it.addProperty("packedWeight", kg(sum));
      it.addProperty("packedQty", a(pl, "mixedWeightRefinement").size());
    } else if (pl.has("weightRefinement")) {
      it.addProperty("packedWeight", d(pl, "weightRefinement"));
      it.addProperty("packedQty", (int) qty);
    } else {
      double q = dn(pl, "qty") != null ? d(pl, "qty") : qty;
      if (q < 1 || q > qty) throw new Http(400, "InvalidQuantity", "Неверное количество");
      it.addProperty("packedQty", (int) q);
      if (!"Quant".equals(s(it, "package"))) it.addProperty("packedWeight", kg(d(it, "weight") * q / qty));
    }
    it.addProperty("status", "Packed");
  }

  private void notAvailable(JsonObject o, JsonObject it, JsonObject pl) {
    JsonArray reps = a(pl, "replacements"), out = new JsonArray();
    if (pl.has("replacementReason")) it.add("replacementReason", pl.get("replacementReason"));
    double sum = 0;
    boolean self = true;
    for (JsonElement e : reps) {
      JsonObject r = e.getAsJsonObject(), pr = need(products, s(r, "id"));
      boolean same = s(pr, "id").equals(s(it, "id"));
      self &= same;
      for (JsonElement x : a(o, "items"))
        if (!same && s(pr, "id").equals(s(x.getAsJsonObject(), "id"))) throw new Http(409, "ReplaceItemAlreadyInOrderError", "Товар уже есть в заказе");
      if (!"Weight".equals(s(it, "package")) && "Weight".equals(s(pr, "package")))
        throw new Http(409, "ReplaceWeightItemOnQuantOrMixedError", "Штучный товар нельзя заменить весовым");
      JsonObject rc = obj("id", s(pr, "id"), "barCode", s(pr, "barCode"), "name", s(pr, "name"), "pic", s(pr, "pic"), "price", d(pr, "price"),
          "pointsPrice", d(pr, "pointsPrice"), "shopPromoPrice", 0, "clientAccepted", false, "package", s(pr, "package"), "qty", r.get("qty"), "weight", r.get("weight"));
      sum += amount(rc);
      out.add(rc);
    }
    if (!self && sum > ordered(it) * 1.5) throw new Http(409, "PriceExceededError", "Замена дороже допустимого");
    it.add("replacements", out);
    it.addProperty("status", reps.size() == 0 ? "Removed" : "NotAvailable");
  }

  private List<JsonObject> chain(JsonObject o) {
    List<JsonObject> l = new ArrayList<>();
    for (JsonObject c : orders.values()) if (c == o || o.has("chainId") && s(o, "chainId").equals(s(c, "chainId")) && !finished(c)) l.add(c);
    return l;
  }

  private JsonObject visible(JsonObject w, String id) {
    JsonObject o = need(orders, id);
    String me = s(w, "id");
    if (me.equals(s(o, "packerId")) || me.equals(s(o, "courierId")) || role(w, "Packer") && !o.has("packerId") && "InPackingQueue".equals(ps(o))
        || role(w, "Courier") && !o.has("courierId") && "SearchingCourier".equals(ds(o))) return o;
    throw new Http(403, "OrderTakenByAnotherWorker", "Заказ взят другим сотрудником");
  }

  private JsonObject view(JsonObject o) {
    double sum = 0, orig = 0;
    for (JsonElement e : a(o, "items")) {
      JsonObject i = e.getAsJsonObject();
      i.addProperty("total", total(i));
      sum += total(i);
      orig += ordered(i);
    }
    JsonObject st = o(o, "statusState"), dl = o(o, "delivery").deepCopy(), at = o(shops.get(s(o, "shopId")), "location"), c = workers.get(s(o, "courierId"));
    dl.addProperty("recipientName", s(o, "recipientName"));
    dl.addProperty("recipientPhone", s(o, "recipientPhone"));
    double m = distance(c != null && c.has("lastLocation") ? o(c, "lastLocation") : at, TO_CLIENT.contains(ds(o)) ? o(dl, "location") : at);
    dl.add("eta", obj("distanse", String.valueOf(Math.round(m)), "duration", String.valueOf(Math.round(m / 8.33))));
    long te = Math.max(0, Duration.between(OffsetDateTime.parse(s(o, "created")), OffsetDateTime.parse(s(dl, "arrival"))).toMinutes());
    double del = d(o, "deliveryFee"), dis = d(o, "discount");
    return obj("id", s(o, "id"), "recipientName", s(o, "recipientName"), "recipientPhone", s(o, "recipientPhone"), "timeExecution", te,
        "number", s(o, "number"), "shop", shop(s(o, "shopId"), null), "status", s(st, "orderStatus"), "confirmationCode", s(o, "confirmationCode"),
        "created", s(o, "created"), "price", price(sum, del, dis), "originPrice", price(orig, del, dis), "shopPrice", price(sum, 0, 0),
        "items", a(o, "items"), "delivery", dl, "packer", worker(s(o, "packerId")), "courier", worker(s(o, "courierId")), "statusState", st,
        "notAvailableAction", s(o, "notAvailableAction"), "customer", obj("id", "c-" + s(o, "id"), "name", s(o, "recipientName"), "phone", s(o, "recipientPhone")),
        "currentOrderSequenceNumber", o.get("seq"), "loyaltyCard", o.get("loyaltyCard"), "note", o.get("note"), "chainId", o.get("chainId"));
  }

  private JsonObject brief(JsonObject o) {
    JsonObject dl = o(o, "delivery");
    return obj("id", s(o, "id"), "number", s(o, "number"), "deliveryType", s(dl, "deliveryType"), "arrivalTime", s(dl, "arrival"),
        "address", s(dl, "address"), "created", s(o, "created"), "statusState", o(o, "statusState"), "shop", shop(s(o, "shopId"), null),
        "courierId", s(o, "courierId"), "packerId", s(o, "packerId"), "intervalDuration", s(dl, "intervalDuration"));
  }

  private static JsonObject price(double items, double del, double dis) {
    return obj("items", money(items), "delivery", del, "discount", dis, "total", money(Math.max(0, items + del - dis)));
  }

  private static double amount(JsonObject r) {
    return d(r, "price") * (dn(r, "weight") != null && !"Quant".equals(s(r, "package")) ? d(r, "weight") : dn(r, "qty") != null ? d(r, "qty") : 1);
  }

  private static double ordered(JsonObject i) { return money(d(i, "price") * ("Quant".equals(s(i, "package")) ? d(i, "qty") : d(i, "weight"))); }

  private static double total(JsonObject i) {
    double t = 0;
    switch (s(i, "status")) {
      case "Removed": return 0;
      case "Packed": return money(d(i, "price") * ("Quant".equals(s(i, "package")) ? d(i, "packedQty") : d(i, "packedWeight")));
      case "Replaced":
        for (JsonElement e : a(i, "replacements")) t += amount(e.getAsJsonObject());
        return money(t);
      default: return ordered(i);
    }
  }

  private JsonObject item(JsonArray t) {
    JsonObject p = need(products, t.get(0).getAsString());
    double q = t.get(1).getAsDouble(), wt = t.size() > 2 && !t.get(2).isJsonNull() ? t.get(2).getAsDouble() : kg(d(p, "weight") * q);
    boolean packed = t.size() > 3;
    return obj("id", s(p, "id"), "barCode", s(p, "barCode"), "name", s(p, "name"), "pic", s(p, "pic"), "price", d(p, "price"), "total", 0, "available", true,
        "qty", q, "packAmount", 1, "weight", wt, "packedQty", packed ? (int) q : 0, "packedWeight", packed && !"Quant".equals(s(p, "package")) ? wt : 0,
        "package", s(p, "package"), "status", packed ? t.get(3).getAsString() : "New", "pointsPrice", d(p, "pointsPrice"), "shopPromoPrice", 0,
        "sku", s(p, "sku"), "volume", d(p, "volume"), "barCodes", a(p, "barCodes"), "clientCategoryIds", p.get("categoryIds"),
        "categoryName", s(p, "categoryName"), "replacements", new JsonArray());
  }

  private static JsonObject item(JsonObject o, String id) {
    for (JsonElement e : a(o, "items")) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
    throw new Http(404, "ProductNotFound", "Товара нет в заказе: " + id);
  }

  private JsonObject byBarcode(String bc) {
    for (JsonObject p : products.values()) if (bc.equals(s(p, "barCode")) || list(a(p, "barCodes")).contains(bc)) return p;
    if (bc.length() == 13 && bc.startsWith("2"))
      for (JsonObject p : products.values()) if (!"Quant".equals(s(p, "package")) && s(p, "barCode").startsWith(bc.substring(0, 7))) return p;
    throw new Http(404, "ProductNotFound", "Товар со штрихкодом " + bc + " не найден");
  }

  private JsonObject catalog(JsonObject shop, Req r) {
    String cat = r.q.get("categoryId"), pt = r.q.get("packageType"), q = r.q.get("search"), sort = String.valueOf(r.q.get("sort"));
    List<JsonObject> l = new ArrayList<>();
    for (JsonObject p : products.values())
      if ((cat == null || cat.isEmpty() || !Collections.disjoint(Arrays.asList(cat.split(",")), list(a(p, "categoryIds"))))
          && (pt == null || pt.isEmpty() || pt.equals("null") || pt.equalsIgnoreCase(s(p, "package")))
          && (q == null || s(p, "name").toLowerCase().contains(q.toLowerCase()))) l.add(p);
    Comparator<JsonObject> by = sort.startsWith("price") ? Comparator.comparingDouble(p -> d(p, "price")) : Comparator.comparing(p -> s(p, "name"));
    l.sort(sort.equals("priceD") ? by.reversed() : by);
    JsonArray items = new JsonArray();
    for (JsonObject p : page(l, r))
      items.add(obj("id", s(p, "id"), "shopId", s(shop, "id"), "shopGroupId", s(shop, "groupId"), "name", s(p, "name"), "pic", s(p, "pic"),
          "barCode", s(p, "barCode"), "description", s(p, "categoryName"), "volume", d(p, "volume"), "weight", d(p, "weight"),
          "package", s(p, "package"), "price", d(p, "price")));
    return obj("skip", r.i("skip", 0), "count", l.size(), "items", items);
  }

  private JsonObject chat(String orderId) {
    return chats.computeIfAbsent(orderId, k -> obj("id", k, "orderId", k, "created", now(), "messages", new JsonArray()));
  }

  private JsonObject message(String orderId, String author, String type, String text, String url) {
    JsonObject m = obj("id", "m" + ++counter, "date", now(), "authorId", author, "category", false, "status", "Sent",
        "payload", obj("type", type, "status", "", "text", text, "url", url));
    a(chat(orderId), "messages").add(m);
    return m;
  }

  private JsonObject chatView(JsonObject c, String me) {
    JsonObject o = orders.get(s(c, "orderId"));
    int unread = 0;
    for (JsonElement e : a(c, "messages"))
      if (!me.equals(s(e.getAsJsonObject(), "authorId")) && "Sent".equals(s(e.getAsJsonObject(), "status"))) {
        unread++;
        e.getAsJsonObject().addProperty("status", "Read");
      }
    JsonArray party = new JsonArray();
    for (String id : new LinkedHashSet<>(Arrays.asList(s(o, "packerId"), s(o, "courierId"))))
      if (id != null) party.add(obj("id", id, "name", s(workers.get(id), "name"), "roles", a(workers.get(id), "roles")));
    party.add(obj("id", s(operator, "id"), "name", s(operator, "name"), "roles", Arrays.asList("Operator")));
    return obj("id", s(c, "id"), "created", s(c, "created"), "order", obj("id", s(o, "id"), "name", "Заказ №" + s(o, "number")), "status", "Active",
        "unread", unread, "messages", a(c, "messages").deepCopy(), "operatorId", s(operator, "id"), "party", party);
  }

  private static JsonObject checkIn(JsonObject w, JsonObject l, String key, String id) {
    w.add("lastLocation", l);
    w.remove("shopId");
    w.remove("clusterId");
    w.addProperty(key, id);
    return role(w, "Courier") ? put(w, "courierStatus", "Online") : null;
  }

  private static JsonObject updateProfile(JsonObject w, JsonObject b) {
    // The passport's issue date comes month first and is kept as a date, answered year first.
    JsonObject pass = o(o(b, "documents"), "passport");
    String given = s(pass, "givenDate");
    if (given != null && !given.isEmpty()) try {
      pass.addProperty("givenDate", LocalDate.parse(given, DateTimeFormatter.ofPattern("MM.dd.uuuu")) + "T00:00:00");
    } catch (DateTimeParseException e) {
      throw new Http(400, "ValidationError", "Неверная дата выдачи: " + given);
    }
    for (String k : new String[]{"phone", "email", "photoUri", "gender", "documents", "bankDetails", "courier", "fullName"}) if (b.has(k)) o(w, "profile").add(k, b.get(k));
    for (String k : new String[]{"phone", "email"}) if (b.has(k)) w.add(k, b.get(k));
    JsonObject fn = o(b, "fullName");
    if (fn != null) w.addProperty("name", (s(fn, "firstName") + " " + s(fn, "lastName")).replace("null", "").trim());
    return null;
  }

  private static JsonObject profile(JsonObject w) {
    String[] n = s(w, "name").split(" ", 2);
    return obj("phone", s(w, "phone"), "email", s(w, "email"), "photoUri", "{base}files/" + s(w, "id") + ".png", "gender", 0,
        "documents", obj("passport", nulls("number", "series", "givenBy", "givenDate", "divisionCode", "registrationAddress", "photos", new JsonArray()), "snils", null, "inn", null),
        "bankDetails", nulls("bankInn", "bankName", "bikNumber", "settlementAccount", "correspondentAccount", "cardNumber"),
        "courier", nulls("carBrand", "carNumber", "movingType", w.get("movingType")),
        "fullName", obj("firstName", n[0], "lastName", n.length > 1 ? n[1] : null, "middleName", null));
  }

  private JsonObject report(JsonObject r, JsonArray photos) {
    JsonArray l = new JsonArray();
    for (JsonElement e : photos) l.add(photo(e.getAsString()));
    r.add("photos", l);
    reports.add(r);
    return null;
  }

  private JsonObject shop(String id, JsonObject from) {
    JsonObject sh = shops.get(id);
    return obj("id", id, "groupId", s(sh, "groupId"), "name", s(sh, "name"), "address", s(sh, "address"), "photo", "{base}files/" + id + ".png",
        "distance", Math.round(distance(from, o(sh, "location"))), "pinIcon", "{base}files/pin-" + s(sh, "groupId") + ".png",
        "isAgentScheme", sh.has("isAgentScheme") && sh.get("isAgentScheme").getAsBoolean(), "location", o(sh, "location"));
  }

  private JsonObject worker(String id) {
    JsonObject w = workers.get(id);
    return w == null ? null : obj("id", id, "pic", "{base}files/" + id + ".png", "name", s(w, "name"), "phone", s(w, "phone"));
  }

  private Object file(String n) throws IOException {
    if (files.containsKey(n)) return files.get(n);
    if (n.endsWith(".png")) {
      BufferedImage im = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
      Graphics g = im.getGraphics();
      g.setColor(new Color(n.hashCode() & 0xffffff));
      g.fillRect(0, 0, 64, 64);
      ByteArrayOutputStream b = new ByteArrayOutputStream();
      ImageIO.write(im, "png", b);
      return new Object[]{"image/png", b.toByteArray()};
    }
    if (!n.endsWith(".pdf")) throw new Http(404, "FileNotFound", n);
    String pdf = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
        + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n";
    return new Object[]{"application/pdf", pdf.getBytes(ISO_8859_1)};
  }

  private String store(byte[] b, String ext, String type) {
    String n = "u" + ++counter + "." + ext;
    files.put(n, new Object[]{type == null ? "application/octet-stream" : type, b});
    return "{base}files/" + n;
  }

  private String photo(String base64) { return store(Base64.getMimeDecoder().decode(base64), "jpg", "image/jpeg"); }

  private static List<byte[]> parts(Req r, String field) {
    String ct = String.valueOf(r.h.getFirst("Content-Type"));
    if (!ct.contains("boundary=")) throw new Http(400, "NotMultipart", "Ожидался multipart/form-data");
    List<byte[]> out = new ArrayList<>();
    for (String part : new String(r.body, ISO_8859_1).split(Pattern.quote("--" + ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "")))) {
      int i = part.indexOf("\r\n\r\n");
      if (i < 0 || !part.substring(0, i).contains("name=\"" + field + "\"")) continue;
      out.add(part.substring(i + 4).replaceAll("\r\n$", "").getBytes(ISO_8859_1));
    }
    return out;
  }

  private static Map<String, String> parse(String q, Map<String, String> m) throws UnsupportedEncodingException {
    if (q != null && !q.isEmpty())
      for (String kv : q.split("&")) {
        int i = kv.indexOf('=');
        m.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
      }
    return m;
  }

  private static <T> List<T> page(List<T> l, Req r) {
    int skip = Math.min(l.size(), Math.max(0, r.i("skip", 0)));
    return l.subList(skip, Math.min(l.size(), skip + Math.max(0, r.i("take", 100))));
  }

  private static JsonObject loc(Req r) {
    String[] v = String.valueOf(r.q.get("location")).split(",");
    return v.length < 2 ? null : obj("latitude", Double.parseDouble(v[0].trim()), "longitude", Double.parseDouble(v[1].trim()));
  }

  // Stand-in for the Google Directions API: one straight leg at 30 km/h between origin and destination given as "lat,lng".
  private JsonObject directions(String from, String to) {
    JsonObject a = point(from), b = point(to);
    // A missing origin or destination also gives NOT_FOUND here, where Google answers
    // INVALID_REQUEST; Google also requires an API key and honours mode, waypoints and language,
    // and this stub ignores all of these.
    if (a == null || b == null) return obj("status", "NOT_FOUND", "routes", new JsonArray());
    long m = Math.round(distance(a, b)), sec = Math.round(m / (30 / 3.6));
    JsonObject leg = obj("start_location", obj("lat", d(a, "latitude"), "lng", d(a, "longitude")), "end_location", obj("lat", d(b, "latitude"), "lng", d(b, "longitude")),
        "start_address", from, "end_address", to, "distance", obj("value", m, "text", money(m / 1000.0) + " км"),
        "duration", obj("value", sec, "text", Math.max(1, sec / 60) + " мин"), "steps", new JsonArray());
    String line = polyline(d(a, "latitude"), d(a, "longitude"), 0, 0) + polyline(d(b, "latitude"), d(b, "longitude"), d(a, "latitude"), d(a, "longitude"));
    return obj("status", "OK", "geocoded_waypoints", new JsonArray(),
        "routes", el(Collections.singletonList(obj("summary", "", "legs", el(Collections.singletonList(leg)), "overview_polyline", obj("points", line), "warnings", new JsonArray()))));
  }

  // "lat,lng", or the address of a known shop or delivery (as Google geocodes a free-form address).
  private JsonObject point(String v) {
    Matcher m = Pattern.compile("\\s*(-?[\\d.]+)\\s*,\\s*(-?[\\d.]+)\\s*").matcher(String.valueOf(v));
    if (m.matches()) return obj("latitude", Double.parseDouble(m.group(1)), "longitude", Double.parseDouble(m.group(2)));
    for (JsonObject sh : shops.values()) if (s(sh, "address").equals(v)) return o(sh, "location");
    for (JsonObject o : orders.values()) if (s(o(o, "delivery"), "address").equals(v)) return o(o(o, "delivery"), "location");
    return null;
  }

  // Google's encoded polyline form of one point after the previous one.
  private static String polyline(double lat, double lng, double prevLat, double prevLng) {
    StringBuilder out = new StringBuilder();
    for (long v : new long[] {Math.round(lat * 1e5) - Math.round(prevLat * 1e5), Math.round(lng * 1e5) - Math.round(prevLng * 1e5)}) {
      v = v < 0 ? ~(v << 1) : v << 1;
      for (; v >= 0x20; v >>= 5) out.append((char) ((0x20 | (v & 0x1f)) + 63));
      out.append((char) (v + 63));
    }
    return out.toString();
  }

  private static void index(Map<String, JsonObject> m, JsonObject seed, String key) {
    for (JsonElement e : a(seed, key)) m.put(s(e.getAsJsonObject(), "id"), e.getAsJsonObject());
  }

  private static JsonObject need(Map<String, JsonObject> m, String id) {
    if (m.get(id) == null) throw new Http(404, "NotFound", "Не найдено: " + id);
    return m.get(id);
  }

  private static String ps(JsonObject o) { return s(o(o, "statusState"), "packingStatus"); }

  private static String ds(JsonObject o) { return s(o(o, "statusState"), "deliveryStatus"); }

  private static boolean older(String v, String min) {
    String[] a = v.split("\\."), b = min.split("\\.");
    for (int i = 0; i < b.length; i++) {
      int x = i < a.length && a[i].matches("\\d+") ? Integer.parseInt(a[i]) : 0, y = Integer.parseInt(b[i]);
      if (x != y) return x < y;
    }
    return false;
  }

  private static boolean finished(JsonObject o) { return Arrays.asList("Done", "Cancelled").contains(s(o(o, "statusState"), "orderStatus")); }

  private static void allow(boolean ok) {
    if (!ok) throw new Http(409, "OrderActionNotPermittedForCurrentState", "Действие недоступно в текущем состоянии заказа");
  }

  private static void set(JsonObject st, String os, String ps, String ds) {
    if (os != null) st.addProperty("orderStatus", os);
    if (ps != null) st.addProperty("packingStatus", ps);
    if (ds != null) st.addProperty("deliveryStatus", ds);
  }

  private static JsonObject put(JsonObject o, String k, Object v) {
    o.add(k, el(v));
    return null;
  }

  private static String now() { return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString(); }

  private static String b64(byte[] b) { return Base64.getUrlEncoder().withoutPadding().encodeToString(b); }
}
